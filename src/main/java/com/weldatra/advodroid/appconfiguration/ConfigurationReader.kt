/*
 * Answers publishing and role questions from the program configuration held by CacheManager. Each
 * call reads the cache afresh, and nothing is stored in this class. The publish type names decide
 * whether publishing is allowed at all. The user role decides privilege and how new content goes
 * out: published directly or submitted. The edit and scheduling checks are built on top of those
 * two.
 */
package com.weldatra.advodroid.appconfiguration

import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.appconfiguration.configurationtypes.PublishConfigurationType
import com.weldatra.advodroid.appconfiguration.configurationtypes.UserRoleConfigurationType
import com.weldatra.advodroid.cache.CacheManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigurationReader @Inject constructor() {

        init {
            // cacheManager is field-injected, so it must be set here at construction. Every method
            // reads it, and touching the lateinit field before injection throws
            // UninitializedPropertyAccessException.
            WeldaTraApplication.getComponent().inject(this)
        }

        @Inject
        lateinit var cacheManager: CacheManager

        fun getPublishTypeNames(): List<String> {
            return cacheManager.getPublishTypeNames()
        }

        fun getContributorChannelIds(): List<String> {
            return cacheManager.getContributorChannelIds()
        }

        fun getPrimaryStatusNames(): List<String> {
            return cacheManager.getPrimaryStatusNames()
        }

        fun getSecondaryStatusNames(): List<String> {
            return cacheManager.getSecondaryStatusNames()
        }

        val userRole: UserRoleConfigurationType
            get() = UserRoleConfigurationType.fromValue(cacheManager.getUserRole())


        fun isPublishOptionEnabled(configurationType: PublishConfigurationType): Boolean {
            val names = getPublishTypeNames()
            // The enum name is lowercased, e.g. PUBLISH becomes "publish". contains is
            // case-sensitive, so cached names must already be lowercase to match.
            return names.contains(configurationType.name.lowercase())
        }

        fun isArchivedInPrimaryList(): Boolean {
            // The literal lowercases to "archive", so the same case-sensitive match applies to the
            // status lists.
            return getPrimaryStatusNames().contains("ARCHIVE".lowercase())
        }

        fun isArchivedInSecondaryList(): Boolean {
            return getSecondaryStatusNames().contains("ARCHIVE".lowercase())
        }

        fun isDraftInPrimaryList(): Boolean {
            return getPrimaryStatusNames().contains("DRAFT".lowercase())
        }

        fun isDraftInSecondaryList(): Boolean {
            return getSecondaryStatusNames().contains("DRAFT".lowercase())
        }

        /**
         * The check lists the roles that are not privileged, so every other role value counts as
         * privileged.
         */
        fun isPrivilegedRole() = when (userRole) {
            UserRoleConfigurationType.MEMBER,
            UserRoleConfigurationType.CHANNEL_CONTRIBUTOR,
            UserRoleConfigurationType.ANALYST-> false
            else -> true
        }

        fun resolvePublishType(channelIds: List<String>): PublishConfigurationType {
            return when (userRole) {
                UserRoleConfigurationType.MEMBER, UserRoleConfigurationType.ANALYST -> PublishConfigurationType.SUBMIT
                // Example: contributor channels ["a","b"]. Target ["a"] gives PUBLISH, and
                // ["a","c"] gives SUBMIT. An empty target list makes containsAll true and gives
                // PUBLISH.
                UserRoleConfigurationType.CHANNEL_CONTRIBUTOR -> when (getContributorChannelIds().containsAll(channelIds)) {
                    true -> PublishConfigurationType.PUBLISH
                    false -> PublishConfigurationType.SUBMIT
                }

                UserRoleConfigurationType.ADMINISTRATOR,
                UserRoleConfigurationType.PUBLISHER,
                UserRoleConfigurationType.PROGRAM_ADMIN,
                UserRoleConfigurationType.SUPERADMIN -> PublishConfigurationType.PUBLISH
                else -> {
                    // Any role not named above, such as one the cache value does not map to a
                    // known role, falls here.
                    PublishConfigurationType.UNKNOWN
                }
            }
        }

        /**
         * New content: the member may choose how it goes out (publish rather than submit for
         * review) and its settings only when the role's publish types include publishing.
         */
        fun canSetPublishSettings(): Boolean {
            // Example: cached publish types ["submit"] lack "publish", so this is false whatever
            // the role.
            return isPublishOptionEnabled(PublishConfigurationType.PUBLISH)
        }

        /**
         * A post already in the program: changing how it is published is for privileged roles
         * that may publish.
         */
        fun canEditPublishSettings(): Boolean {
            // Both conditions must hold. An ADMINISTRATOR without "publish" in the cached types
            // gets false, and so does a MEMBER that has it.
            return canSetPublishSettings() && isPrivilegedRole()
        }

        /**
         * An edit by a role that may change a post's publication publishes the edit; any other
         * edit goes out as an update for review.
         */
        fun isPublishOnEditEnabled(): Boolean {
            return canEditPublishSettings()
        }

        /**
         * Scheduling follows exactly the same rule as setting publish settings for new content.
         */
        fun canSchedule(): Boolean {
            return canSetPublishSettings()
        }

        /**
         * Scheduling during an edit follows the edit rule, so it also needs a privileged role.
         */
        fun canScheduleOnEdit(): Boolean {
            return canEditPublishSettings()
        }

}
