/*
 * Renders the assistant search conversation as data-bound rows, with one layout per message type.
 * List updates are diffed with DIFF_CALLBACK on a single background thread. getItemViewType
 * returns a layout resource id, and createBinding inflates that id directly. Each row binding gets
 * the SearchDelegate once when it is created and the message on every bind; bind also stamps the
 * delegate's current search context onto the message.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundListAdapter;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

import java.util.Objects;
import java.util.concurrent.Executors;

class AssistantSearchAdapter extends MultiTypeDataBoundListAdapter<AssistantMessageModel, ViewDataBinding> {

    /**
     * Supplies the current search context read in bind, and is handed to every row layout.
     */
    public final SearchDelegate searchDelegate;

    /**
     * Rows match on id, and Objects.equals lets two null ids match. A matched row counts as
     * unchanged while its type is the same, so an item that keeps both its id and its type is not
     * rebound by a list update.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback<AssistantMessageModel>() {

        @Override
        public boolean areItemsTheSame(AssistantMessageModel oldItem, AssistantMessageModel newItem) {
            return Objects.equals(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(AssistantMessageModel oldItem, AssistantMessageModel newItem) {
            return oldItem.type == newItem.type;
        }
    };

    /**
     * Each adapter creates its own single-thread executor, so its list diffs run one at a time off
     * the main thread.
     */
    public AssistantSearchAdapter(SearchDelegate searchDelegate) {
        super(new AsyncDifferConfig.Builder<>(DIFF_CALLBACK)
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
                .build());
        this.searchDelegate = searchDelegate;

    }

    @Override
    public int getItemViewType(int position) {
        AssistantMessageModel model = getItem(position);
        // The returned layout id doubles as the view type. A type not listed here throws instead
        // of falling back to some layout.
        switch (model.type) {
            case ASSISTANT:
                return R.layout.item_assistant_bot_message;
            case ASSISTANT_ITEMS:
                return R.layout.item_assistant_bot_items;
            case ASSISTANT_ITEMS_VERTICAL:
                return R.layout.item_assistant_bot_items_vertical;
            case USER:
                return R.layout.item_assistant_user_message;
            case ERROR:
                return R.layout.item_assistant_error_message;
            case ASSISTANT_HTML_BLOB:
                return R.layout.item_assistant_html_message;
            case PROGRESS_SEARCH:
                return R.layout.item_assistant_bot_progress;
            case ASSISTANT_LAST_SERCHES:
                return R.layout.assistant_last_searches;
            case ASSISTANT_SUMMARY:
                return R.layout.item_assistant_summary;
            default:
                throw new IllegalStateException("Unable to find layout id for type: " + model.type);
        }
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        // Set only when a row is inflated, because the delegate stays the same for the adapter's
        // whole life.
        binding.setVariable(128, searchDelegate);
        return binding;
    }

    @Override
    public void bind(ViewDataBinding binding, AssistantMessageModel item) {
        binding.setVariable(40, item);
        // Mutates the model itself, so its searchContext follows whatever context is current when
        // the row is bound.
        item.searchContext = searchDelegate.getCurrentSearchContext();
        // Case-insensitive match; for any other context this variable is cleared here.
        if ("assistant".equalsIgnoreCase(searchDelegate.getCurrentSearchContext())) {
            binding.setVariable(11, R.drawable.bottom_nav_assistant);
        } else {
            binding.setVariable(11, 0);
        }
    }
}
