/*
 * Declares the callbacks a profile-editing screen uses for field edits and updates, option and
 * date pickers, focus changes, discarding changes and submitting.
 */
package com.weldatra.advodroid.userprofile.fragments

import android.view.View
import com.weldatra.advodroid.events.DatePickerEvent
import com.weldatra.advodroid.ui.common.DatePickerFragment
import com.weldatra.advodroid.userprofile.data.Field

interface EditProfileActionListener {
    fun onEditField(field: Field)
    fun onFieldUpdated(field: Field)
    fun launchOptionPickerDialog(field: Field)
    fun confirmDiscardChanges(): Boolean
    fun onFocusChanged(view: View, hasFocus: Boolean, field: Field)
    fun onSubmit()
    fun showDatePicker(field: Field?, requestCode: Int, listener: DatePickerFragment.DateEventListener)
    /**
     * Both the event and the field are nullable, so implementations must handle either one being
     * absent.
     */
    fun onDatePickerEvent(event: DatePickerEvent?, field: Field?)

}
