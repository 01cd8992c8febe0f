package com.weldatra.advodroid.datarepository.feeds

import com.weldatra.advodroid.api.model.MessageIdResponse

/** The program's posts and messages as the screens ask for them. */
interface FeedRepository {
    /** A journey message of the program: its page's address. Throws when the server refuses. */
    suspend fun getMessageIdDetails(programId: String, messageId: String): MessageIdResponse
}
