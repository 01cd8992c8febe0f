/*
 * Fetches a program's data from the admin API, choosing between a v1 and a v2 Retrofit instance
 * depending on whether AppStateManager holds a non-blank v1 base URL. Each suspend helper creates
 * a fresh AdminApiService, builds a path that matches the chosen version, and awaits the call. The
 * lookup by id also checks the program cache, so a program already held there is always fetched
 * through v2.
 */
package com.weldatra.advodroid.api.retrofit

import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.statemanagers.AppStateManager
import retrofit2.await
import java.util.HashMap

class AdminApiHelper {
    companion object {
        // Uses the v1 Retrofit instance when a v1 base URL is set, otherwise the v2 one
        @JvmStatic
        fun provideAdminApiService(
            retrofitHelper: RetrofitHelper,
            v1: Boolean = AppStateManager.getV1BaseUrl().isNotBlank()
        ): AdminApiService {
            val service = if (v1) {
                retrofitHelper.getV1Retrofit()
            } else {
                retrofitHelper.getRetrofitForVersion("v2")
            }
            return service.create(AdminApiService::class.java)
        }

        @JvmStatic
        fun getProgramsPath(): String {
            // The path must match the service chosen by provideAdminApiService. In Retrofit, the
            // absolute "/v1/programs" resolves against the host root, while the relative
            // "programs" resolves under the v2 base URL.
            return if (AppStateManager.getV1BaseUrl().isNotBlank()) {
                "/v1/programs"
            } else {
                "programs"
            }
        }

        suspend fun provideProgramCallByBrandSlug(
            retrofitHelper: RetrofitHelper,
            brandSlug: String,
            domain: String
        ) = provideAdminApiService(retrofitHelper).getProgramByBrandSlug(getProgramsPath(), brandSlug, domain).await()

        suspend fun provideProgramCallByDomain(retrofitHelper: RetrofitHelper, domain: String) =
            provideAdminApiService(retrofitHelper).getProgramByDomain(getProgramsPath(), domain).await()

        suspend fun provideProgramCallWithProgramId(
            retrofitHelper: RetrofitHelper,
            programId: String
        ) = run {
            // v1 is used only when both conditions hold. For example, a cached id "42" still goes
            // to "programs/42" on v2, even when a v1 URL is set.
            val logInV1 = !CacheManager.getInstance().getProgramCache().hasProgram(programId) &&
                AppStateManager.getV1BaseUrl().isNotBlank()
            val queryMap = HashMap<String, String>()
            queryMap["resolution"] = "xxlarge"
            val path = if (logInV1) {
                // v1 takes the id as a query parameter on a shared path, while v2 puts it into the
                // path itself.
                queryMap["program_id"] = programId
                "/v1/programs"
            } else {
                "programs/$programId"
            }
            // logInV1 is passed in explicitly so that the service version matches the path chosen
            // above, rather than falling back to the default that ignores the cache.
            provideAdminApiService(retrofitHelper, logInV1).getProgram(path, queryMap).await()
        }
    }
}
