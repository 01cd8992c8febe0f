package com.weldatra.advodroid.userprofile

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.weldatra.advodroid.R
import com.weldatra.advodroid.cache.CacheManager

/**
 * Asks a member whose profile lacks a name for their first and last name before they post; the
 * profile keeps them and the screen answers OK once both are given.
 */
class ConfirmIdentityActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_identity)
        val firstName = requireViewById<EditText>(R.id.first_name)
        val lastName = requireViewById<EditText>(R.id.last_name)
        requireViewById<Button>(R.id.confirm_identity).setOnClickListener {
            val profile = CacheManager.getInstance().profileData
            profile.name = firstName.text.toString().trim()
            profile.lastName = lastName.text.toString().trim()
            if (!profile.isIdentityUnconfirmed) {
                CacheManager.getInstance().saveProfileData(profile)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
