/*
 * Retrofit declarations for a member's profile page, its edit form, avatar upload and field
 * updates. Each call takes the Authorization header as a nullable value; Retrofit leaves out a
 * null header, and the authorized client in RetrofitHelper then adds the session token itself.
 */
package com.weldatra.advodroid.api.retrofit

import com.weldatra.advodroid.api.model.ProfileDataResponse
import com.weldatra.advodroid.userprofile.data.ProfileData
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Profile pages: a member's page, the editable form of it, and its paged parts; the member's
 * avatar upload.
 */
interface ProfileService {
    /**
     * Same path as getProfilePage, but without query parameters, so it returns the page in its
     * default form.
     */
    @GET("profiles/{userId}/page")
    fun getProfile(
        @Header("Authorization") token: String?,
        @Path("userId") userId: String?
    ): Call<ProfileData>

    @GET("profiles/{userId}/page/edit")
    fun getEditProfile(
        @Header("Authorization") token: String?,
        @Path("userId") userId: String?
    ): Call<ProfileData>

    /**
     * A multipart upload: filePart carries the image's bytes and its form name, and the program id
     * goes in the query string.
     */
    @Multipart
    @POST("profiles/{userId}/avatar")
    fun uploadAvatar(
        @Header("Authorization") token: String?,
        @Path("userId") userId: String?,
        @Query("program") programId: String?,
        @Part filePart: MultipartBody.Part
    ): Call<ProfileDataResponse>

    @PUT("programs/{programId}/profiles/{profileId}")
    fun updateProfile(
        @Header("Authorization") token: String?,
        @Path("programId") programId: String?,
        @Path("profileId") profileId: String?,
        @Body fields: Map<String, @JvmSuppressWildcards String?>
    ): Call<ProfileDataResponse>

    /**
     * Each key and value in params is added to the query, which is how callers ask for one paged
     * part of the page.
     */
    @GET("profiles/{userId}/page")
    fun getProfilePage(
        @Header("Authorization") token: String?,
        @Path("userId") userId: String?,
        @QueryMap params: Map<String, String>
    ): Call<ProfileData>
}
