/*
 * Drives image submission by configuring a media picker in single or multi mode, keeping the
 * handler's selected items in sync with the submission view model, and enabling submit only when
 * there is something to upload. User actions and results (hideKeyboard, onContentReady,
 * onActivityResult, deliverResult and the content picker processor) lead to launchMediaPicker and
 * showMediaSelectionFragment, which add a MediaSelectionFragment built from the selection's
 * bundle. selectedItems, selectionMode and submitModel are state shared with the base handler.
 * updateSelectionState copies the selection's paths and URIs into submitModel, then refreshes
 * views and rechecks the submit button. Draft restore and URI preview run as RxJava work collected
 * in disposables, and submitNew queues an ImageUploadJob and finishes the activity.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.weldatra.advodroid.R
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.analytics.MediaPickerAnalytics
import com.weldatra.advodroid.api.model.feed.Attributes
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.job.useractions.ImageUploadJob
import com.weldatra.advodroid.mediaPicker.ImageModel
import com.weldatra.advodroid.mediaPicker.MediaPickerBuilder
import com.weldatra.advodroid.mediaPicker.MimeType
import com.weldatra.advodroid.mediaPicker.engine.impl.GlideEngine
import com.weldatra.advodroid.mediaPicker.internal.entity.Album
import com.weldatra.advodroid.mediaPicker.internal.entity.CaptureStrategy
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment
import com.weldatra.advodroid.mediaPicker.internal.utils.ContentSelectionMode
import com.weldatra.advodroid.model.Program
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPicker
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import com.weldatra.advodroid.util.DateUtil
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.UUID

/**
 * Implements MediaSelectionFragment.SelectionProvider so the fragment it shows can hand chosen
 * items back through deliverResult.
 */
class ImageSubmissionHandler(
    private val submitActivity: SubmitContentActivity,
    private val contentModel: SubmitContentNewViewModel?
) : BaseSubmissionHandler(submitActivity, contentModel), MediaSelectionFragment.SelectionProvider {
    
    /**
     * Held so deliverResult can dismiss it, and replaced each time showMediaSelectionFragment
     * runs.
     */
    private var mediaFragment: MediaSelectionFragment? = null

    /**
     * A mode change first drops the default selection and re-syncs the model, so a switch between
     * MULTI and SINGLE does not carry the old default into the new mode.
     */
    private fun launchMediaPicker(selectionMode: ContentSelectionMode) {
        // Handle mode change if needed
        if (this.selectionMode !== selectionMode) {
            selectedItems.defaultSelection = null
            this.selectionMode = selectionMode
            updateSelectionState()
        }

        // The picker is countable with up to 10 picks in MULTI and allows 1 in SINGLE, and image
        // effects show only for IMAGE or MULTIIMAGE content.
        MediaPickerBuilder.from(submitActivity)
            .createSelection(MimeType.ofImage(), false)
            .countable(selectionMode === ContentSelectionMode.MULTI)
            .capture(false)
            .captureStrategy(
                CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider", "test")
            )
            .maxSelectable(if (selectionMode === ContentSelectionMode.MULTI) 10 else 1)
            .spanCount(1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .originalEnable(false)
            .autoHideToolbarOnSingleTap(true)
            .showPreview(true)
            .enableRotation(true)
            .showImageEffects(
                submitModel.contentType === SubmitContentType.IMAGE
                || submitModel.contentType === SubmitContentType.MULTIIMAGE)
            .analytics(MediaPickerAnalytics())
        }

    
    /**
     * The subtitle shows the multiple-images text only for two or more items, and the content type
     * follows the mode unless it is ARTICLE, which is left as is.
     */
    private fun updateSelectionState() {
        if (selectedItems.count() > 1) {
            submitModel.subtitle = submitActivity.getString(R.string.multiple_images)
        } else {
            submitModel.subtitle = ""
        }
        
        if (submitModel.contentType !== SubmitContentType.ARTICLE) {
            val defaultType = if (selectionMode === ContentSelectionMode.MULTI) {
                SubmitContentType.MULTIIMAGE
            } else {
                SubmitContentType.IMAGE
            }
            submitModel.contentType = defaultType
        }
        
        // Files at the previously held paths are deleted before the list is cleared, because
        // deleteSelectedFiles reads mSelectedContentPaths. Otherwise both lists are replaced
        // wholesale rather than merged.
        if (selectedItems.isEmpty()) {
            deleteSelectedFiles()
            submitModel.mSelectedContentPaths.clear()
            submitModel.selectedMedia.clear()
        } else {
            submitModel.mSelectedContentPaths.clear()
            submitModel.mSelectedContentPaths.addAll(selectedItems.getPaths())
            submitModel.selectedMedia.clear()
            submitModel.selectedMedia.addAll(selectedItems.getUris())
        }
        
        refreshViews()
        // onTextEdited re-reads the path list just written, so the submit button matches the new
        // selection.
        onTextEdited()
    }

    private fun showMediaSelectionFragment() {
        val program: Program? = cacheManager.programCache.getProgram(StateManager.getCurrentProgramId())
        // Effects are off when the current program is missing, has them disabled, or the content
        // is neither IMAGE nor MULTIIMAGE.
        selectedItems.imageEffectsEnabled = program != null && program.isImageEffectsEnabled
            && (submitModel.contentType === SubmitContentType.IMAGE
            || submitModel.contentType === SubmitContentType.MULTIIMAGE)
        // The fragment's arguments are the selection's bundle plus an album entry built from
        // Album.ALL_ID.
        val args: Bundle = selectedItems.asBundle().apply {
            putParcelable("extra_album", Album(Album.ALL_ID, null, "All",  1L))
        }
        mediaFragment = MediaSelectionFragment.newInstance(args).setSelectionProvider(this)
        mediaFragment?.let {
            val transaction: FragmentTransaction = submitActivity.supportFragmentManager.beginTransaction()
            // Added without a container view and with a null tag.
            transaction.add(it, null)
            transaction.commit()
        }
     }

     /**
      * Resets the model and clears shown media, then fills the preview image URL and a subtitle
      * with the feed's update date in "d MMM" form, for example "5 Mar".
      */
     override fun onFeedLoaded(feed: Feed) {
        prepareContentModel(null)
        contentModel?.mediaView?.clearMedia()

        if (feed != null) {
            submitModel.mLinkPreviewImageUrl = feed.backgroundImageUrl
            submitModel.subtitle = submitActivity.getString(
                R.string.submission_image_from,
                DateUtil.formatDate(feed.updatedAt, "d MMM")
            )
        }
    }

    /**
     * In edit mode an existing preview image URL is enough, otherwise at least one selected path
     * is needed. Any content type other than IMAGE or MULTIIMAGE leaves submit disabled.
     */
    override fun onTextEdited() {
        var canSubmit = false
        val model = submitModel
        when (model.contentType) {
            SubmitContentType.IMAGE ->
                canSubmit = if (model.isEditMode) {
                    model.mLinkPreviewImageUrl != null
                } else {
                    model.mSelectedContentPaths.size > 0
                }

            SubmitContentType.MULTIIMAGE ->
                canSubmit = if (model.isEditMode) {
                    model.mLinkPreviewImageUrl != null
                } else {
                    model.mSelectedContentPaths != null && !model.mSelectedContentPaths.isEmpty()
                }
            else -> {}
        }
        setSubmitButtonEnabled(canSubmit)
    }

    /**
     * Rebuilds submitModel from scratch by setting the hints, resetting the model, adding a given
     * content URI as the only selected path and starting the type as IMAGE.
     */
    public override fun prepareContentModel(contentUri: Uri?, intent: Intent?) {
        setupPlainTextFields()
        
        // Reset view model
        submitModel.apply {
            descriptionHint = submitActivity.getString(R.string.edittext_description_hint)
            titleHint = submitActivity.getString(R.string.edittext_title_hint)
            reset()
            // If the URI yields no file URI or path, nothing is added and the list stays empty
            // after reset.
            contentUri?.let { FileUtil.toFileUri(it, submitActivity) }?.path?.let { mSelectedContentPaths.add(it) }
            contentType = SubmitContentType.IMAGE
        }
        
        // Clear the default selection when a content URI is given
        if (contentUri != null && !selectedItems.isEmpty()) {
            selectedItems.defaultSelection = null
        }
        
        // Restore a submission passed in with the intent
        if (intent != null) {
            // Attributes passed with the intent replace submitModel entirely, and their title and
            // description are written back into the text fields.
            val attributes = intent.getSerializableExtra("submit_content_attributes") as Attributes?
            if (attributes != null) {
                val viewModel: SubmitContentViewModel = attributes.submitContentViewModel
                submitModel = viewModel
                contentModel?.mediaView?.title?.setText(viewModel.mTitleText)
                contentModel?.mediaView?.description?.setText(viewModel.mDescriptionText)

                val sourceMedia: ArrayList<ImageModel>? = viewModel.selectedMedia
                if (!sourceMedia.isNullOrEmpty()) {
                    // An entry is kept only if it has a non-blank path to an existing file and a
                    // non-null item. No scheduler is set, so these file checks run on the
                    // subscribing thread.
                    disposables.add(
                        Single.create<List<Item>> { emitter ->
                            val validItems = sourceMedia
                                .filter { !it.path.isNullOrBlank() && File(it.path).exists() }
                                .filter { it.item != null }
                                .mapNotNull { it.item }
                            emitter.onSuccess(validItems)
                        }
                            .subscribe { emitted ->
                                if (!emitted.isNullOrEmpty()) {
                                    // The mode is set to MULTI before the picker is configured,
                                    // so no mode switch recomputes state from the still empty
                                    // selection and the restored items stay untouched.
                                    selectionMode = ContentSelectionMode.MULTI
                                    launchMediaPicker(ContentSelectionMode.MULTI)
                                    // Items are added after the picker is set to MULTI. With three
                                    // restored files of which one no longer exists, two items are
                                    // added.
                                    selectedItems.addAll(emitted)
                                }
                            }
                    )
                }
            }
        }
        
        // Update view state
        refreshViews()
        onTextEdited()
    }

    /**
     * updateSelectionState calls this when the selection becomes empty.
     */
    fun deleteSelectedFiles() {
        FileUtil.deleteFiles(submitModel.mSelectedContentPaths)
    }

    fun getSubmitActivity(): SubmitContentActivity {
        return submitActivity
    }

    /**
     * Always opens in MULTI mode, then shows the selection fragment and logs the album tap.
     */
    fun openAlbumPicker() {
        launchMediaPicker(ContentSelectionMode.MULTI)
        showMediaSelectionFragment()
        BehaviorAnalytics.trackEvent("ADV:Submit:AddPhoto:SelectAlbum:tap")
    }
    
    /**
     * createMediaQuery runs on an IO thread and is retried up to three times on error. Rows are
     * then turned into Items on the main thread from their _id, mime_type and _size columns.
     */
    fun startSelectedImagePreview(contentUris: List<Uri>, showPreview: Boolean) {
        disposables.add(
            createMediaQuery(submitActivity, contentUris)
                .subscribeOn(Schedulers.io())
                .retry(3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cursor ->
                        do {
                            // The do-while reads a row before moving, so it needs the cursor
                            // already positioned on the first row.
                            val item = Item(
                                cursor.getLong(cursor.getColumnIndex("_id")),
                                cursor.getString(cursor.getColumnIndex("mime_type")),
                                cursor.getLong(cursor.getColumnIndex("_size")),
                                0
                            )
                            selectedItems.add(item)
                        } while (cursor.moveToNext())
                        // The cursor is closed only after every row has been read, and the error
                        // branch below never receives it.
                        cursor.close()
                        
                        if (showPreview) {
                            showMediaSelectionFragment()
                        }
                    },
                    {
                        // After the retries fail, an error toast appears, and the preview still
                        // opens when requested.
                        ToastUtil.showMessage(R.string.error_loading_image)
                        if (showPreview) {
                            showMediaSelectionFragment()
                        }
                    })
        )
    }

    /**
     * SINGLE mode caps the picker at one image.
     */
    fun openSingleImagePicker() {
        launchMediaPicker(ContentSelectionMode.SINGLE)
        showMediaSelectionFragment()
    }

    /**
     * Without camera permission, the permission is requested and the result is dropped, leaving
     * the fragment open. With permission, the fragment closes, overwrite(it, 1) replaces the
     * selection, and the type becomes MULTIIMAGE before the content picker is set up and asked to
     * take a photo.
     */
    override fun deliverResult(result: List<Item>) {
        if (!hasCameraPermission(submitActivity)) {
            requestCameraPermissions()
            return
        }
        mediaFragment?.dismiss()

        result?.let {
            selectedItems.overwrite(it, 1)
        }

        submitModel.contentType = SubmitContentType.MULTIIMAGE
        contentPickerManager?.let { manager ->
            manager.initContentPicker(submitModel.contentType)
            manager.onTakePhoto()
        }
    }

    /**
     * Forces MULTI mode, then reopens the picker flow through onContentReady.
     */
    public override fun hideKeyboard() {
        super.hideKeyboard()
        // For ImageSubmissionHandler, always use MULTI mode
        selectionMode = ContentSelectionMode.MULTI
        onContentReady()
    }

    override fun onContentReady() {
        UIUtil.hideKeyboard(submitActivity)

        // Without storage permissions it requests them and retries itself from the callback,
        // returning at once so no picker opens before access is granted.
        if (!hasStoragePermissions()) {
            requestPermissions(submitActivity, SubmitContentType.IMAGE) {
                onContentReady()
            }
            return
        }
        
        if (selectionMode == ContentSelectionMode.MULTI) {
            openAlbumPicker()
        } else {
            openSingleImagePicker()
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Request code 23 is applied only for an OK result with data that has
            // extra_result_apply set. The selection is then restored from the intent and synced
            // into the model, and the picker reopens if showMediaPicker is true.
            requestCode == 23 -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("extra_result_apply", false)) {
                    MediaPickerBuilder.restoreSelection(selectedItems, data)
                    updateSelectionState()
                    if (data.getBooleanExtra("showMediaPicker", false)) {
                        onContentReady()
                    }
                }
            }
            // These request and result pairs, including a cancelled camera or library pick, reopen
            // the picker. Any other result goes to the base handler.
            requestCode == 8763 && resultCode == 8761 -> onContentReady()
            requestCode == ContentPicker.CAMERA_REQUEST && resultCode == Activity.RESULT_CANCELED -> onContentReady()
            requestCode == ContentPicker.LIBRARY_REQUEST && resultCode == Activity.RESULT_CANCELED -> onContentReady()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
    

    /**
     * In MULTIIMAGE mode a picked URI is added to the selection and previewed, otherwise the model
     * is rebuilt around it as a single image. A null URI shows the content picker's error message
     * when a manager exists.
     */
    override fun initPickerProcessor() {
        contentPickerProcessor = object : ContentPickerProcessor {

            override fun onContentPicked(imageUri: Uri?) {
                imageUri?.let {
                    if (submitModel.contentType === SubmitContentType.MULTIIMAGE) {
                        startSelectedImagePreview(listOf(it), true)
                    } else {
                        prepareContentModel(imageUri)
                    }
                } ?: run {
                    contentPickerManager?.let {
                        ToastUtil.showMessage(it.errorMessageRes)
                    }
                }
            }

            override fun onCancelled() {
            }

            override fun launchIntent(intent: Intent, requestCode: Int) {
                // Runs before every intent this processor launches.
                Util.allowFileUriExposure()
                getSubmitActivity().startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * A draft counts as worth saving when the description has non-blank text or any path or
     * channel id is selected. A title alone does not count.
     */
    override fun shouldAutoSave(): Boolean {
        return !contentModel?.mediaView?.description?.text.isNullOrBlank()
                || submitModel.mSelectedContentPaths.isNotEmpty()
                || submitModel.mContentChannelIds.isNotEmpty()
    }

    /**
     * The text fields are copied into the model before the base save, so the draft holds the
     * latest typed text.
     */
    override fun autoSaveDraft() {
        submitModel.mDescriptionText = contentModel?.mediaView?.description?.text?.toString()
        submitModel.mTitleText = contentModel?.mediaView?.title?.text?.toString()
        super.autoSaveDraft()
    }

    /**
     * An upload job is queued only when at least one path is selected, under a fresh random UUID.
     * The activity finishes in either case, so an empty submission just closes.
     */
    public override fun submitNew() {
        val selectedPaths: List<String?>? = submitModel.mSelectedContentPaths
        if (selectedPaths != null && !selectedPaths.isEmpty()) {
            submitModel.mTitleText = contentModel?.mediaView?.title?.text.toString()
            submitModel.mDescriptionText = contentModel?.mediaView?.description?.text.toString()
            mApiJobManagerHandler.jobManager().addJobInBackground(
                ImageUploadJob(
                    submitModel.submissionModel,
                    UUID.randomUUID().toString(),
                    false
                )
            )
        }
        submitActivity.finish()
    }
}
