/*
 * Reads a picked image through the content resolver, uploads it as a multipart avatar, and stores
 * the returned profile locally before reporting. When onRun returns normally it has posted one
 * UploadAvatarEvent: IMAGE_DELETED_ONDEVICE if the image can't be read, FAILURE for a refused or
 * empty answer, or SUCCESS after the profile is saved. A thrown error instead cancels the job, and
 * onCancel posts FAILURE.
 */
package com.weldatra.advodroid.job.useractions;

import android.net.Uri;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.retrofit.RetrofitHelper;
import com.weldatra.advodroid.events.UploadAvatarEvent;
import com.weldatra.advodroid.provider.ProfileDao;
import com.weldatra.advodroid.userprofile.data.ProfileData;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Uploads the member's new avatar (the picked image's bytes) and keeps the profile the server
 * answers as the offline copy. Posts an UploadAvatarEvent: SUCCESS, FAILURE (the retry snackbar)
 * or IMAGE_DELETED_ONDEVICE when the image can't be read.
 */
public class UploadProfileImageJob extends Job {
    @Inject
    public transient RetrofitHelper retrofitHelper;

    private final String imageUri;
    private final String programId;
    private final String userId;
    private final String imageType;

    public UploadProfileImageJob(String imageUri, String programId, String userId, String imageType) {
        // Not persisted, so a pending upload does not outlive the process. Avatar uploads share a
        // group and run one at a time.
        super(new Params(1).requireNetwork().groupBy("upload_avatar"));
        this.imageUri = imageUri;
        this.programId = programId;
        this.userId = userId;
        this.imageType = imageType;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInjectionComponent().injectUploadProfileImageJob(this);
        WeldaTraApplication app = WeldaTraApplication.getInstance();
        byte[] bytes;
        // The whole image is read into memory. openInputStream can return null, which makes
        // readAllBytes throw NullPointerException. Both that and an IOException are reported as a
        // missing image, and the early return keeps onCancel from also posting FAILURE.
        try (InputStream in = app.getContentResolver().openInputStream(Uri.parse(imageUri))) {
            bytes = in.readAllBytes();
        } catch (IOException | NullPointerException e) {
            EventBus.getDefault().post(new UploadAvatarEvent(UploadAvatarEvent.Status.IMAGE_DELETED_ONDEVICE, imageUri, imageType));
            return;
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", "avatar",
                RequestBody.create(bytes, MediaType.parse(imageType)));
        Response<ProfileDataResponse> response = retrofitHelper.getProfileService()
                .uploadAvatar(StateManager.getSessionToken(), userId, programId, part).execute();
        // A non-2xx status, an empty body or a body without data all give null here.
        ProfileData profile = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
        if (profile == null) {
            EventBus.getDefault().post(new UploadAvatarEvent(UploadAvatarEvent.Status.FAILURE, imageUri, imageType));
            return;
        }
        // Saved before SUCCESS is posted, so subscribers that read the local profile see the new
        // avatar.
        ProfileDao.insertOrUpdateProfileData(profile);
        EventBus.getDefault().post(new UploadAvatarEvent(UploadAvatarEvent.Status.SUCCESS, imageUri, imageType));
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        EventBus.getDefault().post(new UploadAvatarEvent(UploadAvatarEvent.Status.FAILURE, imageUri, imageType));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }
}
