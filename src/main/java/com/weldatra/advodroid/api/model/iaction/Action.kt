package com.weldatra.advodroid.api.model.iaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * What a post or an assistant button asks the member to do, and where: open a link ("url"), or
 * run a request on the server ("request"); a "navigation" opens its link under the navigation's title.
 */
@Parcelize
class Action(
    @JvmField @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null,
    @JvmField @SerializedName("request") val request: Request? = null,
    @SerializedName("navigation") val navigation: Navigation? = null
) : Parcelable {
    fun isRequest(): Boolean = "request" == type

    val isNavigationAction: Boolean
        get() = "navigation" == type
}

/** The screen a navigation action opens: its title. */
@Parcelize
class Navigation(@SerializedName("title") val title: String? = null) : Parcelable
