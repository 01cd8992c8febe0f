/*
 * Drives the video flavour of the submit-content screen: it fills the shared submit model from a
 * picked or passed-in video, opens a bottom-sheet picker for choosing or recording one, and queues
 * an upload job on submit. A picked URI comes back through the processor built in
 * initPickerProcessor, goes into prepareContentModel, and then refreshes the views and the submit
 * button. Picker results that come back cancelled reopen the sheet through onActivityResult. Title
 * and description live in the binding's media view and are copied into submitModel on every edit,
 * on auto-save and before submission.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.model.feed.Attributes
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.imageloading.GlideLoader
import com.weldatra.advodroid.job.useractions.UploadVideoJob
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPicker
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import com.weldatra.advodroid.submitcontent.process.ContentPickerSheetView
import com.weldatra.advodroid.util.DateUtil
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.ui.UIUtil
import java.io.File
import java.util.UUID

class VideoSubmissionHandler(val activity: SubmitContentActivity, binding: SubmitContentNewViewModel?) :
  BaseSubmissionHandler(activity, binding) {
  private var pickerSheetView: ContentPickerSheetView? = null

  /**
   * Resets the model with no video first, then takes the feed's background image as the preview
   * and labels the source with the feed's update date in "d MMM" form.
   */
  override fun onFeedLoaded(feed: Feed) {
    prepareContentModel(null)
    refreshViews()

    feed?.let {
      submitModel.mLinkPreviewImageUrl = it.backgroundImageUrl
      val sourceLabel = activity.getString(R.string.submission_video_from, DateUtil.formatDate(it.updatedAt, "d MMM"))
      submitModel.sourceLabel = sourceLabel
    }
  }

  override fun onTextEdited() {
    submitModel.mTitleText = binding?.mediaView?.title?.text?.toString()
    submitModel.mDescriptionText = binding?.mediaView?.description?.text?.toString()
    // In background mode (an edit: the video is the post's) only a background image URL is
    // needed; otherwise at least one selected path must exist.
    val canEnable = if (submitModel.isEditMode) {
      submitModel.mLinkPreviewImageUrl != null
    } else {
      submitModel.mSelectedContentPaths.isNotEmpty()
    }
    setSubmitButtonEnabled(canEnable)
  }

  /**
   * The file is added only if the URI resolves to an existing file, so the paths list holds zero
   * or one entry after this.
   */
  override fun prepareContentModel(videoPath: Uri?, intent: Intent?) {
    setupPlainTextFields()
    binding?.mediaView?.description?.hint = activity.getString(R.string.edittext_description_hint)
    binding?.mediaView?.title?.hint = activity.getString(R.string.edittext_title_hint)
    submitModel.mSelectedContentPaths.clear()

    val file = videoPath?.let { FileUtil.toFileUri(it, activity) }?.path?.let { File(it) }
    if (file != null && file.exists()) {
      submitModel.mSelectedContentPaths.add(file.path)
    }

    submitModel.setContentType(SubmitContentType.VIDEO)

    // When the intent carries serialized attributes, their model replaces submitModel outright,
    // and the title, description and preview URL shown on screen come from it.
    intent?.getSerializableExtra("submit_content_attributes")?.let {
      val feedAttributes = it as Attributes
      submitModel = feedAttributes.submitContentViewModel
      binding?.mediaView?.title?.setText(feedAttributes.submitContentViewModel.mTitleText)
      binding?.mediaView?.description?.setText(feedAttributes.submitContentViewModel.mDescriptionText)
      submitModel.mLinkPreviewImageUrl = feedAttributes.submitContentViewModel.mLinkPreviewImageUrl
    }

    // Watchers are attached after the setText calls above, so filling the fields from the intent
    // does not itself run onTextEdited.
    binding?.mediaView?.title?.addTextChangedListener(textWatcher)
    binding?.mediaView?.description?.addTextChangedListener(textWatcher)
    refreshViews()

    // Same enable rule as onTextEdited; keep the two in sync.
    val canEnable = if (submitModel.isEditMode) {
      submitModel.mLinkPreviewImageUrl != null
    } else {
      submitModel.mSelectedContentPaths.isNotEmpty()
    }
    setSubmitButtonEnabled(canEnable)
  }

  /**
   * Closing the keyboard also opens the video picker; the "Change" event is tracked only when a
   * video was already selected.
   */
  override fun hideKeyboard() {
    super.hideKeyboard()

    // Show the content picker
    onContentReady()

    if (submitModel.mSelectedContentPaths.isNotEmpty()) {
      BehaviorAnalytics.trackEvent("ADV:Submit:AddVideo:Change:tap")
    }
  }

  /**
   * Without storage permission it asks for it and retries itself from the callback, then returns
   * without showing anything. Otherwise the sheet is built once, on first use, and the same
   * instance is shown on later calls.
   */
  override fun onContentReady() {
    super.onContentReady()

    UIUtil.hideKeyboard(activity)

    if (!hasStoragePermissions()) {
      requestPermissions(activity, SubmitContentType.VIDEO) {
        onContentReady()
      }
      return
    }
    if (pickerSheetView == null) {
      pickerSheetView = ContentPickerSheetView.Builder(activity, SubmitContentType.VIDEO)
          .setMaxItems(100)
          .setCameraEnabled(true)
          .setPickerEnabled(true)
          .setCameraDrawable(R.drawable.video_selector)
          .setPickerDrawable(R.drawable.folder_small)
          .setTileBackgroundColor(R.color.content_picker_item_bg)
          .setSpacing(R.dimen.bottomsheet_grid_spacing)
          .setPadding(
              R.dimen.bottomsheet_grid_spacing,
              R.dimen.bottomsheet_grid_spacing,
              R.dimen.bottomsheet_grid_spacing,
              R.dimen.bottomsheet_grid_spacing
          )
          .setImageProvider(::loadTileImage)
          .setOnTileSelectedListener(::onTileSelected)
          .setTitle(activity.resources.getString(R.string.select_video_to_upload))
          .setBottomSheetLayout(binding?.bottomSheet)
          .build(5)
    }
    pickerSheetView?.show()
  }

  private fun loadTileImage(view: ImageView?, imageUri: Uri, position: Int) {
    view?.let {
      GlideLoader.load(activity, imageUri.toString(), it)
    }
  }

  /**
   * Tells the event queue first, then closes the sheet and dispatches by tile kind. A camera tile
   * without camera permission only asks for that permission, and no capture starts. A content tile
   * passes its URI straight to the content picker.
   */
  private fun onTileSelected(selectedTile: ContentPickerSheetView.ContentPickerTile) {
    mEventQueue.trigger(EventQueue.TILE_SELECTED)

    binding?.bottomSheet?.dismissSheet()
    when {
      selectedTile.isCameraTile() -> if (hasCameraPermission(activity)) {
        contentPickerManager?.onSelectVideoCamera()
      } else {
        requestCameraPermissions()
      }
      selectedTile.isPickerTile() -> contentPickerManager?.onSelectVideo()
      selectedTile.isContentTile() -> contentPickerManager?.contentPicker?.onMediaSelected(selectedTile.uri)
      else -> binding?.bottomSheet?.dismissSheet()
    }
  }

  /**
   * && binds tighter than ||, so this reads as (8767 with 8765) or (the library's or the camera's
   * request, cancelled); any other pair falls through to the base handler.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Reopen the picker for these request/result pairs
    if ((requestCode == 8767 && resultCode == 8765)
        || (requestCode == ContentPicker.LIBRARY_REQUEST || requestCode == ContentPicker.CAMERA_REQUEST) && resultCode == Activity.RESULT_CANCELED) {
      // For example, the library request coming back with RESULT_CANCELED shows the sheet again
      // rather than leaving the screen without a video.
      onContentReady()
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * Uses == false so that a null text counts as empty: null == false is false. So with empty
   * fields, no paths and no channel ids, nothing is saved.
   */
  override fun shouldAutoSave(): Boolean {
    return binding?.mediaView?.description?.text?.isBlank() == false ||
        binding?.mediaView?.title?.text?.isBlank() == false ||
        submitModel.mSelectedContentPaths.isNotEmpty() ||
        submitModel.mContentChannelIds.isNotEmpty()
  }

  override fun initPickerProcessor() {
    contentPickerProcessor = object : ContentPickerProcessor {
      override fun onContentPicked(pickedVideoUri: Uri?) {
        // A null URI means the pick produced nothing usable, so the model is left as it was and an
        // error toast is shown.
        if (pickedVideoUri != null) {
          prepareContentModel(pickedVideoUri)
        } else {
          contentPickerManager?.showErrorToast()
        }
      }

      override fun launchIntent(intent: Intent, requestCode: Int) {
        // The application flag is set before the external activity is started.
        WeldaTraApplication.getInstance().skipKeyguardLogin = true
        activity.startActivityForResult(intent, requestCode)
      }

      override fun onCancelled() {
        // nothing to do
      }
    }
  }

  /**
   * Copies the current text into the model first, so the base draft save stores what is on screen.
   */
  override fun autoSaveDraft() {
    submitModel.mDescriptionText = binding?.mediaView?.description?.text?.toString()
    submitModel.mTitleText = binding?.mediaView?.title?.text?.toString()
    super.autoSaveDraft()
  }

  /**
   * Only the first selected path is uploaded, under a new random UUID. The activity finishes even
   * when no path is selected and no job was queued.
   */
  override fun submitNew() {
    if (submitModel.mSelectedContentPaths.isNotEmpty()) {
      mApiJobManagerHandler.jobManager().addJobInBackground(UploadVideoJob(submitModel.mContentChannelIds, submitModel.mTitleText,
          submitModel.mDescriptionText, submitModel.mSelectedContentPaths[0], null, UUID.randomUUID().toString(), false))
    }

    activity.finish()
  }
}
