package com.weldatra.advodroid.submitcontent.model

import java.io.Serializable

/**
 * A submission as its upload job takes it: the post to send (type, title, description, channels,
 * publish settings) and, in the order picked, the files of its photos on the device.
 */
class SubmitContentModel(val submission: SubmitContentViewModel) : Serializable {
    val paths: List<String>
        get() = submission.mSelectedContentPaths
}
