/*
 * Builds an AlertDialog from a title and message that newInstance stores in the fragment's
 * arguments. The arguments are kept when the fragment is re-created, so the rebuilt dialog shows
 * the same text. A null title or message is passed through to the builder.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui.widget

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells why an item can't be selected, with an OK button.
 */
class IncapableDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString(EXTRA_TITLE))
            .setMessage(arguments?.getString(EXTRA_MESSAGE))
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_MESSAGE = "extra_message"

        // The texts go into arguments, not fields, because a re-created fragment is built with the
        // no-argument constructor.
        fun newInstance(title: String?, message: String?): IncapableDialog = IncapableDialog().apply {
            arguments = Bundle().apply {
                putString(EXTRA_TITLE, title)
                putString(EXTRA_MESSAGE, message)
            }
        }
    }
}
