package com.weldatra.advodroid.adapter.recycler;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter (diffed off the main thread) whose rows are data-bound layouts of several kinds:
 * createBinding makes a row's binding for its view type, bind hands it its item.
 */
public abstract class MultiTypeDataBoundListAdapter<T, B extends ViewDataBinding>
        extends ListAdapter<T, MultiTypeDataBoundListAdapter.BindingHolder<B>> {

    public MultiTypeDataBoundListAdapter(AsyncDifferConfig<T> config) {
        super(config);
    }

    public abstract B createBinding(ViewGroup parent, int viewType);

    public abstract void bind(B binding, T item);

    @Override
    public BindingHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder<>(createBinding(parent, viewType));
    }

    @Override
    public void onBindViewHolder(BindingHolder<B> holder, int position) {
        bind(holder.binding, getItem(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }

    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
