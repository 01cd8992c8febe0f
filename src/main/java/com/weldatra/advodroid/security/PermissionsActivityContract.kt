/*
 * An activity result contract whose input pairs a permission with an action and whose output pairs
 * the grant with that same action, so the caller's callback knows what to run. It wraps the
 * platform's RequestPermission contract. createIntent stores the action in a field and parseResult
 * hands it back with the grant, so each result comes with the action of the latest request.
 */
package com.weldatra.advodroid.security

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks for one permission and hands back whether it was granted, with the action that waits on
 * it (already granted: at once, without asking).
 */
class PermissionsActivityContract : ActivityResultContract<Pair<String, () -> Unit>, Pair<Boolean, () -> Unit>>() {
    /**
     * Holds the action between createIntent and parseResult. It starts as a no-op.
     */
    private var action: () -> Unit = {}
    private val request = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: Pair<String, () -> Unit>): Intent {
        action = input.second
        return request.createIntent(context, input.first)
    }

    override fun getSynchronousResult(context: Context, input: Pair<String, () -> Unit>): SynchronousResult<Pair<Boolean, () -> Unit>>? =
        if (ContextCompat.checkSelfPermission(context, input.first) == PackageManager.PERMISSION_GRANTED) {
            SynchronousResult(true to input.second)
        } else {
            null
        }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean, () -> Unit> =
        request.parseResult(resultCode, intent) to action
}
