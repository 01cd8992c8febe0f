/*
 * Hosts the profile edit form and sends the screen's Save button and the Back key to it. form()
 * looks the fragment up by container id on every call, so it always gets the instance the fragment
 * manager currently holds, including one restored after recreation.
 */
package com.weldatra.advodroid.userprofile;

import android.os.Bundle;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.userprofile.fragments.NewEditUserProfileFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Edits the member's own profile: the edit form (NewEditUserProfileFragment) under its title and
 * Save. Back with unsaved changes asks whether to drop them.
 */
@AndroidEntryPoint
public class UserProfileEditActivity extends Hilt_UserProfileEditActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile_edit_activity);
        // On recreation the fragment manager restores the form itself, so the form is added only
        // on first creation; commitNow makes it findable at once.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.edit_profile_container, NewEditUserProfileFragment.Companion.newInstance())
                    .commitNow();
        }
        findViewById(R.id.save_profile).setOnClickListener(v -> form().submitProfile());
    }

    private NewEditUserProfileFragment form() {
        return (NewEditUserProfileFragment) getSupportFragmentManager().findFragmentById(R.id.edit_profile_container);
    }

    @Override
    public void onBackPressed() {
        // A true result from confirmDiscardChanges means the form is handling Back itself, so the
        // activity stays open.
        if (!form().confirmDiscardChanges()) {
            super.onBackPressed();
        }
    }
}
