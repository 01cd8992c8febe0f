package com.weldatra.advodroid.datarepository.profile;

import com.weldatra.advodroid.datarepository.profile.datasource.ProfileDataSource;
import com.weldatra.advodroid.userprofile.data.ProfileData;

import androidx.lifecycle.LiveData;
import io.reactivex.Single;

/**
 * Members' profile pages: from the server, each kept as the offline copy, which the screens
 * observe (and which stands in when the server can't be reached).
 */
public class ProfileRepository {
    private final ProfileDataSource dataSource;

    public ProfileRepository(ProfileDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public Single<ProfileData> fetchProfile(String userId) {
        return dataSource.fetchProfile(userId)
                .flatMap(page -> dataSource.saveProfile(page).andThen(Single.just(page)));
    }

    public Single<ProfileData> fetchEditProfile(String userId) {
        return dataSource.fetchEditProfile(userId);
    }

    /** The offline copy, as it changes. */
    public LiveData<ProfileData> observeProfile(String userId) {
        return dataSource.observeProfile(userId);
    }
}
