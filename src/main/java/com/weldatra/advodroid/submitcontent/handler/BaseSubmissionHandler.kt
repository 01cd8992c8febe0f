/*
 * Drives the submit-content screen of SubmitContentActivity. It turns the launching intent into
 * one of two jobs: a new submission (internal launch, shared text, shared image or video), or an
 * edit of a feed item taken from the LRU cache. While the user works, it keeps submitModel, the
 * chosen channels and publishSettings in step with the views, then queues a SubmitContentJob or
 * UpdateContentJob and finishes the activity. Construction registers the lifecycle observer,
 * injects services and wires the views, so the open hooks initPickerProcessor and onTextEdited
 * first run inside this class's constructor. onActivityResult and onPermissionsResult route
 * request codes 9764, 3453, 0 and 3 to identity confirmation, channel picks, storage and camera
 * grants. For new content a main-thread coroutine can store the model as an in-progress draft
 * every five seconds, and onActivityDestroy disposes the Rx work and cancels that loop.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.even.mricheditor.RichEditorView
import com.google.android.material.snackbar.Snackbar
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.PermissionManager
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse
import com.weldatra.advodroid.api.model.ContentChannel
import com.weldatra.advodroid.api.model.feed.Attributes
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.retrofit.RetrofitHelper
import com.weldatra.advodroid.api.services.SubmitContentService
import com.weldatra.advodroid.appconfiguration.ConfigurationReader
import com.weldatra.advodroid.appconfiguration.configurationtypes.PublishConfigurationType
import com.weldatra.advodroid.appconfiguration.configurationtypes.UserRoleConfigurationType
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.cache.ChannelCacheManager
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.dataprovider.ApplicationDataBase
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository
import com.weldatra.advodroid.events.SubmitContentEvent
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import com.weldatra.advodroid.job.ApiJobManagerHandler
import com.weldatra.advodroid.job.useractions.SubmitContentJob
import com.weldatra.advodroid.job.useractions.UpdateContentJob
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment
import com.weldatra.advodroid.mediaPicker.internal.utils.ContentSelectionMode
import com.weldatra.advodroid.api.model.ProgramMembershipResponse.ProgramMembership
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity
import com.weldatra.advodroid.submitcontent.channelselection.SubmissionPublishChannelsModel
import com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsModel
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import com.weldatra.advodroid.submitcontent.submitprefrences.SubmitPreferenceBottomSheet
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity
import com.weldatra.advodroid.userprofile.data.ProfileData
import com.weldatra.advodroid.util.Cache
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.JsonUtil
import com.weldatra.advodroid.util.text.TextWatcherAdapter
import com.weldatra.advodroid.util.SnackBarUtils
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.io.File
import java.util.NoSuchElementException
import javax.inject.Inject

/**
 * Implements the bottom sheet's callbacks and the media picker's showPermissionMessage, so those
 * components report back through this object. binding may be null: most view work uses safe calls
 * and then does nothing, but handleEditIntent throws.
 */
open class BaseSubmissionHandler(
    private val activity: SubmitContentActivity,
    protected val binding: SubmitContentNewViewModel?
) : LifecycleObserver, SubmitPreferenceBottomSheet.SubmitPreferenceBottomSheetInterface, MediaSelectionFragment.PermissionsProvider {

    /**
     * Autosave loop, assigned by startInProgressSaver. Every reader checks isInitialized because
     * it stays unset until the first saver pass starts.
     */
    private lateinit var mSaveInProgressJob: Job
    /**
     * Continue-or-discard prompt for a stored draft. startInProgressSaver declines to start while
     * it is showing.
     */
    private var inProgressDialog: AlertDialog? = null
    /**
     * Feed being edited, read from the LRU cache in handleEditIntent and never set for new
     * content. updatePublishSettingsState reads it only behind an isEditMode check, and
     * handleEditIntent sets isEditMode after assigning this.
     */
    private lateinit var mFeed: Feed
    /**
     * Subscription of the latest feedsActionRepository.updateFeed call. Each new save disposes the
     * previous one, and onActivityDestroy disposes the last.
     */
    private var saveDisposable: Disposable? = null

    @Inject
    lateinit var submitContentService: SubmitContentService

    @Inject
    lateinit var retrofitHelper: RetrofitHelper

    @Inject
    lateinit var mApiJobManagerHandler: ApiJobManagerHandler

    @Inject
    lateinit var cacheManager: CacheManager

    @Inject
    lateinit var channelManager: ChannelCacheManager

    @Inject
    lateinit var mEventQueue: EventQueue

    @Inject
    lateinit var feedsActionRepository: FeedsActionRepository

    @Inject
    lateinit var configurationReader: ConfigurationReader

    @Inject
    lateinit var appDatabase: ApplicationDataBase

    /**
     * Built lazily by ensureContentPickerManager once a subclass has set contentPickerProcessor.
     * It stays null otherwise, so every caller uses safe calls.
     */
    var contentPickerManager: ContentPickerManager? = null
        private set
    /**
     * Must be assigned by a subclass in initPickerProcessor; ensureContentPickerManager checks
     * isInitialized before building a manager from it.
     */
    lateinit var contentPickerProcessor: ContentPickerProcessor
    var submitModel: SubmitContentViewModel = SubmitContentViewModel()
    /**
     * Starts as MULTI; handleCreateIntent switches it to SINGLE for ARTICLE content.
     */
    var selectionMode: ContentSelectionMode? = ContentSelectionMode.MULTI
    /**
     * Holds Rx subscriptions such as the channel filtering in processChannelsSelectionResult. It
     * is disposed in onActivityDestroy, after which RxJava disposes anything added at once.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Forwards each text change to onTextEdited so subclasses can re-evaluate the form.
     * setupPlainTextFields detaches it from the title and description.
     */
    val textWatcher: TextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            this@BaseSubmissionHandler.onTextEdited()
        }
    }

    init {
        activity.lifecycle.addObserver(this)
        WeldaTraApplication.getInjectionComponent().injectBaseSubmissionHandler(this)
    }

    /**
     * Null when binding or its media view is null.
     */
    val richTextView: RichEditorView? = binding?.mediaView?.getRichTextView()
    val selectedItems: SelectedItemCollection = SelectedItemCollection(activity)
    /**
     * Replaced as a whole by applyPublishSettings and the bottom sheet callbacks; the private
     * setter keeps outside code on those paths.
     */
    var publishSettings: SubmissionPublishSettingsModel = SubmissionPublishSettingsModel()
        private set
    /**
     * Built from submitModel.mContentChannelIds at construction; setChannels keeps its selected
     * ids in step afterwards.
     */
    private val channelsModel = SubmissionPublishChannelsModel(submitModel.mContentChannelIds)

    init {
        // Runs after every property above is initialized. It calls the open hooks
        // initPickerProcessor (through ensureContentPickerManager) and onTextEdited before any
        // subclass property initializer has run.
        initViews()
    }

    /**
     * Sets the screen up to edit an existing feed item. Preconditions: binding is set, the intent
     * carries a non-blank feed_item_id, and that item is in the LRU cache; each failure throws
     * IllegalArgumentException.
     */
    fun handleEditIntent(intent: Intent) {
        if (binding == null) {
            throw IllegalArgumentException("You must init view before to create UI")
        }

        val itemId = intent.getStringExtra("feed_item_id")

        if (itemId.isNullOrBlank()) {
            throw IllegalArgumentException("You must provide feed item id in order to edit content")
        }

        val cacheFeed = Cache.getInstance().getLru().get(itemId) as Feed?

        if (cacheFeed != null) {
            mFeed = cacheFeed
        } else {
            throw IllegalArgumentException("Feed item should be stored in cache")
        }

        // Starts an async channel refresh that re-applies the feed's channels on success.
        // applyFeedChannels below fills them at once from channels already cached.
        loadChannelsForFeed(mFeed)

        onFeedLoaded(mFeed)

        // State sent on save. With publish-on-edit enabled, any non-scheduled item is sent as
        // published, so editing a draft publishes it. A scheduled item, or any item when
        // publish-on-edit is off, is sent as update. Example: a scheduled post with
        // publish-on-edit on gives update and a Save button.
        submitModel.isEditMode = true
        submitModel.publicationState = when {
            configurationReader.isPublishOnEditEnabled() -> when {
                !StringUtils.equals("scheduled", mFeed.attributes.publicationState) -> {
                    "published"
                }
                else -> {
                    "update"
                }
            }
            else -> {
                "update"
            }
        }

        // Scheduled items get a Save label; every other state gets Post.
        binding!!.submitButton.setText(
            if (StringUtils.equals("scheduled", mFeed.attributes.publicationState)) {
                R.string.save
            } else {
                R.string.post
            }
        )

        submitModel.mTitleText = mFeed.title
        submitModel.mDescriptionText = mFeed.description
        submitModel.contentId = mFeed.id

        applyFeedChannels(mFeed)

        binding!!.publicationStateLabel.visibility = View.VISIBLE
        binding!!.publicationStateLabel.text = mFeed.attributes.publicationStateString

        // Channel-restricted roles can never change channels; other roles can unless the item is
        // already published.
        submitModel.canChangeChannels = when {
            UserRoleConfigurationType.isChannelRestricted(configurationReader.userRole) -> false
            else -> !StringUtils.equals(mFeed.attributes.publicationState, "published")
        }

        // Locking removes the guarded listener set in initViews. The unlocked path installs
        // onSelectChannelsClick, which skips the EventQueue check.
        if (!submitModel.canChangeChannels) {
            binding!!.channelsView.setOnClickListener(null)
            binding!!.channelsView.isFocusable = false
            binding!!.channelsArrow.visibility = View.INVISIBLE
        } else {
            binding!!.channelsView.setOnClickListener { onSelectChannelsClick(it) }
        }

        // Registers the profile observer against this feed, so the publish options reflect the
        // feed's stored settings.
        observeProfile(mFeed)
    }

    /**
     * Called after the feed is read from cache and its channel refresh started, but before
     * submitModel is filled from it.
     */
    open fun onFeedLoaded(feed: Feed) {
        // Hook for subclasses
    }

    /**
     * Each call adds a new LiveData observer tied to the activity's lifecycle. On every profile
     * emission it recomputes which publish options are offered and pushes them into submitModel
     * through applyPublishSettings. Stored feed settings win over program defaults; for a new post
     * (feed null), commentable and translatable come from the program config.
     */
    fun observeProfile(feed: Feed?) {
        cacheManager.profileDataUpdates().observe(
            activity
        ) { profileData: ProfileData? ->
            if (profileData != null && isPublishEnabled(feed)) {
                binding?.moreButton?.visibility = View.VISIBLE
                publishSettings.setEditPublicationAvailable(canEditPublication(feed))
                publishSettings.setScheduleAvailable(canSchedulePublish(feed))
                publishSettings.setEditingDraft(StringUtils.equals(feed?.attributes?.publicationState, "draft") && submitModel.isEditMode)
                publishSettings.setShareAvailable(configurationReader.isPublishOptionEnabled(PublishConfigurationType.SHARE))
                publishSettings.setCommentAvailable(configurationReader.isPublishOptionEnabled(PublishConfigurationType.COMMENT))
                publishSettings.setTranslateAvailable(configurationReader.isPublishOptionEnabled(PublishConfigurationType.TRANSLATE))
                publishSettings.setCommentable(if (feed != null && feed.publicationSettings != null) feed.publicationSettings.commentable else cacheManager.programConfig().isCommentableByDefault())
                publishSettings.setTranslatable(if (feed != null && feed.publicationSettings != null) feed.publicationSettings.translatable else cacheManager.programConfig().isTranslationEnabled())
                publishSettings.setContentType(submitModel.contentType)
            } else {
                binding?.moreButton?.visibility = View.GONE
            }
            // Set on every emission, even without a profile. It uses the feed's own value if
            // present, otherwise true only for a channel contributor posting a link.
            publishSettings.setShareable(if (feed != null && feed.publicationSettings != null) feed.publicationSettings.shareable else isChannelContributorLink())
            applyPublishSettings(publishSettings)
        }
    }

    /**
     * Bottom sheet callback and internal sink. The model becomes publishSettings and its flags are
     * copied onto submitModel, the object the submit and update jobs receive.
     */
    override fun applyPublishSettings(publishSettingsModel: SubmissionPublishSettingsModel) {
        publishSettings = publishSettingsModel
        submitModel.commentable = publishSettingsModel.isCommentable()
        submitModel.shareable = publishSettings.isShareable()
        submitModel.translatable = publishSettings.isTranslatable()
        submitModel.publishNow = publishSettings.isPublishSelected()
    }

    /**
     * Wires the views once, from the second init block.
     */
    fun initViews() {
        binding?.mediaView?.getDescription()?.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                BehaviorAnalytics.builder().put("type", submitModel.contentType.trackingName()).track("ADV:Submit:Description:tap")
            }
        }

        binding?.mediaView?.setClickHandler(this)
        binding?.submitButton?.setOnClickListener { onSubmitClick(it) }
        activity.let {
            // mutate gives this button its own drawable copy, so the 2-pixel blue stroke does not
            // spread to other views sharing the same background.
            val background = (binding?.moreButton?.background as GradientDrawable?)?.mutate() as GradientDrawable
            background.setStroke(2, ContextCompat.getColor(it, R.color.blue_solid))
        }
        binding?.moreButton?.setOnClickListener { onMoreMenuClick(it) }
        // Starts with the guarded handler; handleEditIntent may swap or remove it.
        binding?.channelsView?.setOnClickListener { onGuardedSelectChannelsClick(it) }
        // Builds the picker manager now if the subclass set its processor. The onTextEdited call
        // after it evaluates the initial form state once.
        ensureContentPickerManager()
        onTextEdited()
    }

    private fun onSelectChannelsClick(view: View) {
        BehaviorAnalytics.builder().put("type", submitModel.contentType.trackingName()).track("ADV:Submit:SelectChannels:tap")
        openChannelSelection()
    }

    /**
     * Same as onSelectChannelsClick but gated by EventQueue.getInstance(). submitContent and
     * requestHideKeyboard gate on the injected mEventQueue instead.
     */
    private fun onGuardedSelectChannelsClick(view: View) {
        if (!EventQueue.getInstance().trigger(EventQueue.CLICK)) return

        BehaviorAnalytics.builder().put("type", submitModel.contentType.trackingName()).track("ADV:Submit:SelectChannels:tap")
        openChannelSelection()
    }

    /**
     * Submit button path. With no channels it opens the picker instead of submitting. With no
     * cached profile it shows an error toast and stops. A private profile whose warning was not
     * dismissed gets the warning dialog, whose Post button calls submitContent. Otherwise it
     * submits directly.
     */
    private fun onSubmitClick(v: View) {
        if (!submitModel.hasChannels()) {
            openChannelSelection()
            BehaviorAnalytics.builder().put("type", submitModel.contentType.trackingName()).track("ADV:Submit:MissingChannels:load")
        } else {
            val profileData = cacheManager.currentProfileData()
            if (profileData != null) {
                val profile = profileData.profile()
                if (profile != null && profile.isPrivateProfile() && !StateManager.isPrivateWarningDismissed()) {
                    showPrivateProfileWarning()
                    return
                }
            } else {
                ToastUtil.showMessage(R.string.api_404_error)
                return
            }

            submitContent()
        }

    }

    /**
     * Resolves the feed's channel ids against the channel cache. Ids not found are dropped, so a
     * stale cache yields fewer channels until the refresh re-applies them.
     */
    fun applyFeedChannels(feed: Feed) {
        val channels: MutableList<ContentChannel> = ArrayList()

        for (contentChannelId in feed.contentChannelIds) {
            val contentChannel = channelManager.channelById(contentChannelId)

            if (contentChannel != null) {
                channels.add(contentChannel)
            }
        }

        setChannels(channels)
    }

    /** Opens channel selection; the picked channels come back to onActivityResult as request 3453. */
    private fun openChannelSelection() {
        // Passes the current channel names so the picker can show the present choice.
        activity.startActivityForResult(
            Intent(activity, ChannelsSelectionActivity::class.java)
                .putStringArrayListExtra("channel_names", ArrayList(submitModel.mChannelNames)), 3453
        )
    }

    fun trackSubmitTap() {
        BehaviorAnalytics.builder().put("type", submitModel.contentType.trackingName()).track("ADV:Submit:Submit:tap")
    }

    /**
     * Refreshes the channel cache. On success the feed's channels are re-applied (nothing for a
     * new post, where feed is null); on failure a timeout snackbar offers a retry that calls this
     * again.
     */
    fun loadChannelsForFeed(feed: Feed?) {
        channelManager.refresh({ restoreFeedChannels(feed) }, { showRetrySnackbar(feed) })
    }

    private fun restoreFeedChannels(feed: Feed?) {
        if (feed != null) {
            applyFeedChannels(feed)
        }
    }

    private fun showRetrySnackbar(feed: Feed?) {
        SnackBarUtils.showTimeoutSnackBar(activity) { retryFeedSave(feed) }
    }

    private fun retryFeedSave(feed: Feed?) {
        loadChannelsForFeed(feed)
    }

    /**
     * The checkbox state is stored at once, so checking it and then tapping Cancel is still reset
     * by onPrivateWarningCancelled.
     */
    private fun onPrivateProfileToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        StateManager.setPrivateWarningDismissed(isChecked)
    }

    private fun onPrivateWarningCancelled(dialog: DialogInterface, which: Int) {
        StateManager.setPrivateWarningDismissed(false)
        dialog.dismiss()
    }

    /**
     * Post keeps the stored checkbox state; handleSubmitTap later reports a dismissed warning
     * through a membership update job.
     */
    private fun onPrivateWarningConfirmed(dialog: DialogInterface, which: Int) {
        submitContent()
        dialog.dismiss()
    }

    /**
     * Recomputes which publish and schedule actions are allowed before the sheet reads
     * publishSettings.
     */
    private fun onMoreMenuClick(view: View) {
        updatePublishSettingsState()
        val bottomSheet = SubmitPreferenceBottomSheet.newInstance(
            this, publishSettings, submitModel.contentType
        )

        activity?.let {
            bottomSheet.show(it.supportFragmentManager, "SubmitPreferenceBottomSheet")
        }

        BehaviorAnalytics.trackEvent("ADV:Submit:MoreMenu:Load")
    }

    /**
     * True when at least one option is offered. Commenting, translating and sharing each need both
     * the app configuration and the program config to allow them, and sharing is never offered for
     * NOTE. Scheduling or publication editing also counts. When this is false, observeProfile
     * hides the more button.
     */
    fun isPublishEnabled(feed: Feed?): Boolean {
        return (configurationReader.isPublishOptionEnabled(PublishConfigurationType.COMMENT)
                && cacheManager.programConfig().isCommentingEnabled())
                || (configurationReader.isPublishOptionEnabled(PublishConfigurationType.TRANSLATE)
                && cacheManager.programConfig().isTranslationEnabled())
                || (submitModel.contentType !== SubmitContentType.NOTE && configurationReader.isPublishOptionEnabled(PublishConfigurationType.SHARE)
                && cacheManager.programConfig().isSharingEnabled())
                || canSchedulePublish(feed)
                || canEditPublication(feed)
    }

    /**
     * New content depends only on canSetPublishSettings. When editing with publish-on-edit on,
     * canEditPublishSettings decides. With it off, canEditPublishSettings decides only for
     * published, update or scheduled items; any other state, such as draft or a null feed, gives
     * false.
     */
    fun canEditPublication(feed: Feed?): Boolean {
        return when {
            submitModel.isEditMode -> when {
                !configurationReader.isPublishOnEditEnabled() -> when {
                    !StringUtils.equals("published", feed?.attributes?.publicationState) -> when {
                        !StringUtils.equals("update", feed?.attributes?.publicationState) -> when {
                            !StringUtils.equals("scheduled", feed?.attributes?.publicationState) -> {
                                false
                            }
                            else -> {
                                configurationReader.canEditPublishSettings()
                            }
                        }
                        else -> {
                            configurationReader.canEditPublishSettings()
                        }
                    }
                    else -> {
                        configurationReader.canEditPublishSettings()
                    }
                }
                else -> {
                    configurationReader.canEditPublishSettings()
                }
            }
            else -> {
                configurationReader.canSetPublishSettings()
            }
        }
    }

    /**
     * Used as the shareable default when the feed has no stored publication settings.
     */
    fun isChannelContributorLink(): Boolean {
        val roleType = configurationReader.userRole
        return roleType === UserRoleConfigurationType.CHANNEL_CONTRIBUTOR
                && submitModel.contentType === SubmitContentType.LINK
    }

    /**
     * Edits of drafts can never be scheduled. Other edits follow canScheduleOnEdit, and new posts
     * follow canSchedule.
     */
    fun canSchedulePublish(feed: Feed?): Boolean {
        return if (submitModel.isEditMode) {
            if (!StringUtils.equals("draft", feed?.attributes?.publicationState)) configurationReader.canScheduleOnEdit() else false
        } else {
            configurationReader.canSchedule()
        }
    }

    /**
     * Called from ensureContentPickerManager, the first time during this class's constructor. It
     * should assign contentPickerProcessor; otherwise no manager is built and later calls try
     * again.
     */
    open fun initPickerProcessor() {
        // Subclasses set up contentPickerProcessor here
    }

    /**
     * Choosing a publish option in the sheet saves straight away with state update, through the
     * same gate and branches as submitContent.
     */
    override fun onPublishSettingsChanged(publishSettingsModel: SubmissionPublishSettingsModel) {
        publishSettings = publishSettingsModel
        applyPublishSettings(publishSettingsModel)
        submitModel.publicationState = "update"
        submitContent()
    }

    /**
     * Stores the sheet's settings and asks for confirmation. Only Yes sets the draft state and
     * submits; Cancel only logs.
     */
    override fun onSaveDraftRequested(publishSettingsModel: SubmissionPublishSettingsModel) {
        publishSettings = publishSettingsModel
        activity?.let {
            AlertDialog.Builder(it, R.style.AlertDialogTheme).setTitle(R.string.save_draft).setMessage(
                R.string.draft_content_description
            ).setPositiveButton(
                R.string.yes
            ) { dialog, which -> onSaveDraftConfirmed(dialog, which) }.setNegativeButton(
                R.string.cancel
            ) { dialog: DialogInterface, _: Int ->
                onSaveDraftCancelled(dialog)
            }.show()
        }
    }

    /**
     * Hook that builds the content model. uri is the parsed link for text shares, and intent may
     * carry submit_content_attributes holding a restored draft. Media shares call it with both
     * null.
     */
    open fun prepareContentModel(uri: Uri?, intent: Intent? = null) {
        // Subclasses build the content model here
    }

    private fun onSaveDraftConfirmed(dialog: DialogInterface, which: Int) {
        BehaviorAnalytics.builder().put("type", submitModel.contentType.trackingName()).track("ADV:Submit:SaveDraft:tap")
        submitModel.publicationState = "draft"
        submitContent()
    }

    private fun onSaveDraftCancelled(dialog: DialogInterface) {
        BehaviorAnalytics.trackEvent("ADV:Submit:DiscardPost:No:tap")
    }

    /**
     * Stores the sheet's settings and confirms. Yes sets state archived and submits; Cancel only
     * logs.
     */
    override fun onArchiveRequested(publishSettingsModel: SubmissionPublishSettingsModel) {
        publishSettings = publishSettingsModel
        BehaviorAnalytics.builder().put("type", submitModel.contentType.trackingName()).track("ADV:Submit:Archive:tap")
        activity?.let {
            AlertDialog.Builder(it, R.style.AlertDialogTheme).setTitle(R.string.archive_content_description).setPositiveButton(
                R.string.yes
            ) { dialog, which -> onArchiveConfirmed(dialog, which) }.setNegativeButton(
                R.string.cancel
            ) { dialog, which ->
                onArchiveCancelled(
                    dialog, which
                )
            }.show()
        }

    }

    private fun onArchiveConfirmed(dialog: DialogInterface, which: Int) {
        BehaviorAnalytics.builder().put("type", submitModel.contentType.trackingName()).track("ADV:Submit:Archive:Archive:tap")
        submitModel.publicationState = "archived"
        submitContent()
    }

    private fun onArchiveCancelled(dialog: DialogInterface, which: Int) {
        BehaviorAnalytics.builder().put("type", submitModel.contentType.trackingName()).track("ADV:Submit:Archive:Cancel:tap")
    }

    /**
     * Maps the picker's result back to cached ContentChannel objects. All cached channels are
     * filtered by the model's selection on the io scheduler, and the list is applied on the main
     * thread. A null model, as when the result lacks the args extra, changes nothing.
     */
    fun processChannelsSelectionResult(model: SubmissionPublishChannelsModel?) {
        if (model == null) return

        disposables.add(Observable.fromIterable(channelManager.allChannels()).filter { channel: ContentChannel? -> model.isSelected(channel) }
            .toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { contentChannels: List<ContentChannel?>, e: Throwable? ->
                setChannels(contentChannels)
                // Reached for both outcomes of the BiConsumer. On success e is null; on error
                // contentChannels is null and setChannels has just received null.
                Timber.e(e)
            })
    }

    /**
     * Waits 500 ms on the calling thread's looper before asking. The request uses code 3, which
     * onPermissionsResult maps to resumeContentPicker on grant.
     */
    fun requestCameraPermissions() {
        activity.let {
            Handler().postDelayed({ requestCameraPermission(it) }, 500L)
        }
    }

    private fun requestCameraPermission(activity: SubmitContentActivity) {
        PermissionManager.requestPermission(
            Manifest.permission.CAMERA, activity.getString(R.string.permission_for_camera), activity,
            3, CameraPermissionCallback(activity)
        )
    }

    /**
     * Opens this app's system details page, where permissions can be changed by hand.
     */
    private fun openAppSettings(v: View) {
        activity?.let {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", it.packageName, null)
            intent.data = uri
            it.startActivity(intent)
        }
    }

    /**
     * Turns content URIs into file URIs and keeps only those whose file exists; if none are left,
     * the Single fails with NoSuchElementException. Otherwise the files go to the media scanner,
     * and the store is queried from its callback, after scanning.
     */
    private fun queryMediaUris(contentUris: List<Uri>, context: Context?, emitter: SingleEmitter<Cursor>) {
        val resolvedUris = contentUris.map { FileUtil.toFileUri(it, context) }.filter {
            val path = it?.path
            path != null && File(path).exists()
        }

        if (resolvedUris.isEmpty()) {
            emitter.onError(NoSuchElementException())
            return
        }

        val paths = resolvedUris.map { File(it!!.path!!).toString() }.toTypedArray()
        // The scanner calls back once per path, so each callback queries for all files. After the
        // first onSuccess or onError the emitter reports disposed, so later callbacks close their
        // cursor unused.
        MediaScannerConnection.scanFile(
            context,
            paths,
            null
        ) { path, uri -> onMediaScanned(resolvedUris, context, emitter, path, uri) }
    }

    /**
     * Queries the images table for the scanned files. From Android Q the match is on DISPLAY_NAME
     * with each URI's last path segment; before Q it is on the DATA column with the full path.
     */
    private fun onMediaScanned(
        resolvedUris: List<Uri?>,
        context: Context?,
        emitter: SingleEmitter<Cursor>,
        path: String?,
        uri: Uri?
    ) {
        val idColumn: String
        val args: Array<String?>
        if (Util.isAndroidQOrAbove()) {
            idColumn = MediaStore.MediaColumns.DISPLAY_NAME
            args = resolvedUris.map { it!!.lastPathSegment }.toTypedArray()
        } else {
            idColumn = MediaStore.MediaColumns.DATA
            args = resolvedUris.map { it!!.path }.toTypedArray()
        }

        // build the selection with one placeholder per file
        var where = "$idColumn in ("
        // Example for three files on Q: the loop builds "_display_name in (?, ?, ?, ", and the
        // trim plus the closing bracket give "_display_name in (?, ?, ?)". resolvedUris is
        // non-empty here, so the trim never cuts the opening bracket.
        for (selectionUri in resolvedUris) {
            where += "?, "
        }
        where = where.substring(0, where.length - 2)
        where += ")"

        // query the media store for the scanned files
        val cursor = context?.contentResolver?.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE
            ),
            where,
            args,
            null
        )
        // A disposed subscriber no longer takes the cursor, so it is closed here rather than
        // leaked.
        if (emitter.isDisposed) {
            cursor?.close()
            return
        }
        // Null or empty results fail the Single. On success the subscriber owns the cursor and
        // must close it.
        if (cursor == null || !cursor.moveToFirst()) {
            cursor?.close()
            emitter.onError(NoSuchElementException())
            return
        }
        emitter.onSuccess(cursor)
    }

    /**
     * Lazy: nothing is resolved or scanned until the Single is subscribed.
     */
    fun createMediaQuery(context: Context?, contentUris: List<Uri>): Single<Cursor> {
        return Single.create { emitter: SingleEmitter<Cursor> ->
            queryMediaUris(
                contentUris,
                context,
                emitter
            )
        }
    }

    /**
     * Switches the title and description to plain multi-line text without an IME action. The
     * watcher is removed, so edits no longer reach onTextEdited. The description loses all input
     * filters, and the title is capped at two lines and 150 characters.
     */
    fun setupPlainTextFields() {
        val title = binding?.mediaView?.getTitle()
        val description = binding?.mediaView?.getDescription()
        description?.removeTextChangedListener(textWatcher)
        title?.removeTextChangedListener(textWatcher)
        description?.filters = arrayOf<InputFilter>()
        description?.imeOptions = EditorInfo.IME_NULL
        description?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        title?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        title?.maxLines = 2
        title?.imeOptions = EditorInfo.IME_NULL
        title?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(150))
    }

    /**
     * Returns the existing manager once one exists. Until then each call retries
     * initPickerProcessor, so a subclass may supply the processor late.
     */
    fun ensureContentPickerManager(): ContentPickerManager? {
        if (contentPickerManager == null) {
            initPickerProcessor()

            if (::contentPickerProcessor.isInitialized) {
                contentPickerManager = ContentPickerManager(activity, contentPickerProcessor)
            }
        }

        return contentPickerManager
    }

    /**
     * Called after the camera permission is granted. It resumes photo capture for IMAGE,
     * MULTIIMAGE and ARTICLE and video capture for VIDEO, and does nothing for other types.
     */
    fun resumeContentPicker() {
        when (submitModel.mContentType) {
            SubmitContentType.IMAGE, SubmitContentType.MULTIIMAGE, SubmitContentType.ARTICLE -> {
                contentPickerManager?.onTakePhoto()
            }
            SubmitContentType.VIDEO -> {
                contentPickerManager?.onSelectVideoCamera()
            }
            else -> {
            }
        }
    }

    /**
     * Called after the storage permission is granted; only media types reach onContentReady.
     */
    fun notifyContentSelected() {
        if (submitModel.mContentType === SubmitContentType.MULTIIMAGE ||
            submitModel.mContentType === SubmitContentType.IMAGE ||
            submitModel.mContentType === SubmitContentType.ARTICLE ||
            submitModel.mContentType === SubmitContentType.VIDEO
        ) {
            onContentReady()
        }
    }

    /**
     * Example: channels News and Sports in create mode give the send-to prefix followed by "News,
     * Sports" in the active color. With no channels only the prefix is shown, reading sent-to when
     * editing.
     */
    fun updateSendToLabel(model: SubmitContentViewModel) {
        val text = model.mChannelNames
        val textViewText = if (model.isEditMode) R.string.sent_to else R.string.send_to

        if (text.isEmpty()) {
            binding?.sendToLabel?.text = activity?.getString(textViewText)
        } else {
            val selectedChannels = StringUtils.join(text, ", ")

            val postFix = SpannableStringBuilder(activity?.getString(textViewText))
            val selectedChannelsAppend = SpannableStringBuilder(selectedChannels)

            selectedChannelsAppend.setSpan(
                ForegroundColorSpan(
                    activity?.resources?.getColor(R.color.submit_post_active) ?: Color.BLACK
                ),
                0,
                selectedChannelsAppend.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            val finalText = TextUtils.concat(postFix, " ", selectedChannelsAppend)

            binding?.sendToLabel?.text = SpannableStringBuilder(finalText)
        }
    }

    /**
     * Hook called after text changes, channel changes and view refreshes, so subclasses can
     * re-evaluate the form.
     */
    open fun onTextEdited() {

    }

    /**
     * Create path. Open dialog fragments are dismissed, a channel refresh starts, and then the
     * model is prepared from one of four sources: an internal launch (no MIME type, content type
     * in submit_content_type), shared text, a shared image or a shared video. Any other MIME type
     * only shows a failure toast, but the profile observer and channel rights below are still set
     * up.
     */
    open fun handleCreateIntent(intent: Intent?) {
        if (intent == null) {
            showToast(R.string.share_fail)
            return
        }
        val type = intent.type
        dismissDialogFragments()
        loadChannelsForFeed(null)
        // Internal launch: the picker is set up for the requested type before any draft is
        // restored.
        if (type == null) {
            val intentType = intent.getSerializableExtra("submit_content_type") as SubmitContentType
            ensureContentPickerManager()?.initContentPicker(intentType)
            val inProgressModel = StateManager.inProgressContent()
            // A stored draft is offered only when the intent has no attributes and the draft's
            // type matches the request, or the draft is MULTIIMAGE and IMAGE was requested.
            // Otherwise the intent is prepared directly.
            if (inProgressModel != null && (intentType == inProgressModel.contentType ||
                        intentType === SubmitContentType.IMAGE && inProgressModel.contentType === SubmitContentType.MULTIIMAGE) &&
                intent.getSerializableExtra("submit_content_attributes") == null
            ) {
                if (activity != null) {
                    BehaviorAnalytics.builder().put("content_type", submitModel.contentType.trackingName())
                        .track("ADV:Submit:inProgressPrompt:load")
                    val dialogClickListener = DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                // Continue wraps the saved model as submit_content_attributes so
                                // prepareContentModel rebuilds the form from it, then restores the
                                // draft's channels.
                                val attributes = Attributes()
                                attributes.setSubmitContentViewModel(inProgressModel)
                                intent.putExtra(
                                    "submit_content_attributes", attributes
                                )
                                prepareContentModel(null, intent)
                                val channels = inProgressModel.mContentChannels
                                setChannels(channels)
                                if (intentType === SubmitContentType.LINK) {
                                    hideKeyboard()
                                }
                                BehaviorAnalytics.builder().put("content_type", submitModel.contentType.trackingName())
                                    .track("ADV:Submit:inProgressPrompt:Continue:tap")
                                dialog?.dismiss()
                            }
                            DialogInterface.BUTTON_NEGATIVE -> {
                                // Discard removes the stored draft before preparing an empty
                                // model, and tells listeners through DISCARD_IN_PROGRESS.
                                StateManager.clearInProgressContent()
                                prepareContentModel(null, intent)
                                EventBus.getDefault().post(
                                    SubmitContentEvent(null, SubmitContentEvent.Status.DISCARD_IN_PROGRESS)
                                )
                                dialog?.dismiss()
                                if (intentType === SubmitContentType.LINK || intentType === SubmitContentType.IMAGE) {
                                    hideKeyboard()
                                }
                                BehaviorAnalytics.builder().put("content_type", submitModel.contentType.trackingName())
                                    .track("ADV:Submit:inProgressPrompt:Discard:tap")
                            }
                        }
                    }
                    // Not cancelable, so the user must pick a button.
                    inProgressDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        .setTitle(R.string.work_in_progress).setMessage(R.string.submit_has_draft)
                        .setCancelable(false)
                        .setNegativeButton(R.string.common_discard, dialogClickListener)
                        .setPositiveButton(R.string.text_continue, dialogClickListener).create()
                    // Either button dismisses the dialog, and this listener then starts the
                    // autosave loop, which only starts while the prompt is not showing.
                    inProgressDialog?.setOnDismissListener { dialog: DialogInterface? -> startInProgressSaver() }
                    inProgressDialog?.setCanceledOnTouchOutside(false)
                    inProgressDialog?.show()
                }
            } else {
                prepareContentModel(null, intent)
            }
            // ARTICLE limits media selection to one item. For other types the keyboard is hidden
            // here only when no draft was stored; the dialog's buttons hide it for some types.
            if (intentType == SubmitContentType.ARTICLE) {
                selectionMode = ContentSelectionMode.SINGLE
            } else if (inProgressModel == null) {
                hideKeyboard()
            }
        } else if (type.startsWith("text/")) {
            // For text shares only the part from the first "http" onward is parsed as a URI; blank
            // text prepares nothing.
            val txt = extractSharedText(intent)
            if (StringUtils.isNotBlank(txt)) {
                val uri = Uri.parse(txt)
                prepareContentModel(uri, intent)
            }
        } else if (type.startsWith("image/")) {
            // Media shares take the stream URI. A missing one still prepares an empty model and
            // picker.
            handleMediaShare(
                SubmitContentType.IMAGE, intent.getParcelableExtra(Intent.EXTRA_STREAM)
            )
        } else if (type.startsWith("video/")) {
            handleMediaShare(
                SubmitContentType.VIDEO, intent.getParcelableExtra(Intent.EXTRA_STREAM)
            )
        } else {
            showToast(R.string.share_fail)
        }
        observeProfile(null)
        // New content lets any role not restricted to channels change them.
        submitModel.canChangeChannels = !UserRoleConfigurationType.isChannelRestricted(configurationReader.userRole)
    }

    /**
     * Replaces rather than merges. The model's channels are cleared and set, mirrored into
     * channelsModel, and then the views and form state refresh.
     */
    fun setChannels(channels: List<ContentChannel?>?) {
        submitModel.clearChannels()
        submitModel.setContentChannels(channels)
        channelsModel.setSelectedChannelIds(submitModel.mContentChannelIds)
        refreshViews()
        onTextEdited()
    }

    fun showToast(stringRes: Int) {
        ToastUtil.showToast(activity, stringRes, Toast.LENGTH_LONG)
    }

    /**
     * The model is prepared first, so the picker's selection lands in a fresh model. If
     * contentPickerManager is null because no processor was supplied, the URI is dropped.
     */
    fun handleMediaShare(type: SubmitContentType?, uri: Uri?) {
        prepareContentModel(null, null)
        contentPickerManager?.initContentPicker(type)
        if (uri != null) {
            contentPickerManager?.contentPicker?.onMediaSelected(uri)
        }
    }

    /**
     * Back path. An open bottom sheet is closed first; unsaved changes bring a discard prompt
     * whose label depends on edit mode; otherwise the activity finishes.
     */
    fun onCancelClick() {
        BehaviorAnalytics.builder().put("type", submitModel.contentType.trackingName()).track("ADV:Submit:Cancel:tap")
        if (binding?.bottomSheet?.isSheetShowing() ?: false) {
            binding?.bottomSheet?.dismissSheet()
            return
        }
        if (submitModel.hasChanges()) {
            val yes = if (submitModel.isEditMode) R.string.common_discard else R.string.submission_discard_post
            activity?.let {
                AlertDialog.Builder(it, R.style.AlertDialogTheme).setTitle(R.string.submission_leaving_editor)
                    .setMessage(R.string.submission_discard_changes).setPositiveButton(yes
                    ) { dialog, which -> onDiscardConfirmed(dialog, which) }.setNegativeButton(
                    R.string.cancel
                ) { dialog, which ->
                    onDiscardCancelled(
                        dialog, which
                    )
                }.show()
            }
        } else {
            activity?.finish()
        }
    }

    /**
     * Final step for new content. A dismissed private-profile warning is sent as a program
     * membership update, and NOTE content with no chosen color takes the media view's current one.
     * An unconfirmed identity sends the user to ConfirmIdentityActivity, whose RESULT_OK returns
     * through onActivityResult to submitContent. Otherwise the stored draft is dropped and the
     * content is submitted.
     */
    fun handleSubmitTap() {
        trackSubmitTap()
        if (StateManager.isPrivateWarningDismissed()) {
            val membership = ProgramMembership()
            membership.setPrivateProfileWarning(true)
            val response = ProgramMembershipRequestResponse()
            response.getProgramMemberships().add(membership)
            mApiJobManagerHandler.jobManager().addJobInBackground(UpdateProgramMemberShipJob("", "ignore", JsonUtil.objToString(response), StateManager.programId()))
        }
        if (submitModel.contentType === SubmitContentType.NOTE && submitModel.mBackgroundColor == null) {
            submitModel.mBackgroundColor = binding?.mediaView?.selectedColor
        }
        if (isPrivateProfile()) {
            openConfirmIdentity()
        } else {
            if (StateManager.inProgressContent() != null) {
                cancelAutoSave()
                StateManager.clearInProgressContent()
                EventBus.getDefault().post(SubmitContentEvent(null, SubmitContentEvent.Status.DISCARD_IN_PROGRESS))
            }
            submitNew()
        }
    }

    /**
     * Shared entry for the button, private warning, identity result, draft, archive and publish
     * paths, and calls that mEventQueue rejects do nothing. Edits are saved, and new content
     * passing isReadyToSubmit goes to handleSubmitTap. Otherwise the stored draft is dropped and
     * IMAGE_DELETED_ON_DEVICE is posted.
     */
    fun submitContent() {
        if (!mEventQueue.trigger(EventQueue.CLICK)) return

        if (submitModel.isEditMode) {
            saveEditedContent()
        } else if (submitModel.isReadyToSubmit()) {
            handleSubmitTap()
        } else {
            if (StateManager.inProgressContent() != null) {
                cancelAutoSave()
                StateManager.clearInProgressContent()
                EventBus.getDefault().post(SubmitContentEvent(null, SubmitContentEvent.Status.DISCARD_IN_PROGRESS))
            }
            EventBus.getDefault().post(SubmitContentEvent(null, SubmitContentEvent.Status.IMAGE_DELETED_ON_DEVICE))
        }
    }

    fun requestHideKeyboard() {
        if (!mEventQueue.trigger(EventQueue.CLICK)) return

        hideKeyboard()
    }

    /**
     * Submits the new content
     */
    fun enqueueSubmitJob() {
        // The job receives submitModel itself, and the activity finishes at once while the job
        // manager carries on.
        mApiJobManagerHandler.jobManager().addJobInBackground(SubmitContentJob(submitModel))
        activity.finish()
    }

    /**
     * Submits the new content
     */
    open fun submitNew() {
        enqueueSubmitJob()
    }

    /**
     * Saves the changes made to existing content
     */
    fun saveEditedContent() {
        // The cached feed is updated, and its EDIT event posted, before the update job is queued.
        applyModelToFeed(submitModel)
        mApiJobManagerHandler.jobManager().addJobInBackground(UpdateContentJob(submitModel))
        BehaviorAnalytics.builder()
            .put("type", submitModel.contentType.trackingName())
            .put("content_id", submitModel.contentId)
            .track("ADV:Submit:save")
        activity.finish()
    }

    /**
     * Edits the cached Feed object in place: title, channel ids, HTML-stripped description and,
     * when set, the background color as border color. It then posts the item as JSON in an EDIT
     * event and persists it through feedsActionRepository. Nothing happens if the item is no
     * longer cached.
     */
    fun applyModelToFeed(model: SubmitContentViewModel) {
        with(Cache.getInstance().getLru().get(model.contentId) as Feed?) {
            if (this != null) {
                title = model.mTitleText
                setContentChannelIds(model.mContentChannelIds)
                val strippedDescription = stripHtml(model.mDescriptionText)
                description = strippedDescription
                if (StringUtils.isNotBlank(model.mBackgroundColor)) {
                    attributes.borderColor = model.mBackgroundColor
                }
                EventBus.getDefault().post(
                        UpdateFeedItemEvent(
                            ApplicationConstants.UpdateEventType.EDIT,
                            JsonUtil.objToString(this), true
                        )
                    )

                // Any earlier save subscription is disposed before the new one takes its place.
                if (saveDisposable == null || !saveDisposable!!.isDisposed) {
                    saveDisposable?.dispose()
                }

                saveDisposable = feedsActionRepository.updateFeed(this).subscribe()
            }
        }
    }

    /**
     * Request code 9764; a RESULT_OK comes back to onActivityResult, which calls submitContent
     * again.
     */
    fun openConfirmIdentity() {
        BehaviorAnalytics.trackEvent("ADV:Submit:Profile:prompt")
        activity?.startActivityForResult(
            Intent(
                activity, ConfirmIdentityActivity::class.java
            ), 9764
        )
    }

    /**
     * Gives the picker a message and an action label. A grant gives an empty label; a denial gives
     * the launch label.
     */
    override fun showPermissionMessage(isPermissionGranted: Boolean, callback: (String, String?) -> Unit) {
        activity?.let {
            callback?.apply {
                if (isPermissionGranted) {
                    this(it.getString(R.string.permission_granted), "")
                } else {
                    this(it.getString(R.string.permission_not_granted), it.getString(R.string.common_launch))
                }
            }
        }
    }

    /**
     * True only when the array is non-empty and every entry is granted; the loop stops at the
     * first denial. Example: [GRANTED, DENIED] gives false, and an empty array also gives false. A
     * full grant also shows a snackbar.
     */
    fun allPermissionsGranted(grantResults: IntArray): Boolean {
        var permissionGranted = false
        if (grantResults.isNotEmpty()) {
            for (permission in grantResults) {
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = true
                } else {
                    permissionGranted = false
                    break
                }
            }

            if (permissionGranted) {
                SnackBarUtils.showSnackBar(activity, R.string.permission_granted, true)
            }
        }
        return permissionGranted
    }

    /**
     * The snackbar action opens this app's settings page through openAppSettings.
     */
    fun showPermissionDeniedSnackbar() {
        binding?.let {
            Snackbar.make(it.root, R.string.permission_not_granted, Snackbar.LENGTH_LONG)
                .setAction(R.string.common_launch) { view: View? -> openAppSettings(view!!) }.show()
        }
    }

    /**
     * Starts the five-second draft saver only for new content and only when the draft prompt is
     * absent or hidden. An already active loop is left alone, so two loops never run side by side.
     */
    fun startInProgressSaver() {
        if ((inProgressDialog == null || (inProgressDialog != null && !inProgressDialog!!.isShowing)) && !submitModel.isEditMode) {
            if (::mSaveInProgressJob.isInitialized && mSaveInProgressJob.isActive) {
                return
            }

            // Runs on the main dispatcher, so shouldAutoSave and autoSaveDraft run on the UI
            // thread.
            mSaveInProgressJob = CoroutineScope(Dispatchers.Main).launch {
                // Checks every 5000 ms. cancelAutoSave, or the activity's destroy, ends the loop
                // because delay throws once the job is cancelled.
                while (NonCancellable.isActive) {
                    if (shouldAutoSave()) {
                        autoSaveDraft()
                    }
                    delay(5000L)
                }
            }
            mSaveInProgressJob.start()
        }
    }

    /**
     * Subclasses return true when the form should be stored. The base never autosaves, which also
     * makes cancelAutoSave clear the stored draft.
     */
    open fun shouldAutoSave(): Boolean {
        return false
    }

    /**
     * Writes submitModel as the in-progress draft only while the loop is active and shouldAutoSave
     * still agrees.
     */
    open fun autoSaveDraft() {
        if (::mSaveInProgressJob.isInitialized && mSaveInProgressJob.isActive && shouldAutoSave()) {
            StateManager.saveInProgressContent(submitModel)
        }
    }

    /**
     * Mirrors the sets asked for in requestStoragePermissions. UPSIDE_DOWN_CAKE and later need
     * images, video and user-selected visual media; TIRAMISU needs images and video; older
     * releases need WRITE_EXTERNAL_STORAGE.
     */
    fun hasStoragePermissions(): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return PermissionManager.hasPermission(Manifest.permission.READ_MEDIA_IMAGES, activity)
                    && PermissionManager.hasPermission(Manifest.permission.READ_MEDIA_VIDEO, activity)
                    && PermissionManager.hasPermission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, activity)
        }
        if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
            return PermissionManager.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity)
        }
        return PermissionManager.hasPermission(Manifest.permission.READ_MEDIA_IMAGES, activity)
                && PermissionManager.hasPermission(Manifest.permission.READ_MEDIA_VIDEO, activity)
    }

    /**
     * Allowing state loss lets this run after the activity has saved its state without throwing.
     */
    fun dismissDialogFragments() {
        activity?.let {
            it.supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is DialogFragment) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }

    open fun hideKeyboard() {
        UIUtil.hideKeyboard(activity)
    }

    open fun onContentReady() {
    }

    fun setMediaVisible(visible: Boolean) {
        binding?.mediaView?.let {
            it.setMediaVisible(visible)
        }
    }

    /**
     * The checkbox stores its state as it changes. Cancel resets it to false; Post submits.
     */
    fun showPrivateProfileWarning() {
        activity?.let {
            val checkboxView = it.layoutInflater.inflate(R.layout.dialog_checkbox_view, null)
            val checkBox: AppCompatCheckBox = checkboxView.findViewById<View>(R.id.checkBox) as AppCompatCheckBox
            checkBox.setOnCheckedChangeListener { button, isChecked ->
                onPrivateProfileToggled(
                    button, isChecked
                )
            }
            AlertDialog.Builder(it, R.style.AlertDialogTheme).setTitle(R.string.submit_private_user_title)
                .setMessage(R.string.submit_private_user_message).setView(checkboxView).setNegativeButton(R.string.cancel
                ) { dialog: DialogInterface, which: Int ->
                    onPrivateWarningCancelled(
                        dialog, which
                    )
                }.setPositiveButton(R.string.post) { dialog: DialogInterface, which: Int
                    ->
                    onPrivateWarningConfirmed(
                        dialog, which
                    )
                }.show()
        }
    }

    /**
     * 9764 with RESULT_OK resubmits after identity confirmation, and 3453 with RESULT_OK applies
     * the picked channels. Every other result, including those two codes without RESULT_OK, goes
     * to the content picker manager, built on demand.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 9764 && resultCode == Activity.RESULT_OK -> {
                submitContent()
            }
            requestCode == 3453 && resultCode == Activity.RESULT_OK -> {
                processChannelsSelectionResult(data?.getParcelableExtra("args"))
            }
            else -> {
                ensureContentPickerManager()?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Code 0 is the storage request from requestStoragePermissions and leads to
     * notifyContentSelected. Code 3 is the camera request and resumes the picker. A denial shows a
     * snackbar with a settings action.
     */
    fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 0) {
            if (allPermissionsGranted(grantResults)) {
                notifyContentSelected()
            } else {
                showPermissionDeniedSnackbar()
            }
        }
        if (requestCode == 3) {
            if (allPermissionsGranted(grantResults)) {
                resumeContentPicker()
            } else {
                showPermissionDeniedSnackbar()
            }
        }
    }

    /**
     * Publish and schedule are allowed when the model is publishable and channels are either
     * changeable or already chosen. Editing with update selected instead allows publish only when
     * the model differs from mFeed. Example: with update selected and nothing changed, publish is
     * disabled.
     */
    fun updatePublishSettingsState() {
        if (publishSettings.isPublishSelected()) {
            publishSettings.setPublishAllowed(submitModel.isPublishable() && (submitModel.canChangeChannels || submitModel.hasChannels()))
            if (submitModel.isEditMode && publishSettings.isUpdateSelected()) {
                publishSettings.setPublishAllowed(submitModel.isChangedFrom(mFeed))
            }
        } else if (publishSettings.isScheduleSelected()) {
            publishSettings.setScheduleAllowed(submitModel.isPublishable() && (submitModel.canChangeChannels || submitModel.hasChannels()))
        }
    }

    /**
     * Releases all subscriptions, stops the draft saver and unregisters this observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        if (saveDisposable == null || !saveDisposable!!.isDisposed) {
            saveDisposable?.dispose()
        }
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        if (::mSaveInProgressJob.isInitialized) {
            mSaveInProgressJob.cancel()
        }

        // Removing the observer stops further lifecycle callbacks to this handler.
        activity?.let {
            it.lifecycle?.removeObserver(this)
        }
    }

    /**
     * Deletes the files listed in mSelectedContentPaths, stops autosave and drops the stored draft
     * before finishing.
     */
    private fun onDiscardConfirmed(dialog: DialogInterface, which: Int) {
        BehaviorAnalytics.trackEvent("ADV:Submit:DiscardPost:Yes:tap")
        if (submitModel.mSelectedContentPaths.isNotEmpty()) {
            FileUtil.deleteFiles(submitModel.mSelectedContentPaths)
        }

        cancelAutoSave()
        StateManager.clearInProgressContent()
        EventBus.getDefault().post(SubmitContentEvent(null, SubmitContentEvent.Status.DISCARD_IN_PROGRESS))
        activity.finish()
    }

    /**
     * Ends the autosave loop. When autosave is off the stored draft is cleared too; an autosaving
     * subclass keeps it.
     */
    fun cancelAutoSave() {
        if (::mSaveInProgressJob.isInitialized) {
            mSaveInProgressJob.cancel()
        }

        if (!shouldAutoSave()) {
            StateManager.clearInProgressContent()
        }
    }

    private fun onDiscardCancelled(dialog: DialogInterface, which: Int) {
        BehaviorAnalytics.trackEvent("ADV:Submit:DiscardPost:No:tap")
    }

    /**
     * True only when the program requires identity confirmation and the cached profile exists and
     * is unconfirmed. A missing profile gives false.
     */
    fun isPrivateProfile(): Boolean {
        if (cacheManager.programConfig().isIdentityConfirmationRequired()) {
            val profileData = cacheManager.currentProfileData()
            if (profileData != null) {
                val profile = profileData.profile()
                if (profile != null && profile.isIdentityUnconfirmed()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Pushes the model into the media view, rebuilds the send-to label and re-evaluates the form.
     */
    fun refreshViews() {
        binding?.mediaView?.setModel(submitModel)
        updateSendToLabel(submitModel)
        onTextEdited()
    }

    /**
     * SRC mode replaces the background's colors with the plain active or inactive color instead of
     * blending.
     */
    fun setSubmitButtonEnabled(enabled: Boolean) {
        var colorId: Int? = null
        if (enabled) {
            colorId = R.color.submit_post_active
        } else {
            colorId = R.color.submit_post_inactive
        }
        val buttonColor = activity?.resources?.getColor(colorId)
        binding?.submitButton?.isEnabled = enabled
        buttonColor?.apply {
            binding?.submitButton?.background?.setColorFilter(
                this, PorterDuff.Mode.SRC
            )
        }
    }

    companion object {

        /**
         * Checks only CAMERA; storage is checked by hasStoragePermissions.
         */
        fun hasCameraPermission(context: Context): Boolean {
            return PermissionManager.hasPermission(Manifest.permission.CAMERA, context)
        }

        /**
         * Waits 500 ms on the calling thread's looper, then asks for the storage set. Nothing
         * happens when activity is null.
         */
        fun requestPermissions(activity: Activity?, type: SubmitContentType, onTakeAction: () -> Unit) {
            if (activity != null) {
                Handler().postDelayed({
                    requestStoragePermissions(
                        activity, onTakeAction
                    )
                }, 500)
            }
        }

        /**
         * Requests the set for the running API level with request code 0.
         * StoragePermissionCallback runs onTakeAction on grant.
         */
        private fun requestStoragePermissions(activity: Activity, onTakeAction: () -> Unit) {
            val permissionRationaleMessages: MutableMap<String, String>
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    permissionRationaleMessages = hashMapOf(
                        Manifest.permission.READ_MEDIA_IMAGES to activity.getString(R.string.write_to_external_storage),
                        Manifest.permission.READ_MEDIA_VIDEO to activity.getString(R.string.write_to_external_storage),
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED to activity.getString(R.string.write_to_external_storage)
                    )
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    permissionRationaleMessages = hashMapOf(
                        Manifest.permission.READ_MEDIA_IMAGES to activity.getString(R.string.write_to_external_storage),
                        Manifest.permission.READ_MEDIA_VIDEO to activity.getString(R.string.write_to_external_storage)
                    )
                }

                else -> {
                    permissionRationaleMessages = hashMapOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE to activity.getString(R.string.write_to_external_storage)
                    )
                }
            }
            PermissionManager.requestPermissions(
                permissionRationaleMessages,
                activity.getString(R.string.file_access),
                activity.getString(R.string.file_access_permission_description, activity.getString(R.string.app_name)),
                R.drawable.permissions_file, 0,
                StoragePermissionCallback(onTakeAction, activity), activity
            )
        }
    }

    /**
     * Entry point for the launching intent. No action extra, or the create action, goes to
     * handleCreateIntent, and the edit action goes to handleEditIntent. Any other value throws
     * IllegalArgumentException.
     */
    fun handleIncomingIntent(intent: Intent?) {
        if (intent == null) {
            showToast(R.string.share_fail)
            return
        }
        val actionType = intent.getStringExtra("submit_action_type")
        if (actionType == null) {
            handleCreateIntent(intent)
        } else {
            when {
                actionType == "submit_action_type_create" -> handleCreateIntent(intent)
                actionType == "submit_action_type_edit" -> handleEditIntent(intent)
                else -> throw IllegalArgumentException("Unknown action type - $actionType")
            }
        }

    }

    /**
     * Returns empty text for non-text intents and null when a text intent lacks EXTRA_TEXT.
     * Example: "see http-part here" becomes "http-part here".
     */
    fun extractSharedText(intent: Intent): String? {
        var txt: String? = ""
        val type = intent.type
        if (type != null && type.startsWith("text/")) {
            txt = intent.getStringExtra(Intent.EXTRA_TEXT)
            // keep only the part starting at the first link
            if (txt != null && txt.contains("http")) {
                val startIndex = txt.indexOf("http")
                txt = txt.substring(startIndex)
            }
        }
        return txt
    }

    /**
     * Example: "Hi<br>there" parses to "Hi", newline, "there", and removing newlines gives
     * "Hithere". A RuntimeException during parsing yields an empty string.
     */
    fun stripHtml(text: String): String {
        var parsedText = ""
        try {
            parsedText = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT).toString().replace("\n", "")
        } catch (e: RuntimeException) {
        }
        return parsedText
    }

}
