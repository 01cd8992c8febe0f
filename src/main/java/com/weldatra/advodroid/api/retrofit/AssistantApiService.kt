/*
 * Declares the Retrofit calls for the assistant feature. Three endpoints are fixed and scoped to a
 * program id. All the others take a whole path string marked encoded, so Retrofit inserts slashes
 * and existing escapes as given, and callers can request any path under the base URL. The typed
 * variants parse the reply into assistant models, the raw variants return the ResponseBody
 * unparsed, and query maps are percent-encoded by Retrofit.
 */
package com.weldatra.advodroid.api.retrofit

import com.google.gson.JsonObject
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapResponseRedux
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse
import com.weldatra.advodroid.api.model.assistant.AssistantResponse
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface AssistantApiService {
    @GET("programs/{programId}/assistant/inbox")
    fun getInbox(
        @Path("programId") programId: String
    ): Call<AssistantListResponse>

    /**
     * The button_limit and width query values are fixed in the annotation and sent on every call;
     * they cannot be changed per caller.
     */
    @GET("programs/{programId}/assistant/integrations?button_limit=3&width=1284")
    fun getIntegrations(
        @Path("programId") programId: String
    ): Call<AssistantListResponse>

    @GET("programs/{programId}/assistant/bootstrap")
    fun getBootstrap(
        @Path("programId") programId: String
    ): Call<AssistantBootStrapResponseRedux>

    /**
     * Because the path is encoded, a value such as "programs/7/assistant/x" keeps its slashes
     * instead of becoming a single escaped segment.
     */
    @GET("{path}")
    fun getResponse(
        @Path(value = "path", encoded = true) path: String
    ): Call<AssistantResponse>

    @GET("{path}")
    fun getListWithQuery(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap(encoded = false) query: Map<String, String>?
    ): Call<AssistantListResponse>

    @GET("{path}")
    fun getPath(
        @Path(value = "path", encoded = true) path: String
    ): Call<AssistantResponse>

    /**
     * Returns the body unparsed, so the caller must read and close it.
     */
    @GET("{path}")
    fun getRawWithQuery(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap(encoded = false) query: Map<String, String>?
    ): Call<ResponseBody>

    @GET("{path}")
    fun getRawPath(
        @Path(value = "path", encoded = true) path: String
    ): Call<ResponseBody>

    @PUT("{path}")
    fun putPath(
        @Path(value = "path", encoded = true) path: String,
        @Body data: JsonObject?
    ): Call<AssistantResponse>

    /**
     * Combines a caller-chosen path, query parameters and a JSON body in one PUT, and returns the
     * raw body.
     */
    @PUT("{path}")
    fun putRawWithQuery(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap(encoded = false) query: Map<String, String>?,
        @Body data: JsonObject?
    ): Call<ResponseBody>

    @POST("{path}")
    fun postRawWithQuery(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap(encoded = false) query: Map<String, String>?,
        @Body data: JsonObject?
    ): Call<ResponseBody>

    @POST("{path}")
    fun postPath(
        @Path(value = "path", encoded = true) path: String,
        @Body data: JsonObject?
    ): Call<AssistantResponse>

    /**
     * Uses the same free-path form as the calls above but parses the reply as
     * AssistantServicesResponse, so the caller must pass a path whose reply has that shape.
     */
    @GET("{path}")
    fun getServices(
        @Path(value = "path", encoded = true) path: String
    ): Call<AssistantServicesResponse>


    @GET("{path}")
    fun getAllCommands(
        @Path(value = "path", encoded = true) path: String
    ): Call<AssistantAllCommandsResponse>
}
