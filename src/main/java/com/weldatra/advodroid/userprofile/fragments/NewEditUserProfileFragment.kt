/*
 * Hosts the edit-profile form. In onCreate it creates a placeholder data model, sets up avatar
 * picking, registers the permission launchers and asks the view model to load the profile. Once
 * the view exists, the observers replace mDataModel with each loaded model and bind it to the
 * layout, and the fragment serves as the layout's action listener for date, option, focus and
 * edit-field events. submitProfile queues an avatar upload job and sends only the changed fields.
 * The save result then either finishes the activity or shows an error. Picked or removed avatars
 * go into mDataModel, which is what makes an avatar change detectable.
 */
package com.weldatra.advodroid.userprofile.fragments

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.PermissionManager
import com.weldatra.advodroid.R
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.api.network.ErrorHandler
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.databinding.FragmentEditUserProfileBinding
import com.weldatra.advodroid.events.DatePickerEvent
import com.weldatra.advodroid.job.ApiJobManagerHandler
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob
import com.weldatra.advodroid.security.PermissionsActivityContract
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPicker
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import com.weldatra.advodroid.ui.common.DatePickerFragment
import com.weldatra.advodroid.userprofile.EditActivityContract
import com.weldatra.advodroid.userprofile.adapters.SearchAdapter
import com.weldatra.advodroid.userprofile.data.Field
import com.weldatra.advodroid.userprofile.data.Option
import com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel
import com.weldatra.advodroid.util.DateUtil
import com.weldatra.advodroid.util.UserUtils
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.SnackBarUtils
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

import timber.log.Timber

/**
 * Hilt fills the three injected fields when the fragment attaches, so they are ready before
 * onCreate and before any callback below uses them.
 */
@AndroidEntryPoint
class NewEditUserProfileFragment : Hilt_NewEditUserProfileFragment(),
    EditProfileActionListener, DatePickerFragment.DateEventListener {

    @Inject
    lateinit var mCacheManager: CacheManager

    @Inject
    lateinit var mApiJobManagerHandler: ApiJobManagerHandler

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The returned field is only logged here, and a null result,
     * such as a cancelled edit, is ignored.
     */
    private val editLauncher = registerForActivityResult(EditActivityContract()) { field ->
        field?.let {
            Timber.d("${field.key()}updated")
        }
    }
    lateinit var mPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * The input pairs a permission with the action to run once it is granted. The result callback
     * in onCreate gets the same action back and calls it only when the permission was granted.
     */
    lateinit var mCameraPermissionLauncher: ActivityResultLauncher<Pair<String, () -> Unit>>

    lateinit var mViewBinder: FragmentEditUserProfileBinding
    /**
     * Starts as an empty model in onCreate and is replaced by every emission of dataModelLiveData,
     * so reads before the first load see profileData() as null.
     */
    lateinit var mDataModel: UserEditProfileDataModel
    lateinit var mViewModel: EditUserProfileViewModel

    /**
     * Holds only the discard-changes dialog, so onPause can dismiss it.
     */
    private var alertDialog: AlertDialog? = null
    lateinit var mContentPickerManager: ContentPickerManager

    private var progressDialog: ProgressDialog? = null
    /**
     * Any earlier dialog is dismissed first, so a retried save from the timeout snackbar does not
     * stack dialogs. It cannot be cancelled, so the user stays put until the save result observer
     * or saveProfile's empty branch dismisses it.
     */
    private fun showProgress() {
        dismissProgress()
        progressDialog = ProgressDialog(activity)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage(getString(R.string.awaiting_awesomeness))
        progressDialog?.show()
    }

    private fun dismissProgress() {
        progressDialog?.dismiss()
    }

    private fun hasChanges() = mViewModel.isAvatarChanged() || mViewModel.areFieldsChanged()

    fun showPhotoError() {
        Toast.makeText(activity, R.string.could_not_retrieve_photo_, Toast.LENGTH_SHORT).show()
    }

    fun isInputValid() = isValidationEnabled()

    fun isValidationEnabled() = true

    /**
     * Works only once a profile has loaded. The avatar goes up as a separate background job and
     * the fields go through saveProfile, so the two requests run on their own. If only the avatar
     * changed, the job is queued and saveProfile finishes the activity at once. If the check
     * fails, only an error tracking event is sent and nothing is saved.
     */
    fun submitProfile() {
        if (isInputValid() && mDataModel.profileData() != null) {
            if (mViewModel.isAvatarChanged()) {
                // Assumes avatarUri() is set whenever isAvatarChanged() is true. The MIME type
                // comes from the content resolver, and image/jpeg is used when the resolver cannot
                // tell.
                mApiJobManagerHandler.jobManager()
                    .addJobInBackground(
                        UploadProfileImageJob(
                            mDataModel.avatarUri().toString(),
                            StateManager.getProgramId(),
                            StateManager.getUserId(),
                            requireContext().contentResolver.getType(mDataModel.avatarUri()!!) ?: "image/jpeg"
                        )
                    )
            }
            saveProfile()
        } else {
            FeedTrackEvent("personal_profile", "ADV:Profile:Edit:error", StateManager.programId())
                .also {
                    it.putErrorType("validateAll error")
                    it.putErrorMessage("missing field or wrong format of input")
                    CommonTrackingUtil.track(it)
                }
        }
    }

    /**
     * Only fields the view model reports as changed are sent. When none changed, the progress
     * dialog is closed and the activity finishes without a request. The timeout snackbar in the
     * save observer also calls this method to retry.
     */
    private fun saveProfile() {
        UIUtil.hideKeyboard(activity)
        showProgress()
        val map = mViewModel.changedFields()
        if (map.isNotEmpty()) {
            mViewModel.updateProfile(StateManager.getUserId(), StateManager.getProfileId(), map)
        } else {
            dismissProgress()
            activity?.finish()
        }
    }

    /**
     * Update the Avatar on the screen. It adds an avatar relative to its imageUri.
     * @param imageUri Address (file:// or content://) of the new avatar.
     */
    private fun loadAvatar(imageUri: String?) {
        // A failure while loading the image is caught and shown as a short toast, so a bad picked
        // file leaves the current avatar in place without ending the screen.
        try {
            UserUtils.loadAvatar(
                mViewBinder.userAvatar,
                mDataModel.profileData()?.profile()?.userAvatarInfo,
                imageUri
            )
        } catch (e: Exception) {
            e.printStackTrace()
            showPhotoError()
        }

    }

    /**
     * Returns true when there are unsaved avatar or field changes and a confirmation dialog was
     * shown; "yes" finishes the activity and "no" just closes the dialog. Returns false when
     * nothing changed, so the caller can go on without asking.
     */
    override fun confirmDiscardChanges(): Boolean {
        if (hasChanges()) {
            val alertDialogBuilder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            alertDialogBuilder.apply {
                setTitle(R.string.discard_edit_profile)
                setMessage(R.string.discard_edit_profile_text)
                setPositiveButton(R.string.yes) { dialog, _ ->
                    dialog.dismiss()
                    requireActivity().finish()
                }
                setNeutralButton(R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }
            }
            alertDialog = alertDialogBuilder.show()
            return true
        }
        return false
    }

    /**
     * A null event is ignored. A cleared event stores an empty string, and any other event becomes
     * the chosen day at midnight in yyyy-MM-dd, the same pattern showDatePicker passes to the
     * picker for the current value.
     */
    override fun onDatePickerEvent(event: DatePickerEvent?, field: Field?) {
        event ?: return
        val date = if (!event.isCleared()) {
            val cal = Calendar.getInstance()
            cal.set(event.year(), event.month(), event.day(), 0, 0)
            // set(year, month, day, hour, minute) keeps the seconds from the current time, so they
            // are zeroed here; the format pattern drops them anyway.
            cal.set(Calendar.SECOND, 0)
            DateUtil.formatDate(cal.time, "yyyy-MM-dd")
        } else {
            ""
        }

        // The raw value is written first because the display value comes from the field through
        // the shared formatter. notifyChange then refreshes the bound views, and a null field
        // means nothing is updated.
        field?.apply {
            updateValue(date)
            updateDisplayValue(UserUtils.fieldValueFormatter.invoke(this))
            notifyChange()
        }
    }

    /**
     * Helper method to check if user has custom avatar and not default avatar
     * @return `true` if user has custom avatar else `false`
     */
    fun hasCustomAvatar(): Boolean {
        val avatarUrl = mDataModel.profileData()?.profile()?.userAvatarInfo?.url
        val avatarInfo = mDataModel.profileData()?.profile()?.userAvatarInfo
        if (avatarUrl.isNullOrBlank() || avatarInfo == null || avatarInfo.isDefaultAvatar()) {
            val imageAbsolutePath = mDataModel.avatarUri()?.path
            if (imageAbsolutePath == null || imageAbsolutePath.contains("default_avatar")) {
                return false
            }
            if (mDataModel.avatarUri()?.path.isNullOrBlank()) {
                return false
            }
        }
        return true
    }

    override fun onFocusChanged(view: View, hasFocus: Boolean, field: Field) {
        Timber.d("checked")
        // Stores the focus flag itself as the field's value, the text "true" or "false".
        field.updateValue("$hasFocus")
    }

    /**
     * fieldResultCode becomes the picker's request code, which onDateEvent later uses to find the
     * field again by position. The listener is passed straight through, so the caller decides who
     * receives the picked date.
     */
    override fun showDatePicker(field: Field?, fieldResultCode: Int, listener: DatePickerFragment.DateEventListener) {
        DatePickerFragment.newInstance(
            fieldResultCode, field?.value(),
            "yyyy-MM-dd",
            true, listener
        ).show(childFragmentManager, "datePicker")
    }

    /**
     * A date picker rebuilt after the screen was recreated has lost its listener and reports here;
     * its request code is the field's place in the form.
     */
    override fun onDateEvent(event: DatePickerEvent) {
        // getOrNull turns an out-of-range request code into a null field, and onDatePickerEvent
        // then changes nothing.
        onDatePickerEvent(event, mDataModel.fields().getOrNull(event.requestCode()))
    }

    /**
     * Shows the field's options in a searchable list. For optional fields a placeholder option
     * carrying the field's placeholder text is put at index 0 of the field's own options list, so
     * the user can pick it to leave the field without a chosen option. Because that list is
     * changed in place, the dismiss listener removes the placeholder again; otherwise every
     * opening would add another one.
     */
    override fun launchOptionPickerDialog(field: Field) {
        Timber.d("${field.key()}clicked")
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(field.label())
        builder.setNegativeButton(R.string.dismiss) { _, _ ->
           // no-op
        }
        val alertLayout = layoutInflater.inflate(R.layout.alert_search_in_list, null)
        // The cast means the adapter and this method work on the same list object that the field
        // holds.
        val options = field.options() as ArrayList<Option>
        val optionPlaceholder = Option().apply {
             updateLabel(field.placeholder())
        }
        if (!field.isRequired())  {
            options.add(0, optionPlaceholder)
        }
        val listAdapter = SearchAdapter(options)
        val listSearch = alertLayout.findViewById<RecyclerView>(R.id.alert_list_search)!!
        val searchEt = alertLayout.findViewById<SearchView>(R.id.alert_search_et)!!
        listSearch.adapter = listAdapter
        listSearch.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        searchEt.setOnQueryTextListener(OptionQueryTextListener(listAdapter))
        builder.setView(alertLayout)
        val dialog = builder.create()
        // Keeps the keyboard hidden when the dialog opens, so the list is visible until the user
        // taps the search box.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        dialog.show()
        // A selection writes the label as display value and the option's value as raw value,
        // notifies the bindings, then dismisses. For optional fields that dismissal also triggers
        // the placeholder removal below.
        listAdapter.registerOnOptionSelectedListener(object : SearchAdapter.OnOptionSelectedListener {
            override fun onOptionSelected(selectedOption: Option) {
                field.apply {
                    updateDisplayValue(selectedOption.label())
                    updateValue(selectedOption.value())
                    notifyChange()
                }
                dialog.dismiss()
                Timber.d("${field.value()}selected")
            }
        })
        // Only optional fields got the placeholder, so only they need the cleanup on dismiss.
        if (!field.isRequired()) {
            dialog.setOnDismissListener {
                // remove the placeholder option after dismiss
                (field.options() as ArrayList<Option>).remove(optionPlaceholder)
            }
        }
    }

    override fun onFieldUpdated(field: Field) {
        Timber.d("${field.key()}updated")
    }

    override fun onEditField(field: Field) {
        editLauncher.launch(field)
    }

    /**
     * Filters the adapter on every keystroke. Returning true from submit marks the query as
     * handled, so SearchView does not start its default search action.
     */
    private class OptionQueryTextListener(private val listAdapter: SearchAdapter) : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            listAdapter.filter(newText)
            return true
        }
    }

    companion object {
        fun newInstance() = NewEditUserProfileFragment()
    }

    /**
     * The library, camera and 8763 request codes are forwarded to the content picker manager,
     * which starts its intents through launchIntent below. Results with any other code are ignored
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ContentPicker.LIBRARY_REQUEST,
            ContentPicker.CAMERA_REQUEST,
            8763 -> {
                mContentPickerManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Order matters: the placeholder data model must exist before the content picker callbacks
     * touch it. Both launchers are registered here because registration has to happen before the
     * fragment is started. The profile load starts before the view exists, and its result reaches
     * the LiveData observers attached in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataModel = UserEditProfileDataModel()
        setupContentPicker()
        mViewModel = ViewModelProvider(this).get(EditUserProfileViewModel::class.java)
        mViewModel.loadProfile(StateManager.programId(), StateManager.getProfileId())
        // The contract's result is split into the grant flag and the action from the request. On
        // denial a snackbar offers to open this app's page in system settings, where the
        // permission can be granted by hand.
        mCameraPermissionLauncher = registerForActivityResult(
            PermissionsActivityContract()
        ) { (isGranted, openCamera) ->
            if (isGranted) {
                openCamera.invoke()
            } else {
                Snackbar.make(mViewBinder.profileContainer, R.string.permission_not_granted, Snackbar.LENGTH_LONG)
                    .apply {
                        setAction(
                            "Launch"
                        ) {
                            Intent().apply {
                                action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                data = Uri.fromParts("package", activity?.packageName, null)
                            }.also { intent ->
                                activity?.startActivity(intent)
                            }
                        }
                        show()
                    }
            }
        }

        // Below API 34 every requested permission must be granted. From API 34 only
        // READ_MEDIA_VISUAL_USER_SELECTED decides, so partial photo access counts. For example,
        // the result {READ_MEDIA_IMAGES=false, READ_MEDIA_VISUAL_USER_SELECTED=true} is a denial
        // under the first rule but opens the photo dialog under the second.
        mPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            run {
                if (permissions.isNotEmpty()) {
                    val granted = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        permissions.entries.all { it.value }
                    } else {
                        ContextCompat.checkSelfPermission(requireContext(),
                            android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) ==
                            PackageManager.PERMISSION_GRANTED
                    }
                    if (granted) {
                        mContentPickerManager.showPhotoDialog(hasCustomAvatar(),
                            ApplicationConstants.CropType.CROP_SQUARE)
                        Snackbar.make(mViewBinder.profileContainer, R.string.permission_granted, Snackbar.LENGTH_SHORT).show()
                        // Returns from run so the denial snackbar below is skipped after a grant.
                        return@run
                    }
                }
                // an empty result counts as denied as well
                Snackbar.make(mViewBinder.profileContainer, R.string.permission_not_granted, Snackbar.LENGTH_LONG)
                    .apply {
                        setAction(
                            "Launch"
                        ) {
                            Intent().apply {
                                action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                data = Uri.fromParts("package", activity?.packageName, null)
                            }.also { intent ->
                                activity?.startActivity(intent)
                            }
                        }
                        show()
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding created here is read by the observers and by the permission and picker
        // callbacks, so those callbacks expect the view to exist when they run.
        mViewBinder = FragmentEditUserProfileBinding.inflate(inflater, container, false)
        return mViewBinder.root
    }

    /**
     * The launchers are unregistered and the progress dialog closed before the view model is
     * disposed, so no callback or dialog outlives the fragment.
     */
    override fun onDestroy() {
        mPermissionLauncher.unregister()
        editLauncher.unregister()
        mCameraPermissionLauncher.unregister()
        dismissProgress()
        mViewModel.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        alertDialog?.dismiss()
        super.onPause()
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop with the view and are attached
     * again when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }
    /**
     * Needs an activity, so it is called from onCreate. A picked URI is stored in the data model,
     * and the avatar is drawn through a post on the root view, so the drawing runs on the next
     * pass of the view's message queue. A null URI only shows an error toast. Removing content
     * clears both the stored URL and the picked URI, then draws with no image. Intents are started
     * from this fragment so their results come back to onActivityResult.
     */
    fun setupContentPicker() {
        mContentPickerManager = ContentPickerManager(requireActivity(), object : ContentPickerProcessor {
            override fun onContentPicked(uri: Uri?) {
                uri?.let {
                    mDataModel.updateAvatarUri(it)
                    mViewBinder?.let {bindingRef ->
                        bindingRef.root.post {
                            loadAvatar(uri.toString())
                        }
                    }
                } ?: Toast.makeText(activity, R.string.error_loading_image, Toast.LENGTH_SHORT)
                    .show()
            }

            override fun requestPermission(permission: String, onSuccessAction:() -> Unit) {
                mCameraPermissionLauncher.launch(permission to onSuccessAction)
            }

            override fun onContentRemoved() {
                mDataModel.profileData()?.profile()?.userAvatarInfo?.setUrl("")
                mDataModel.updateAvatarUri(null)
                loadAvatar(null)
            }

            override fun launchIntent(intent: Intent, requestcode: Int) {
                startActivityForResult(intent, requestcode)
            }
        })
        mContentPickerManager.initContentPicker(SubmitContentType.IMAGE)
    }

    /**
     * Does nothing until a profile has loaded. The permissions asked for depend on the Util
     * version checks. Under isAndroid14OrAbove both media permissions are requested only while
     * READ_MEDIA_VISUAL_USER_SELECTED is missing, and otherwise the map stays empty. Under
     * isAndroid13OrAbove alone it asks for READ_MEDIA_IMAGES, and otherwise
     * WRITE_EXTERNAL_STORAGE. A grant reported by PermissionManager opens the square-crop photo
     * dialog, the same way the launcher callback in onCreate does.
     */
    override fun onSubmit() {
        if (mDataModel.profileData() != null) {
            val requiredPermissions: MutableMap<String, String> = HashMap()
            if (Util.isAndroid13OrAbove()) {
                if (Util.isAndroid14OrAbove()) {
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requiredPermissions[android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED] =
                            getString(R.string.write_to_external_storage)
                        requiredPermissions[android.Manifest.permission.READ_MEDIA_IMAGES] =
                            getString(R.string.write_to_external_storage)
                    }
                } else {
                    requiredPermissions[android.Manifest.permission.READ_MEDIA_IMAGES] =
                        getString(R.string.write_to_external_storage)
                }
            } else {
                requiredPermissions[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] =
                    getString(R.string.write_to_external_storage)
            }

            PermissionManager.requestPermissions(
                requiredPermissions, getString(R.string.file_access),
                getString(
                    R.string.file_access_permission_description,
                    getString(R.string.app_name)
                ), R.drawable.permissions_file,
                0, object : PermissionManager.PermissionGrantedCallback {
                override fun onPermissionGranted(requestCode: Int) {
                    mContentPickerManager.showPhotoDialog(hasCustomAvatar(),
                        ApplicationConstants.CropType.CROP_SQUARE)
                }

                override fun onPermissionDenied(requestCode: Int) {
                    Snackbar.make(
                        mViewBinder.profileContainer,
                        resources.getString(R.string.write_to_external_storage_denied),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }, mPermissionLauncher, requireActivity())
        }
    }

    /**
     * Each profile emission replaces mDataModel, sends a tap tracking event, rebinds the layout
     * and, once profile data is present, switches the multi-state view to state 0. A null save
     * result means success: a toast is shown and the activity finishes. A non-null result goes
     * through the error handler.
     */
    fun initObservers() {
        mViewModel.dataModelLiveData()
            .observe(viewLifecycleOwner, Observer { data ->
                mDataModel = data
                CommonTrackingUtil.track(FeedTrackEvent(
                    "personal_profile",
                    "ADV:Profile:Edit:tap",
                    mDataModel.profileData()?.programId()
                ))
                mViewBinder.setDataModel(mDataModel)
                mViewBinder.setActionListener(this)
                data.profileData()?.let {
                    mViewBinder.multiStateView.setViewState(0)
                }
            })

        mViewModel.saveResultLiveData()
            .observe(viewLifecycleOwner, Observer {
                dismissProgress()
                it?.let { response ->
                    errorHandler.handleError(response) {errorResponse ->
                        when (errorResponse.code) {
                            // Code 1000 shows the offline snackbar, and code 1001 offers a retry
                            // that runs saveProfile again, which shows the progress dialog again.
                            1000 -> {
                                SnackBarUtils.showOfflineSnackBar(activity, false, false)
                            }
                            1001 -> {
                                SnackBarUtils.showTimeoutSnackBar(activity) {
                                    saveProfile()
                                }
                            }
                            1002 -> {
                                if (errorResponse.hasErrors()) {
                                    // Only the title of the first error in the response is shown,
                                    // even when several are returned.
                                    SnackBarUtils.showError(activity, (errorResponse.errors()[0] as ApiErrorResponse.Error).getTitle(), false)
                                } else
                                    ToastUtil.showError(R.string.api_404_error)
                                FeedTrackEvent(
                                    "personal_profile",
                                    "ADV:Profile:Edit:error",
                                    StateManager.programId()
                                ).also {
                                    CommonTrackingUtil.track(it)
                                    CommonTrackingUtil.trackApiError(it, response)
                                    // The same error event is always tracked generically and as an
                                    // API error, then once more under either the new-user or the
                                    // existing-user error, depending on the loaded profile.
                                    if (mDataModel.profileData()?.profile()?.isNewUser() == true)
                                        CommonTrackingUtil.trackNewUserError(it.eventName(), it.properties())
                                    else
                                        CommonTrackingUtil.trackUserError(it.eventName(), it.properties())
                                }
                            } else -> {
                                ToastUtil.showError(R.string.api_404_error)
                            }
                        }
                    }
                } ?: run {
                    ToastUtil.showMessage(R.string.profile_saved)
                    activity?.finish()
                }
            })
        // Load failures with code 1001 offer a retry that reloads the same program and profile.
        // Every other code shows the generic error toast.
        mViewModel.loadErrorLiveData()
            .observe(viewLifecycleOwner, Observer {
                errorHandler.handleError(it) {errorResponse ->
                    if (errorResponse.code == 1001) {
                        SnackBarUtils.showTimeoutSnackBar(activity) {
                            mViewModel.loadProfile(StateManager.programId(), StateManager.getProfileId())
                        }
                    } else {
                        ToastUtil.showError(R.string.api_404_error)
                    }
                }
            })
    }
}
