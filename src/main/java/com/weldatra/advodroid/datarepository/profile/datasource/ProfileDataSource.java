/*
 * Fetches profile data through RemoteProfileDataSource, stores it with the database's profile DAO,
 * and reads stored profiles back as LiveData or a Maybe. refreshProfile chains a remote fetch into
 * a save. saveProfile copies the nested user id onto the record and writes it on the io scheduler,
 * delivering completion on the main thread. Fetch errors from fetchProfile and fetchEditProfile,
 * and save errors, are logged with Timber before they reach the subscriber.
 */
package com.weldatra.advodroid.datarepository.profile.datasource;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.userprofile.data.ProfileData;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * ProfileDataSource class is used to
 * fetch profile data from the API , write it to DB, and provide it back as a observable
 */
@Singleton
public class ProfileDataSource {

    public final ApplicationDataBase database;
    public final RemoteProfileDataSource remoteDataSource;

    @Inject
    public ProfileDataSource(ApplicationDataBase database,
                             RemoteProfileDataSource remoteDataSource) {

        this.database = database;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Passes straight through to the remote source, with no error logging and no scheduler set,
     * unlike fetchProfile.
     */
    public Single<ProfileData> fetchProfilePage(String userId, String pageNumber,
                                                String contentSize, int subordinateLevel) {
        return remoteDataSource.fetchProfilePage(userId, pageNumber, contentSize, subordinateLevel);
    }

    public Single<ProfileData> fetchProfile(String userId) {
        return remoteDataSource.fetchProfile(userId)
                .doOnError(ProfileDataSource::logFetchProfileError);
    }

    /**
     * The Completable finishes once the fetch succeeds; the save is started separately in
     * saveProfileSilently, so completion does not wait for the write and a write failure never
     * reaches this subscriber. A fetch failure is logged and then propagated.
     */
    public Completable refreshProfile(String userId) {
        return Completable.fromSingle(fetchProfile(userId)
                        .doOnSuccess(this::saveProfileSilently))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ProfileData> fetchEditProfile(String userId) {
        return remoteDataSource.fetchEditProfile(userId)
                .doOnError(ProfileDataSource::logFetchEditProfileError);
    }

    /**
     * Comes straight from the DAO, with no scheduler handling here.
     */
    public LiveData<ProfileData> observeProfile(String userId) {
        return database.profileDao().observeProfile(userId);
    }

    /**
     * Only subscribeOn is applied, so results arrive on whatever thread the DAO emits on; callers
     * doing UI work must switch threads themselves.
     */
    public Maybe<ProfileData> getProfile(String userId) {
        return database.profileDao().getProfile(userId).subscribeOn(Schedulers.io());
    }

    /**
     * The id copy runs as soon as this method is called, even if the Completable is never
     * subscribed, and getUser() must not be null; the DAO write itself runs only on subscription.
     */
    public Completable saveProfile(ProfileData profileData) {
        // Copy the nested id onto the record before it is stored
        profileData.setId(profileData.getUser().getId());

        return Completable.fromAction(() -> insertProfileRecord(profileData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(ProfileDataSource::logInsertOrUpdateError);
    }


    /**
     * Fire-and-forget: the error is already logged by saveProfile, and onErrorComplete drops it so
     * the subscription does not fail with an unhandled error.
     */
    private void saveProfileSilently(ProfileData profileData) {
        saveProfile(profileData).onErrorComplete().subscribe();
    }


    private static void logFetchProfileError(Throwable throwable) {
        Timber.e("Fetching profile error : %s", throwable.getMessage());
    }

    private static void logFetchEditProfileError(Throwable throwable) {
        Timber.e("Fetching edit profile error : %s", throwable.getMessage());
    }

    private static void logInsertOrUpdateError(Throwable throwable) {
        Timber.e("Profile insertOrUpdate Failed : %s", throwable.getMessage());
    }

    private void insertProfileRecord(ProfileData profileData) {
        database.profileDao().insertOrUpdate(profileData);
    }
}
