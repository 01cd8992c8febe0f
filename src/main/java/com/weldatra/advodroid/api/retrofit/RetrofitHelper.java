package com.weldatra.advodroid.api.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.retrofit.interceptors.AuthInterceptor;
import com.weldatra.advodroid.util.JsonUtil;

import org.apache.commons.lang3.StringUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the API's versions on the server the settings name. Calls made
 * for the member carry the session as the Authorization header, and their 401 and 403 answers go
 * through AuthInterceptor.
 */
public class RetrofitHelper {
    private final ServiceInfoManager serviceInfoManager;
    private final OkHttpClient authorizedClient;
    private final OkHttpClient openClient = new OkHttpClient();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public RetrofitHelper(ServiceInfoManager serviceInfoManager) {
        this.serviceInfoManager = serviceInfoManager;
        authorizedClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = StateManager.getSessionToken();
                    if (request.header("Authorization") == null && token != null) {
                        request = request.newBuilder().header("Authorization", token).build();
                    }
                    return chain.proceed(request);
                })
                .addInterceptor(new AuthInterceptor())
                .build();
    }

    /** The API of the given version ("v2", "v3"); a blank version is the default, v2. */
    public Retrofit getRetrofit(String version) {
        return createRetrofit(serviceInfoManager.getServer() + "api/" + (StringUtils.isBlank(version) ? "v2" : version) + "/", true);
    }

    public Retrofit getRetrofitForVersion(String version) {
        return getRetrofit(version);
    }

    public Retrofit getV1Retrofit() {
        return createRetrofit(serviceInfoManager.getServiceInfo().mV1ApiPath, true);
    }

    /** A client of the given base address; an authorized one sends the member's session. */
    public Retrofit createRetrofit(String baseUrl, boolean authorized) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(authorized ? authorizedClient : openClient)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.getGson()))
                .addCallAdapterFactory(new ResultCallAdapterFactory())
                .build();
    }

    public ApiService getApiService() {
        return getRetrofit("").create(ApiService.class);
    }

    public ProfileService getProfileService() {
        return getRetrofit("").create(ProfileService.class);
    }
}
