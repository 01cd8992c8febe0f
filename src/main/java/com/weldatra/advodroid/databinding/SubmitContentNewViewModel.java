/*
 * Looks up the submit screen's views once, in the constructor, and exposes them as final fields to
 * the code that drives the screen. No data is bound: the rebind hooks report nothing pending,
 * reject every variable and do nothing. Any view state must therefore be set directly on these
 * fields.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SubmissionMediaView;

/**
 * Holds the views of the submit screen (submit_content_new): the post's media and text, the
 * channels row, the publish settings button and the post button, in the frame that shows the
 * pickers' sheets. It has no variables; BaseSubmissionHandler drives the views.
 */
public class SubmitContentNewViewModel extends ViewDataBinding {
    /**
     * Maps each view id to a slot in the array that mapBindings returns; slot 0 is the root, so
     * the constructor reads slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.media_view, 1);
        sViewsWithIds.put(R.id.submit_button, 2);
        sViewsWithIds.put(R.id.more_button, 3);
        sViewsWithIds.put(R.id.channels_view, 4);
        sViewsWithIds.put(R.id.channels_arrow, 5);
        sViewsWithIds.put(R.id.publication_state_label, 6);
        sViewsWithIds.put(R.id.send_to_label, 7);
    }
    public final BottomSheetLayout bottomSheet;
    public final SubmissionMediaView mediaView;
    public final Button submitButton;
    public final View moreButton;
    public final View channelsView;
    public final ImageView channelsArrow;
    public final TextView publicationStateLabel;
    public final TextView sendToLabel;

    public SubmitContentNewViewModel(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven ids above, with no included layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        // The layout's root is the bottom sheet frame itself, so it needs no id in the table.
        this.bottomSheet = (BottomSheetLayout) bindings[0];
        this.mediaView = (SubmissionMediaView) bindings[1];
        this.submitButton = (Button) bindings[2];
        this.moreButton = (View) bindings[3];
        this.channelsView = (View) bindings[4];
        this.channelsArrow = (ImageView) bindings[5];
        this.publicationStateLabel = (TextView) bindings[6];
        this.sendToLabel = (TextView) bindings[7];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
