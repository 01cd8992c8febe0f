/*
 * When the app's own package is replaced, the receiver clears the stored device token and starts
 * RegistrationIntentService to obtain a new one. If a session id is stored, it also writes a
 * default BootStrapResponse(false) when the saved bootstrap JSON is blank. It recopies program
 * drawables when the program background drawable cannot be found.
 */
package com.weldatra.advodroid.receivers;

import android.content.Context;
import android.content.Intent;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.service.RegistrationIntentService;
import com.weldatra.advodroid.util.JsonUtil;

import org.apache.commons.lang3.StringUtils;

public class PackageReplacedReceiver extends WakefulBroadcastReceiver{

    @Override
    public void onReceive(Context c, Intent intent) {
        if(intent != null && intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
            // The token is cleared before the registration service starts, so the service sees no
            // token. That service only acts when a session id exists.
            resetDeviceToken(c);

            //Trigger devicetoken generation
            Intent deviceTokenIntent = new Intent(c, RegistrationIntentService.class);
            // The service is started with plain startService, not startWakefulService, so no wake
            // lock is taken.
            c.startService(deviceTokenIntent);

            //Check for invalid Boot Strap Json
            if (StringUtils.isNotBlank(StateManager.getSessionId(c))) {
                if (StringUtils.isBlank(StateManager.getBootstrapJson(c))) {
                    StateManager.setBootstrapJson(c, JsonUtil.objToString(new BootStrapResponse(false)));
                }
                //regenerate assets if user has logged in and assets directory is empty after a package replacement
                if (AssetManager.getProgramBackGroundDrawable(c) == null) {
                    AssetManager.copyProgramDrawables(c);
                }
            }
        }
    }

    private void resetDeviceToken(Context context){
        StateManager.setDeviceToken(context, null);
    }
}
