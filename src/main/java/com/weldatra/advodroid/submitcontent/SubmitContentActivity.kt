package com.weldatra.advodroid.submitcontent

import androidx.appcompat.app.AppCompatActivity

/**
 * The submit-content screen: a new post of the "submit_content_type" extra, an item shared from
 * another app, or an edit of a post; BaseSubmissionHandler drives it.
 */
class SubmitContentActivity : AppCompatActivity()
