/*
 * Builds a DatePickerDialog from the arguments. Each outcome is reported as a DatePickerEvent
 * tagged with the caller's request code. The listener passed to newInstance lives only in a field.
 * When the dialog is rebuilt without it, onCreateDialog looks for a parent fragment and then the
 * activity that implements DateEventListener. With no listener found, picks and clears are
 * dropped.
 */
package com.weldatra.advodroid.ui.common

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.weldatra.advodroid.R
import com.weldatra.advodroid.events.DatePickerEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A date picker starting at the given date (in the given pattern; today when there is none). The
 * picked date, or with a clearable picker the date cleared, goes to the listener.
 */
class DatePickerFragment : DialogFragment() {
    interface DateEventListener {
        fun onDateEvent(event: DatePickerEvent)
    }

    private var listener: DateEventListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val requestCode = args.getInt(REQUEST_CODE)
        // The parent fragment is checked before the activity, so a fragment host takes precedence.
        if (listener == null) listener = parentFragment as? DateEventListener ?: activity as? DateEventListener
        val calendar = Calendar.getInstance()
        // A missing date, an unparseable date or a failing pattern all leave the calendar at
        // today, because runCatching turns the failure into null.
        args.getString(DATE)?.let { date ->
            runCatching { SimpleDateFormat(args.getString(PATTERN), Locale.US).parse(date) }.getOrNull()?.let { calendar.time = it }
        }
        // The month is zero-based, as DatePickerDialog reports it, and goes into the event
        // unchanged.
        val dialog = DatePickerDialog(requireContext(), { _, year, month, day ->
            listener?.onDateEvent(DatePickerEvent(requestCode, false, year, month, day))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        if (args.getBoolean(CLEARABLE)) {
            // Clear sends the event with true and zeros for year, month and day. Listeners must
            // check that flag before reading the date.
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.date_picker_clear)) { _, _ ->
                listener?.onDateEvent(DatePickerEvent(requestCode, true, 0, 0, 0))
            }
        }
        return dialog
    }

    companion object {
        private const val REQUEST_CODE = "request_code"
        private const val DATE = "date"
        private const val PATTERN = "pattern"
        private const val CLEARABLE = "clearable"

        @JvmStatic
        fun newInstance(requestCode: Int, date: String?, pattern: String, clearable: Boolean,
                        listener: DateEventListener) = DatePickerFragment().apply {
            arguments = Bundle().apply {
                putInt(REQUEST_CODE, requestCode)
                putString(DATE, date)
                putString(PATTERN, pattern)
                putBoolean(CLEARABLE, clearable)
            }
            // Kept as a field, not in the Bundle, so it is lost when the dialog is re-created.
            this.listener = listener
        }
    }
}
