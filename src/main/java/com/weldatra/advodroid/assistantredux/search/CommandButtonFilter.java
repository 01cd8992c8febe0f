/*
 * performFiltering builds a new list from the full commands list on the filter's worker thread and
 * leaves commands unchanged. publishResults then puts that list in the adapter's filtered field
 * and redraws.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.widget.Filter;

import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

import java.util.ArrayList;
import java.util.List;

/** Keeps the commands whose title holds the typed text, in the adapter's filtered list. */
public class CommandButtonFilter extends Filter {
    private final AutoCompleteCommandsAdapter adapter;
    private final List<ButtonItemModel> commands;

    public CommandButtonFilter(AutoCompleteCommandsAdapter adapter, List<ButtonItemModel> commands) {
        this.adapter = adapter;
        this.commands = commands;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<ButtonItemModel> found = new ArrayList<>();
        // Null or blank text becomes "", which every title contains, so all titled commands match.
        // For example, " Sea" matches "Search history".
        String typed = constraint == null ? "" : constraint.toString().trim().toLowerCase();
        for (ButtonItemModel command : commands) {
            if (command.title != null && command.title.toLowerCase().contains(typed)) {
                found.add(command);
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Null values fall back to an empty list, so the adapter is not given null here.
        adapter.filtered = results.values != null ? (List<ButtonItemModel>) results.values : new ArrayList<>();
        adapter.notifyDataSetChanged();
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return ((ButtonItemModel) resultValue).title;
    }
}
