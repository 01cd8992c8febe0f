/*
 * Hosts the menu tab: once the activity exists it flattens the toolbar's app bar, subscribes to
 * the default EventBus, logs a load event and places a new PrimarySettingsFragment in
 * R.id.container. The toolbar and content views are read from the nullable binding, so both
 * getters return null when there is no binding. While subscribed, each SwitchProgramUpdateUIEvent
 * refreshes the toolbar on the main thread, and the subscription ends in onDestroy.
 */
package com.weldatra.advodroid.preferences

import android.os.Bundle
import android.view.View

import com.weldatra.advodroid.R
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.bottomnav.BottomNavigationTab
import com.weldatra.advodroid.databinding.BaseFragmentToolbarBinding
import com.weldatra.advodroid.databinding.MainMenuFragmentBinding
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MainMenuFragment : Hilt_MainMenuFragment<MainMenuFragmentBinding>(), BottomNavigationTab {
    override fun getLayoutId() = R.layout.fragment_main_menu

    override fun getToolbarBinding(): BaseFragmentToolbarBinding? =
        binding?.toolbar

    override fun getContentView(): View? =
        binding?.content

    override fun getFragment() = this

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Zero elevation removes the app bar's shadow above the embedded settings content.
        getToolbarBinding()?.appBar?.elevation = 0f
        EventBus.getDefault().register(this)
        BehaviorAnalytics.trackEvent("ADV:MenuTab:load")
        // replace swaps out whatever fragment is already in the container, so the menu always
        // shows one PrimarySettingsFragment.
        childFragmentManager.beginTransaction().replace(R.id.container, PrimarySettingsFragment()).commit()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a fragment that is being
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onSelectionChanged(newCount: Int) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SwitchProgramUpdateUIEvent?) {
        // Skips the toolbar refresh when the fragment is not attached to an activity.
        if (!isAdded) {
            return
        }
        updateToolbar()
    }
    companion object {
        fun newInstance(): MainMenuFragment {
            return MainMenuFragment()
        }
    }
}
