package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.model.Program;

/**
 * Gets a program's look ready, then takes the visitor on to sign in (a guest joining, or a
 * sign-in link), or signs the member in to it (switching program).
 */
public class AssetsLoadingActivity extends AppCompatActivity {
    private static final String EXTRA_PROGRAM_ID = "program_id";
    private static final String EXTRA_SWITCH = "switch_program";

    public static Intent createIntent(Context context, String programId) {
        return new Intent(context, AssetsLoadingActivity.class).putExtra(EXTRA_PROGRAM_ID, programId);
    }

    /**
     * A program a look-up found; with switchProgram, the signed-in member is signing in to it
     * (the program becomes known once that sign-in succeeds, see AuthorizationActivity).
     */
    public static Intent createIntent(Context context, Program program, boolean switchProgram) {
        return createIntent(context, program.getId()).putExtra(EXTRA_SWITCH, switchProgram).putExtra(AuthorizationActivity.EXTRA_PROGRAM, program);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization);
        String programId = getIntent().getStringExtra(EXTRA_PROGRAM_ID);
        if (programId != null) {
            AssetManager.prepareProgramAssets(this, programId);
        }
        if (getIntent().getBooleanExtra(EXTRA_SWITCH, false)) {
            // the same member, with the same email, as the program list signs in
            startActivity(AuthorizationActivity.newIntent(this, programId, CacheManager.getInstance(this).getProfileData().getEmail())
                    .putExtra(AuthorizationActivity.EXTRA_PROGRAM, getIntent().getSerializableExtra(AuthorizationActivity.EXTRA_PROGRAM)));
        } else {
            startActivity(MultiTenantLoginActivity.newIntent(this, LoginViewController.DEFAULT_LOGIN_FLOW, ""));
        }
        finish();
    }
}
