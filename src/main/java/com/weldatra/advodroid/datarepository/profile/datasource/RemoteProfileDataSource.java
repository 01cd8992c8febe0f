/*
 * Turns three profile endpoints into RxJava Singles by wrapping Retrofit's asynchronous enqueue in
 * Single.create, so nothing is sent until a subscriber arrives and each subscription sends its own
 * request. A successful response with a non-null body becomes onSuccess. Any other response
 * becomes an IllegalStateException carrying the HTTP code, and a transport failure is forwarded as
 * is. The session token is read from StateManager when the request is built, which happens at
 * subscription time.
 */
package com.weldatra.advodroid.datarepository.profile.datasource;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.retrofit.RetrofitHelper;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.userprofile.data.ProfileData;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * RemoteProfileDataSource class is used to
 * fetch profile data from the API
 */
@Singleton
public class RemoteProfileDataSource {

    public final UserActionService userActionService;
    public final RetrofitHelper retrofitHelper;

    @Inject
    public RemoteProfileDataSource(UserActionService userActionService, RetrofitHelper retrofitHelper) {

        this.userActionService = userActionService;
        this.retrofitHelper = retrofitHelper;
    }

    public Single<ProfileData> fetchProfilePage(String userId, String pageNumber, String contentSize,
                                                int subordinateLevel) {
        // Note the argument order changes: requestProfilePage takes the user id last.
        return Single.create(emitter -> requestProfilePage(pageNumber, contentSize,
                subordinateLevel, userId, emitter));
    }

    public Single<ProfileData> fetchProfile(String userId) {
        return Single.create(emitter -> requestProfile(userId, emitter));
    }

    public Single<ProfileData> fetchEditProfile(String userId) {
        return Single.create(emitter -> requestEditProfile(userId, emitter));
    }

    /**
     * Runs inside the Single.create lambda, so it executes once per subscription; the emitter is
     * completed later from Retrofit's callback, not on the subscribing thread.
     */
    private void requestProfile(String userId, SingleEmitter<ProfileData> emitter) {
        retrofitHelper.getProfileService()
                .getProfile(StateManager.getSessionToken(), userId)
                .enqueue(new Callback<ProfileData>() {
                    @Override
                    public void onResponse(Call<ProfileData> call, Response<ProfileData> response) {
                        // A non-2xx status and an empty body are both treated as errors, so a 404
                        // gives "Unexpected response: 404" and a 204 with no body also fails.
                        if (response.isSuccessful() && response.body() != null) {
                            emitter.onSuccess(response.body());
                        } else {
                            emitter.onError(new IllegalStateException("Unexpected response: " + response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<ProfileData> call, Throwable t) {
                        // Network or parsing failures pass through unchanged, so subscribers see
                        // the original exception type rather than IllegalStateException.
                        emitter.onError(t);
                    }
                });
    }

    /**
     * Identical handling to requestProfile; only the service method called differs.
     */
    private void requestEditProfile(String userId, SingleEmitter<ProfileData> emitter) {
        retrofitHelper.getProfileService()
                .getEditProfile(StateManager.getSessionToken(), userId)
                .enqueue(new Callback<ProfileData>() {
                    @Override
                    public void onResponse(Call<ProfileData> call, Response<ProfileData> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            emitter.onSuccess(response.body());
                        } else {
                            emitter.onError(new IllegalStateException("Unexpected response: " + response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<ProfileData> call, Throwable t) {
                        emitter.onError(t);
                    }
                });
    }

    private void requestProfilePage(String pageNumber, String contentSize, int subordinateLevel,
                                    String userId, SingleEmitter<ProfileData> emitter) {

        // Builds the query values as strings; for example page "2", page_size "20" and
        // subordinateLevel 1 give {page=2, page_size=20, subordinate_level=1}.
        Map<String, String> params = new HashMap<>();
        params.put("page", pageNumber);
        params.put("page_size", contentSize);
        // The int is turned into a string here because the map holds only strings.
        params.put("subordinate_level", String.valueOf(subordinateLevel));

        retrofitHelper.getProfileService().getProfilePage(StateManager.getSessionToken(),
                userId,
                params)
                .enqueue(new Callback<ProfileData>() {
                    @Override
                    public void onResponse(Call<ProfileData> call, Response<ProfileData> response) {
                        // Same success test as the other requests: a 2xx status and a non-null
                        // body.
                        if (response.isSuccessful() && response.body() != null) {
                            emitter.onSuccess(response.body());
                        } else {
                            emitter.onError(new IllegalStateException("Unexpected response: " + response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<ProfileData> call, Throwable t) {
                        emitter.onError(t);
                    }
                });

    }
}
