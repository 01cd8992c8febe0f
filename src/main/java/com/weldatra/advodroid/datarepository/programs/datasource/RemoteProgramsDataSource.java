/*
 * Loads program data from the admin API in two ways, both wrapping Retrofit's enqueue in
 * Single.create so the request is sent on subscription. fetchConsolidatedPrograms pairs the
 * program response with the current user's profile from ProfileRepository and attaches the profile
 * to the program data. fetchProgramsFromUrl takes a pre-split landing URL and builds a one-off
 * Retrofit service for its base URL. Both turn an unsuccessful or empty response into an
 * IllegalStateException with the HTTP code and pass transport failures through.
 */
package com.weldatra.advodroid.datarepository.programs.datasource;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.retrofit.AdminApiService;
import com.weldatra.advodroid.api.retrofit.RetrofitHelper;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.model.ConsolidatedProgramData;
import com.weldatra.advodroid.userprofile.data.ProfileData;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class RemoteProgramsDataSource {

    public final ProfileRepository profileRepository;
    public final RetrofitHelper retrofitHelper;

    @Inject
    public RemoteProgramsDataSource(ProfileRepository profileRepository, RetrofitHelper retrofitHelper) {
        this.profileRepository = profileRepository;
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * zipWith subscribes both Singles and emits only after both succeed; if either fails the
     * result fails. The profile id is read from StateManager when this method is called, not on
     * subscription. The program object is changed in place and returned.
     */
    public Single<ConsolidatedProgramData> fetchConsolidatedPrograms() {
        return Single.create(this::requestPrograms)
                .zipWith(profileRepository.fetchProfile(StateManager.getProfileId()),
                        (ConsolidatedProgramData programData, ProfileData profileData) -> {
                            programData.setProfileDate(profileData);
                            return programData;
                        });
    }

    /**
     * Expects at least three elements: [0] the landing type, [1] the full URL and [2] the value to
     * send. Index 2 is read here, at call time, so a shorter array throws before any Single
     * exists.
     */
    public Single<ConsolidatedProgramData> fetchProgramsFromUrl(String[] parsedUrl) {
        final String param = parsedUrl[2];

        return Single.create(emitter -> requestProgramsFromUrl(parsedUrl, param, emitter));
    }

    private void requestPrograms(SingleEmitter<ConsolidatedProgramData> emitter) {
        // The service is created on each call, and the size argument is a fixed value, not a
        // parameter.
        retrofitHelper.getRetrofit("")
                .create(AdminApiService.class)
                .getPrograms(StateManager.getSessionToken(), "xxlarge")
                .enqueue(new Callback<ConsolidatedProgramData>() {
                    @Override
                    public void onResponse(Call<ConsolidatedProgramData> call, Response<ConsolidatedProgramData> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            emitter.onSuccess(response.body());
                        } else {
                            emitter.onError(new IllegalStateException("Unexpected response: " + response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<ConsolidatedProgramData> call, Throwable t) {
                        emitter.onError(t);
                    }
                });
    }

    private void requestProgramsFromUrl(String[] parsedUrl, String param, SingleEmitter<ConsolidatedProgramData> emitter) {
        String url = parsedUrl[1];
        String path = url.substring(url.lastIndexOf("/") + 1);
        AdminApiService service = retrofitHelper.createRetrofit(url.substring(0, url.lastIndexOf("/") + 1), false)
                .create(AdminApiService.class);

        String emailOrProgramSlugs;
        // The landing type decides whether the value is sent as an email or as org slugs
        if (StringUtils.equals("multitenant_landing", parsedUrl[0])) {
            emailOrProgramSlugs = "email";
        } else {
            emailOrProgramSlugs = "org_slugs";
        }

        HashMap<String, String> params = new HashMap<>();
        // The map holds exactly one entry, keyed by the choice above, with the value from
        // parsedUrl[2].
        params.put(emailOrProgramSlugs, param);

        service.getLandingPrograms(path, params)
                .enqueue(new Callback<ConsolidatedProgramData>() {
                    @Override
                    public void onResponse(Call<ConsolidatedProgramData> call, Response<ConsolidatedProgramData> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            emitter.onSuccess(response.body());
                        } else {
                            emitter.onError(new IllegalStateException("Unexpected response: " + response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<ConsolidatedProgramData> call, Throwable t) {
                        emitter.onError(t);
                    }
                });
    }
}
