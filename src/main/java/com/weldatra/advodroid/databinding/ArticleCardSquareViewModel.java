/*
 * Binds a square article card layout to an ArticleCardSquareModel, bottom action bar data, two
 * click handlers and a position. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, then pushes only the
 * affected values into the three included bindings (attribution, bubble text, action bar) and the
 * background image. Observable data and bar models report changes through onFieldChange, which
 * sets the same bits as their setters. A tap on the card base goes through
 * _internalCallbackOnClick to the button handler, along with the current feed item and position.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;

/**
 * Implements the click callback interface so the one card-base listener can route taps back into
 * this binding.
 */
public class ArticleCardSquareViewModel extends androidx.databinding.ViewDataBinding implements androidx.databinding.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, indices 0 to 8. Each setIncludes call names the parent slot (4, 1 or
        // 2), the slot the included binding lands in (6, 5 or 7) and that include's layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"article_bubble_text_section"},
            new int[] {6},
            new int[] {com.weldatra.advodroid.R.layout.article_bubble_text_section});
        sIncludes.setIncludes(1, 
            new String[] {"article_attribution_section"},
            new int[] {5},
            new int[] {com.weldatra.advodroid.R.layout.article_attribution_section});
        sIncludes.setIncludes(2, 
            new String[] {"sc_action_layout"},
            new int[] {7},
            new int[] {com.weldatra.advodroid.R.layout.sc_action_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has no bound expression, so it is located by id and placed in slot 8.
        sViewsWithIds.put(com.weldatra.advodroid.R.id.loading, 8);
    }
    // views
    public final com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding attribution;
    /**
     * Kept only so mapBindings can place it and the constructor can clear its tag; no binding step
     * writes to it.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    // variables
    private com.weldatra.advodroid.customviews.SCActionClickHandler mBottomBarButtonHandler;
    private com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    private ArticleCardSquareModel mData;
    /**
     * Not pushed into any view; it is read only when the card is clicked.
     */
    private int mPosition;
    public final com.weldatra.advodroid.customviews.AspectRatioImageView background;
    public final com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar;
    private ScBottomActionBar mBottomBarData;
    public final com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding bubbletextlayout;
    public final FrameLayout cardBase;
    public final LinearLayout cardText;
    public final ProgressBar loading;
    // listeners
    private final android.view.View.OnClickListener mCallback32;

    public ArticleCardSquareViewModel(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of local observable field ids, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // The slot indices used below must line up with the static include and id tables; a
        // mismatch would make the casts below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.attribution = (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[5];
        // Registers the include as a child so its pending work is handled together with this
        // binding.
        setContainedBinding(this.attribution);
        this.background = (com.weldatra.advodroid.customviews.AspectRatioImageView) bindings[3];
        // Clears the tag once the view has been mapped.
        this.background.setTag(null);
        this.bottomactionbar = (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[7];
        setContainedBinding(this.bottomactionbar);
        this.bubbletextlayout = (com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) bindings[6];
        setContainedBinding(this.bubbletextlayout);
        this.cardBase = (android.widget.FrameLayout) bindings[0];
        this.cardBase.setTag(null);
        this.cardText = (android.widget.LinearLayout) bindings[4];
        this.cardText.setTag(null);
        this.loading = (android.widget.ProgressBar) bindings[8];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback32 = new androidx.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with only the full-rebind bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped. 0x100 alone is
                // enough because every mask tested in executeBindings (0x108, 0x104, 0x120, 0x140,
                // 0x100) contains it.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty bits, so each one is invalidated as well.
        attribution.invalidateAll();
        bubbletextlayout.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first and then each include, so a change pending only inside an
            // include still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attribution.hasPendingBindings()) {
            return true;
        }
        if (bubbletextlayout.hasPendingBindings()) {
            return true;
        }
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters: 6 to the bottom bar handler, 13 to the card click handler,
        // 7 to the bar data, 26 to the card data and 84 to the position. Any other id returns
        // false so the caller knows it was not handled.
        if (6 == variableId) {
            setBottomBarButtonHandler((com.weldatra.advodroid.customviews.SCActionClickHandler) variable);
        }
        else if (13 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (7 == variableId) {
            setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
        }
        else if (26 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel) variable);
        }
        else if (84 == variableId) {
            // Unboxes the Integer, so a null variable for id 84 throws NullPointerException.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBottomBarButtonHandler(com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setButtonHandler(com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Moves the change listener from the previous bar data to this one under local field id 2,
        // so later changes inside it reach onChangeBottomBarData.
        updateRegistration(2, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setData(ArticleCardSquareModel Data) {
        // Registers the card data under local field id 3, which onFieldChange routes to
        // onChangeData.
        updateRegistration(3, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // executeBindings never tests bit 0x80, so this rebind changes no view; the new
            // position only takes effect on the next click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a local field id to its handler: 0, 1 and 4 are the includes, while 2 and 3 are
        // the registered models. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBubbletextlayout((com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) object, fieldId);
            case 2 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 3 :
                return onChangeData((ArticleCardSquareModel) object, fieldId);
            case 4 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        // An unknown id requests no rebind.
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding Bottomactionbar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other field id is
        // ignored.
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBubbletextlayout(com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding Bubbletextlayout, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBarData(ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    // Uses the same bit as setBottomBarData, so a change inside the current bar
                    // data pushes it to the action bar include again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(ArticleCardSquareModel Data, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttribution(com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding Attribution, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a setter that runs during the bind
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel data = mData;
        int position = mPosition;

        // Runs when card data was set or on a full rebind. Example: after only setData, dirtyFlags
        // is 0x8; 0x8 & 0x108 is nonzero, while the bar masks 0x104 and 0x120 give zero and are
        // skipped.
        if ((dirtyFlags & 0x108L) != 0) {
            this.attribution.setData(data);
            // The model's static helper fills the background and is also handed the loading bar.
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel.setSquareBackGroundImage(this.background, this.loading, data);
            this.bubbletextlayout.setData(data);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.bubbletextlayout.setButtonHandler(buttonHandler);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs on a full rebind only, since the press feedback drawable and the click listener
            // depend on no variable.
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.touchFeedback(this.cardBase, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.cardBase, R.color.black_10_fade)));
            this.cardBase.setOnClickListener(mCallback32);
        }
        // Includes run last so the values just set on them are applied in this same pass.
        executeBindingsOn(attribution);
        executeBindingsOn(bubbletextlayout);
        executeBindingsOn(bottomactionbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        int position = mPosition;
        // sourceId is not checked because there is only one listener. Nothing happens unless both
        // the handler and the card data are set; the background view is passed on together with
        // the feed item and position.
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        ArticleCardSquareModel cardModel = mData;

        if (buttonHandler != null && cardModel != null) {
            com.weldatra.advodroid.api.model.FeedResponse.Feed feedItem = cardModel.mFeedItem;
            buttonHandler.onCardClicked(background, feedItem, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomactionbar
        flag 1 (0x2L): bubbletextlayout
        flag 2 (0x4L): bottomBarData
        flag 3 (0x8L): data
        flag 4 (0x10L): attribution
        flag 5 (0x20L): bottomBarButtonHandler
        flag 6 (0x40L): buttonHandler
        flag 7 (0x80L): position
        flag 8 (0x100L): null
    flag mapping end*/
}
