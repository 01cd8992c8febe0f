/*
 * Binds one conversation message. setVariable takes the search delegate (128) and the message
 * (40), and only the message triggers a rebind. executeBindings picks the text to show. The root's
 * click listener, set once in the constructor, reads the current delegate and message at tap time
 * and either repeats a failed search or forwards the tap.
 */
package com.weldatra.advodroid.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.assistantredux.search.SearchDelegate;
import com.weldatra.advodroid.assistantredux.search.SearchError;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the assistant conversation (item_assistant_* and assistant_last_searches): the message
 * text (an error's message; the queries of the last searches), tapping the row opens what the
 * message is about, or tries a failed call again. Variables: searchDelegate (128), data (40),
 * avatarResource (11).
 */
public class AssistantMessageItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_text, 1);
    }
    public final TextView messageText;
    private SearchDelegate mSearchDelegate;
    private AssistantMessageModel mData;

    public AssistantMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        this.messageText = (TextView) bindings[1];
        setRootTag(root);
        // Set once here; because onClick reads the fields when tapped, changing the delegate needs
        // no rebind.
        root.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        // Taps before both variables are set are ignored.
        if (mSearchDelegate == null || mData == null) {
            return;
        }
        if (mData.data instanceof SearchError) {
            SearchError error = (SearchError) mData.data;
            // The error carries what the failed call needs to be made again: its button text, url,
            // method and event.
            mSearchDelegate.performSearch(error.buttonText, error.url, error.method, error.event);
        } else {
            mSearchDelegate.onMessageClicked(view, mData);
        }
    }

    private boolean dirty = true;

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
        if (variableId == 128) {
            mSearchDelegate = (SearchDelegate) variable;
        } else if (variableId == 40) {
            mData = (AssistantMessageModel) variable;
            invalidateAll();
        } else if (variableId != 11) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // With no message setText is skipped, so the previous text stays.
        if (messageText == null || mData == null) {
            return;
        }
        String text = mData.text;
        if (mData.data instanceof SearchError) {
            text = ((SearchError) mData.data).message;
        } else if (mData.type == AssistantMessageModel.Type.ASSISTANT_LAST_SERCHES && mData.categories != null) {
            List<String> titles = new ArrayList<>();
            for (ButtonItemModel item : mData.categories) {
                titles.add(item.title);
            }
            text = (text != null ? text + "\n" : "") + TextUtils.join("\n", titles);
        }
        messageText.setText(text);
    }
}
