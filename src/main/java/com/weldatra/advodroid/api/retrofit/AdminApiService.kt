package com.weldatra.advodroid.api.retrofit

import com.weldatra.advodroid.model.ConsolidatedProgramData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The admin API: the programs of the session, and the programs a look-up finds. A look-up's call
 * gives a kotlin.Result, awaited (retrofit2.await) by AdminApiHelper: a suspend function here
 * returning Result would come back double-wrapped when the answer arrives before it suspends.
 */
interface AdminApiService {
    @GET("programs")
    fun getConsolidatedProgramData(
        @Header("Authorization") token: String?,
        @Query("resolution") resolution: String
    ): Call<ConsolidatedProgramData>

    @GET("programs")
    fun getPrograms(
        @Header("Authorization") token: String?,
        @Query("resolution") resolution: String
    ): Call<ConsolidatedProgramData>

    @GET("{path}")
    fun getLandingPrograms(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<ConsolidatedProgramData>

    /** The program of a brand (its slug) on a domain: a look-up before signing in to it. */
    @GET("{path}")
    fun getProgramByBrandSlug(
        @Path(value = "path", encoded = true) path: String,
        @Query("brand_slug") brandSlug: String,
        @Query("domain") domain: String
    ): Call<Result<ConsolidatedProgramData>>

    @GET("{path}")
    fun getProgramByDomain(
        @Path(value = "path", encoded = true) path: String,
        @Query("domain") domain: String
    ): Call<Result<ConsolidatedProgramData>>

    /** One program: "programs/{id}", or the v1 programs with its id in the query. */
    @GET("{path}")
    fun getProgram(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<Result<ConsolidatedProgramData>>
}
