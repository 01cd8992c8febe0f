package com.weldatra.advodroid.api.model.iaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * What a post asks the member to do, and where.
 */
@Parcelize
class Action(
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null
) : Parcelable
