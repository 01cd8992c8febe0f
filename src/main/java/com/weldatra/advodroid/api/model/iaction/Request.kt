package com.weldatra.advodroid.api.model.iaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/** The server call an action runs: its endpoint (relative to the API), method and payload. */
@Parcelize
class Request(
    @JvmField @SerializedName("endpoint") val endpoint: String? = null,
    @JvmField @SerializedName("method") val method: String? = null,
    @JvmField @SerializedName("payload") val payload: String? = null
) : Parcelable
