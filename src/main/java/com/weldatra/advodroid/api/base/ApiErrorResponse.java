package com.weldatra.advodroid.api.base;

import java.util.ArrayList;
import java.util.List;

/**
 * A failed API call: the HTTP status (0 when no answer came) and the server's error list, whose
 * body reads {"errors": [{"title": ..., "message": ...}]}.
 */
public class ApiErrorResponse {
    public static class Error {
        public String title;
        public String message;

        public String getTitle() {
            return title != null ? title : message;
        }

        public String getMessage() {
            return message != null ? message : title;
        }
    }

    /** The kind of failure the assistant reads: 401, or ErrorHandler's NO_NETWORK, TRY_AGAIN, API_ERROR. */
    public int code;
    private int statusCode;
    private List<Error> errors = new ArrayList<>();

    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }

    public List<Error> getErrors() {
        return errors;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Object[] errors() {
        return errors.toArray();
    }

    /** The first error's message, or null when the server gave none. */
    public String getMessage() {
        return errors.isEmpty() ? null : errors.get(0).getMessage();
    }
}
