/*
 * Coordinates picking a photo or video for submission. The content type selects a ContentPicker
 * from an injected factory. Each UI entry point records an analytics tap event and launches that
 * picker for existing or new content, and the activity result is handed back to the picker or
 * turned into an error. setContentType must be called before any launch or result method, since
 * the picker stays null until then. Messages from the picker appear as short toasts through a
 * MessageHandler.
 */
package com.weldatra.advodroid.util.submitcontent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import android.widget.Toast;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPicker;
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPickerFactory;
import com.weldatra.advodroid.submitcontent.contentPicker.MessageHandler;

import javax.inject.Inject;

public class ContentPickerManager {
    private Context mContext = null;

    private AlertDialog mAlertDialog;

    @Inject
    public ContentPickerFactory mContentPickerFactory;

    /**
     * Starts as UNKNOWN, for which getLoadingContentErrorMessage yields -1.
     */
    private SubmitContentType contentType = SubmitContentType.UNKNOWN;

    private ContentPicker mContentPicker;
    private ContentPickerProcessor mContentPickerProcessor;

    public ContentPickerManager(Context context, ContentPickerProcessor contentPickerProcessor) {
        // Injection fills mContentPickerFactory here, so the factory is usable only after the
        // constructor returns.
        WeldaTraApplication.get(context).component().inject(this);
        mContext = context;
        mContentPickerProcessor = contentPickerProcessor;
    }

    public void setContentType(SubmitContentType contentType) {
        this.contentType = contentType;
        // Each call builds a new picker for the new type, replacing the previous one.
        mContentPicker = mContentPickerFactory.getPicker(contentType, mContentPickerProcessor, mContext, new MessageHandler() {
            @Override
            public void onErrorMessage(int messageId) {
                showErrorToast(messageId);
            }

            @Override
            public void onFormattedMessage(int messageId, Object... args) {
                // Substitutes args into the string resource's format placeholders before showing
                // it.
                Toast.makeText(mContext, mContext.getString(messageId, args), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public ContentPicker getContentPicker() {
        return mContentPicker;
    }

    public void onSelectPhotoClicked() {
        trackExistingPhotoTapMetric();
        // launchPicker(true) picks existing content and false captures new content, matching the
        // gallery and camera items in the dialog below.
        mContentPicker.launchPicker(true);
    }

    public void onTakePhotoClicked() {
        trackNewPhotoTapMetric();
        mContentPicker.launchPicker(false);
    }

    public void onSelectVideoClicked() {
        String eventName = "ADV:Submit:SelectVideo:ExistingVideo:tap";
        trackContentSourceTapMetric(eventName);
        mContentPicker.launchPicker(true);
    }

    public void onTakeVideoClicked() {
        String eventName = "ADV:Submit:SelectVideo:NewVideo:tap";
        trackContentSourceTapMetric(eventName);
        mContentPicker.launchPicker(false);
    }

    public void showSelectImageDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
        builder.setTitle(R.string.image_select);
        builder.setItems(R.array.photo_dialog_items, (dialog, item) -> {
            // Casting to Activity requires the manager to have been built with an Activity
            // context.
            UIUtil.hideKeyboard((Activity) mContext);
            // Set on every item tap, before the switch, so the flag is already true when either
            // picker is launched.
            WeldaTraApplication.getInstance().skipKeyguardLogin = true;
            // Item indexes follow the order of R.array.photo_dialog_items; any other index only
            // hides the keyboard and sets the flag.
            switch (item) {
                case 0: // Pick from gallery
                    trackExistingPhotoTapMetric();
                    mContentPicker.launchPicker(true);
                    dialog.dismiss();
                    break;
                case 1: // Take a photo
                    trackNewPhotoTapMetric();
                    mContentPicker.launchPicker(false);
                    dialog.dismiss();
                    break;
            }
        });

        builder.setOnCancelListener(dialog -> {
        });
        mAlertDialog = builder.show();
    }

    /**
     * Any result other than RESULT_OK, such as the user backing out of the picker, is reported as
     * a selection error rather than passed to the picker.
     */
    public void handleOnActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            mContentPicker.handleResult(requestCode, intent);
        } else {
            onContentSelectError();
        }
    }

    private void showErrorToast(int messageId) {
        Toast.makeText(mContext, messageId, Toast.LENGTH_SHORT).show();
    }

    private void onContentSelectError() {
        // Only video failures are recorded as an analytics event; both types still get the toast.
        if (contentType == SubmitContentType.VIDEO) {
            BehaviorAnalytics.trackEvent("ADV:Submit:AddVideo:SelectVideo:error");
        }
        showErrorToast(getLoadingContentErrorMessage());
    }

    private void trackExistingPhotoTapMetric() {
        String eventName = "ADV:Submit:SelectPhoto:ExistingPhoto:tap";
        trackContentSourceTapMetric(eventName);
    }

    private void trackNewPhotoTapMetric() {
        String eventName = "ADV:Submit:SelectPhoto:NewPhoto:tap";
        trackContentSourceTapMetric(eventName);
    }

    private void trackContentSourceTapMetric(String eventName) {
        BehaviorAnalytics.trackEvent(eventName);
    }

    /**
     * Maps the current content type to its failure message: IMAGE and VIDEO have their own
     * strings, and any other type gives -1.
     */
    public int getLoadingContentErrorMessage() {
        int messageId;

        switch (contentType) {
            case IMAGE:
                messageId = R.string.could_not_retrieve_photo;
                break;
            case VIDEO:
                messageId = R.string.could_not_retrieve_video;
                break;
            default:
                messageId = -1;
        }
        return messageId;
    }


}
