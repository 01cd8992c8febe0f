package com.weldatra.advodroid.api.network;

import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.util.JsonUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Turns a failed call into an ApiErrorResponse: the server's answer (its HTTP status and errors;
 * code 401 for an ended session, else API_ERROR), no network (NO_NETWORK) or anything else
 * (TRY_AGAIN, a timeout too).
 */
public class ErrorHandler {
    public static final int NO_NETWORK = 1000;
    public static final int TRY_AGAIN = 1001;
    public static final int API_ERROR = 1002;

    public void handleError(Throwable throwable, Consumer<ApiErrorResponse> onError) {
        ApiErrorResponse response = null;
        if (throwable instanceof HttpException) {
            HttpException http = (HttpException) throwable;
            try {
                response = JsonUtil.getGson().fromJson(http.response().errorBody().string(), ApiErrorResponse.class);
            } catch (IOException | RuntimeException e) {
                Timber.d(e, "unreadable error body");
            }
            if (response == null) {
                response = new ApiErrorResponse();
            }
            response.setStatusCode(http.code());
            response.code = http.code() == 401 ? 401 : API_ERROR;
        } else {
            response = new ApiErrorResponse();
            response.code = throwable instanceof IOException && !(throwable instanceof SocketTimeoutException) ? NO_NETWORK : TRY_AGAIN;
        }
        try {
            onError.accept(response);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
