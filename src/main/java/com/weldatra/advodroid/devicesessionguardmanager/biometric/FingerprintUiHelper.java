/*
 * Turns fingerprint sensor callbacks into EventBus posts. startListening begins an authentication
 * with this object as the callback, and the success, failure, help and lockout callbacks each post
 * one FingerprintVerificationEvent whose stage names the outcome. stopListening cancels the
 * running authentication through the CancellationSignal it keeps and clears it. Until it is
 * called, the sensor keeps listening and events keep coming.
 */
package com.weldatra.advodroid.devicesessionguardmanager.biometric;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.weldatra.advodroid.ApplicationConstants.FingerprintRegistrationState;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens to the fingerprint sensor while the verify dialog shows, and tells what it says as a
 * FingerprintVerificationEvent.
 */
public class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback {
    private final DeviceSessionGuardManager mDeviceSessionGuardManager;
    /**
     * Non-null only between startListening and stopListening. A new signal is made per
     * authentication, since a cancelled signal stays cancelled.
     */
    private CancellationSignal mCancellationSignal;

    public FingerprintUiHelper(DeviceSessionGuardManager deviceSessionGuardManager) {
        mDeviceSessionGuardManager = deviceSessionGuardManager;
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        FingerprintManager fingerprintManager = mDeviceSessionGuardManager.getFingerprintManager();
        // With no sensor service, no hardware or no enrolled finger, nothing starts and no event
        // is posted, so listeners hear nothing from the sensor.
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
            return;
        }
        mCancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(cryptoObject, mCancellationSignal, 0, this, null);
    }

    public void stopListening() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        EventBus.getDefault().post(new FingerprintVerificationEvent(FingerprintRegistrationState.FINGERPRINT_SUCCESS));
    }

    @Override
    public void onAuthenticationFailed() {
        // A finger was read but not recognised. The sensor keeps listening, so one session can
        // post several FAIL events.
        EventBus.getDefault().post(new FingerprintVerificationEvent(FingerprintRegistrationState.FINGERPRINT_FAIL));
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // Help messages are recoverable prompts. helpCode and helpString are dropped, so the event
        // carries only the HELP stage.
        EventBus.getDefault().post(new FingerprintVerificationEvent(FingerprintRegistrationState.FINGERPRINT_HELP));
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // too many tries: the sensor pauses (30 s), or stays off until the device's lock is used
        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
            EventBus.getDefault().post(new FingerprintVerificationEvent(FingerprintRegistrationState.FINGERPRINT_TIMEOUT));
        } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
            // Every other error code, including the cancel error that stopListening causes, posts
            // no event.
            EventBus.getDefault().post(new FingerprintVerificationEvent(FingerprintRegistrationState.FINGERPRINT_LOCKOUT));
        }
    }
}
