package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;

/**
 * Gets a program's look ready, then takes the visitor on to sign in (a guest joining, or a
 * sign-in link).
 */
public class AssetsLoadingActivity extends AppCompatActivity {
    private static final String EXTRA_PROGRAM_ID = "program_id";

    public static Intent createIntent(Context context, String programId) {
        return new Intent(context, AssetsLoadingActivity.class).putExtra(EXTRA_PROGRAM_ID, programId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization);
        String programId = getIntent().getStringExtra(EXTRA_PROGRAM_ID);
        if (programId != null) {
            AssetManager.prepareProgramAssets(this, programId);
        }
        startActivity(MultiTenantLoginActivity.newIntent(this, LoginViewController.DEFAULT_LOGIN_FLOW, ""));
        finish();
    }
}
