package com.weldatra.advodroid.userprofile.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.base.ServiceInfoManager
import com.weldatra.advodroid.api.retrofit.RetrofitHelper
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.datarepository.profile.ProfileRepository
import com.weldatra.advodroid.provider.ProfileDao
import com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import javax.inject.Inject

/**
 * The profile edit form's state: the member's edit page from the server (its fields), what has
 * changed since it came, and the save of the changed fields. A save's result is null when it
 * succeeded, else its error.
 */
@HiltViewModel
class EditUserProfileViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    private val serviceInfoManager: ServiceInfoManager,
    private val profileRepository: ProfileRepository,
    private val retrofitHelper: RetrofitHelper
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val dataModel = MutableLiveData<UserEditProfileDataModel>()
    private val saveResult = MutableLiveData<Throwable?>()
    private val loadError = MutableLiveData<Throwable>()
    private var loadedValues = mapOf<String, String?>()

    fun dataModelLiveData(): LiveData<UserEditProfileDataModel> = dataModel
    fun saveResultLiveData(): LiveData<Throwable?> = saveResult
    fun loadErrorLiveData(): LiveData<Throwable> = loadError

    fun loadProfile(programId: String?, userId: String?) {
        disposables.add(profileRepository.fetchEditProfile(userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ page ->
                val model = UserEditProfileDataModel(page)
                loadedValues = model.fields().associate { it.key() to it.value() }
                dataModel.value = model
            }, { loadError.value = it }))
    }

    fun isAvatarChanged() = dataModel.value?.avatarUri() != null

    fun areFieldsChanged() = changedFields().isNotEmpty()

    /** The fields whose value differs from the page's, by key. */
    fun changedFields(): Map<String, String?> =
        dataModel.value?.fields().orEmpty().filter { it.value() != loadedValues[it.key()] }.associate { it.key() to it.value() }

    /** Saves the changed fields on the server; the saved profile becomes the offline copy and the member's own. */
    fun updateProfile(userId: String?, profileId: String?, fields: Map<String, String?>) {
        disposables.add(Single.fromCallable {
            val response = retrofitHelper.getProfileService()
                .updateProfile(StateManager.getSessionToken(), StateManager.getProgramId(), profileId, fields).execute()
            val profile = response.body()?.data
            if (!response.isSuccessful || profile == null) throw HttpException(response)
            ProfileDao.insertOrUpdateProfileData(profile)
            profile
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profile ->
                cacheManager.saveProfileData(profile)
                saveResult.value = null
            }, { saveResult.value = it }))
    }

    fun dispose() = disposables.clear()
}
