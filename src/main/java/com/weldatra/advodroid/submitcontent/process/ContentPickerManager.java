/*
 * Connects a content-submission screen to a picker for photos or videos. The manager holds the
 * context, a processor and the injected picker factory. initContentPicker must run before any
 * launch, dialog or result call, because contentPicker stays null until then. Picker results
 * arrive through onActivityResult. Failures and picker messages are shown as short toasts, and
 * taps are logged as analytics events. showPhotoDialog maps the tapped list position to library,
 * camera or removal.
 */
package com.weldatra.advodroid.submitcontent.process;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPicker;
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPickerFactory;
import com.weldatra.advodroid.submitcontent.contentPicker.MessageHandler;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import javax.inject.Inject;

import kotlin.Unit;

public class ContentPickerManager {

    public Context context;
    public ContentPickerProcessor processor;
    public ContentPicker contentPicker;
    /**
     * Starts as UNKNOWN, so before initContentPicker runs, getErrorMessageRes falls back to the
     * generic message.
     */
    public SubmitContentType submitContentType = SubmitContentType.UNKNOWN;

    @Inject
    public ContentPickerFactory contentPickerFactory;

    public ContentPickerManager(Context context, ContentPickerProcessor processor) {
        // Injection runs first so that contentPickerFactory is set before initContentPicker can
        // use it.
        WeldaTraApplication.getInjectionComponent().injectContentPickerManager(this);
        this.context = context;
        this.processor = processor;

    }

    public ContentPicker getContentPicker() {
        return contentPicker;
    }

    /**
     * The type stored by initContentPicker picks the text: VIDEO gives could_not_retrieve_video,
     * IMAGE gives could_not_retrieve_photo, and UNKNOWN or any other type gives the generic
     * message.
     */
    public int getErrorMessageRes() {

        switch (submitContentType) {
            case VIDEO:
                return R.string.could_not_retrieve_video;
            case IMAGE:
                return R.string.could_not_retrieve_photo;
            default:
                return R.string.could_not_retrieve_content;
        }
    }

    /**
     * An OK result goes to the picker. Otherwise, request code 8763 without write-storage
     * permission shows only the storage-denied toast and returns early. Every other failure shows
     * the type-specific error toast.
     */
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            contentPicker.handleResult(requestCode, data);
        } else {

            if (requestCode == 8763) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    showToast(R.string.write_to_external_storage_denied);
                    return;

                }
            }
            showErrorToast();
        }
    }

    public final void showErrorToast() {
        if (submitContentType == SubmitContentType.VIDEO) {
            // Only video failures log an analytics event; every type still gets its toast.
            BehaviorAnalytics.trackEvent("ADV:Submit:AddVideo:SelectVideo:error");
        }
        showToast(getErrorMessageRes());
    }

    public void onSelectVideo() {
        trackEvent("ADV:Submit:AddVideo:SelectVideo:tap");
        // Passes true to launchPicker, while onTakePhoto and onSelectVideoCamera both pass false.
        contentPicker.launchPicker(true);
    }

    public void onTakePhoto() {
        trackCameraTap();
        contentPicker.launchPicker(false);
    }

    public void onSelectVideoCamera() {
        trackEvent("ADV:Submit:AddVideo:SelectVideoCamera:tap");
        contentPicker.launchPicker(false);
    }

    /**
     * The type is stored before the picker is built so later error toasts match it. Each call
     * replaces the previous picker.
     */
    public void initContentPicker(SubmitContentType submitContentType) {
        this.submitContentType = submitContentType;
        contentPicker = contentPickerFactory.getPicker(submitContentType,
                processor, context, new MessageHandler() {

            @Override
            public void onFormattedMessage(int messageId, Object... args) {
                showFormattedToast(messageId, args);
            }

            @Override
            public void onErrorMessage(int messageId) {
                showToast(messageId);
            }
        });
    }

    public final void showToast(int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public final void showFormattedToast(int messageId, Object[] args) {
        // The args fill the placeholders of the string resource through getString.
        ToastUtil.showToast(context, context.getString(messageId, args), Toast.LENGTH_SHORT);
    }

    public void showPhotoDialog(
            boolean showAllOptions,
            final ApplicationConstants.CropType cropType) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context,
                R.style.AlertDialogTheme);

        builder.setTitle(R.string.image_select);

        String[] photoDialogItems = context.getResources().getStringArray(R.array.photo_dialog_items);
        // Keeps only positions 0 and 1, so the removal choice at position 2 can appear only when
        // showAllOptions is true.
        if (!showAllOptions) {
            photoDialogItems = firstTwoItems(photoDialogItems);
        }

        builder.setItems(photoDialogItems, (dialog, which) -> {
            // The cast requires the context to be an Activity, or the tap throws
            // ClassCastException.
            UIUtil.hideKeyboard((Activity) context);
            WeldaTraApplication.getInstance().skipKeyguardLogin = true;

            switch (which) {
                case 0: {
                    trackExistingPhotoTap();
                    contentPicker.pickImage(true, cropType);
                    BehaviorAnalytics.trackEvent("ADV:Profile:PhotoUpload:Library:tap");
                    dialog.dismiss();
                    break;
                }
                case 1: {
                    trackCameraTap();
                    BehaviorAnalytics.trackEvent("ADV:Profile:PhotoUpload:Camera:tap");

                    // Without camera permission, the request goes through the processor with
                    // pickWithoutPermission as its callback, and nothing is picked here.
                    if (!BaseSubmissionHandler.Companion.hasCameraPermission(context)) {
                        processor.requestPermission(Manifest.permission.CAMERA, () -> pickWithoutPermission(cropType));

                    } else {
                        contentPicker.pickImage(false, cropType);
                    }


                    dialog.dismiss();
                    break;
                }

                case 2: {
                    // Removal is delegated to processor.onContentRemoved, and no picker is
                    // launched.
                    onDismissRequested();
                    dialog.dismiss();
                    break;
                }
            }
        });

        // Cancelling the dialog calls an empty handler, so a cancel has no effect beyond closing
        // it.
        builder.setOnCancelListener(ContentPickerManager::onPhotoDialogCancelled);

        builder.show();
    }

    /**
     * Returns Unit.INSTANCE so that the lambda wrapping this call can be passed where a Kotlin
     * function returning Unit is expected.
     */
    public final Unit pickWithoutPermission(ApplicationConstants.CropType cropType) {
        contentPicker.pickImage(false, cropType);
        return Unit.INSTANCE;
    }

    public static void onPhotoDialogCancelled(DialogInterface dialog) {
    }

    public final void trackEvent(String eventName) {
        BehaviorAnalytics.trackEvent(eventName);
    }

    public final void trackExistingPhotoTap() {
        trackEvent("ADV:Submit:SelectPhoto:ExistingPhoto:tap");
    }

    public final void trackCameraTap() {
        trackEvent("ADV:Submit:AddPhoto:SelectCamera:tap");
    }

    public final void onDismissRequested() {
        processor.onContentRemoved();
    }

    /**
     * Copies only the first two entries, for example ["A","B","C"] becomes ["A","B"]. An array
     * with fewer than two items throws ArrayIndexOutOfBoundsException.
     */
    public final String[] firstTwoItems(String[] photoDialogItems) {
        return new String[]{photoDialogItems[0], photoDialogItems[1]};
    }
}
