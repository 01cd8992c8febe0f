package com.weldatra.advodroid.statemanagers;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ServiceInfoManager;

/**
 * What the app knows of the servers it talks to.
 */
public final class AppStateManager {
    private AppStateManager() {
    }

    /** The v1 API's base address (the admin API), blank when the server has none. */
    public static String getV1BaseUrl() {
        return new ServiceInfoManager(WeldaTraApplication.getInstance()).getServiceInfo().mV1ApiPath;
    }
}
