package com.weldatra.advodroid.model

/** A link in the article editor: its text, address, and whether an existing link is being edited. */
data class UrlLinkModel(val title: String?, val url: String?, val editing: Boolean)
