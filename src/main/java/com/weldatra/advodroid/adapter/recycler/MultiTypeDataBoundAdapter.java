/*
 * Keeps its items in one list and binds each row through data binding: getItemViewType returns the
 * subclass's layout id, onCreateViewHolder inflates that layout, and bindItem sets the item and
 * callback variables. Each mutator changes the list, then sends the matching notify call so
 * RecyclerView updates those rows.
 */
package com.weldatra.advodroid.adapter.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list of items of several kinds, each shown by the layout getItemLayoutId gives it (the view
 * type is the layout id). A row's binding gets its item as "data" and the adapter's callback as
 * "callback".
 */
public abstract class MultiTypeDataBoundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Binding variable ids passed to setVariable; a layout that declares neither variable just
     * ignores them, as setVariable then returns false.
     */
    private static final int DATA = 26;
    private static final int CALLBACK = 15;

    protected final List<Object> mItems = new ArrayList<>();
    private ActionCallback mActionCallback;

    public MultiTypeDataBoundAdapter(Object... items) {
        mItems.addAll(Arrays.asList(items));
    }

    public abstract int getItemLayoutId(int position);

    public void setActionCallback(ActionCallback actionCallback) {
        mActionCallback = actionCallback;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutId(position);
    }

    @Override
    public DataBoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DataBoundViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // The cast holds for holders made by onCreateViewHolder here. executePendingBindings
        // applies the new values now instead of on the next frame, so a recycled row does not show
        // its old item.
        bindItem((DataBoundViewHolder) holder, position, payloads);
        ((DataBoundViewHolder) holder).binding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The two-argument form routes through the payload form with an empty payload list.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        holder.binding.setVariable(DATA, mItems.get(position));
        holder.binding.setVariable(CALLBACK, mActionCallback);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public Object getItem(int position) {
        return mItems.get(position);
    }

    public void addItem(Object item) {
        mItems.add(item);
        notifyItemInserted(mItems.size() - 1);
    }

    public void addItem(int position, Object item) {
        mItems.add(position, item);
        notifyItemInserted(position);
    }

    public void addAll(List<Object> items) {
        // Taking the size first gives the range start, e.g. 5 items plus 3 notify positions 5 to
        // 7.
        int start = mItems.size();
        mItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /** Replaces every item. */
    public void swapItems(List<Object> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void removeItem(Object item) {
        // indexOf matches by equals and removes only the first match; an absent item changes
        // nothing.
        int position = mItems.indexOf(item);
        if (position != -1) {
            removeItem(position);
        }
    }

    public void removeItem(int position) {
        // An int here calls List.remove by index, and an index outside the list throws.
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }
}
