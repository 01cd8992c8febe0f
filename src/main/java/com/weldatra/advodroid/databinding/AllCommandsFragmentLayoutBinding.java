/*
 * Builds the command list by hand on each rebind. setCommands observes a LiveData list of
 * ButtonItemModel and setHandler stores the click target; each marks the binding dirty and
 * requests a rebind. executeBindings clears commandsList and inflates one all_commands_item
 * TextView per command, with its click wired to the handler captured at bind time. A change in the
 * observed list reaches onFieldChange, which marks the binding dirty and returns true so the
 * library rebinds.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

import java.util.List;

/**
 * Every assistant command (all_commands_fragment_layout): a row per command of the live list,
 * a tap on it goes to the handler. Variables: commands, handler.
 */
public class AllCommandsFragmentLayoutBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 1 of the mapped views; index 0 is the root, which is why mapBindings is asked for
        // 2 slots.
        sViewsWithIds.put(R.id.commands_list, 1);
    }
    public final LinearLayout commandsList;
    private LiveData<List<ButtonItemModel>> mCommands;
    private AssistantUserActionsHandler mHandler;
    private boolean dirty = true;

    public AllCommandsFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; slot 0 holds the commands LiveData.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        this.commandsList = (LinearLayout) bindings[1];
        setRootTag(root);
    }

    public void setCommands(LiveData<List<ButtonItemModel>> commands) {
        // Registers an observer on the new LiveData under slot 0 in place of the old one; changes
        // are only delivered while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, commands);
        mCommands = commands;
        invalidateAll();
    }

    public void setHandler(AssistantUserActionsHandler handler) {
        mHandler = handler;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        commandsList.removeAllViews();
        // A null LiveData or a null value leaves the list empty, since the rows were already
        // removed above.
        List<ButtonItemModel> commands = mCommands != null ? mCommands.getValue() : null;
        if (commands == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(commandsList.getContext());
        for (ButtonItemModel command : commands) {
            TextView row = (TextView) inflater.inflate(R.layout.all_commands_item, commandsList, false);
            row.setText(command.title);
            // Read once per rebind, so a later setHandler reaches only the rows built by the next
            // rebind, which setHandler itself requests.
            AssistantUserActionsHandler handler = mHandler;
            row.setOnClickListener(view -> {
                if (handler != null) {
                    handler.onCommandClicked(view, command);
                }
            });
            commandsList.addView(row);
        }
    }
}
