package com.weldatra.advodroid.preferences

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.weldatra.advodroid.R
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.cache.CacheManager

/**
 * The member's settings in the program (from the menu, or sc://settings?program={program_id}):
 * whether the home feed is the personalized one (the channels followed), which the feed fetch
 * reads and sends to the server with each home feed request. A change is kept on the device.
 */
class SCPreferencesFragmentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setSupportActionBar(findViewById(R.id.toolbar))
        setTitle(R.string.settings)
        val program = CacheManager.getInstance(this).getProgram(intent.data)
        findViewById<TextView>(R.id.settings_program)!!.text = program?.name
        val personalized = findViewById<SwitchCompat>(R.id.personalized_feed_switch)!!
        personalized.isChecked = StateManager.getPersonalizedFeedEnabled(this)
        showPersonalizedSummary(personalized.isChecked)
        personalized.setOnCheckedChangeListener { _, checked ->
            StateManager.setPersonalizedFeedEnabled(this, checked)
            showPersonalizedSummary(checked)
        }
    }

    private fun showPersonalizedSummary(enabled: Boolean) {
        findViewById<TextView>(R.id.personalized_feed_summary)!!.setText(
            if (enabled) R.string.settings_personalized_feed_summary else R.string.settings_personalized_feed_off
        )
    }
}
