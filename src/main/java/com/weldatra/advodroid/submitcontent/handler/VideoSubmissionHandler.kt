package com.weldatra.advodroid.submitcontent.handler

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.weldatra.advodroid.R
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.model.feed.Attributes
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.imageloading.GlideLoader
import com.weldatra.advodroid.job.useractions.UploadVideoJob
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import com.weldatra.advodroid.submitcontent.process.ContentPickerSheetView
import com.weldatra.advodroid.util.DateUtil
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import java.util.UUID

class VideoSubmissionHandler(val activity2: SubmitContentActivity, private val submitModel2: SubmitContentNewViewModel?) :
  BaseSubmissionHandler(activity2, submitModel2) {
  private var pickerSheetView: ContentPickerSheetView? = null

  override fun onFeedLoaded(feed: Feed?) {
    // A null URI adds no path, so this rebuilds the inputs with nothing selected before the media
    // view refreshes.
    prepareContentModel(null)
    submitModel2?.submissionMediaView?.refreshMedia()

    feed?.let {
      submitContentViewModel2.backgroundImageUrl = it.backgroundImageUrl
      val sourceLabel = activity2.getString(R.string.submission_video_from, DateUtil.formatDate(it.updatedAt, "d MMM"))
      submitContentViewModel2.sourceLabel = sourceLabel
    }
  }

  override fun updateSubmitState() {
    // In background mode only a background image URL is needed; otherwise at least one selected
    // path must exist.
    val canEnable = if (submitContentViewModel2.isBackgroundMode) {
      submitContentViewModel2.backgroundImageUrl != null
    } else {
      submitContentViewModel2.selectedContentPaths.isNotEmpty()
    }
    setSubmitButtonEnabled(canEnable)
  }

  override fun prepareContentModel(videoPath: Uri?, intent: Intent?) {
    configureTextInputs()
    submitContentViewModel2.descriptionHint = activity2.getString(R.string.edittext_description_hint)
    submitContentViewModel2.titleHint = activity2.getString(R.string.edittext_title_hint)
    // The reset runs before the picked path is added, so the new path isn't cleared with the old
    // state.
    submitContentViewModel2.reset()

    val file = FileUtil.fileFromUri(videoPath)
    // A path is kept only when its file exists, so a missing file leaves the list empty and submit
    // disabled outside background mode.
    if (file != null && file.exists()) {
      submitContentViewModel2.selectedContentPaths.add(file.path)
    }

    submitContentViewModel2.setContentType(SubmitContentType.VIDEO)

    intent?.getSerializableExtra("submit_content_attributes")?.let {
      // The cast throws if the extra holds anything other than Attributes.
      val feedAttributes = it as Attributes
      submitContentViewModel = feedAttributes.submitContentViewModel
      submitModel2?.submissionMediaView?.title?.setText(feedAttributes.submitContentViewModel.title)
      submitModel2?.submissionMediaView?.description?.setText(feedAttributes.submitContentViewModel.description)
      submitContentViewModel2.backgroundImageUrl = feedAttributes.backgroundImageUrl
    }

    applyControlWidgets()

    // Same enable rule as updateSubmitState; keep the two in sync.
    val canEnable = if (submitContentViewModel2.isBackgroundMode) {
      submitContentViewModel2.backgroundImageUrl != null
    } else {
      submitContentViewModel2.selectedContentPaths.isNotEmpty()
    }
    setSubmitButtonEnabled(canEnable)
  }

  override fun hideKeyboard() {
    super.hideKeyboard()

    // Show the content picker
    onContentReady()

    // Counted as a change only when a video was already selected.
    if (submitContentViewModel2.selectedContentPaths.isNotEmpty()) {
      BehaviorAnalytics.trackEvent("ADV:Submit:AddVideo:Change:tap")
    }
  }

  override fun onContentReady() {
    super.onContentReady()

    UIUtil.hideSoftKeyboard(activity2)

    // Without storage permission, ask and rerun this method from the callback; the return keeps
    // the sheet from being built now.
    if (!hasStoragePermissions()) {
      requestStoragePermissions(activity2, SubmitContentType.VIDEO) {
        onContentReady()
      }
      return
    }
    // The sheet is built once and reused on later calls.
    if (pickerSheetView == null) {
      pickerSheetView = ContentPickerSheetView.Builder(activity2, SubmitContentType.VIDEO)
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
          .setTitle(activity2.resources.getString(R.string.select_video_to_upload))
          .setBottomSheetLayout(submitModel2?.bottomSheetLayout)
          .build(5)
    }
    pickerSheetView?.show()
  }

  private fun loadTileImage(view: ImageView?, imageUri: Uri, position: Int) {
    view?.let {
      GlideLoader.loadImage(activity2, imageUri.toString(), it)
    }
  }

  private fun onTileSelected(selectedTile: ContentPickerSheetView.ContentPickerTile) {
    eventQueue.post(EventQueue.TILE_SELECTED)

    submitModel2?.bottomSheetLayout?.dismissSheet()
    when {
      // Without camera permission the camera is not opened; the permission is requested instead.
      selectedTile.isCameraTile() -> if (hasCameraPermission(activity2)) {
        contentPickerManager?.openCamera()
      } else {
        requestCameraPermissionDelayed()
      }
      selectedTile.isPickerTile() -> contentPickerManager?.openGallery()
      selectedTile.isContentTile() -> contentPickerManager?.contentPicker?.onContentSelected(selectedTile.uri)
      else -> submitModel2?.bottomSheetLayout?.dismissSheet()
    }
  }

  /**
   * && binds tighter than ||, so this reads as (8767 with 8765) or ((8765 or 8766) with 0); any
   * other pair falls through to the base handler.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Reopen the picker for these request/result pairs
    if ((requestCode == 8767 && resultCode == 8765)
        || (requestCode == 8765 || requestCode == 8766) && resultCode == 0) {
      onContentReady()
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun shouldAutoSave(): Boolean {
    // A missing view yields null, which is not false, so it never triggers an autosave.
    return submitModel2?.submissionMediaView?.description?.text?.isBlank() == false ||
        submitModel2?.submissionMediaView?.title?.text?.isBlank() == false ||
        submitContentViewModel2.selectedContentPaths.isNotEmpty() ||
        submitContentViewModel2.selectedChannelIds.isNotEmpty()
  }

  override fun initPickerProcessor() {
    setContentPickerProcessor(object : ContentPickerProcessor {
      override fun onContentPicked(pickedVideoUri: Uri?) {
        // A null result picks nothing and shows an error toast instead.
        if (pickedVideoUri != null) {
          prepareContentModel(pickedVideoUri)
        } else {
          contentPickerManager?.let { ToastUtil.showErrorToast(it.context) }
        }
      }

      override fun startPickerActivity(intent: Intent, requestCode: Int) {
        Util.prepareForExternalActivity()
        activity2.startActivityForResult(intent, requestCode)
      }

      override fun onPickCancelled() {
        // nothing to do
      }
    })
  }

  override fun autoSaveDraft() {
    // Copy the field text into the model before the base class saves it.
    submitContentViewModel2.description = submitModel2?.submissionMediaView?.description?.text.toString()
    submitContentViewModel2.title = submitModel2?.submissionMediaView?.title?.text.toString()
    super.autoSaveDraft()
  }

  override fun submitNew() {
    // The upload job is queued only when a path is selected, each with a fresh UUID; the activity
    // finishes either way.
    if (submitContentViewModel2.selectedContentPaths.isNotEmpty()) {
      apiJobManagerHandler.jobManager.addJob(UploadVideoJob(submitContentViewModel2.toSubmission(), null, UUID.randomUUID().toString(), false))
    }

    activity2.finish()
  }
}
