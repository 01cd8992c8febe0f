/*
 * Uploads an article image through ImageUploadHelper and acts as its own completion listener. On
 * completion it posts an ARTICLE UploadingContentEvent with the first uploaded link and the local
 * file path on the default EventBus, then finishes the job.
 */
package com.weldatra.advodroid.job.useractions

import com.weldatra.advodroid.events.UploadingContentEvent
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel
import org.greenrobot.eventbus.EventBus

class UploadImageArticleJob(submitContentModel: SubmitContentModel, jobTag: String) :
        ImageUploadHelper(submitContentModel, jobTag, false, true),
ImageUploadHelper.ImageUploadJobListener{
    init {
        setUploadJobListener(this)
    }

    override fun onUploadComplete(uploadedLinks: MutableList<String>, filePath: String) {
        // Only the first link is used, so an empty list throws here.
        postUploadingEvent(uploadedLinks[0],filePath)
    }

    fun postUploadingEvent(uploadedLinkUrls: String,localFilePath: String) {
        EventBus.getDefault().post(
                UploadingContentEvent(true, getContentModel(),
                        SubmitContentType.ARTICLE,uploadedLinkUrls,localFilePath))
        finishJob()
    }
}
