package com.weldatra.advodroid.mediaPicker.internal.entity

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.weldatra.advodroid.mediaPicker.internal.ui.widget.IncapableDialog

/**
 * Describe the reason why selecting an item is not allowed.
 */

class IncapableCause(message:String){
    @Retention(AnnotationRetention.SOURCE)
    annotation class Form
    private var message:String?=message
    private var form=0
    private var title:String?=null


    companion object {
        /**
         * Unified the way to notify users why they can not select the current item.
         *
         * @param context for creating views.
         */
        fun handleCause(context: Context, cause: IncapableCause?) {
            // A null cause means the item was accepted, so nothing is shown.
            if (cause == null) {
                return
            }
            // Form 0 shows a toast, 1 a dialog, 2 nothing.
            when (cause.form) {
                // Requires context to be a FragmentActivity, otherwise the cast throws
                // ClassCastException.
                1 -> {
                    val incapableDialog = IncapableDialog.newInstance(cause.title, cause.message)
                    incapableDialog.show(
                        (context as FragmentActivity).supportFragmentManager, IncapableDialog::class.java
                            .name
                    )
                }

                // Form values other than 1 and 2 fall back to the same toast as form 0.
                0 -> {Toast.makeText(context, cause.message, Toast.LENGTH_SHORT).show()}
                2 -> {}
                else -> {Toast.makeText(context, cause.message, Toast.LENGTH_SHORT).show()}
            }
        }
    }
}
