/*
 * Shows the submit screen's options in a bottom sheet. The options come from a serialized
 * SubmissionPublishSettingsModel and an optional content type read from the arguments.
 * onCreateView binds each switch and the publish radio group directly to that one settings object,
 * so every toggle or choice changes it at once. The sheet is meant to be built through
 * newInstance, which sets both the callback and the arguments. The callback is reached only
 * through handOn, which dismisses first, and through onCancel.
 */
package com.weldatra.advodroid.submitcontent.submitprefrences

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldatra.advodroid.R
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsModel

/**
 * The submit screen's "more" sheet: the post's comment, share and translate switches the settings
 * make available, how it goes out (publish now only when the role may change publication, submit
 * for review, schedule when available), and save as draft; archive when a draft is being edited.
 * Post, save and archive hand the settings to the interface; closing the sheet keeps the switches.
 */
class SubmitPreferenceBottomSheet : BottomSheetDialogFragment() {

    /**
     * Each method receives the settings object as the switches and radio group left it. Which
     * method runs depends on how the sheet closes: the apply, save draft or archive button, or a
     * cancel.
     */
    interface SubmitPreferenceBottomSheetInterface {
        fun applyPublishSettings(publishSettingsModel: SubmissionPublishSettingsModel)
        fun onPublishSettingsChanged(publishSettingsModel: SubmissionPublishSettingsModel)
        fun onSaveDraftRequested(publishSettingsModel: SubmissionPublishSettingsModel)
        fun onArchiveRequested(publishSettingsModel: SubmissionPublishSettingsModel)
    }

    // not kept across a re-creation of the screen; the sheet then hands nothing on
    private var sheetInterface: SubmitPreferenceBottomSheetInterface? = null
    /**
     * Assigned in onCreateView. handOn and onCancel read it, so both rely on the view having been
     * created.
     */
    private lateinit var settings: SubmissionPublishSettingsModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws when no arguments were set. newInstance always sets them.
        settings = requireArguments().getSerializable(ARG_SETTINGS) as SubmissionPublishSettingsModel
        // May be null, since newInstance accepts a null type. A null type counts as "not a note"
        // for the share switch.
        val contentType = requireArguments().getSerializable(ARG_CONTENT_TYPE) as SubmitContentType?
        val view = inflater.inflate(R.layout.submit_preferences_bottom_sheet, container, false)
        bindSwitch(view.findViewById(R.id.comment_switch)!!, settings.isCommentAvailable(), settings.isCommentable()) { settings.setCommentable(it) }
        // Share needs two things: the settings must offer it and the post must not be a note. A
        // note keeps its shareable value, but the switch is hidden.
        bindSwitch(view.findViewById(R.id.share_switch)!!, settings.isShareAvailable() && contentType !== SubmitContentType.NOTE, settings.isShareable()) { settings.setShareable(it) }
        bindSwitch(view.findViewById(R.id.translate_switch)!!, settings.isTranslateAvailable(), settings.isTranslatable()) { settings.setTranslatable(it) }

        val applyButton = view.findViewById<Button>(R.id.apply_button)!!
        val options = view.findViewById<RadioGroup>(R.id.publish_options)!!
        // Only the publish and schedule radio options can be hidden. Submit for review is always
        // offered.
        view.findViewById<View>(R.id.publish_option)!!.visibility = visibleIf(settings.isEditPublicationAvailable())
        view.findViewById<View>(R.id.schedule_option)!!.visibility = visibleIf(settings.isScheduleAvailable())
        // Set before options.check below, so the initial choice, when it changes the checked
        // option, also writes the selection and sets the apply button.
        options.setOnCheckedChangeListener { _, checkedId ->
            settings.setSelection(when (checkedId) {
                R.id.publish_option -> SubmissionPublishSettingsModel.PUBLISH
                R.id.schedule_option -> SubmissionPublishSettingsModel.SCHEDULE
                else -> SubmissionPublishSettingsModel.SUBMIT
            })
            // Example: schedule is shown because it is available, but isScheduleAllowed is false;
            // choosing it disables apply. Submit never disables it. Save draft and archive are not
            // affected.
            applyButton.isEnabled = when {
                settings.isPublishSelected() -> settings.isPublishAllowed()
                settings.isScheduleSelected() -> settings.isScheduleAllowed()
                else -> true
            }
        }
        // the choice made before, where the sheet still offers it; else submit for review
        options.check(when {
            settings.isPublishSelected() && settings.isEditPublicationAvailable() -> R.id.publish_option
            settings.isScheduleSelected() && settings.isScheduleAvailable() -> R.id.schedule_option
            else -> R.id.submit_option
        })

        // Apply reports through onPublishSettingsChanged. applyPublishSettings is used only for a
        // cancel.
        applyButton.setOnClickListener { handOn { onPublishSettingsChanged(it) } }
        view.findViewById<View>(R.id.save_draft_button)!!.setOnClickListener { handOn { onSaveDraftRequested(it) } }
        val archiveButton = view.findViewById<View>(R.id.archive_button)!!
        // Archive is offered only while an existing draft is being edited.
        archiveButton.visibility = visibleIf(settings.isEditingDraft())
        archiveButton.setOnClickListener { handOn { onArchiveRequested(it) } }
        return view
    }

    /**
     * The checked state is set before the listener is attached, so the initial value does not echo
     * back into the settings. A hidden switch keeps its value, because the user cannot toggle it.
     */
    private fun bindSwitch(switch: CompoundButton, available: Boolean, checked: Boolean, onChange: (Boolean) -> Unit) {
        switch.visibility = visibleIf(available)
        switch.isChecked = checked
        switch.setOnCheckedChangeListener { _, isChecked -> onChange(isChecked) }
    }

    /**
     * GONE rather than INVISIBLE, so hidden options take no space in the sheet.
     */
    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    /**
     * The action is a lambda with the interface as receiver, so callers write only the method
     * name. The sheet is dismissed even when no interface is set.
     */
    private fun handOn(action: SubmitPreferenceBottomSheetInterface.(SubmissionPublishSettingsModel) -> Unit) {
        dismiss()
        sheetInterface?.action(settings)
    }

    /**
     * Covers back presses and taps outside the sheet. The dismiss() in handOn is not a cancel, so
     * a button's callback is never followed by this one.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sheetInterface?.applyPublishSettings(settings)
    }

    companion object {
        private const val ARG_SETTINGS = "publish_settings"
        private const val ARG_CONTENT_TYPE = "content_type"

        @JvmStatic
        fun newInstance(
            sheetInterface: SubmitPreferenceBottomSheetInterface,
            settings: SubmissionPublishSettingsModel,
            contentType: SubmitContentType?
        ): SubmitPreferenceBottomSheet {
            // The interface is stored in a field, not the Bundle. Only the settings and content
            // type are in the arguments.
            val sheet = SubmitPreferenceBottomSheet()
            sheet.sheetInterface = sheetInterface
            sheet.arguments = Bundle().apply {
                putSerializable(ARG_SETTINGS, settings)
                putSerializable(ARG_CONTENT_TYPE, contentType)
            }
            return sheet
        }
    }
}
