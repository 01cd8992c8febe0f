/*
 * Shows a bottom-sheet media picker with a grid of one album's items, an album dropdown, a camera
 * button and a next button. onCreateDialog inflates the layout and calls initViews, which restores
 * the selection from the arguments, wires the adapters and starts both loaders. Album cursors
 * arrive in onAlbumsLoaded and media cursors in onMediaLoaded. Every album choice goes through
 * showAlbum, which records the album and reloads the grid. Selection changes come back from the
 * adapter to refresh the next button and reach the SelectionProvider, and the camera button relies
 * on the permission launcher registered in onCreate.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.weldatra.advodroid.R
import com.weldatra.advodroid.mediaPicker.internal.entity.Album
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.internal.entity.SelectionSpec
import com.weldatra.advodroid.mediaPicker.internal.model.AlbumCollection
import com.weldatra.advodroid.mediaPicker.internal.model.AlbumMediaCollection
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection
import com.weldatra.advodroid.mediaPicker.internal.ui.adapter.AlbumMediaAdapter
import com.weldatra.advodroid.mediaPicker.internal.ui.adapter.AlbumsAdapter
import com.weldatra.advodroid.mediaPicker.internal.ui.widget.AlbumsSpinner
import com.weldatra.advodroid.mediaPicker.internal.ui.widget.MediaGridInset
import com.weldatra.advodroid.mediaPicker.internal.utils.PhotoMetadataUtils
import java.io.Serializable

class MediaSelectionFragment : BottomSheetDialogFragment(),
    AlbumMediaCollection.AlbumMediaCallbacks, AlbumMediaAdapter.CheckStateListener,
    AlbumMediaAdapter.OnMediaClickListener, View.OnClickListener, AlbumMediaAdapter.OnPhotoCapture,
    AlbumCollection.AlbumCallbacks, AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * Passes the current selection as a bundle to SelectedPreviewActivity, with the
         * original-enable extra fixed to false, and starts it for a result on the host activity
         * under request code 23.
         */
        private fun startPreviewActivity(
            activity: Activity,
            selectedItemCollection: SelectedItemCollection,
        ) {
            val intent =
                Intent(activity, SelectedPreviewActivity::class.java).apply {
                    putExtra("extra_default_bundle", selectedItemCollection.asBundle())
                    putExtra("extra_result_original_enable", false)
                }
            activity.startActivityForResult(intent, 23)
        }

        /**
         * The arguments are read later by initViews: "extra_album" for the first album to show,
         * and the rest by SelectedItemCollection.restoreState.
         */
        fun newInstance(args: Bundle): MediaSelectionFragment {
            val frag = MediaSelectionFragment()
            frag.arguments = args
            return frag
        }
    }

    private lateinit var mSelectedItemCollection: SelectedItemCollection
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var mAlbumsSpinner: AlbumsSpinner
    private lateinit var mFoldersAdapter: AlbumsAdapter
    /**
     * Assigned in onCreate and unregistered in onDestroyView, so it can only be launched between
     * those two calls.
     */
    lateinit var mPermissionLauncher: ActivityResultLauncher<String>

    private val albumMediaCollection = AlbumMediaCollection()
    private var snackbarHost: CoordinatorLayout? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var mAdapter: AlbumMediaAdapter
    /**
     * Starts as the album from the arguments and is replaced on each showAlbum call, so
     * onMediaClick always reports the album currently on screen.
     */
    private var album: Album? = null

    /**
     * Set only through setSelectionProvider; while it is null, selections and permission results
     * are silently dropped.
     */
    private var selectionProvider: SelectionProvider? = null
    /**
     * Filled in onAttach only when the host context implements the interface; otherwise it stays
     * null and the forwarding calls do nothing.
     */
    private var checkStateListener: AlbumMediaAdapter.CheckStateListener? = null
    private var mediaClickListener: AlbumMediaAdapter.OnMediaClickListener? = null

    private var nextButton: TextView? = null
    private var bottomToolbar: FrameLayout? = null
    private var progressContainer: View? = null
    private var progressText: TextView? = null
    private var cameraButton: View? = null
    private var folderButton: View? = null

    private val albumCollection = AlbumCollection()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe casts leave the listeners null instead of throwing when the host does not
        // implement them.
        checkStateListener = context as? AlbumMediaAdapter.CheckStateListener
        mediaClickListener = context as? AlbumMediaAdapter.OnMediaClickListener
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setSelectionProvider(selectionProvider: SelectionProvider): MediaSelectionFragment {
        this.selectionProvider = selectionProvider
        return this
    }

    private fun initViews(view: View) {
        this.album = arguments?.getParcelable("extra_album")
        // The capture tile is added only to the all-media album, and only when capture is enabled
        // in the spec.
        if (album?.isAll == true && SelectionSpec.getSpec().enableCapture) {
            album?.addCaptureItem()
        }
        // All wiring needs the host activity; with no activity the views stay unbound, and
        // onCreateDialog handles that case by dismissing.
        activity?.let { fragmentActivity ->
            mSelectedItemCollection = SelectedItemCollection(fragmentActivity).also {
                it.restoreState(arguments)
            }
            recyclerView = view.findViewById(R.id.recyclerview)

            nextButton = view.findViewById(R.id.button_next)
            bottomToolbar = view.findViewById(R.id.bottom_toolbar)
            progressContainer = view.findViewById(R.id.selection_progress_container)
            progressText = view.findViewById(R.id.selection_progress)
            cameraButton = view.findViewById<View>(R.id.pick_from_camera)?.apply {
                setOnClickListener(this@MediaSelectionFragment)
            }
            folderButton = view.findViewById<View>(R.id.pick_from_folder)?.apply {
                setOnClickListener(this@MediaSelectionFragment)
            }

            nextButton?.setOnClickListener(this)
            mFoldersAdapter = AlbumsAdapter(fragmentActivity, null, false)
            mAlbumsSpinner = AlbumsSpinner(fragmentActivity).apply {
                onItemSelectedListener = this@MediaSelectionFragment
                setAnchorView(view.findViewById(R.id.pick_from_folder))
                setAdapter(mFoldersAdapter)
            }

            // Album loading starts here, and its result reaches onAlbumsLoaded, which selects the
            // saved album position.
            albumCollection.onCreate(fragmentActivity, this@MediaSelectionFragment)
            albumCollection.load()

            mAdapter = AlbumMediaAdapter(
                fragmentActivity,
                mSelectedItemCollection,
                this@MediaSelectionFragment.recyclerView,
            ).also { adapter ->
                adapter.onPhotoCaptureListener = this@MediaSelectionFragment
                adapter.setCheckStateListener(this@MediaSelectionFragment)
                adapter.setOnMediaClickListener(this@MediaSelectionFragment)
            }
            recyclerView?.setHasFixedSize(true)
            snackbarHost = view.findViewById(R.id.snackbar_host)
            val spec = SelectionSpec.getSpec()
            // A positive fixedSpanCount is turned into a column count by PhotoMetadataUtils;
            // otherwise the spec's default is used, e.g. fixedSpanCount 0 and defaultSpanCount 3
            // give a three-column grid and a three-column inset.
            val spanCount =
                when {
                    spec.fixedSpanCount > 0 ->
                        PhotoMetadataUtils.getSpanCount(
                            fragmentActivity,
                            spec.fixedSpanCount,
                        )
                    else -> spec.defaultSpanCount
                }
            recyclerView?.layoutManager = GridLayoutManager(context, spanCount)
            val spacing = resources.getDimensionPixelSize(R.dimen.media_grid_spacing)
            recyclerView?.addItemDecoration(MediaGridInset(spanCount, spacing, false))
            recyclerView?.adapter = mAdapter

            // The media loader must be created before restore so that its results reach
            // onMediaLoaded on this fragment.
            albumMediaCollection.onCreate(fragmentActivity, this)
            albumMediaCollection.restore(album, spec.enableCapture)

            updateNextButton()

            showProgress(SelectionSpec.getSpec().showLoading)
        }

    }

    /**
     * The observer is never removed, so the runnable runs on every ON_START, and immediately if
     * the lifecycle is already started, because addObserver replays past events.
     */
    private fun Lifecycle.runOnStarted(runnable: () -> Unit) {
        addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                    runnable()
                }
            },
        )
    }

    /**
     * Zero selected items disable the next button; the "n/max" text is refreshed only when the
     * spec has no counter.
     */
    private fun updateNextButton() {
        val hasSelected = mSelectedItemCollection.count()
        nextButton?.isEnabled = hasSelected > 0
        if (!SelectionSpec.getSpec().hasCounter()) {
            updateProgressText(hasSelected)
        }
    }

    /**
     * With 2 items selected and maxSelectable 9, the text reads "2/9".
     */
    private fun updateProgressText(currentSelectedCount: Int) {
        progressText?.text =
            String.format("%d/%d", currentSelectedCount, SelectionSpec.getSpec().maxSelectable)
    }

    /**
     * Hiding sets both the container and the text to GONE, while showing only makes the container
     * visible and refreshes the text.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            progressContainer?.visibility = View.VISIBLE
            updateProgressText(mSelectedItemCollection.count())
        } else {
            progressContainer?.visibility = View.GONE
            progressText?.visibility = View.GONE
        }
    }

    /**
     * Refreshes this fragment's button first, then passes the change on to the host if it listens.
     */
    override fun onCheckStateChanged() {
        updateNextButton()
        if (checkStateListener != null) {
            checkStateListener?.onCheckStateChanged()
        }
    }

    /**
     * The cursor is handed to the spinner adapter at once, while choosing and showing the default
     * album is posted to the main looper so it runs after this callback returns.
     */
    override fun onAlbumsLoaded(cursor: Cursor) {
        mFoldersAdapter.swapCursor(cursor)
        // select default album.
        Handler(Looper.getMainLooper()).post {
            // currentSelection is the position last stored by onItemSelected, so the album shown
            // after a reload matches the spinner.
            cursor.moveToPosition(albumCollection.currentSelection())
            mAlbumsSpinner.setSelection(albumCollection.currentSelection())
            val album = Album.valueOf(cursor)
            if (album.isAll && SelectionSpec.getSpec().enableCapture) {
                album.addCaptureItem()
            }
            showAlbum(album)
        }
    }

    override fun onAlbumsReset() {
        mFoldersAdapter.swapCursor(null)
    }

    /**
     * Sends the whole current selection list, not just the changed item, to the provider.
     */
    override fun notifySelectionChanged() {
        selectionProvider?.deliverResult(mSelectedItemCollection.asList())
    }

    override fun onMediaReset() {
        mAdapter.swapCursor(null)
    }

    override fun onMediaLoaded(cursor: Cursor?) {
        mAdapter.swapCursor(cursor)
    }

    /**
     * Handles the next, folder and camera buttons by view id; any other id does nothing.
     */
    override fun onClick(v: View) {
        when {
            v.id == R.id.button_next -> {
                // The preview is started and the analytics count is reported before dismiss, while
                // the fragment still has its activity.
                startPreviewActivity(requireActivity(), mSelectedItemCollection)

                val provider = SelectionSpec.getSpec().analyticsProvider

                provider?.onSelectionCount(mSelectedItemCollection.count())
                dismiss()
            }
            v.id == R.id.pick_from_folder -> {
                mAlbumsSpinner.show(context)
            }
            v.id == R.id.pick_from_camera -> {
                // The checks run in order: a full selection shows a toast with the limit and stops
                // there; a granted camera permission delivers the current list; otherwise the
                // permission is requested and the answer is handled by the launcher set up in
                // onCreate.
                when {
                    mSelectedItemCollection.maxSelectableReached() -> {
                        Toast.makeText(
                            context,
                            context?.getString(
                                R.string.error_over_count,
                                mSelectedItemCollection.maxSelectable(),
                            ),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }

                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.CAMERA,
                    )
                        == PackageManager.PERMISSION_GRANTED -> {
                        selectionProvider?.deliverResult(mSelectedItemCollection.asList())
                    }
                    else -> {
                        mPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
            }
        }
    }

    /**
     * The launcher is registered here, during creation, because AndroidX requires
     * registerForActivityResult to be called before the fragment reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted == true) {
                    selectionProvider?.deliverResult(mSelectedItemCollection.asList())
                } else {
                    // On denial, the provider supplies the message and the action label through a
                    // callback, and the snackbar is built on the dialog's decor view; nothing is
                    // shown if the dialog has no window.
                    dialog?.window?.decorView?.let { mainView ->
                        selectionProvider?.showPermissionMessage(false) { message, confirm ->
                            val snackbar =
                                Snackbar.make(mainView, message, Snackbar.LENGTH_LONG)
                                    .setAction(confirm) {
                                        activity?.let { activity ->
                                            val intent =
                                                Intent().apply {
                                                    // The action opens this app's system details screen,
                                                    // identified by a "package" URI built from the
                                                    // host's package name.
                                                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                                    data = Uri.fromParts("package", activity.packageName, null)
                                                }
                                            activity.startActivity(intent)
                                        }
                                    }
                            snackbar.setAnchorView(R.id.snackbar_host)
                            snackbar.show()
                        }
                    }
                }
            }
    }

    /**
     * The layout is inflated first so that initViews can bind to it before it becomes the dialog's
     * content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = View.inflate(context, R.layout.fragment_media_selection, null)

        return if (activity != null) {
            initViews(root)
            super.onCreateDialog(savedInstanceState)
                .also {
                    it.setContentView(root)
                    // After setContentView, the root's parent is the bottom-sheet container; its
                    // background is made transparent and its behavior kept for onResume.
                    root.parent?.run {
                        (this as View).setBackgroundColor(
                            ContextCompat.getColor(
                                it.context,
                                android.R.color.transparent,
                            ),
                        )

                        bottomSheetBehavior = BottomSheetBehavior.from(root.parent as View)
                        // With skipCollapsed set, dragging the sheet down hides it instead of
                        // stopping at the collapsed height.
                        bottomSheetBehavior.skipCollapsed = true
                    }
                }
        } else {
            // Without an activity nothing is initialized, so the fragment dismisses itself once
            // started, and state loss is allowed because this can happen around a state save.
            lifecycle.runOnStarted {
                dismissAllowingStateLoss()
            }
            super.onCreateDialog(savedInstanceState)
        }
    }

    /**
     * Both loaders and the permission launcher are released here, matching their setup in
     * initViews and onCreate.
     */
    override fun onDestroyView() {
        albumMediaCollection.onDestroy()
        albumCollection.onDestroy()
        mPermissionLauncher.unregister()
        super.onDestroyView()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogNavBarVisible

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    /**
     * Stores the position so the next album reload re-selects it, then builds the album from the
     * spinner adapter's cursor at that row, adding the capture tile as in initViews.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long,
    ) {
        albumCollection.setStateCurrentSelection(position)
        mFoldersAdapter.getCursor().moveToPosition(position)
        val album = Album.valueOf(mFoldersAdapter.getCursor())
        if (album.isAll && SelectionSpec.getSpec().enableCapture) {
            album.addCaptureItem()
        }
        showAlbum(album)
    }

    override fun onResume() {
        super.onResume()
        // Opens the sheet fully each time the fragment resumes.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * notifyDataSetChanged redraws with the cursor the adapter already holds; the new album's
     * items arrive later through onMediaLoaded.
     */
    fun showAlbum(album: Album) {
        this.album = album
        albumMediaCollection.load(album, SelectionSpec.getSpec().enableCapture)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Serializable, so an implementation can be put in a Bundle; deliverResult receives the full
     * selected list each time.
     */
    interface SelectionProvider : Serializable, PermissionsProvider {
        fun deliverResult(items: List<Item>)
    }

    interface PermissionsProvider : Serializable {
        fun showPermissionMessage(showBtn: Boolean, snackBarMessageProvider: (String, String?) -> Unit)
    }

    override fun onMediaClick(
        album: Album?,
        item: Item,
        adapterPosition: Int,
    ) {
        // This forwards the album shown, the one last passed to showAlbum.
        mediaClickListener?.onMediaClick(this.album, item, adapterPosition)
    }
}
