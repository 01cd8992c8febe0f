package com.weldatra.advodroid.userprofile

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.weldatra.advodroid.userprofile.data.Field

/**
 * Edits one field of the profile form on a screen of its own (a long text): the field goes in
 * the intent and comes back edited, or null when the edit was dropped.
 */
class EditActivityContract : ActivityResultContract<Field, Field?>() {
    override fun createIntent(context: Context, input: Field): Intent =
        Intent(ACTION_EDIT_FIELD).setPackage(context.packageName).putExtra(EXTRA_FIELD, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Field? =
        intent?.getSerializableExtra(EXTRA_FIELD) as Field?

    companion object {
        const val ACTION_EDIT_FIELD = "com.weldatra.advodroid.EDIT_PROFILE_FIELD"
        const val EXTRA_FIELD = "field"
    }
}
