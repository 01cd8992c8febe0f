/*
 * Each constant carries its MIME string, and toString returns that string; AlbumMediaCollection
 * uses it to build query arguments. ofAll and ofImage return EnumSets in declaration order. The
 * is-checks test raw strings and return false for null.
 */
package com.weldatra.advodroid.mediaPicker

import java.util.EnumSet

/**
 * The media types the picker can offer, by MIME type name.
 */
enum class MimeType(private val mimeTypeName: String) {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    HEIC("image/heic"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    MKV("video/x-matroska"),
    WEBM("video/webm");

    override fun toString(): String = mimeTypeName

    companion object {
        fun ofAll(): Set<MimeType> = EnumSet.allOf(MimeType::class.java)

        fun ofImage(): Set<MimeType> = EnumSet.of(JPEG, PNG, GIF, BMP, WEBP, HEIC)

        /**
         * Prefix only, so any "image..." string counts, even one without a constant here.
         */
        fun isImage(mimeType: String?): Boolean = mimeType?.startsWith("image") ?: false

        fun isVideo(mimeType: String?): Boolean = mimeType?.startsWith("video") ?: false

        /**
         * Exact, case-sensitive match against "image/gif".
         */
        fun isGif(mimeType: String?): Boolean = mimeType == GIF.toString()
    }
}
