package com.weldatra.advodroid.statemanagers;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.model.Program;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app knows of the member's programs (the ones the sign-in look-up found by the member's
 * email, kept in the program cache) and of the servers it talks to.
 */
public final class AppStateManager {
    private AppStateManager() {
    }

    /** The ids of the member's programs, or null before a look-up found any. */
    public static List<String> getProgramIds() {
        List<Program> programs = CacheManager.getInstance().getProgramCache().getPrograms();
        if (programs.isEmpty()) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (Program program : programs) {
            ids.add(program.getId());
        }
        return ids;
    }

    /** Whether the member belongs to more than one program (signed in through the program list). */
    public static boolean isMultiTenant() {
        List<String> ids = getProgramIds();
        return ids != null && ids.size() > 1;
    }

    /** Whether there is another program of the member's to switch to. */
    public static boolean canSwitchPrograms() {
        return isMultiTenant();
    }

    /** The v1 API's base address (the admin API), blank when the server has none. */
    public static String getV1BaseUrl() {
        return new ServiceInfoManager(WeldaTraApplication.getInstance()).getServiceInfo().mV1ApiPath;
    }
}
