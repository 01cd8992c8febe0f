package com.weldatra.advodroid.api.services;

import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfo;

/**
 * The member's actions on the API (Volley).
 */
public class UserActionService extends BaseService {
    public UserActionService(ServiceInfo info) {
        setServiceInfo(info);
    }
}
