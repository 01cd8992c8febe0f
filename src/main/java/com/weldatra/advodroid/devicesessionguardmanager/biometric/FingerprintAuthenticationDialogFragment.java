/*
 * Shows a non-cancelable dialog that asks for a fingerprint and reacts to
 * FingerprintVerificationEvent posts on EventBus. Between onResume and onPause it is registered on
 * the bus and FingerprintUiHelper listens for a finger; onPause undoes both and cancels any
 * countdown. Success, cancel and unknown stages close the dialog, help and fail show a retry
 * prompt, and a timeout pauses scanning for thirty seconds before listening again. A lockout is
 * saved in StateManager and a KEYGUARD_LOGIN_SETUP event is posted before the dialog closes. The
 * dialog text lives in a VerifyFingerprintModel bound to the layout.
 */
package com.weldatra.advodroid.devicesessionguardmanager.biometric;

import android.app.DialogFragment;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.databinding.VerifyFingerprintViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel;
import com.weldatra.advodroid.events.DeviceSessionGuardEvent;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A dialog which uses fingerprint APIs to authenticate the user.
 */
public class FingerprintAuthenticationDialogFragment extends DialogFragment {

    private VerifyFingerprintModel mData;
    private FingerprintUiHelper mFingerPrintUiHelper;
    private DeviceSessionGuardManager mDeviceSessionGuardManager;
    private VerifyFingerprintViewModel mViewBinder;
    private CountDownTimer mCountDownTimer;

    /**
     * Runs on the main thread, so it can change bound text and dismiss directly; events only
     * arrive while registered, between onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FingerprintVerificationEvent event) {
        if (event.mCurrentStage.equals(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_SUCCESS)) {
            dismiss();
        } else if (event.mCurrentStage.equals(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_CANCEL)) {
            dismiss();
        } else if (event.mCurrentStage.equals(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_HELP) ||
                event.mCurrentStage.equals(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_FAIL)) {
            mData.setDialogText(getString(R.string.try_again));
        } else if (event.mCurrentStage.equals(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_TIMEOUT)) {
            startCountDownTimer();
        } else if (event.mCurrentStage.equals(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_LOCKOUT)) {
            // The lockout flag is saved before the keyguard login setup event is posted, so
            // handlers of that event can already read it.
            StateManager.setFingerPrintLockoutState(getActivity(), true);
            EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.KEYGUARD_LOGIN_SETUP));
            dismiss();
        } else {
            // Any stage not matched above also closes the dialog.
            dismiss();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with no parent and not attached; the dialog hosts the returned root.
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.verify_fingerprint, null, false);
        mData = new VerifyFingerprintModel();
        mData.setDialogText(getString(R.string.use_fingerprint_to_verify));

        // The manager and helper are created here, before onResume uses the helper.
        mDeviceSessionGuardManager = new DeviceSessionGuardManager(getActivity());
        mFingerPrintUiHelper = new FingerprintUiHelper(mDeviceSessionGuardManager);

        mViewBinder.setData(mData);
        // Back presses and outside taps do not close it; only the events handled in onEvent do,
        // such as the cancel button posting FINGERPRINT_CANCEL.
        setCancelable(false);
        return mViewBinder.getRoot();
    }


    @Override
    public void onPause() {
        // Cancelling the timer here stops onFinish from restarting listening while the dialog is
        // paused.
        EventBus.getDefault().unregister(this);
        mFingerPrintUiHelper.stopListening();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // Listening starts again on each resume, after the bus registration above.
        mFingerPrintUiHelper.startListening(null);
    }

    /**
     * The timer is built once and reused on each timeout: thirty seconds total with one-second
     * ticks. Each tick shows whole seconds left by integer division, for example 29500 ms becomes
     * 29. Scanning stops before the timer starts; onFinish restores the prompt and listens again.
     */
    private void startCountDownTimer() {
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(30000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    mData.setDialogText(getString(R.string.to_many_failed_attempts, millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    mData.setDialogText(getString(R.string.use_fingerprint_to_verify));
                    mFingerPrintUiHelper.startListening(null);
                }
            };
        }
        mFingerPrintUiHelper.stopListening();
        mCountDownTimer.start();
    }
}
