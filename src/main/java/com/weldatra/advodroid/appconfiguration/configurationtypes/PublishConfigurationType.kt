package com.weldatra.advodroid.appconfiguration.configurationtypes

/**
 * The ways a post can go out and the settings it can carry. The membership's "publish_types" lists
 * the ones the member's role may use, by lowercased name ("publish", "comment", ...).
 */
enum class PublishConfigurationType {
    SUBMIT,
    PUBLISH,
    SHARE,
    COMMENT,
    TRANSLATE,
    UNKNOWN
}
