package com.weldatra.advodroid.appconfiguration.configurationtypes

/**
 * The member's role in the current program, as the membership's "role" names it. A name the app
 * doesn't know is UNKNOWN.
 */
enum class UserRoleConfigurationType(val value: String) {
    MEMBER("member"),
    CHANNEL_CONTRIBUTOR("channel_contributor"),
    ANALYST("analyst"),
    ADMINISTRATOR("administrator"),
    PUBLISHER("publisher"),
    PROGRAM_ADMIN("program_admin"),
    SUPERADMIN("superadmin"),
    UNKNOWN("unknown");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): UserRoleConfigurationType {
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }

        /**
         * A channel contributor posts only to the channels it contributes to, so it can't move a
         * post to other channels.
         */
        @JvmStatic
        fun isChannelRestricted(role: UserRoleConfigurationType): Boolean {
            return role == CHANNEL_CONTRIBUTOR
        }
    }
}
