/*
 * Sends one acknowledgement request to the server in the background. The endpoint is resolved
 * against the Retrofit base URL and sent with the given HTTP method through Retrofit's own call
 * factory, so the request goes out on the same client as the other API calls. Jobs for the same id
 * share a group and run one after another, and any failure cancels the job without a retry.
 */
package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.retrofit.RetrofitHelper;
import com.weldatra.advodroid.events.AssistantEvent;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;
import retrofit2.Retrofit;

/**
 * Sends the member's acknowledgement of a post (or a to-do): the request its acknowledgement's
 * action names, relative to the API.
 */
public class AcknowledgeNotificationJob extends Job {
    @Inject
    public transient RetrofitHelper retrofitHelper;

    private final String mEndpoint;
    private final String mMethod;
    private final AssistantEvent.EventType mEventType;
    private final String mId;

    public AcknowledgeNotificationJob(String endpoint, String method, AssistantEvent.EventType eventType, String id,
                                      String position, String location, String profileId, String channelId) {
        super(new Params(1).requireNetwork().groupBy("acknowledge_" + id));
        mEndpoint = endpoint;
        // A null method means POST. Others are upper-cased, e.g. "put" becomes "PUT", so the
        // request-body check below recognises them.
        mMethod = method == null ? "POST" : method.toUpperCase();
        mEventType = eventType;
        mId = id;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInjectionComponent().injectAcknowledgeNotificationJob(this);
        Retrofit retrofit = retrofitHelper.getRetrofit("");
        // A relative endpoint is resolved the way a link is resolved against a page address.
        // Methods that need a body, such as POST or PUT, get an empty one, because OkHttp rejects
        // them without a body; GET and similar methods get null.
        Request request = new Request.Builder().url(retrofit.baseUrl().resolve(mEndpoint))
                .method(mMethod, HttpMethod.requiresRequestBody(mMethod) ? RequestBody.create(new byte[0]) : null).build();
        // try-with-resources closes the response. A non-2xx code throws, which through
        // shouldReRunOnThrowable cancels the job.
        try (Response response = ((okhttp3.Call.Factory) retrofit.callFactory()).newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Acknowledging " + mEventType + " " + mId + ": " + response.code());
            }
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }
}
