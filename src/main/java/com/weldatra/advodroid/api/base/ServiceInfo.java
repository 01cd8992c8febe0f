package com.weldatra.advodroid.api.base;

/**
 * Where the API lives: the base paths of its versions, each ending in "/". An empty v1 path
 * means the server has no v1 API.
 */
public class ServiceInfo {
    public final String mV1ApiPath;
    public final String mV2ApiPath;
    public final String mV3ApiPath;

    public ServiceInfo(String v1ApiPath, String v2ApiPath, String v3ApiPath) {
        mV1ApiPath = v1ApiPath;
        mV2ApiPath = v2ApiPath;
        mV3ApiPath = v3ApiPath;
    }
}
