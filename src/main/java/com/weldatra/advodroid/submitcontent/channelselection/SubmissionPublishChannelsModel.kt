package com.weldatra.advodroid.submitcontent.channelselection

import android.os.Parcelable
import com.weldatra.advodroid.api.model.ContentChannel
import kotlinx.parcelize.Parcelize

/**
 * The channels picked for a post, by id, as the channel selection screen hands them back.
 */
@Parcelize
class SubmissionPublishChannelsModel(private var selectedChannelIds: List<String>) : Parcelable {
    fun setSelectedChannelIds(ids: List<String>) {
        selectedChannelIds = ArrayList(ids)
    }

    fun isSelected(channel: ContentChannel?): Boolean = channel != null && selectedChannelIds.contains(channel.id)
}
