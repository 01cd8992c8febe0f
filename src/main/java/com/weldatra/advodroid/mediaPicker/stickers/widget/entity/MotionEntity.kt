package com.weldatra.advodroid.mediaPicker.stickers.widget.entity

/**
 * A sticker or text placed on a picked image by the image-effects editor (not in this part of the
 * app). Item only needs the class: its attachments are read back with this class's loader.
 */
abstract class MotionEntity
