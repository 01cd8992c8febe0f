/*
 * Builds a form over a copy of the member's profile and, on save, queues the edit as a background
 * job before leaving the screen. The profile comes from the offline store, or from the cache
 * manager when the store has none, and is cloned so that the form writes into the copy while the
 * untouched original stays for comparison at save time. Picking a photo goes through a
 * ContentPickerManager that calls back into this fragment to start activities and ask for
 * permissions. A picked image is shown at once and uploaded by its own job, apart from the save.
 */
package com.weldatra.advodroid.userprofile.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.ProfileEditFragmentViewModel;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.EditProfileJob;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob;
import com.weldatra.advodroid.provider.ProfileDao;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager;
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel;

import org.apache.commons.lang3.StringUtils;

import java.util.Collections;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Edits the member's own profile (a copy of the offline one): names, email, phone, job title,
 * dates, postal code and privacy. Save checks that both names are given, then queues an
 * EditProfileJob, which keeps the edit at once and sends it to the server. The photo picks a new
 * avatar, which an UploadProfileImageJob uploads.
 */
public class UserProfileEditFragment extends Fragment implements ContentPickerProcessor {

    @Inject
    public ApiJobManager mApiJobManager;

    @Inject
    public CacheManager mCacheManager;

    private ProfileEditFragmentViewModel binding;
    private ProfileData original;
    private ProfileData edited;
    private ContentPickerManager contentPickerManager;
    private Function0<Unit> onPermissionGranted;
    /**
     * Registered in a field initializer because AndroidX only accepts these registrations while
     * the fragment is being created. The grant callback is whatever requestPermission stored last;
     * a denial does nothing.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    onPermissionGranted.invoke();
                }
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first, since mCacheManager is read a few lines below.
        WeldaTraApplication.get(requireContext()).component().inject(this);
        original = ProfileDao.getProfileData(requireContext(), StateManager.getProfileId());
        if (original == null) {
            // Fallback used only when the offline store returns no profile for the current profile
            // id.
            original = mCacheManager.getProfileData();
        }
        try {
            // clone() declares a checked exception, so it is rethrown unchecked and the screen
            // fails rather than edit the original.
            edited = (ProfileData) original.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user_profile, container, false);
        // The form is bound to edited, which save() later reads and hands to the job.
        binding.setData(new UserEditProfileDataModel(edited, Collections.emptySet()));
        binding.setFm(getParentFragmentManager());
        // The save button is looked up by id inside the coordinator view rather than through a
        // binding field.
        binding.editProfileCoordinator.findViewById(R.id.save_profile).setOnClickListener(v -> save());
        binding.addPhoto.setOnClickListener(v -> pickAvatar());
        binding.userAvatar.setOnClickListener(v -> pickAvatar());
        return binding.getRoot();
    }

    /** The photo dialog: a picture from the library or the camera, uploaded as the new avatar. */
    private void pickAvatar() {
        // A new manager is made on each tap; onActivityResult forwards to the latest one.
        contentPickerManager = new ContentPickerManager(requireActivity(), this);
        contentPickerManager.initContentPicker(SubmitContentType.IMAGE);
        contentPickerManager.showPhotoDialog(false, ApplicationConstants.CropType.CROP_SQUARE);
    }

    @Override
    public void onContentPicked(Uri uri) {
        // A null Uri is ignored, leaving the current avatar and queuing no upload.
        if (uri == null) {
            return;
        }
        // The preview is loaded before the upload job runs, so the new picture shows while it
        // uploads.
        GlideLoader.load(requireContext(), uri.toString(), binding.userAvatar);
        String type = requireContext().getContentResolver().getType(uri);
        // When the content resolver reports no MIME type, the upload is labelled image/jpeg.
        mApiJobManager.addJobInBackground(new UploadProfileImageJob(uri.toString(), StateManager.getProgramId(),
                StateManager.getUserId(), type != null ? type : "image/jpeg"));
    }

    @Override
    public void launchIntent(@NonNull Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        contentPickerManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requestPermission(@NonNull String permission, @NonNull Function0<Unit> onGranted) {
        // Stored before launching so the launcher's callback has something to run once permission
        // is granted.
        onPermissionGranted = onGranted;
        permissionLauncher.launch(permission);
    }

    /**
     * Nothing to undo here: the preview and the upload only start in onContentPicked.
     */
    @Override
    public void onCancelled() {
    }

    @Override
    public void onContentRemoved() {
    }

    private void save() {
        // Both name fields are checked on every save, so a name filled in since the last try has
        // its error cleared with null.
        binding.inputLayoutFirstName.setError(StringUtils.isBlank(edited.getName()) ? getString(R.string.profile_name_required) : null);
        binding.inputLayoutLastName.setError(StringUtils.isBlank(edited.getLastName()) ? getString(R.string.profile_name_required) : null);
        // When edited.isIdentityUnconfirmed() is true, save stops here: no job is queued, the
        // screen stays open and any errors set above remain visible.
        if (edited.isIdentityUnconfirmed()) {
            return;
        }
        // The job is queued only when original.compareProfile(edited) returns true; otherwise the
        // screen closes without one.
        if (original.compareProfile(edited)) {
            mApiJobManager.addJobInBackground(new EditProfileJob(edited, StateManager.getProfileId()));
        }
        // Leaves the screen right after queuing, without waiting for the job to finish.
        getParentFragmentManager().popBackStack();
    }
}
