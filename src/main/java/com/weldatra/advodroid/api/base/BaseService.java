package com.weldatra.advodroid.api.base;

/**
 * Base of the Volley API services: holds where the API lives.
 */
public abstract class BaseService {
    protected ServiceInfo mServiceInfo;

    public void setServiceInfo(ServiceInfo serviceInfo) {
        mServiceInfo = serviceInfo;
    }
}
