package com.weldatra.advodroid.login.authorization;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.util.ui.ToastUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * Signs the member in to one program (the link's "program" parameter) and then lets
 * BaseAuthorizationManager load the program, membership and profile and open the main screen.
 */
public class AuthorizationActivity extends AppCompatActivity implements BaseAuthorizationManager.AuthorizationNotificationUIInterface {
    public static final String EXTRA_EMAIL = "email";

    private BaseAuthorizationManager authorizationManager;
    private TextView status;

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
        if (StringUtils.isBlank(programId) || StringUtils.isBlank(email)) {
            startActivity(MultiTenantLoginActivity.newIntent(this, LoginViewController.DEFAULT_LOGIN_FLOW, ""));
            finish();
            return;
        }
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
        StateManager.setSession(response.getSessionId(), response.getSessionToken(), response.getProgramId(),
                response.getUserId(), response.getProfileId());
        authorizationManager.fetchConsolidatedProgramData();
    }

    @Override
    public void onAuthenticationError(ApiErrorResponse error) {
        String message = StringUtils.defaultIfBlank(error.getMessage(), getString(R.string.login_error_screen));
        ToastUtil.showToast(this, message, Toast.LENGTH_LONG);
        finish();
    }

    /** The sign-in is done; the device lock now guards the session. */
    public void onDeviceSessionGuardStart() {
        status.setText(R.string.use_fingerprint_to_verify);
    }
}
