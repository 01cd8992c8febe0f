/*
 * Shows an email field prefilled from the newInstance argument. On continue, it validates the
 * field and calls lookUpPrograms on the hosting activity, passing itself so that a failed look-up
 * comes back through showError. The host must be a MultiTenantLoginActivity, because the cast in
 * onContinue fails with any other activity.
 */
package com.weldatra.advodroid.login.multitenant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.util.EventQueue;

import org.apache.commons.lang3.StringUtils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Asks for the member's email and hands it to the sign-in screen's look-up.
 */
@AndroidEntryPoint
public class MultitenantLoginRegistrationFragment extends Hilt_MultitenantLoginRegistrationFragment {
    private static final String ARG_EMAIL = "email";

    @Inject
    public EventQueue eventQueue;

    private EditText email;
    private TextView error;

    public static MultitenantLoginRegistrationFragment newInstance(String email) {
        MultitenantLoginRegistrationFragment fragment = new MultitenantLoginRegistrationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_registration, container, false);
        email = view.findViewById(R.id.email);
        error = view.findViewById(R.id.error);
        email.setText(getArguments() != null ? getArguments().getString(ARG_EMAIL) : null);
        view.findViewById(R.id.continue_button).setOnClickListener(v -> onContinue());
        return view;
    }

    private void onContinue() {
        // A false result from trigger drops the click before any validation or request.
        if (!eventQueue.trigger(EventQueue.CLICK)) {
            return;
        }
        String address = email.getText().toString().trim();
        if (StringUtils.isBlank(address)) {
            showError(R.string.common_error_bad_request);
            return;
        }
        // Clears an earlier error before the request. A failure sets it visible again through
        // showError.
        error.setVisibility(View.GONE);
        ((MultiTenantLoginActivity) requireActivity()).lookUpPrograms(address, this);
    }

    /**
     * Takes a string resource id. It is called both by local validation and by the activity's
     * error callback.
     */
    public void showError(int message) {
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }
}
