package com.weldatra.advodroid.datarepository.profile;

import com.weldatra.advodroid.datarepository.profile.datasource.RemoteProfileDataSource;
import com.weldatra.advodroid.userprofile.data.ProfileData;

import io.reactivex.Single;

/**
 * Members' profile pages, from the server.
 */
public class ProfileRepository {
    private final RemoteProfileDataSource remoteDataSource;

    public ProfileRepository(RemoteProfileDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    public Single<ProfileData> fetchProfile(String userId) {
        return remoteDataSource.fetchProfile(userId);
    }
}
