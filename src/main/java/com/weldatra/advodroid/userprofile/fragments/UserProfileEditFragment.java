package com.weldatra.advodroid.userprofile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.ProfileEditFragmentViewModel;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.EditProfileJob;
import com.weldatra.advodroid.provider.ProfileDao;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel;

import org.apache.commons.lang3.StringUtils;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Edits the member's own profile (a copy of the offline one): names, email, phone, job title,
 * dates, postal code and privacy. Save checks that both names are given, then queues an
 * EditProfileJob, which keeps the edit at once and sends it to the server.
 */
public class UserProfileEditFragment extends Fragment {

    @Inject
    public ApiJobManager mApiJobManager;

    @Inject
    public CacheManager mCacheManager;

    private ProfileEditFragmentViewModel binding;
    private ProfileData original;
    private ProfileData edited;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WeldaTraApplication.get(requireContext()).component().inject(this);
        original = ProfileDao.getProfileData(requireContext(), StateManager.getProfileId());
        if (original == null) {
            original = mCacheManager.getProfileData();
        }
        try {
            edited = (ProfileData) original.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user_profile, container, false);
        binding.setData(new UserEditProfileDataModel(edited, Collections.emptySet()));
        binding.setFm(getParentFragmentManager());
        binding.editProfileCoordinator.findViewById(R.id.save_profile).setOnClickListener(v -> save());
        return binding.getRoot();
    }

    private void save() {
        binding.inputLayoutFirstName.setError(StringUtils.isBlank(edited.getName()) ? getString(R.string.profile_name_required) : null);
        binding.inputLayoutLastName.setError(StringUtils.isBlank(edited.getLastName()) ? getString(R.string.profile_name_required) : null);
        if (edited.isIdentityUnconfirmed()) {
            return;
        }
        if (original.compareProfile(edited)) {
            mApiJobManager.addJobInBackground(new EditProfileJob(edited, StateManager.getProfileId()));
        }
        getParentFragmentManager().popBackStack();
    }
}
