package com.weldatra.advodroid.api.model.feed

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.api.model.iaction.Action

import kotlinx.android.parcel.Parcelize

/**
 * Gson fills these properties by name; labels default to "" when their key is absent.
 */
@Parcelize
class Acknowledgement : Parcelable {
    @Expose
    @SerializedName("label")
    var label: String = ""

    @Expose
    @SerializedName("scroll_label")
    var scrollLabel: String = ""

    @Expose
    @SerializedName("action_required_label")
    var actionRequiredLabel: String = ""

    /**
     * Unlike the labels above, these start as null rather than as empty text.
     */
    @Expose
    @SerializedName("acked_label")
    var ackedLabel: String? = null

    @Expose
    @SerializedName("acknowledged_at")
    var acknowledgedAt: String? = null

    @Expose
    @SerializedName("action")
    var action: Action? = null
}
