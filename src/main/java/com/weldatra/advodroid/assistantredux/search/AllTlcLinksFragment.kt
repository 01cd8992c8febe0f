/*
 * Shows a channel's links and routes taps on them. newInstance stores the channel id in the
 * arguments, and onCreateView reads it back, loads the view model for that channel and binds its
 * links. It then wires two handlers: one opens the main activity on the Explore tab, and the other
 * navigates to a tapped button's action. Both handlers run only when EventQueue lets a click
 * through, and both send analytics tagged with the channel.
 */
package com.weldatra.advodroid.assistantredux.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.R
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics
import com.weldatra.advodroid.api.model.ApiButtonModel
import com.weldatra.advodroid.assistant.IActionNavigator
import com.weldatra.advodroid.databinding.AllTlcLinksFragmentLayoutBinding
import com.weldatra.advodroid.deeplinking.router.RouteHelper
import com.weldatra.advodroid.ui.common.ISCTLCAction
import com.weldatra.advodroid.util.EventQueue

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllTlcLinksFragment : Hilt_AllTlcLinksFragment() {

    lateinit var viewModel: AllTlcLinksViewModel
    var channelId: String? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: AllTlcLinksFragmentLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.all_tlc_links_fragment_layout, container, false
            )

        // Ties bound observable data to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // Keeps a view model that is already assigned; otherwise fetches one scoped to this
        // fragment.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this).get(AllTlcLinksViewModel::class.java)
        }
        // This is null when there are no arguments or the key is absent, and the null is passed on
        // to load and to analytics as it is.
        channelId = arguments?.getString("channel_id")
        viewModel.load(channelId)
        binding.setLinks(viewModel.getLinks())
        binding.setViewAllClickListener { view ->
            if (EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                val i = Intent(context, MainActivity::class.java)
                // CLEAR_TOP removes activities above an existing MainActivity in the task.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.putExtra("is_deep_link_flag", true)
                // The tab is passed as the Explore constant's ordinal in string form, so
                // reordering that enum changes the URI.
                i.putExtra(
                    "deep_link_uri",
                    RouteHelper.assistantTabUri(ApplicationConstants.AssistantTabsEnum.EXPLORE.ordinal.toString())
                )
                BehaviorAnalytics.getInstance().withProperties(
                    mutableMapOf<String, String?>().also {
                        it["location"] = "channel"
                        it["content_channel_id"] = channelId
                    }
                ).track("ADV:Assistant:" + "ViewAllCommands" + ":tap")
                requireContext().startActivity(i)
            }
        }
        binding.setItemAction(object : ISCTLCAction<ApiButtonModel> {
            override fun onActionClicked(actionButton: ApiButtonModel, position: Int) {
                // Taps on buttons without an action are ignored, and a title is passed only for
                // navigation actions.
                if (actionButton.action != null && EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                    IActionNavigator.navigate(
                        context, actionButton.action!!,
                        if (actionButton.action!!.isNavigationAction) actionButton.action!!.navigation?.title else null
                    )

                    val map: MutableMap<String, String?> = LinkedHashMap()
                    // Copying trackingContext first means the location and channel id below
                    // overwrite any matching keys; for example, a "location" of "explore" becomes
                    // "channel".
                    map.putAll(actionButton.trackingContext)
                    map["location"] = "channel"
                    map["content_channel_id"] = channelId
                    AssistantAnalytics.trackItemTap(
                        position,
                        map,
                        "ADV:AssistantExplore:Service:tap"
                    )
                }
            }
        })
        return binding.root
    }

    companion object {
        /**
         * Stores the id under the key that onCreateView reads; a null id is stored and read back
         * as null.
         */
        fun newInstance(channelId: String?): Fragment {
            val fragment = AllTlcLinksFragment()
            val args = Bundle()
            args.putString("channel_id", channelId)
            fragment.arguments = args
            return fragment
        }
    }
}
