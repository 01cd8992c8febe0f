package com.weldatra.advodroid.api.retrofit

import com.weldatra.advodroid.api.model.ProfileDataResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The member's own data in the current program, and the device that gets the member's pushes.
 */
interface ApiService {
    @GET("profiles/{profileId}")
    fun getProfile(
        @Header("Authorization") token: String?,
        @Path("profileId") profileId: String?
    ): Call<ProfileDataResponse>

    /** Registers this device's push token for the member. */
    @POST("devices")
    fun registerDevice(
        @Header("Authorization") token: String?,
        @Body device: Map<String, String>
    ): Call<Void>
    /** Ends the session the header names: the member signs out. */
    @DELETE("sessions/current")
    fun logout(@Header("Authorization") token: String?): Call<ResponseBody>
}
