/*
 * Hosts a rich-text article editor: it loads HTML passed in the launching intent, lets the user
 * format text, add links and insert images, and returns the edited HTML plus the uploaded image
 * paths as the activity result. Images come from an in-activity media selection fragment or an
 * external content picker. Each picked file queues a background upload job behind a blocking
 * progress dialog, and a later UploadingContentEvent inserts the image URL and dismisses that
 * dialog. Editor content is saved through StateManager on pause, on instance-state saving and
 * every five seconds while resumed. Event bus delivery only happens between onResume and onPause.
 */
package com.weldatra.advodroid.submitcontent

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.ActionMode
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.birbit.android.jobqueue.TagConstraint
import com.even.mricheditor.RichTextFeature
import com.google.android.material.snackbar.Snackbar
import com.weldatra.advodroid.PermissionManager
import com.weldatra.advodroid.R
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.analytics.MediaPickerAnalytics
import com.weldatra.advodroid.databinding.ArticleEditingViewModel
import com.weldatra.advodroid.events.KeyboardVisibilityEvent
import com.weldatra.advodroid.events.UploadingContentEvent
import com.weldatra.advodroid.job.ApiJobManagerHandler
import com.weldatra.advodroid.job.useractions.UploadImageArticleJob
import com.weldatra.advodroid.mediaPicker.MediaPickerBuilder
import com.weldatra.advodroid.mediaPicker.MimeType
import com.weldatra.advodroid.mediaPicker.engine.impl.GlideEngine
import com.weldatra.advodroid.mediaPicker.internal.entity.Album
import com.weldatra.advodroid.mediaPicker.internal.entity.CaptureStrategy
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment
import com.weldatra.advodroid.mediaPicker.internal.utils.ContentSelectionMode
import com.weldatra.advodroid.model.UrlLinkModel
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import com.weldatra.advodroid.ui.common.UrlEntryDialogFragment
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.JsonUtil
import com.weldatra.advodroid.util.KeyboardObserver
import com.weldatra.advodroid.util.SnackBarUtils
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the URL dialog listener and the media selection provider, so both the link dialog and
 * the media fragment call back into this activity.
 */
@AndroidEntryPoint
class ActivityEditArticle : Hilt_ActivityEditArticle(), UrlEntryDialogFragment.OnLinkEnteredListener,
    MediaSelectionFragment.SelectionProvider {

    /**
     * Provides the job manager that queues image uploads and cancels them by tag.
     */
    @Inject
    lateinit var mApiJobManagerHandler: ApiJobManagerHandler

    private lateinit var binding: ArticleEditingViewModel

    /**
     * Set by the editor's link callback and handed to the URL dialog. showUrlEntryDialog clears
     * it, and onLinkEntered clears it after an edit.
     */
    private var pendingUrlLink: UrlLinkModel? = null
    private lateinit var mMediaSelectionFragment: MediaSelectionFragment
    private lateinit var mContentPickerManager: ContentPickerManager

    private lateinit var mSelectedCollection: SelectedItemCollection
    private lateinit var mSubmitModel: SubmitContentViewModel
    private var keyboardVisible: Boolean = false
    /**
     * When true, the next keyboard-hidden event clears it and runs insertOrEditLink.
     */
    private var pendingLinkDialog: Boolean = false

    private lateinit var mProgressDialog: ProgressDialog
    /**
     * SINGLE limits the picker to one image; MULTI allows up to ten. The camera path and a
     * cancelled 8762 result both reset it to SINGLE.
     */
    private var selectionMode = ContentSelectionMode.SINGLE
    /**
     * Tag of the most recent upload job. It is replaced with a fresh random UUID before each
     * upload, and the progress dialog's Cancel button cancels jobs carrying this tag.
     */
    private var pendingUploadId: String = ""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks for the soft keyboard to stay visible while the editor is shown.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Read now but applied only after the editor page has loaded, because setText before that
        // point would have nothing to write into.
        val htmlBody = intent.getStringExtra("extra_html")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_editing)
        // Passes this activity into the toolbar binding as a layout variable.
        binding.toolbarBinding.setVariable(1, this)


        // Both branches end in showUrlEntryDialog: with editing true, insertOrEditLink sees an
        // editing link and shows the dialog itself.
        binding.article.setOnLinkDialogListener { title, url, editing ->
            pendingUrlLink = UrlLinkModel(title, url, editing)
            if (editing) insertOrEditLink() else showUrlEntryDialog()
        }

        binding.article.setOnPageLoadedListener {
            // A missing extra leaves the editor empty instead of failing.
            binding.article.setText(htmlBody ?: "")
            UIUtil.showKeyboard(this, binding.article)
        }

        // Tints each toolbar button black while its feature is active at the cursor, and clears
        // the tint otherwise.
        binding.article.setFeatureChangeListener { featureList ->
            if (featureList.contains(RichTextFeature.TEXT_SIZE)) binding.toolbarBinding.sizeButton.setColorFilter(
                Color.BLACK) else binding.toolbarBinding.sizeButton.clearColorFilter()
            if (featureList.contains(RichTextFeature.QUOTE)) binding.toolbarBinding.quoteButton.setColorFilter(
                Color.BLACK) else binding.toolbarBinding.quoteButton.clearColorFilter()
            if (featureList.contains(RichTextFeature.LIST_UNORDERED)) binding.toolbarBinding.listButton.setColorFilter(
                Color.BLACK) else binding.toolbarBinding.listButton.clearColorFilter()
            if (featureList.contains(RichTextFeature.LINK)) binding.toolbarBinding.linkButton.setColorFilter(Color.BLACK) else binding.toolbarBinding.linkButton.clearColorFilter()
        }

        val keyboardObserver =
            KeyboardObserver(binding.root,
                binding.root.getViewTreeObserver(),
                this)
        keyboardObserver.registerKeyboardEvents()

        BehaviorAnalytics.trackEvent("ADV: Submit:AddArticle:Editor:Load")
        val body = intent.getStringExtra("extra_submission_model")
        // A blank extra, or JSON that parses to null, falls back to a fresh model, so mSubmitModel
        // is never left uninitialised.
        mSubmitModel = if (body.isNullOrBlank()) SubmitContentViewModel()
        else JsonUtil.parseJSON(body, SubmitContentViewModel::class.java) ?: SubmitContentViewModel()
        mSelectedCollection =  SelectedItemCollection(this)

        // The dialog cannot be dismissed by touch or back. Its only way out is the Cancel button,
        // which cancels in the background any job tagged with the current pendingUploadId.
        mProgressDialog = ProgressDialog(this)
        mProgressDialog.setMessage(getString(R.string.awaiting_awesomeness))
        mProgressDialog.setCanceledOnTouchOutside(false)
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, resources.getString(R.string.cancel),
            DialogInterface.OnClickListener { di, i ->
                mApiJobManagerHandler.jobManager.cancelJobsInBackground(null,
                    TagConstraint.ANY,
                    pendingUploadId)
            })

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved before super so the latest editor HTML is stored as in-progress content along with
        // the rest of the state.
        saveEditorContent()
        super.onSaveInstanceState(outState)
    }

    private fun saveEditorContent() {
        val html = binding.article.html
        // Blank HTML leaves the previously stored htmlContent unchanged. Single quotes are stored
        // as &#39;.
        if (!html.isNullOrBlank())
            mSubmitModel.htmlContent = html.replace("'", "&#39;")
        
        // Runs even when the HTML was blank, so the stored model still picks up any path changes.
        StateManager.saveInProgressContent(mSubmitModel)
    }

    /**
     * This method insert a link when there is one selected and a dialog to edit one.
     */
    fun insertOrEditLink() {

        // An editing link goes straight to the URL dialog. In every other case, including a null
        // pending link, the editor opens its own link dialog.
        val link = pendingUrlLink
        if (link != null && link.editing){
            showUrlEntryDialog()
        } else {
            binding.article.openLinkDialog()
        }

    }

    /**
     * For an edit, the link under the selection is changed and the pending link cleared; otherwise
     * a new link is inserted into the editor.
     */
    override fun onLinkEntered(model: UrlLinkModel) {
        if (model.editing) {
            pendingUrlLink = null
            binding.article.changeLink(model.title, model.url)
        } else {
            binding.article.insertLink(model.title, model.url)
        }
    }

    override fun onEditorReset() {
        binding.article.restoreSelection()
    }

    /**
     * Dispatches toolbar clicks by view id, and ids not listed are ignored. action_done goes
     * through the overridden finish, so the HTML and paths are returned as the result.
     */
    fun onArticleAction(view: View) {

        when (view.id) {
            R.id.action_done -> finish()
            R.id.action_insert_image -> launchMediaPicker()
            R.id.action_link -> insertOrEditLink()
            R.id.action_quote -> binding.article.setFeature(RichTextFeature.QUOTE)
            R.id.action_list_unordered -> binding.article.setFeature(RichTextFeature.LIST_UNORDERED)
            R.id.action_text_size -> binding.article.setFeature(RichTextFeature.TEXT_SIZE)
            R.id.action_add -> ToastUtil.showToast(this, "Not yet implemented", Toast.LENGTH_LONG)
        }
    }

    fun launchMediaPicker() {
        // The keyboard is hidden first so it does not cover the picker.
        UIUtil.hideKeyboard(this)

        // Without storage or media permission, nothing opens yet. The permission flow calls
        // launchMediaPicker again once access is granted.
        if (!hasFileAccessPermission()) {
            requestPermissions()
            return
        }

        // Clears any preselected item so each launch starts without a default selection.
        mSelectedCollection.defaultSelection = null

        configureMediaPicker(selectionMode)

        openMediaSelector()

    }

    /**
     * Configures images only. The mode decides both limits: MULTI gives countable with a maximum
     * of 10, SINGLE gives uncountable with a maximum of 1, and any other mode gives countable with
     * a maximum of 1.
     */
    private fun configureMediaPicker(selectionMode: ContentSelectionMode) {
        MediaPickerBuilder.from(this)
            .createSelection(MimeType.ofImage(), false)
            .countable(selectionMode != ContentSelectionMode.SINGLE)
            .capture(false)
            .captureStrategy(CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider", "test"))
            .maxSelectable(if (selectionMode == ContentSelectionMode.MULTI) 10 else 1)
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .originalEnable(false)
            .autoHideToolbarOnSingleTap(true)
            .showPreview(true)
            .showSingleMediaType(true)
            .mediaTypeExclusive(false)
            .analytics(MediaPickerAnalytics())
    }

    private fun openMediaSelector() {

        // The content picker manager must exist before the fragment can call deliverResult, which
        // uses mContentPickerManager directly.
        if (!this::mContentPickerManager.isInitialized) ensureContentPickerManager()

        // The current selection is passed as fragment arguments, together with an "All" album so
        // the fragment opens on every image.
        val args = mSelectedCollection.asBundle()
        args.putParcelable("extra_album",
            Album(Album.ALL_ID, null, "All", 1L))

        mMediaSelectionFragment =
            MediaSelectionFragment.newInstance(args).setSelectionProvider(this)

        // The fragment is added by transaction with no container view, and deliverResult later
        // dismisses it.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(mMediaSelectionFragment, null)
        transaction.commit()

    }

    private lateinit var mSaveInProgressJob: Job

    private fun startInProgressSaver() {
        // Returns early while a saver is still running, so onResume never starts a second loop.
        if (this::mSaveInProgressJob.isInitialized && mSaveInProgressJob.isActive) return
        // Saves the editor content every five seconds until the job is cancelled.
        mSaveInProgressJob = CoroutineScope(Dispatchers.Main).launch {
            while (NonCancellable.isActive) {
                saveEditorContent()
                delay(5000)
            }
        }
        mSaveInProgressJob.start()
    }

    private fun stopInProgressSaver() {
        // Relies on startInProgressSaver having run; onResume always comes before onPause, so the
        // lateinit job is set by then.
        mSaveInProgressJob.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause limits keyboard and upload events to the
        // resumed state.
        EventBus.getDefault().register(this)
        startInProgressSaver()
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        // One last save before the periodic saver stops, so edits from the final five seconds are
        // kept.
        saveEditorContent()
        stopInProgressSaver()
        super.onPause()
    }

    override fun onActionModeStarted(mode: ActionMode) {
        // The system menu is replaced only when the editor has focus; otherwise default handling
        // runs.
        if (!addRichTextActionMenu(mode))
            super.onActionModeStarted(mode)
    }

    private fun addRichTextActionMenu(mode: ActionMode): Boolean {

        if (binding.article.isFocused) {
            // The existing items are copied before clear removes them. Only group, id, order and
            // title are carried over when they are re-added.
            val items = mutableListOf<MenuItem>()
            for (i in 0 until mode.menu.size()) {
                items.add(mode.menu.getItem(i))
            }

            mode.menu.clear()

            // These ids are looked up right below to attach the bold, italic and link handlers.
            mode.menu.add(0, 111, 1, R.string.bold)
            mode.menu.add(0, 222, 1, R.string.italic)
            mode.menu.add(0, 333, 1, R.string.link)

            mode.menu.findItem(111).setOnMenuItemClickListener { item ->
                binding.article.setFeature(RichTextFeature.BOLD)
                true
            }
            mode.menu.findItem(222).setOnMenuItemClickListener { item ->
                binding.article.setFeature(RichTextFeature.ITALIC)
                true
            }
            mode.menu.findItem(333).setOnMenuItemClickListener { item ->
                insertOrEditLink()
                true
            }

            // The original items are appended after the three rich-text entries.
            items.forEach { mode.menu.add(it.groupId, it.itemId, it.order, it.title) }

            return true
        }

        return false
    }

    private fun hasFileAccessPermission(): Boolean {
        // From TIRAMISU onward the check is READ_MEDIA_IMAGES; earlier versions check
        // WRITE_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionManager.hasPermission(
                Manifest.permission.READ_MEDIA_IMAGES, this)
        } else {
            PermissionManager.hasPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, this)
        }
    }

    private fun requestPermissions() {
        // The request is posted 500 ms later on the main looper. It uses request code 0, the same
        // code onRequestPermissionsResult handles.
        Handler(Looper.getMainLooper()).postDelayed({
            val deniedPermissionMessages = HashMap<String, String>()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                deniedPermissionMessages[Manifest.permission.READ_MEDIA_IMAGES] = getString(R.string.write_to_external_storage_denied)
                deniedPermissionMessages[Manifest.permission.READ_MEDIA_VIDEO] = getString(R.string.write_to_external_storage_denied)
            } else {
                deniedPermissionMessages[Manifest.permission.WRITE_EXTERNAL_STORAGE] = getString(R.string.write_to_external_storage)
            }
            PermissionManager.requestPermissions(
                deniedPermissionMessages,
                getString(R.string.file_access),
                getString(R.string.file_access_permission_description, getString(R.string.app_name)),
                R.drawable.permissions_file,
                0,
                object : PermissionManager.PermissionGrantedCallback {

                    // A grant reruns launchMediaPicker, which now passes the permission check and
                    // opens the picker.
                    override fun onPermissionGranted(requestCode: Int) {
                        launchMediaPicker()
                    }

                    override fun onPermissionDenied(requestCode: Int) {
                        SnackBarUtils.showSnackBar(this@ActivityEditArticle, R.string.write_to_external_storage_denied, true)
                    }
                }, this)
        }, 500)
    }

    private fun showUrlEntryDialog() {
        // A null pending link opens an empty dialog for a new link. Both pending fields are
        // cleared once the dialog is shown, so each link request is consumed once.
        UrlEntryDialogFragment.newInstance(pendingUrlLink, true)
            .setOnLinkEnteredListener(this)
            .show(supportFragmentManager, UrlEntryDialogFragment.TAG)
        pendingUrlLink = null
        pendingLinkDialog = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: KeyboardVisibilityEvent) {
        keyboardVisible = event.isVisible

        // Opens the link flow only when the keyboard has just hidden and a dialog was waiting for
        // that.
        if (!keyboardVisible && pendingLinkDialog) {
            pendingLinkDialog = false
            insertOrEditLink()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UploadingContentEvent) {
        // Events that are not complete are ignored. A completed upload inserts the image into the
        // editor and records its local path paired with the CDN path, using an empty string when
        // the CDN path is null.
        if (event.isComplete) {
            binding.article.action.insertImageUrl(event.getPath())
            mSubmitModel.mSelectedContentPathsWithCndPath.add(
                android.util.Pair(
                    event.getPath(), event.getCndPath() ?: ""))
            if (this::mProgressDialog.isInitialized and this.mProgressDialog.isShowing()) {
                this.mProgressDialog.dismiss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // For request code 23, only an OK result with the apply flag set restores the selection
        // and starts an upload.
        if (requestCode == 23) {

            if (resultCode == Activity.RESULT_OK && data != null) {

                val apply = data.getBooleanExtra("extra_result_apply", false)

                if (apply) {

                    MediaPickerBuilder.restoreSelection(mSelectedCollection, data)

                    updateSelectedContent()

                    // An upload is queued only when the selection produced at least one path. The
                    // whole submission model goes to the job, tagged with a new pendingUploadId.
                    if (!mSubmitModel.mSelectedContentPaths.isNullOrEmpty()) {
                        mProgressDialog.show()
                        pendingUploadId = UUID.randomUUID().toString()
                        mApiJobManagerHandler.jobManager.addJobInBackground(UploadImageArticleJob(mSubmitModel.submissionModel,pendingUploadId))
                    }
                }
            }
        } else if (requestCode == 8762
            && resultCode == Activity.RESULT_CANCELED
        ) {
            selectionMode = ContentSelectionMode.SINGLE
            launchMediaPicker()
        } else {
            // Every other request code goes to the content picker manager, which is created here
            // if needed.
            ensureContentPickerManager().onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Creates the manager once and returns the same instance on every call. A null picked URI
     * shows the manager's error toast instead of uploading.
     */
    private fun ensureContentPickerManager(): ContentPickerManager {
        if (!this::mContentPickerManager.isInitialized) {
            mContentPickerManager =
                ContentPickerManager(this, object : ContentPickerProcessor {
                    override fun onContentPicked(pickedUri: Uri?) {
                        if (pickedUri != null) handlePickedUri(pickedUri)
                        else

                            mContentPickerManager.showErrorToast()
                    }

                    override fun onCancelled() {

                    }

                    override fun launchIntent(intent: Intent, requestCode: Int) {

                        // File URI exposure is allowed just before starting the external intent.
                        Util.allowFileUriExposure()

                        startActivityForResult(intent, requestCode)
                    }
                })
        }

        return mContentPickerManager
    }

    private fun handlePickedUri(uri: Uri?) {
        // reset runs before the URI is checked, so it happens even when nothing is uploaded.
        mSubmitModel.reset()
        if (uri != null) {

            // Uploads only when the URI resolves to a file path and that file exists. Otherwise no
            // dialog is shown and no job is queued.
            FileUtil.toFileUri(uri, this)?.path?.let { File(it) }?.let {
                if (it.exists()) {
                    mSubmitModel.mSelectedContentPaths.add(it.path)
                    mProgressDialog.show()
                    pendingUploadId = UUID.randomUUID().toString()
                    mApiJobManagerHandler.jobManager.addJobInBackground(UploadImageArticleJob(mSubmitModel.submissionModel, pendingUploadId))

                }
            }

            // After a pick, a non-empty collection loses its default selection.
            if (!mSelectedCollection.isEmpty()) mSelectedCollection.defaultSelection = null

        }
    }

    private fun updateSelectedContent() {
        // An empty selection deletes the files at the previously stored paths before clearing
        // them. A non-empty one replaces the stored paths with the collection's paths.
        if (mSelectedCollection.isEmpty()) {
            deleteSelectedContentFiles()

            mSubmitModel.mSelectedContentPaths.clear()

        } else {
            mSubmitModel.mSelectedContentPaths.clear()
            mSubmitModel.mSelectedContentPaths.addAll(mSelectedCollection.getPaths())
        }
    }

    private fun deleteSelectedContentFiles() {
        FileUtil.deleteFiles(mSubmitModel.mSelectedContentPaths)
    }

    /**
     * Builds the result from the editor HTML, with null becoming an empty string and single quotes
     * becoming &#39;, plus any uploaded image paths.
     */
    override fun finish() {
        val data = Intent()

        var htmlText = binding.article.html ?: ""

        if(!htmlText.isNullOrBlank()){
            htmlText = htmlText.replace("'", "&#39;");
        }

        data.putExtra("extra_html",
            htmlText)

        if (mSubmitModel.mSelectedContentPathsWithCndPath != null
            && !mSubmitModel.mSelectedContentPathsWithCndPath.isEmpty()
        ) {
            val paths = ArrayList<String>()
            // Each pair becomes one "local,cdn" string; for example ("/a.jpg", "c1") becomes
            // "/a.jpg,c1". The extra is added only when at least one upload has completed.
            for (path in mSubmitModel.mSelectedContentPathsWithCndPath) {
                paths.add("${path.first},${path.second}")
            }
            data.putExtra("extra_submission_pathes", paths)
        }
        UIUtil.hideKeyboard(this)

        setResult(Activity.RESULT_OK, data)

        super.finish()
    }


    /**
     * Called by the media selection fragment. With camera permission, it closes the fragment,
     * switches back to single mode and starts a photo capture for an ARTICLE; selectedItems is not
     * read.
     */
    override fun deliverResult(selectedItems: List<Item>) {
        if (PermissionManager.hasPermission(Manifest.permission.CAMERA, this)) {
            if (this::mMediaSelectionFragment.isInitialized) mMediaSelectionFragment.dismiss()
            selectionMode = ContentSelectionMode.SINGLE
            mContentPickerManager.initContentPicker(SubmitContentType.ARTICLE)
            mContentPickerManager.onTakePhoto()

        } else {
            // Requests camera permission with request code 3. The granted callback has an empty
            // body, so the photo flow starts only when deliverResult is called again.
            PermissionManager.requestPermission(Manifest.permission.CAMERA,
                this.getString(R.string.permission_for_camera),
                this,
                3,
                object : PermissionManager.PermissionGrantedCallback {
                    override fun onPermissionGranted(requestCode: Int) {
                    }

                    override fun onPermissionDenied(requestCode: Int) {
                        SnackBarUtils.showSnackBar(this@ActivityEditArticle,
                            R.string.write_to_external_storage_denied,
                            true)
                    }
                })

        }
    }

    /**
     * Granted gives a granted title with an empty action; denied gives a not-granted title with a
     * launch action.
     */
    override fun showPermissionMessage(granted: Boolean, msgFunc: (String, String?) -> Unit) {
        msgFunc?.let {
            if (granted) {
                val title = getString(R.string.permission_granted)
                msgFunc.invoke(title, "")
            } else {
                val title = getString(R.string.permission_not_granted)
                val action = getString(R.string.common_launch)
                msgFunc.invoke(title, action)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 0, the file access request, is handled here.
        if (requestCode == 0) {
            if (allPermissionsGranted(grantResults)) {
                onFileAccessPermissionGranted()
            } else {
                showPermissionNotGrantedSnackbar();

            }
        }

    }

    private fun showPermissionNotGrantedSnackbar() {
        // The snackbar action opens this app's system settings page so the user can grant the
        // permission there.
        Snackbar.make(binding.root, R.string.permission_not_granted, Snackbar.LENGTH_LONG)
            .setAction(R.string.common_launch) { view ->
                val launchSettingsIntent = Intent()
                launchSettingsIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                launchSettingsIntent.setData(Uri.fromParts("package", packageName, null))
                startActivity(launchSettingsIntent)
            }
            .show()
    }


    /**
     * Returns false for an empty array, as when the request was interrupted, and for any result
     * other than 0, which is PERMISSION_GRANTED. For example, [0, 0] gives true and [0, -1] gives
     * false.
     */
    fun allPermissionsGranted(grantResults: IntArray): Boolean {
        if (grantResults.isNotEmpty()) {
            for (grantResult in grantResults) {
                if (grantResult != 0) {
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }


    /**
     * Reopens the picker now that access is granted, then confirms the grant with a snackbar.
     */
    private fun onFileAccessPermissionGranted() {
        launchMediaPicker()
        SnackBarUtils.showSnackBar(this@ActivityEditArticle, R.string.permission_granted, true)
    }


    companion object
}
