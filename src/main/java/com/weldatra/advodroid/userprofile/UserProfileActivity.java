/*
 * Shows one profile, chosen from the intent in this order: the EXTRA_PROFILE_ID extra, then the
 * link's last path segment unless its host is "account", and otherwise the signed-in member's id
 * from StateManager. The adapter gets an empty profile card at once. The repository's observed
 * copy and each fetch result both fill that card through addUserProfileCardData. loadProfile runs
 * on create and on every swipe-to-refresh, and its subscriptions collect in disposables, which
 * onDestroy clears.
 */
package com.weldatra.advodroid.userprofile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.databinding.UserProfileViewModel;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.adapters.UserProfileAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

import timber.log.Timber;

/**
 * A member's profile page: the member's own (sc://profile, sc://account/{location}) or another
 * member's (sc://profile/{user_id}, sc://profiles/{user_id}, or newIntent): the offline copy,
 * kept up to date from the server and by edits (so also when the server can't be reached).
 */
public class UserProfileActivity extends AppCompatActivity {
    public static final String EXTRA_PROFILE_ID = "profile_id";

    @Inject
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
        // Injection has to happen before anything below reads profileRepository.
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
        // A null card is added before any data arrives, so the card exists for the observer and
        // the fetch to fill in.
        adapter.addUserProfileCard(null);
        // The stored copy is observed with this activity as lifecycle owner, so each change to it
        // redraws the card while the activity is alive, even when the server can't be reached.
        profileRepository.observeProfile(profileId).observe(this, copy -> adapter.addUserProfileCardData(copy.profile()));
        binding.swipeContainer.setOnRefreshListener(this::loadProfile);
        new ProfileEventsHandler(this, binding.getRoot());
        loadProfile();
    }

    private void loadProfile() {
        // Results are delivered on the main thread because both callbacks touch views; success and
        // failure both stop the refresh spinner.
        disposables.add(profileRepository.fetchProfile(profileId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    binding.swipeContainer.setRefreshing(false);
                    adapter.addUserProfileCardData(page.profile());
                }, error -> {
                    Timber.e(error, "Could not load profile %s", profileId);
                    binding.swipeContainer.setRefreshing(false);
                    // Only an IllegalStateException swaps the list for the error view; other
                    // errors leave whatever the card already shows.
                    if (error instanceof IllegalStateException) {
                        // the server answered without the profile (404: it has none)
                        binding.swipeContainer.setVisibility(View.GONE);
                        findViewById(R.id.profile_error).setVisibility(View.VISIBLE);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes of pending fetches, so their callbacks cannot reach the views after
        // the activity is gone.
        disposables.clear();
        super.onDestroy();
    }
}
