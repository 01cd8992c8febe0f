package com.weldatra.advodroid.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.appbar.AppBarLayout
import com.weldatra.advodroid.R
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager
import com.weldatra.advodroid.login.authorization.AuthorizationActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment
import com.weldatra.advodroid.activityfeed.fragments.HighlightFragment
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment
import com.weldatra.advodroid.bottomnav.BottomNavigationTab
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity
import com.weldatra.advodroid.preferences.MainMenuFragment
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment
import com.weldatra.advodroid.util.AccountUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen, the launcher: the app bar over the body that holds the current tab (sc://submit
 * opens the submit tab, sc://assistant and sc://services the assistant tab, sc://menu the menu tab). A member without a session is sent to sign-in; a session the server ends
 * signs the member out.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @JvmField
    @BindView(R.id.appBarLayout)
    var mAppBarLayout: AppBarLayout? = null

    @JvmField
    @BindView(R.id.body)
    var mBody: CoordinatorLayout? = null

    private var unbinder: Unbinder? = null

    private val unauthorizedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AccountUtils.logout(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (StateManager.getSessionId(this) == null) {
            startActivity(MultiTenantLoginActivity.newIntent(this, LoginViewController.DEFAULT_LOGIN_FLOW, ""))
            finish()
            return
        }
        // the session guard: each start of the app signs in again and ends on the lock screen,
        // until a matching finger (or the member's return from another app) lets it skip the lock
        if (DeviceSessionGuardManager.isEnabled() && StateManager.isDeviceLockRequired() && !WeldaTraApplication.getInstance().skipKeyguardLogin) {
            startActivity(AuthorizationActivity.newIntent(this, StateManager.getProgramId(), CacheManager.getInstance(this).profileData?.email))
            finish()
            return
        }
        setContentView(R.layout.activity_main)
        unbinder = ButterKnife.bind(this)
        SnackBarEventsHandler(this, mBody!!)
        SwitchProgramEventHandler(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val homeChannelId = StateManager.getHomeChannelId(this)
        addFeed(HOME_FEED, homeChannelId)
        addFeed(HIGHLIGHTS_FEED, "0")
        feedFetcherHelper.initializeLocalData()
        feedFetcherHelper.fetchPersonalizedFeed(this, null, null)
        feedFetcherHelper.fetchAllChannelFeeds(this)
        val navigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        navigation.setOnItemSelectedListener { item -> showTab(item.itemId); true }
        navigation.setOnItemReselectedListener {
            (supportFragmentManager.findFragmentById(R.id.content) as? BottomNavigationTab)?.onReselected()
        }
        if (savedInstanceState == null) {
            // the link, or the one another screen hands on ("deep_link_uri")
            val link = intent.data ?: intent.getStringExtra("deep_link_uri")?.let(Uri::parse)
            // sc://submit and sc://submit/{filter} open the submit tab
            if (link?.host == "submit") {
                navigation.selectedItemId = R.id.tab_submit
            } else if (link?.host == "assistant" || link?.host == "services") {
                // sc://assistant and sc://services open the assistant tab
                navigation.selectedItemId = R.id.tab_assistant
            } else if (link?.host == "menu") {
                // sc://menu opens the menu tab
                navigation.selectedItemId = R.id.tab_menu
            } else {
                showTab(R.id.tab_home)
            }
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(
            unauthorizedReceiver, IntentFilter(getString(R.string.action_unauthorized_api_request))
        )
    }

    /** Shows the tab's screen in the body. */
    private fun showTab(tabId: Int) {
        if (tabId == R.id.tab_submit) {
            supportFragmentManager.beginTransaction().replace(R.id.content, SubmissionStatsFragment()).commit()
            return
        }
        if (tabId == R.id.tab_assistant) {
            val assistant = AssistantSearchFragment.newInstance(null, "assistant", null, null, null, false, false)
            supportFragmentManager.beginTransaction().replace(R.id.content, assistant).commit()
            return
        }
        if (tabId == R.id.tab_menu) {
            supportFragmentManager.beginTransaction().replace(R.id.content, MainMenuFragment.newInstance()).commit()
            return
        }
        val tab: FeedFragment = if (tabId == R.id.tab_highlights) HighlightFragment() else FeedFragment()
        tab.arguments = Bundle().apply {
            putString("channel_id", StateManager.getHomeChannelId(this@MainActivity))
            putString("profile_id", StateManager.getProfileId(this@MainActivity))
        }
        supportFragmentManager.beginTransaction().replace(R.id.content, tab).commit()
        tab.onSelected()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unauthorizedReceiver)
        unbinder?.unbind()
        super.onDestroy()
    }

    companion object {
        /** The feeds this screen holds: the member's own feed and the highlights. */
        const val HOME_FEED = 0
        const val HIGHLIGHTS_FEED = 1

        @JvmStatic
        fun newIntent(context: Context, flags: Int): Intent =
            Intent(context, MainActivity::class.java).addFlags(flags)
    }
}
