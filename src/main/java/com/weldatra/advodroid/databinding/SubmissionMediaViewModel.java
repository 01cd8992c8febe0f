package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.even.mricheditor.RichEditorView;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SubmissionMediaView;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;

/**
 * Binds the post being written (view_submission) to the submit screen's media view: the link
 * field shows for a link, and the preview shows the link's or the picked media's image.
 */
public class SubmissionMediaViewModel extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.shimmer_layout, 2);
        sViewsWithIds.put(R.id.data_container, 3);
        sViewsWithIds.put(R.id.content_link, 4);
        sViewsWithIds.put(R.id.preview, 5);
        sViewsWithIds.put(R.id.preview_spinner, 6);
        sViewsWithIds.put(R.id.content_title, 7);
        sViewsWithIds.put(R.id.content_description, 8);
        sViewsWithIds.put(R.id.rich_text, 9);
    }
    public final ScrollView scrollView;
    public final View shimmerLayout;
    public final View dataContainer;
    public final EditText contentLink;
    public final ImageView preview;
    public final ProgressBar previewSpinner;
    public final EditText contentTitle;
    public final EditText contentDescription;
    public final RichEditorView richText;
    private SubmitContentViewModel mData;
    private BaseSubmissionHandler mClickHandler;

    public SubmissionMediaViewModel(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[1];
        this.shimmerLayout = (View) bindings[2];
        this.dataContainer = (View) bindings[3];
        this.contentLink = (EditText) bindings[4];
        this.preview = (ImageView) bindings[5];
        this.previewSpinner = (ProgressBar) bindings[6];
        this.contentTitle = (EditText) bindings[7];
        this.contentDescription = (EditText) bindings[8];
        this.richText = (RichEditorView) bindings[9];
        setRootTag(root);
    }

    public void setData(SubmitContentViewModel data) {
        mData = data;
        requestRebind();
    }

    public void setClickHandler(BaseSubmissionHandler clickHandler) {
        mClickHandler = clickHandler;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mData != null;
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
        if (mData == null) {
            return;
        }
        contentLink.setVisibility(mData.getContentType() == SubmitContentType.LINK ? View.VISIBLE : View.GONE);
        SubmissionMediaView.loadPreview(preview, previewSpinner, mData.mLinkPreviewImageUrl, -1);
    }
}
