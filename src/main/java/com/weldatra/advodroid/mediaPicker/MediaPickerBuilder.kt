/*
 * Starts a picker flow from an Activity and reads its results back: from() wraps the caller,
 * createSelection() passes this builder to a SelectionCreator, and the companion helpers unpack
 * the returned Intent.
 */
package com.weldatra.advodroid.mediaPicker

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection
import java.lang.ref.WeakReference

class MediaPickerBuilder
private constructor(activity: Activity?, fragment: Fragment?) {
    // Weak references let the host be collected while a builder is still held.
    private val activityRef = WeakReference(activity)
    private val fragmentRef = WeakReference(fragment)

    fun createSelection(mimeTypes: Set<MimeType>, mediaTypeExclusive: Boolean): SelectionCreator {
        return SelectionCreator(this, mimeTypes, mediaTypeExclusive)
    }

    companion object {
        fun from(activity: Activity): MediaPickerBuilder {
            return MediaPickerBuilder(activity, null)
        }

        /**
         * A missing result bundle or selection list yields an empty list, never null.
         */
        fun obtainResult(intent: Intent): ArrayList<Parcelable> {
            val resultBundle = intent.getBundleExtra("extra_result_bundle")
            return resultBundle?.getParcelableArrayList<Parcelable>("state_selection") ?: ArrayList()
        }

        /**
         * Replaces the collection's contents with the returned selection and keeps its current
         * collectionType.
         */
        fun restoreSelection(collection: SelectedItemCollection, data: Intent) {
            collection.overwrite(obtainResult(data), collection.collectionType)
        }
    }
}
