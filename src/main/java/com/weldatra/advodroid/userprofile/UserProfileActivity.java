package com.weldatra.advodroid.userprofile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.databinding.UserProfileViewModel;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.provider.ProfileDao;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * A member's profile page: the member's own (sc://profile, sc://account/{location}) or another
 * member's (sc://profile/{user_id}, sc://profiles/{user_id}, or newIntent). It shows the offline
 * copy at once, then the server's profile, which it keeps as the new offline copy.
 */
public class UserProfileActivity extends AppCompatActivity {
    public static final String EXTRA_PROFILE_ID = "profile_id";

    public ProfileRepository profileRepository;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private UserProfileViewModel binding;
    private UserProfileAdapter adapter;
    private String profileId;

    public static Intent newIntent(Context context, String profileId) {
        return new Intent(context, UserProfileActivity.class).putExtra(EXTRA_PROFILE_ID, profileId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(this).component().inject(this);
        profileId = getIntent().getStringExtra(EXTRA_PROFILE_ID);
        Uri link = getIntent().getData();
        if (profileId == null && link != null && !"account".equals(link.getHost())) {
            profileId = link.getLastPathSegment();
        }
        if (profileId == null) {
            profileId = StateManager.getProfileId();
        }
        binding = DataBindingUtil.setContentView(this, R.layout.user_profile);
        adapter = new UserProfileAdapter(profileId, new BaseArticleCardClickHandler(this, null, "profile", profileId), this);
        binding.userdata.setLayoutManager(new LinearLayoutManager(this));
        binding.userdata.setAdapter(adapter);
        adapter.addUserProfileCard(ProfileDao.getProfileData(this, profileId));
        binding.swipeContainer.setOnRefreshListener(this::loadProfile);
        new ProfileEventsHandler(this, binding.getRoot());
        loadProfile();
    }

    private void loadProfile() {
        disposables.add(profileRepository.fetchProfile(profileId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    binding.swipeContainer.setRefreshing(false);
                    ProfileDao.insertOrUpdateProfileData(page.profile());
                    adapter.addUserProfileCardData(page.profile());
                }, error -> {
                    Timber.e(error, "Could not load profile %s", profileId);
                    binding.swipeContainer.setRefreshing(false);
                    adapter.addUserProfileCardData(ProfileDao.getProfileData(this, profileId));
                }));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
