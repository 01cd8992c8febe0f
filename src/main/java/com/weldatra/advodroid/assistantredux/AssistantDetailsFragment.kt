/*
 * Shows one paged assistant list. onCreate fills cacheManager and assistantRepository from the
 * application's injection component. onViewCreated sets up the RecyclerView with ItemsAdapter and
 * takes AssistantDetailsViewModel from the activity. When cacheManager's live data first reports
 * true, it calls load once with the arguments newInstance wrote, then submits each PagedList the
 * view model publishes to the adapter. The view model reports through the callback whether the
 * list came back empty or failed, and the callback updates the state line.
 */
package com.weldatra.advodroid.assistantredux

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository

/**
 * One of the assistant's lists (AssistantDetailsViewModel), paged as it scrolls: its rows, or a
 * line saying it is empty or could not be loaded. It loads once the assistant's bootstrap (the
 * lists' URLs) is there.
 */
class AssistantDetailsFragment : Fragment() {
    /** What the list's loading tells its host. */
    interface DataFetchingCallback {
        fun onDataFetched(empty: Boolean)

        fun onFetchFailed()
    }

    /**
     * Set by injection in onCreate. onViewCreated reads it with !!, which works because onCreate
     * runs before the view is made.
     */
    @JvmField
    var cacheManager: CacheManager? = null

    /** Made here so it loads the assistant's bootstrap, if nothing has yet. */
    @JvmField
    var assistantRepository: AssistantRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeldaTraApplication.getInjectionComponent().injectAssistantDetailsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.assistant_details_fragment, container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = view.findViewById<TextView>(R.id.assistant_list_state)!!
        val adapter = ItemsAdapter()
        view.findViewById<RecyclerView>(R.id.assistant_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The view model belongs to the activity, so it is shared with other fragments of that
        // activity and outlives this view.
        val viewModel = ViewModelProvider(requireActivity()).get(AssistantDetailsViewModel::class.java)
        val callback = object : DataFetchingCallback {
            override fun onDataFetched(empty: Boolean) {
                // post runs the change on the view's UI thread whatever thread the callback comes
                // from. When empty is false the line is hidden, and when true it shows with the
                // layout's text.
                state.post { state.visibility = if (empty) View.VISIBLE else View.GONE }
            }

            override fun onFetchFailed() {
                state.post {
                    state.setText(R.string.assistant_list_error)
                    state.visibility = View.VISIBLE
                }
            }
        }
        // This flag is local to one view. Later true values for this view don't call load again or
        // add a second observer to pagedList, but a newly created view starts with false and loads
        // again.
        var shown = false
        cacheManager!!.getLiveData().observe(viewLifecycleOwner) { loaded ->
            if (loaded == true && !shown) {
                shown = true
                val args = requireArguments()
                viewModel.load(args.getSerializable("list_type") as ApplicationConstants.AssistantListType,
                    args.getString("title").orEmpty(), args.getString("ids").orEmpty(), callback)
                (viewModel.pagedList as LiveData<PagedList<AssistantListResponse.Item>>).observe(viewLifecycleOwner, adapter::submitList)
            }
        }
    }

    /**
     * Each row uses the platform's two-line layout, showing the item's title and text.
     */
    private class ItemsAdapter : PagedListAdapter<AssistantListResponse.Item, RecyclerView.ViewHolder>(DIFF) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            // getItem can return null for a placeholder row, and that row then shows empty lines.
            holder.itemView.findViewById<TextView>(android.R.id.text1)!!.text = item?.title
            holder.itemView.findViewById<TextView>(android.R.id.text2)!!.text = item?.text
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<AssistantListResponse.Item>() {
            override fun areItemsTheSame(oldItem: AssistantListResponse.Item, newItem: AssistantListResponse.Item) = oldItem.id == newItem.id

            // Only title and text are compared, so a change to any other field of an item with the
            // same id doesn't redraw its row.
            override fun areContentsTheSame(oldItem: AssistantListResponse.Item, newItem: AssistantListResponse.Item) =
                oldItem.title == newItem.title && oldItem.text == newItem.text
        }

        @JvmStatic
        fun newInstance(listType: ApplicationConstants.AssistantListType, title: String, ids: String?): AssistantDetailsFragment =
            AssistantDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("list_type", listType)
                    putString("title", title)
                    // ids may be null here, and the fragment reads it back as "".
                    putString("ids", ids)
                }
            }
    }
}
