/*
 * Supplies auto-complete rows for assistant commands from two lists. allCommands is the full
 * source handed to each CommandButtonFilter, and filtered backs getCount, getItem and getView.
 * Rows are data-bound and reused through the view tag.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.databinding.AssistantAutoCompleteItem;

import java.util.ArrayList;
import java.util.List;

/*
    Adapter for auto completion of assistant commands, filtered by CommandButtonFilter.
 */
public class AutoCompleteCommandsAdapter extends ArrayAdapter<ButtonItemModel> {
    public final List<ButtonItemModel> allCommands;
    /**
     * Starts empty, so the dropdown shows no rows until this list is filled or replaced.
     */
    public List<ButtonItemModel> filtered = new ArrayList<>();

    public AutoCompleteCommandsAdapter(Context context, List<ButtonItemModel> allCommands) {
        // The base adapter gets the full list, but getCount, getItem and getView read filtered, so
        // nothing shows until a filter fills it.
        super(context, 0, allCommands);
        this.allCommands = allCommands;
    }

    @Override
    public int getCount() {
        return filtered.size();
    }

    @Override
    public ButtonItemModel getItem(int position) {
        return filtered.get(position);
    }

    @Override
    public Filter getFilter() {
        // A new filter is made on every call, given this adapter and the full list.
        return new CommandButtonFilter(this, allCommands);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ButtonItemModel item = filtered.get(position);
        AssistantAutoCompleteItem binding = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.assistant_command_auto_complete_item,
                    parent,
                    false);
            // The binding is stored on the root view so that a recycled view reuses it below
            // without inflating again.
            binding.getRoot().setTag(binding);
        } else {
            binding = (AssistantAutoCompleteItem) convertView.getTag();
        }
        binding.setModel(item);
        return binding.getRoot();
    }
}
