package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

/** What the fingerprint sensor (or the dialog's cancel button) said (EventBus). */
public class FingerprintVerificationEvent {
    public final ApplicationConstants.FingerprintRegistrationState mCurrentStage;

    public FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState currentStage) {
        mCurrentStage = currentStage;
    }
}
