/*
 * Runs the content submission screen. It reads the launching or share intent, fills a
 * SubmitContentViewModel with an image, video or link, and keeps the preview, the channel label
 * and the post button in step with that model. Picker, permission and identity-confirmation
 * results come in through the activity's callbacks, and channel choices and link URLs come in as
 * EventBus events; each path rewrites the model and then redraws through updateUI. Posting
 * validates the model, may show a private-profile notice, requires a first and last name, then
 * hands the model to the job manager and closes the activity. The constructor registers with
 * EventBus and the activity lifecycle, and both registrations are removed when the activity is
 * destroyed.
 */
package com.weldatra.advodroid.submitcontent;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import androidx.annotation.NonNull;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldatra.advodroid.PermissionManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.AnalyticsTextWatcher;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.LinkPreviewResponse;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel;
import com.weldatra.advodroid.events.SelectedChannelsEvent;
import com.weldatra.advodroid.events.SubmitContentAddLinkEvent;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;
import com.weldatra.advodroid.ui.common.ChannelSelectionDialogFragment;
import com.weldatra.advodroid.ui.common.UrlEntryDialogFragment;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.util.ApiUtils;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.SnackBarUtils;
import com.weldatra.advodroid.util.ToastUtil;
import com.weldatra.advodroid.util.UIUtil;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.submitcontent.ContentPickerManager;
import com.weldatra.advodroid.util.submitcontent.ContentPickerProcessor;
import com.weldatra.advodroid.util.submitcontent.ContentPickerSheetView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * SubmitContentActivity handler class that takes care of all the operations that needs to be performed on the
 * Submit Content Activity
 */
public class SubmissionHandler implements LifecycleObserver {

    /**
     * Holds the content being composed; every prepare method clears it and refills it before the
     * UI is redrawn.
     */
    private SubmitContentViewModel model;
    /**
     * Generated binding for the screen layout; gives access to the preview, post button, channel
     * label and picker bottom sheet.
     */
    private SubmitContentNewViewModel viewBinder;

    private SubmitContentActivity activity;
    /**
     * Created on first use by getContentPickerManager; setupUI calls that from the constructor, so
     * the field is set before any other method runs.
     */
    private ContentPickerManager contentPickerManager;
    /**
     * Built the first time a picker sheet is shown and reused by both the image and video paths
     * after that.
     */
    private ContentPickerSheetView sheetView;

    /**
     * The injected fields are filled by the component inject call in the constructor and stay null
     * until then.
     */
    @Inject
    ContentService mContentService;

    @Inject
    UserActionService userActionService;

    @Inject
    ApiJobManager jobManager;

    @Inject
    EventQueue mEventQueue;

    @Inject
    CacheManager cacheManager;

    SubmissionHandler(SubmitContentActivity activity, SubmitContentNewViewModel viewBinder) {

        //register for events on the default EventBus
        EventBus.getDefault().register(this);

        //need to register the class which observes for changes in the lifecycle of the component (Activity)
        activity.getLifecycle().addObserver(this);

        //get the dagger component and inject the dependencies
        WeldaTraApplication.getInstance().component().inject(this);

        // setupUI reads activity and viewBinder, so both must be assigned before it is called.
        this.activity = activity;
        this.viewBinder = viewBinder;
        // Each handler starts with an empty model; nothing is restored from a previous instance.
        this.model = new SubmitContentViewModel();

        setupUI();

    }

    /**
     * Replaces the whole channel selection instead of merging, then redraws so the channel label
     * shows the new names.
     */
    @Subscribe
    public void onEvent(SelectedChannelsEvent event) {
        //when some content channels are selected, update them as a part of bindable data
        model.clearContentChannelsData();
        model.setContentChannelsData(event.getSelectedChannels());
        updateUI();
    }

    /**
     * A new link URL resets the model to a link post and fetches a preview for it.
     */
    @Subscribe
    public void onEvent(SubmitContentAddLinkEvent event) {
        prepareLinkModel(event.getAddLinkUrl());
    }


    /**
     * Routes on the intent's MIME type: no type means an in-app launch that carries the content
     * type as an extra, and a typed intent is treated as a share from another app.
     */
    public void updateData(Intent intent) {
        String type = intent.getType();

        if (type == null) {
            // An in-app launch opens the picker or URL dialog for that type right away; the post
            // button stays disabled because the model is prepared with a null URI.
            SubmitContentType submitContentType = (SubmitContentType) intent.getSerializableExtra("submit_content_type");
            getContentPickerManager().setContentType(submitContentType);
            prepareModel(submitContentType, null);
            onActionButtonClicked();
        } else if (type.startsWith("text/")) {
            // getLinkFromIntent can return null when EXTRA_TEXT is absent; isNotEmpty treats null
            // and empty the same, so no link model is built then.
            String sharedText = getLinkFromIntent(intent);
            if (StringUtils.isNotEmpty(sharedText)) {
                prepareLinkModel(sharedText);
            }
        } else if (type.startsWith("image/")) {
            // Shared images and videos arrive as a stream URI in EXTRA_STREAM and are handed
            // straight to the picker as the selected content.
            handleSharedContent(SubmitContentType.IMAGE, (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM));
        } else if (type.startsWith("video/")) {
            handleSharedContent(SubmitContentType.VIDEO, (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM));
        } else {
            //unsupported shared content type
            showError(R.string.share_fail);
        }

    }

    /**
     * Uses the contentPickerManager field directly; it is never null here because the constructor
     * created it through setupUI.
     */
    private void handleSharedContent(SubmitContentType contentType, Uri uri) {
        prepareModel(contentType, null);
        contentPickerManager.setContentType(contentType);
        contentPickerManager.getContentPicker().setSelectedContentUri(uri);

    }

    /**
     * Called from the activity
     * Other classes need to turn to this class when they want to get result from any action that is performed by activity
     */
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {

        // The first two branches reopen the matching picker sheet for these request and result
        // code pairs; any code not listed falls through to the picker manager in the last branch.
        if (requestCode == 8763 && resultCode == 8761
                || requestCode == 8762 && resultCode == 0) {
            showImagePickerSheetView();
        } else if (requestCode == 8767 && resultCode == 8765
                || (requestCode == 8765 || requestCode == 8766) && resultCode == 0) {
            showVideoPickerSheetView();
        } else if (requestCode == 9764) {
            //returned from ConfirmIdentityActivity
            if (resultCode == Activity.RESULT_OK) {
                sendPost();
            }
        } else {
            // Camera and gallery results come back here and the picker manager turns them into a
            // content URI for processContent.
            getContentPickerManager().handleOnActivityResult(requestCode, resultCode, data);
        }

    }

    public void handleRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // isOk starts false, so an empty grantResults array counts as a denial; it becomes true
        // only when at least one result exists and every result is PERMISSION_GRANTED.
        if (requestCode == 0) {
            boolean isOk = false;
            if (grantResults.length > 0) {
                isOk = true;

                for (int code : grantResults) {
                    if (code != PackageManager.PERMISSION_GRANTED) {
                        isOk = false;
                        break;
                    }
                }
            }
            if (isOk) {

                // A grant reopens the picker for the current content type; a LINK type opens
                // nothing but still shows the granted snackbar.
                switch (model.mContentType) {
                    case IMAGE:
                        showImagePickerSheetView();
                        break;
                    case VIDEO:
                        showVideoPickerSheetView();
                        break;
                }


                SnackBarUtils.showSnackBar(activity, R.string.permission_granted, true);
            } else {
                // On denial the snackbar action opens this app's system details screen, where the
                // user can grant the permission by hand.
                Snackbar.make(viewBinder.getRoot(), R.string.permission_not_granted, Snackbar.LENGTH_LONG)
                        .setAction(R.string.common_launch, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent settingsIntent = new Intent();
                                settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The "package" scheme URI built from the package name tells the
                                // settings screen which app's details to show.
                                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                settingsIntent.setData(uri);
                                activity.startActivity(settingsIntent);
                            }
                        })
                        .show();
            }
        }

    }

    /**
     * Called on in-app launch and from the preview's click handler; images and videos open their
     * picker sheet, and links open the URL entry dialog.
     */
    public void onActionButtonClicked() {
        //hide the key board
        UIUtil.hideKeyboard(activity);

        //needs to get the contentType and show appropriate dialog
        switch (model.mContentType) {
            case IMAGE:
                showImagePickerSheetView();
                break;
            case VIDEO:
                showVideoPickerSheetView();
                break;
            case LINK:
                showLinkChangeDialog();
                break;
        }
    }

    /**
     * EventBus holds a reference to each registered subscriber, so unregistering here keeps this
     * handler, and the activity it points to, from being held after destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        activity.getLifecycle().removeObserver(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Checked in order: an open picker sheet is closed first, then unsaved work asks for
     * confirmation, and otherwise the activity just finishes.
     */
    public void onBackPressed() {

        BehaviorAnalytics.trackEvent("ADV:Submit:Back:tap");

        if (viewBinder.imagePickerBottomsheet.isSheetShowing()) {
            viewBinder.imagePickerBottomsheet.dismissSheet();
        } else if (model.showExitDialog()) {

            new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(R.string.submission_leaving_editor)
                    .setMessage(R.string.submission_discard_changes)
                    .setPositiveButton(R.string.submission_discard_post, (dialog, which) -> {
                        BehaviorAnalytics.trackEvent("ADV:Submit:DiscardPost:Yes:tap");
                        // Temporary media is deleted before finishing because a discarded draft
                        // leaves nothing else that refers to those files.
                        deleteTemporaryContent();
                        activity.finish();
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        BehaviorAnalytics.trackEvent("ADV:Submit:DiscardPost:No:tap");
                    })
                    .show();
        } else {
            activity.finish();
        }
    }

    /**
     * Both URIs are passed; which of them are temporary is left for Util.deleteIfTemp to decide.
     */
    private void deleteTemporaryContent() {
        Util.deleteIfTemp(model.mImageUri);
        Util.deleteIfTemp(model.mVideoUri);
    }

    private void setupUI() {
        //listen for text changes in content title and description
        viewBinder.submitPreview.getDescription().addTextChangedListener(new AnalyticsTextWatcher("description"));
        viewBinder.submitPreview.getDescription().addTextChangedListener(new AnalyticsTextWatcher("title"));

        // Lets the preview view call back into this handler, for example onActionButtonClicked.
        viewBinder.submitPreview.setClickHandler(this);

        viewBinder.contentPost.setOnClickListener(view -> {
            // A draft that fails validation opens channel selection instead of posting.
            if (model.validateContentBeforeSubmit()) {
                // The private-profile notice appears only for private profiles whose "don't show
                // again" flag is not set in StateManager.
                if (cacheManager.getProfileData().isPrivateProfile()
                        && !StateManager.getPrivateUserDialogShowState(activity)) {
                    showPrivateUserPostDialog();
                } else {
                    sendPost();
                }
            } else {
                showChannelsSelectDialog();
            }
        });

        viewBinder.contentChannels.setOnClickListener(view -> {
            BehaviorAnalytics.trackEvent("ADV:Submit:SelectChannels:tap");
            showChannelsSelectDialog();
        });

        //initialize the ContentPickerManager
        getContentPickerManager();

        // The post button starts disabled and is turned on only once an image or video URI is set
        // or a link preview has loaded.
        updatePostButton(false);

    }

    /**
     * Creates the manager once and returns the cached instance on every later call.
     */
    private ContentPickerManager getContentPickerManager() {
        if (contentPickerManager != null) {
            return contentPickerManager;
        }

        contentPickerManager = new ContentPickerManager(activity, new ContentPickerProcessor() {
            @Override
            public void processContent(Uri contentUri) {
                if (contentUri != null) {
                    prepareModel(model.getContentType(), contentUri);
                } else {
                    //show the error message in case there is any issue while loading content
                    ToastUtil.showShort(contentPickerManager.getLoadingContentErrorMessage());
                }
            }

            // Picker activities are started from the activity, so their results return through
            // handleOnActivityResult.
            @Override
            public void processRequestIntent(Intent intent, int requestCode) {
                //allow file Uris to be passed to the started activity
                Util.setDisableDeathOnFileUriExposure();

                activity.startActivityForResult(intent, requestCode);
            }
        });

        // Inject member variables into the object that has been initialized
        WeldaTraApplication.getInstance().component().inject(contentPickerManager);
        return contentPickerManager;

    }

    //Asks the user to confirm first and last name before posting
    private void launchEditProfileActivity() {

        BehaviorAnalytics.trackEvent("ADV:Submit:Profile:prompt");
        Toast.makeText(activity, R.string.submit_no_first_last_name, Toast.LENGTH_LONG).show();
        activity.startActivityForResult(new Intent(activity, ConfirmIdentityActivity.class)
                , 9764);
    }

    /**
     * Shown before posting when the profile is private. The checkbox value is saved the moment it
     * is toggled.
     */
    private void showPrivateUserPostDialog() {
        View bottomSheet = activity.getLayoutInflater().inflate(R.layout.dialog_checkbox_view, null);
        AppCompatCheckBox appCompatCheckBox = bottomSheet.findViewById(R.id.checkBox);
        appCompatCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            StateManager.setPrivateUserDialogShowState(activity, isChecked);
        });

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.submit_private_user_title)
                .setMessage(R.string.submit_private_user_message)
                .setView(bottomSheet)
                .setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> {
                    // Cancel resets the flag to false even if the box was ticked, so the notice
                    // shows again on the next post.
                    StateManager.setPrivateUserDialogShowState(activity, false);
                    dialogInterface.dismiss();
                })
                .setPositiveButton(R.string.post, (dialogInterface, i) -> {
                    // Post sends without checking the flag; a ticked box only stops later posts
                    // from showing the notice.
                    sendPost();
                    dialogInterface.dismiss();
                });

        dialogBuilder
                .show();
    }


    /**
     * Responsible for sending the content to post on the channels.
     */
    private void sendPost() {
        //To prevent clicking the Post Button multiple times.
        if (mEventQueue.trigger(EventQueue.CLICK)) {
            //confirm that user identifies himself/herself before posting the content.
            ProfileData profileData = cacheManager.getProfileData();

            if (StringUtils.isEmpty(profileData.getName())
                    || StringUtils.isEmpty(profileData.getLastName())) {
                launchEditProfileActivity();
            } else {
                // Videos take a separate upload path; images and links are submitted directly.
                if (model.getContentType() == SubmitContentType.VIDEO) {
                    uploadVideo();
                } else {
                    submit();
                }

            }
        }
    }

    /**
     * The model hands the video to jobManager and the activity closes right away without waiting
     * for the upload; unlike submit, no submission analytics event is recorded here.
     */
    public void uploadVideo() {
        model.uploadVideo(jobManager);
        activity.finish();
    }

    /**
     * Tracks the tap first, then gives the model to jobManager and closes the screen without
     * waiting for the result.
     */
    public void submit() {
        trackPostSubmissionEvent();
        model.submitContent(jobManager);
        activity.finish();
    }

    /**
     * Redraws the preview from the model and refreshes the channel label; called after every
     * change to the model.
     */
    private void updateUI() {
        viewBinder.submitPreview.setModel(model);
        updateSelectedChannels(model);
    }

    private void trackPostSubmissionEvent() {

        // Only IMAGE, VIDEO and LINK map to a name; any other type leaves contentType null in the
        // tracked event.
        String contentType = null;

        switch (model.mContentType) {
            case IMAGE:
                contentType = "photo";
                break;
            case VIDEO:
                contentType = "video";
                break;
            case LINK:
                contentType = "link";
                break;
        }

        BehaviorAnalytics.builder()
                .put("type", contentType)
                .track("ADV:Submit:Submit:tap");


    }

    /**
     * Sets the type and then builds that type's model; LINK passes a null URL, so no preview is
     * fetched and the post button is left as it was.
     */
    private void prepareModel(SubmitContentType type, Uri data) {
        model.setContentType(type);
        switch (type) {
            case IMAGE:
                prepareImageModel(data);
                break;
            case VIDEO:
                prepareVideoModel(data);
                break;
            case LINK:
                prepareLinkModel(null);
                break;
        }
    }


    /**
     * clearData drops everything from the previous draft before the new image URI is stored; a
     * null URI leaves the post button disabled.
     */
    private void prepareImageModel(Uri data) {
        model.clearData();
        model.mImageUri = data;
        model.setContentType(SubmitContentType.IMAGE);
        updateUI();
        updatePostButton(data != null);
    }

    /**
     * Same as the image case but for the video URI; the button is enabled only when the URI is
     * non-null.
     */
    private void prepareVideoModel(Uri data) {
        model.clearData();
        model.mVideoUri = data;
        model.setContentType(SubmitContentType.VIDEO);
        updateUI();
        updatePostButton(data != null);
    }

    /**
     * Clears the draft and stores the URL; a preview is requested only for a non-blank URL, and
     * the post button is enabled later, when that preview succeeds.
     */
    private void prepareLinkModel(String sharedText) {
        model.clearData();
        model.setContentType(SubmitContentType.LINK);
        model.mAddLinkUrl = Util.URIFromString(sharedText);
        updateUI();
        if (StringUtils.isNotBlank(sharedText)) {
            getLinkPreview();
        }
    }

    /**
     * In case of handling implicit send intents, if you click on any link, it will open all the apps that can handle
     * links and the users can select the app to open the link.
     */
    private String getLinkFromIntent(Intent intent) {
        // Starts as an empty string, so a non-text intent returns "" rather than null.
        String sharedText = "";
        String type = intent.getType();

        if (type != null && type.startsWith("text/")) {
            sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
            if (sharedText != null) {
                // Since some of the apps can send two values for the EXTRA_TEXT, one for title and one for link, handling them
                if (sharedText.contains("http")) {
                    // Drops everything before the first "http". For example, for text starting
                    // "Read this: " followed by the link, indexOf returns 11, so only the link is
                    // kept.
                    sharedText = sharedText.substring(sharedText.indexOf("http"));
                }
            }
        }
        return sharedText;
    }

    /**
     * Passes the current link URL so the dialog works from the existing value; the fragment tag
     * identifies it in the FragmentManager.
     */
    private void showLinkChangeDialog() {
        UrlEntryDialogFragment.createInstance(model.getLinkUrl())
                .show(activity.getSupportFragmentManager(), "UrlEntryDialogFragment");

    }

    /**
     * Hides the keyboard first so it does not cover the dialog, and passes the current selection
     * into the dialog.
     */
    private void showChannelsSelectDialog() {
        UIUtil.hideKeyboard(activity);
        ChannelSelectionDialogFragment.createInstance(model.mPreSelectedChannels)
                .show(activity.getSupportFragmentManager(), "ChannelSelectionDialogFragment");
    }

    /**
     * With no channels the label shows only the send_to text. Otherwise the channel names are
     * joined with ", " and colored, so two channels named A and B appear as the send_to text, a
     * space, then "A, B" in the active color.
     */
    private void updateSelectedChannels(SubmitContentViewModel model) {

        if (model.mPreSelectedChannels.isEmpty()) {
            viewBinder.contentChannelsText.setText(activity.getString(R.string.send_to));
            return;
        }

        String channelString = StringUtils.join(model.mPreSelectedChannels, ", ");
        SpannableStringBuilder sendTo = new SpannableStringBuilder(activity.getString(R.string.send_to));
        SpannableStringBuilder channelNames = new SpannableStringBuilder(channelString);
        // SPAN_INCLUSIVE_INCLUSIVE over 0 to length colors the whole names string.
        channelNames.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.submit_post_active)), 0, channelNames.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // TextUtils.concat keeps the color span, which plain string concatenation would lose.
        Spanned spanned = (Spanned) TextUtils.concat(sendTo, " ", channelNames);
        SpannableStringBuilder channelBuilder = new SpannableStringBuilder(spanned);
        viewBinder.contentChannelsText.setText(channelBuilder);
    }

    /**
     * Turns on the preview's loading state, and each result branch below turns it off again, apart
     * from the early return when the activity is finishing.
     */
    private void getLinkPreview() {
        //Show the loading state while the preview is fetched
        viewBinder.submitPreview.setLoadingState(true);

        // The request uses the stored session and program ids along with the link URL held in the
        // model.
        userActionService.getLinkPreview(StateManager.getSessionId(activity),
                StateManager.getCurrentProgramId(activity),
                model.mAddLinkUrl.toString(),
                response -> {
                    // Responses can arrive after the user has left the screen; the finishing check
                    // stops them from touching views of a closing activity.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }

                    //track the success event
                    BehaviorAnalytics.trackEvent("ADV:Submit:LoadLinkPreview:success");

                    viewBinder.submitPreview.setLoadingState(false);
                    handleGenerateLinkPreviewSuccess(response);
                },
                new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse errorResponse) {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }

                        viewBinder.submitPreview.setLoadingState(false);

                        ApiUtils.showOfflineDialog(activity, false);
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse errorResponse) {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }

                        viewBinder.submitPreview.setLoadingState(false);
                        showError(R.string.error_loading_link);
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {

                        if (activity == null || activity.isFinishing()) {
                            return;
                        }

                        super.handleServerError(errorResponse);

                        BehaviorAnalytics.trackEvent("ADV:Submit:LoadLinkPreview:error");

                        viewBinder.submitPreview.setLoadingState(false);

                        // A 401 keeps the entered link and shows only a toast; any other server
                        // error treats the link as invalid.
                        if (errorResponse.errorCode == 401) {
                            //In case of invalid user session
                            showError(R.string.error_loading_link);
                        } else {
                            //In case of any other server related error, show error for invalid link
                            model.clearData();
                            model.setContentType(SubmitContentType.LINK);
                            updateUI();
                            updatePostButton(false);
                            Snackbar snackbar = Snackbar.make(viewBinder.getRoot(), R.string.invalid_link, Snackbar.LENGTH_SHORT);

                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(activity.getResources().getColor(R.color.post_submission_failure));

                            // The snackbar's own text view is looked up so its message can be
                            // centered horizontally.
                            TextView textView = sbView.findViewById(R.id.snackbar_text);
                            textView.setGravity(Gravity.CENTER_HORIZONTAL);

                            snackbar.show();
                        }
                    }
                });

    }

    /**
     * On success the model takes the URL, thumbnail, title and description from the response and
     * posting is enabled; a null response shows an error and leaves the button unchanged.
     */
    private void handleGenerateLinkPreviewSuccess(LinkPreviewResponse linkPreviewResponse) {
        if (linkPreviewResponse != null) {
            model.mAddLinkUrl = Util.URIFromString(linkPreviewResponse.getUrl());
            model.mLinkPreviewThumbNail = linkPreviewResponse.getImageUrl();
            model.mPreviewCardTitle = linkPreviewResponse.getTitle();
            model.mDescriptionText = linkPreviewResponse.getDescription();
            updateUI();
            updatePostButton(true);
        } else {
            showError(R.string.error_loading_link);
        }
    }

    private void showError(int errorMsgId) {
        ToastUtil.show(activity, errorMsgId, Toast.LENGTH_LONG);
    }

    /**
     * The enabled state and the background tint change together, so the button always looks the
     * way it behaves.
     */
    private void updatePostButton(boolean shouldEnable) {
        int color = shouldEnable ? R.color.submit_post_active : R.color.submit_post_inactive;
        int postTextColor = activity.getResources().getColor(color);
        viewBinder.contentPost.setEnabled(shouldEnable);
        // PorterDuff SRC draws only the filter color, so the background shows a flat active or
        // inactive color.
        viewBinder.contentPost.getBackground().setColorFilter(postTextColor, PorterDuff.Mode.SRC);

    }

    /**
     * Without the storage permission this asks for it and returns; the grant callback then calls
     * this method again, and it checks the permission again.
     */
    private void showImagePickerSheetView() {
        //First hide the keyboard
        UIUtil.hideKeyboard(activity);

        //Permissions check and request
        if (hasPermissions() == false) {
            requestPermissions(SubmitContentType.IMAGE);
            return;
        }

        // Built once; later calls show the same cached sheet again.
        if (null == sheetView) {
            sheetView = new ContentPickerSheetView.Builder(activity)
                    .setMaxItems(100)
                    .setShowCameraOption(true)
                    .setShowPickerOption(true)
                    .setCameraDrawable(R.drawable.camera_small)
                    .setPickerDrawable(R.drawable.folder_small)
                    .setCameraBackgroundColor(R.color.content_picker_item_bg)
                    .setGridSpacing(R.dimen.bottomsheet_image_tile_spacing)
                    .setTitlePadding(R.dimen.bottomsheet_grid_text_spacing, R.dimen.bottomsheet_grid_text_spacing, R.dimen.bottomsheet_grid_text_spacing, R.dimen.bottomsheet_grid_text_spacing)
                    .setContentProvider((imageView, uri, size) -> {
                        // Glide loads each tile's thumbnail from the content URI.
                        GlideLoader.load(activity, uri.toString(), imageView);
                    })
                    .setOnTileSelectedListener(selectedTile -> {
                        //When a tile is selected from the sheet picker,
                        // the corresponding contentUri needs to be stored in the contentType.
                        viewBinder.imagePickerBottomsheet.dismissSheet();
                        // The camera tile starts a capture and the picker tile starts a file
                        // picker, each ending in handleOnActivityResult; a content tile gives its
                        // URI straight to the content picker.
                        if (selectedTile.isCameraTile()) {
                            contentPickerManager.onTakePhotoClicked();
                        } else if (selectedTile.isPickerTile()) {
                            contentPickerManager.onSelectPhotoClicked();
                        } else if (selectedTile.isContentTile()) {
                            contentPickerManager.getContentPicker().setSelectedContentUri(selectedTile.getContentUri());
                        }
                    }).setTitle(activity.getResources().getString(R.string.select_photo_to_upload))
                    .create(4);

        }
        viewBinder.imagePickerBottomsheet.showWithSheetView(sheetView);
    }

    /**
     * Mirrors showImagePickerSheetView, but with video tiles and the video capture and selection
     * actions.
     */
    private void showVideoPickerSheetView() {
        //First hide the keyboard
        UIUtil.hideKeyboard(activity);

        //Permissions check and request
        if (hasPermissions() == false) {
            requestPermissions(SubmitContentType.VIDEO);
            return;
        }

        // Skipped when sheetView already exists, including when it was built by the image path.
        if (null == sheetView) {
            sheetView = new ContentPickerSheetView.Builder(activity)
                    .setMaxItems(100)
                    .setShowCameraOption(true)
                    .setShowPickerOption(true)
                    .setCameraDrawable(R.drawable.video_selector)
                    .setPickerDrawable(R.drawable.folder_small)
                    .setCameraBackgroundColor(R.color.content_picker_item_bg)
                    .setGridSpacing(R.dimen.bottomsheet_grid_text_spacing)
                    .setTitlePadding(R.dimen.bottomsheet_grid_text_spacing, R.dimen.bottomsheet_grid_text_spacing, R.dimen.bottomsheet_grid_text_spacing, R.dimen.bottomsheet_grid_text_spacing)
                    .setContentProvider((imageView, uri, size) -> {
                        GlideLoader.load(activity, uri.toString(), imageView);
                    })
                    .setOnTileSelectedListener(selectedTile -> {
                        //When a tile is selected from the sheet picker, the corresponding contentUri needs to be stored in the contentType.
                        viewBinder.imagePickerBottomsheet.dismissSheet();
                        // Tile handling matches the image sheet, but for video capture and video
                        // selection.
                        if (selectedTile.isCameraTile()) {
                            contentPickerManager.onTakeVideoClicked();
                        } else if (selectedTile.isPickerTile()) {
                            contentPickerManager.onSelectVideoClicked();
                        } else if (selectedTile.isContentTile()) {
                            contentPickerManager.getContentPicker().setSelectedContentUri(selectedTile.getContentUri());
                        }
                    }).setTitle(activity.getResources().getString(R.string.select_video_to_upload))
                    .create(5);
        }
        viewBinder.imagePickerBottomsheet.showWithSheetView(sheetView);
    }

    /**
     * Shows the storage permission dialog after a short delay.
     */
    private void requestPermissions(SubmitContentType contentType) {
        // new Handler() posts on the looper of the calling thread, so the permission dialog opens
        // 500 ms later on that thread.
        new Handler().postDelayed(() -> {
            Map<String, String> permissions = new HashMap<>();
            // Only WRITE_EXTERNAL_STORAGE is requested, the same permission hasPermissions checks;
            // the value is the explanation text shown with it.
            permissions.put("android.permission.WRITE_EXTERNAL_STORAGE", activity.getString(R.string.write_to_external_storage));

            PermissionManager.askPermissionCustomDialog(
                    permissions,
                    activity.getString(R.string.file_access),
                    activity.getString(R.string.file_access_permission_description, activity.getString(R.string.app_name)),
                    R.drawable.permissions_file,
                    null,
                    0,
                    new PermissionManager.PermissionGrantedCallback() {
                        @Override
                        public void takeAction(int requestCode) {
                            if (contentType == SubmitContentType.IMAGE) {
                                showImagePickerSheetView();
                            } else {
                                showVideoPickerSheetView();
                            }
                        }

                        @Override
                        public void takeCancelAction(int requestCode) {
                            SnackBarUtils.showSnackBar(activity, R.string.write_to_external_storage_denied, true);
                        }
                    },
                    activity);
        }, 500);
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE, which gates both picker sheets.
     */
    private boolean hasPermissions() {
        return PermissionManager.checkIfPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE", activity);
    }


}
