package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

/** The session guard moves to its next step (EventBus). */
public class DeviceSessionGuardEvent {
    public final ApplicationConstants.DeviceSessionManagerStage mStage;

    public DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage stage) {
        mStage = stage;
    }
}
