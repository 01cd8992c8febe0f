package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.base.ApiErrorResponse;

import java.util.List;

/**
 * An error answer of the API: {"errors": [...]}; a body without errors leaves them null.
 */
public class ErrorResponse {
    @SerializedName("errors")
    private List<ApiErrorResponse.Error> errors;

    public List<ApiErrorResponse.Error> getErrors() {
        return errors;
    }
}
