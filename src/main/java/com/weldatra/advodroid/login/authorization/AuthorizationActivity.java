/*
 * Signs a member in to one program by email, then hands off to BaseAuthorizationManager and, when
 * the lock screen is shown, to a fingerprint check. onCreate reads the program from the intent's
 * data link and the email from an extra, and falls back to the multi-tenant sign-in when either is
 * blank. A successful authentication stores the session, keeps any looked-up program and starts
 * the program data fetch. An error shows a toast and closes the screen. showLockScreen swaps in
 * the lock layout and subscribes to fingerprint events, which either open the main screen or close
 * this one.
 */
package com.weldatra.advodroid.login.authorization;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.databinding.FingerPrintViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.biometric.FingerprintAuthenticationDialogFragment;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.ui.ToastUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Signs the member in to one program (the link's "program" parameter) and then lets
 * BaseAuthorizationManager load the program, membership and profile and open the main screen.
 */
public class AuthorizationActivity extends AppCompatActivity implements BaseAuthorizationManager.AuthorizationNotificationUIInterface {
    public static final String EXTRA_EMAIL = "email";
    // a program a look-up found (switching program): kept once the sign-in to it succeeds
    public static final String EXTRA_PROGRAM = "looked_up_program";

    private BaseAuthorizationManager authorizationManager;
    private TextView status;

    /**
     * The program id goes into the data link's program query parameter, which onCreate reads back;
     * EXTRA_PROGRAM is not set here.
     */
    public static Intent newIntent(Context context, String programId, String email) {
        return new Intent(context, AuthorizationActivity.class)
                .setData(Uri.parse("sc://update_password?program=" + programId))
                .putExtra(EXTRA_EMAIL, email);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization);
        status = findViewById(R.id.status);
        Uri uri = getIntent().getData();
        String programId = uri != null ? uri.getQueryParameter("program") : null;
        String email = getIntent().getStringExtra(EXTRA_EMAIL);
        // Without both values no sign-in can be made, so the member is sent to the default
        // multi-tenant flow and this screen closes.
        if (StringUtils.isBlank(programId) || StringUtils.isBlank(email)) {
            startActivity(MultiTenantLoginActivity.newIntent(this, LoginViewController.DEFAULT_LOGIN_FLOW, ""));
            finish();
            return;
        }
        // Created before authenticating, because the success callback calls into it.
        authorizationManager = new BaseAuthorizationManager(this, uri, new DeviceSessionGuardManager(this));
        new AuthenticationService(new ServiceInfoManager(this).getServiceInfo())
                .authenticate(programId, email, response -> onAuthenticationSuccess(response, null), new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse response) {
                        onAuthenticationError(response);
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse response) {
                        onAuthenticationError(response);
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse response) {
                        onAuthenticationError(response);
                    }
                });
    }

    @Override
    public void onAuthenticationSuccess(AuthenticationFlowResponse response, String vendorId) {
        // Stored before fetchConsolidatedProgramData is called, so the session is already in
        // StateManager when that fetch begins.
        StateManager.setSession(response.getSessionId(), response.getSessionToken(), response.getProgramId(),
                response.getUserId(), response.getProfileId());
        Program program = (Program) getIntent().getSerializableExtra(EXTRA_PROGRAM);
        // Present only when the caller added it, so a looked-up program is saved only after the
        // sign-in to it succeeds.
        if (program != null) {
            CacheManager.getInstance(this).getProgramCache().saveProgram(program);
        }
        authorizationManager.fetchConsolidatedProgramData();
    }

    @Override
    public void onAuthenticationError(ApiErrorResponse error) {
        // A blank error message falls back to the generic login error string.
        String message = StringUtils.defaultIfBlank(error.getMessage(), getString(R.string.login_error_screen));
        ToastUtil.showToast(this, message, Toast.LENGTH_LONG);
        // The screen closes on any authentication error handled here, with no retry.
        finish();
    }

    /** The sign-in is done; the device lock now guards the session. */
    public void onDeviceSessionGuardStart() {
        status.setText(R.string.use_fingerprint_to_verify);
    }

    /** The session guard: the lock screen, and the fingerprint dialog over it. */
    @Override
    public void showLockScreen(String program) {
        // Replaces this screen's layout with the lock screen through data binding.
        FingerPrintViewModel lockScreen = DataBindingUtil.setContentView(this, R.layout.session_guard_fragment);
        FingerprintIdentityModel model = new FingerprintIdentityModel();
        model.setHelpText(getString(R.string.session_guard_help));
        lockScreen.setData(model);
        // The only EventBus registration in this class; onDestroy unregisters only if this ran.
        EventBus.getDefault().register(this);
        new FingerprintAuthenticationDialogFragment().show(getFragmentManager(), "fingerprint");
    }

    /** A matching finger opens the main screen (the guard is not asked again until the app starts anew); cancel leaves. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FingerprintVerificationEvent event) {
        // Stages other than success and cancel change nothing here.
        if (event.mCurrentStage == ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_SUCCESS) {
            // Set before the main screen opens, so the app-wide flag is already true when
            // MainActivity starts.
            WeldaTraApplication.getInstance().skipKeyguardLogin = true;
            // NEW_TASK together with CLEAR_TASK empties the task, so Back from the main screen
            // does not return to the sign-in screens.
            startActivity(MainActivity.Companion.newIntent(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        } else if (event.mCurrentStage == ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_CANCEL) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Checked because registration happens only when the lock screen was shown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
