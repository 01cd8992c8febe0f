package com.weldatra.advodroid.dataprovider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.provider.ProfileDao
import com.weldatra.advodroid.userprofile.data.ProfileData
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's local database for the newer screens; its tables join with the screens that read
 * them (the submit screen holds it for its media handlers, the profile data source its profiles).
 */
@Singleton
class ApplicationDataBase @Inject constructor() {
    private val profileDao = ProfileTable()

    fun profileDao() = profileDao

    /**
     * The offline copy of the members' profiles: the profile_data rows of the app's content
     * provider (provider.ProfileDao), keyed by the profile's id. A page is kept as its profile.
     */
    class ProfileTable {
        fun getProfile(userId: String): Maybe<ProfileData> = Maybe.fromCallable {
            ProfileDao.getProfileData(WeldaTraApplication.getInstance(), userId)?.let { ProfileData(it) }
        }

        fun insertOrUpdate(profileData: ProfileData) {
            ProfileDao.insertOrUpdateProfileData(profileData.profile() ?: profileData)
        }

        /** The copy as it is when asked (read off the main thread). */
        fun observeProfile(userId: String): LiveData<ProfileData> = MutableLiveData<ProfileData>().also { data ->
            getProfile(userId).subscribeOn(Schedulers.io()).subscribe(data::postValue) {}
        }
    }
}
