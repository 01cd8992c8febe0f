/*
 * Holds an acknowledgement's labels, timestamp and action, read by Gson from the JSON keys in the
 * annotations, and makes it Parcelable through a hand-written Parceler. The companion's write
 * stores the six fields in a fixed order, and create reads them back in that same order, so both
 * lists must change together.
 */
package com.weldatra.advodroid.api.model.feed

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.api.model.iaction.Action

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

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

    @Expose
    @SerializedName("acked_label")
    var ackedLabel: String? = null

    @Expose
    @SerializedName("acknowledged_at")
    var acknowledgedAt: String? = null

    @Expose
    @SerializedName("action")
    var action: Action? = null

    companion object : Parceler<Acknowledgement> {
        override fun Acknowledgement.write(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(scrollLabel)
            parcel.writeString(actionRequiredLabel)
            parcel.writeString(ackedLabel)
            parcel.writeString(acknowledgedAt)
            parcel.writeValue(action)
        }

        override fun create(parcel: Parcel): Acknowledgement = Acknowledgement().apply {
            // A null string falls back to an empty string, so the non-null label fields keep their
            // default.
            label = parcel.readString() ?: ""
            scrollLabel = parcel.readString() ?: ""
            actionRequiredLabel = parcel.readString() ?: ""
            ackedLabel = parcel.readString()
            acknowledgedAt = parcel.readString()
            // readValue needs Action's class loader to rebuild the action; a null written by
            // writeValue reads back as null.
            action = parcel.readValue(Action::class.java.classLoader) as Action?
        }
    }
}
