package com.weldatra.advodroid.dataprovider

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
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

        /** The copy, and again each time the profiles change while it is observed (read off the main thread). */
        fun observeProfile(userId: String): LiveData<ProfileData> = object : MutableLiveData<ProfileData>() {
            private val resolver = WeldaTraApplication.getInstance().contentResolver
            private val changes = object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean) = read()
            }

            private fun read() {
                getProfile(userId).subscribeOn(Schedulers.io()).subscribe(::postValue) {}
            }

            override fun onActive() {
                resolver.registerContentObserver(ProfileDao.ProfileDataDB.CONTENT_URI, false, changes)
                read()
            }

            override fun onInactive() = resolver.unregisterContentObserver(changes)
        }
    }
}
