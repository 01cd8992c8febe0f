/*
 * Binds one short list card to a ShortListCardModel. The title and post rows come from the model,
 * the empty text and the list swap visibility on its empty flag, and 'See all' passes the list
 * type to the click handler. Each setter records a dirty bit and requests a rebind;
 * executeBindings copies and clears the bits under the lock, then redraws only the parts they
 * cover. Because the model is registered in observation slot 0, its change notifications reach
 * onFieldChange and set the same data bit as setData.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.generated.callback.OnClickListener;

import com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.util.BindingAdapters;

/**
 * Binds a short list card of the submit tab (submission_resent_activity_shortlist_card): the
 * list's title, its first posts or its empty state, and 'See all'.
 */
public class SubmissionStatsShortlistCardViewModel extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    public final TextView shortlistTitle;
    public final TextView shortlistSeeAll;
    public final LinearLayout shortlistItems;
    public final TextView shortlistEmpty;
    private ShortListCardModel mData;
    private SubmissionStatsClickHandler mCardClickHandler;
    private int mPosition;
    /**
     * Generated click listener with source id 1; its clicks arrive at _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows it to 0x4. setData adds 0x1 and setCardClickHandler adds 0x2.
     */
    private long mDirtyFlags = -1L;

    public SubmissionStatsShortlistCardViewModel(DataBindingComponent bindingComponent, View root) {
        // One observable slot, which setData fills with the card model.
        super(bindingComponent, root, 1);
        // Five slots filled from the layout's bound tags, with no id table; each tag is cleared
        // after mapping.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shortlistTitle = (TextView) bindings[1];
        this.shortlistTitle.setTag(null);
        this.shortlistSeeAll = (TextView) bindings[2];
        this.shortlistSeeAll.setTag(null);
        this.shortlistItems = (LinearLayout) bindings[3];
        this.shortlistItems.setTag(null);
        this.shortlistEmpty = (TextView) bindings[4];
        this.shortlistEmpty.setTag(null);
        this.setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 marks a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the runtime's numeric ids to the setters; an unknown id returns false so the caller
     * can tell the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setData((ShortListCardModel) variable);
        }
        else if (16 == variableId) {
            setCardClickHandler((SubmissionStatsClickHandler) variable);
        }
        else if (84 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(ShortListCardModel Data) {
        // Slot 0 watches the card, so new posts or a new empty state rebind it.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setCardClickHandler(SubmissionStatsClickHandler CardClickHandler) {
        // Read at click time only.
        this.mCardClickHandler = CardClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ShortListCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ShortListCardModel Data, int fieldId) {
        // The card notifies its changes as a whole (field 0).
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShortListCardModel data = mData;
        boolean dataShowEmptyState = false;

        // The mask 0x5 covers both the data bit and the full-rebind bit, so the first bind after
        // invalidateAll also draws the content. After only setCardClickHandler the flags are 0x2,
        // neither block runs, and the handler is just read at click time.
        if ((dirtyFlags & 0x5L) != 0) {
                // read data.showEmptyState
                dataShowEmptyState = (data != null) ? data.isShowEmptyState() : false;
                // The title needs the list type, so it is left as it was while there is no card,
                // yet the feed items are still bound, with a null card.
                if (data != null) {
                    ShortListCardModel.bindTitle(this.shortlistTitle, data.getShortListType());
                }
                ShortListCardModel.bindFeedItems(this.shortlistItems, data);
                // Exactly one of the empty text and the item list is shown; with no card the flag
                // stays false, so the list is the one shown.
                BindingAdapters.setVisibility(this.shortlistEmpty, dataShowEmptyState);
                BindingAdapters.setVisibility(this.shortlistItems, !dataShowEmptyState);
        }
        // The listener never changes, so it is attached only on a full rebind; it reads the
        // current handler and card when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
                this.shortlistSeeAll.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 'See all' does nothing while no click handler or card is set.
        SubmissionStatsClickHandler cardClickHandler = mCardClickHandler;
        ShortListCardModel data = mData;
        if (cardClickHandler != null && data != null) {
            cardClickHandler.onSeeAllClick(callbackArg_0, data.getShortListType());
        }
    }
}
