/*
 * Binds the full-width article card to an ArticleCardModel, bottom action bar data, two click
 * handlers and a position, using dirty bits in mDirtyFlags. Setters and observed models set bits
 * and request a rebind. executeBindings takes and clears the bits, then pushes the card data to
 * the attribution, bubble text and text section includes and to the background. It then shows
 * either the bubble text section or the text section, depending on whether the feed item's type is
 * "content_image". Taps on the card base reach the button handler with the feed item and position.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the click callback interface so the card-base listener can call back into this
 * binding.
 */
public class ArticleCardViewModel extends androidx.databinding.ViewDataBinding implements androidx.databinding.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, 0 to 9. Slot 4 hosts two includes, bubble text in slot 6 and the text section
        // in slot 7, so both share one parent and visibility decides which one shows.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"article_attribution_section"},
            new int[] {5},
            new int[] {com.weldatra.advodroid.R.layout.article_attribution_section});
        sIncludes.setIncludes(4, 
            new String[] {"article_bubble_text_section", "article_text_section"},
            new int[] {6, 7},
            new int[] {com.weldatra.advodroid.R.layout.article_bubble_text_section, com.weldatra.advodroid.R.layout.article_text_section});
        sIncludes.setIncludes(2, 
            new String[] {"sc_action_layout"},
            new int[] {8},
            new int[] {com.weldatra.advodroid.R.layout.sc_action_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The loading bar has no bound expression, so it is found by id and placed in slot 9.
        sViewsWithIds.put(com.weldatra.advodroid.R.id.loading, 9);
    }
    // views
    public final com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding attribution;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    // variables
    private com.weldatra.advodroid.customviews.SCActionClickHandler mBottomBarButtonHandler;
    private com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    private ArticleCardModel mData;
    /**
     * Read only in the click callback, never pushed into a view.
     */
    private int mPosition;
    public final android.widget.ImageView background;
    public final com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar;
    private com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar mBottomBarData;
    public final com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding bubbletextlayout;
    public final android.widget.FrameLayout cardBase;
    public final android.widget.LinearLayout cardText;
    public final com.weldatra.advodroid.databinding.ArticleTextSectionBinding cardtextsection;
    public final android.widget.ProgressBar loading;
    // listeners
    private final android.view.View.OnClickListener mCallback26;

    public ArticleCardViewModel(DataBindingComponent bindingComponent, View root) {
        // Six local observable field ids, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        // Slot numbers below must agree with the include and id tables above, or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.attribution = (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[5];
        setContainedBinding(this.attribution);
        this.background = (android.widget.ImageView) bindings[3];
        this.background.setTag(null);
        this.bottomactionbar = (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[8];
        setContainedBinding(this.bottomactionbar);
        this.bubbletextlayout = (com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) bindings[6];
        setContainedBinding(this.bubbletextlayout);
        this.cardBase = (android.widget.FrameLayout) bindings[0];
        this.cardBase.setTag(null);
        this.cardText = (android.widget.LinearLayout) bindings[4];
        this.cardText.setTag(null);
        this.cardtextsection = (com.weldatra.advodroid.databinding.ArticleTextSectionBinding) bindings[7];
        // Registers the text section as a child binding, like the other three includes.
        setContainedBinding(this.cardtextsection);
        this.loading = (android.widget.ProgressBar) bindings[9];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback26 = new androidx.databinding.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value with only the full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this one bit runs
                // every branch, including the content_image check.
                mDirtyFlags = 0x400L;
        }
        // Each include tracks its own dirty bits, so all four are invalidated along with this
        // binding.
        attribution.invalidateAll();
        bubbletextlayout.invalidateAll();
        cardtextsection.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first and then the four includes in turn; a change pending in any of
        // them returns true.
        synchronized(this) {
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
        if (cardtextsection.hasPendingBindings()) {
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
        // Same id-to-setter mapping as the variable ids 6, 13, 7, 26 and 84; an unknown id returns
        // false.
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
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel) variable);
        }
        else if (84 == variableId) {
            // Unboxing means a null position variable throws NullPointerException.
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
            // The handler bits are 0x40 and 0x80 because 0x10 and 0x20 go to the text section and
            // attribution includes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setButtonHandler(com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Moves the change listener to the new bar data under local field id 2, so changes inside
        // it reach onChangeBottomBarData.
        updateRegistration(2, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setData(ArticleCardModel Data) {
        // Registers the data under local field id 3. Besides whole-object changes, onChangeData
        // also reacts to field id 46, which drives the visibility choice.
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
            // executeBindings never tests 0x100, so this only updates the position the click
            // callback reads.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1, 4 and 5 are the includes, while 2 and 3 are the registered models.
        // Unknown ids fall through and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBubbletextlayout((com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) object, fieldId);
            case 2 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 3 :
                return onChangeData((ArticleCardModel) object, fieldId);
            case 4 :
                return onChangeCardtextsection((com.weldatra.advodroid.databinding.ArticleTextSectionBinding) object, fieldId);
            case 5 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding Bottomactionbar, int fieldId) {
        // Only a whole-object change marks this binding dirty.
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(ArticleCardModel Data, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // Field id 46 sets only 0x200. That re-runs the content_image check and visibility
            // (mask 0x608) without pushing the data to the includes again (mask 0x408).
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardtextsection(com.weldatra.advodroid.databinding.ArticleTextSectionBinding Cardtextsection, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttribution(com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding Attribution, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs mid-bind schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel data = mData;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        int position = mPosition;
        java.lang.String cardModelFeedItemType = null;
        // Stays false when the check below is skipped. It is only read in branches guarded by the
        // same 0x608 mask that computes it.
        boolean feedItemTypeNameContentImage = false;
        java.lang.String cardModelFeedItemNameContentImage = "content_image";

        com.weldatra.advodroid.api.model.FeedResponse.Feed cardModelFeedItem = null;

        // Runs when data was set (0x8), the feed item type changed (0x200) or on a full rebind
        // (0x400).
        if ((dirtyFlags & 0x608L) != 0) {

                // read cardModel.mFeedItem
                if (data != null) {
                        cardModelFeedItem = data.mFeedItem;
                }
                // With no data or no feed item the type stays null. StringUtils.equals then
                // returns false instead of throwing, so such a card shows the text section.
                if (cardModelFeedItem != null) {
                        cardModelFeedItemType = cardModelFeedItem.getType();
                }
                // read StringUtils.equals("content_image", feedItem.type)
                feedItemTypeNameContentImage = StringUtils.equals(cardModelFeedItemNameContentImage, cardModelFeedItemType);
                if((dirtyFlags & 0x608L) != 0) {
                        if(feedItemTypeNameContentImage) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                }
        }
        // Runs on data set or a full rebind but not on a type-only change, so the includes and
        // background are not refreshed for field id 46 alone.
        if ((dirtyFlags & 0x408L) != 0) {
            this.attribution.setData(data);
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel.setSquareBackGroundImage(this.background, this.loading, data);
            this.bubbletextlayout.setData(data);
            this.cardtextsection.setData(data);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Exactly one of the two text includes is visible. Type "content_image" shows the
            // bubble text and hides the text section; any other type, or null, does the opposite.
            // Example: type "article" leaves bubbletextlayout GONE and cardtextsection VISIBLE.
            this.bubbletextlayout.getRoot().setVisibility((feedItemTypeNameContentImage) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.cardtextsection.getRoot().setVisibility((feedItemTypeNameContentImage) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.bubbletextlayout.setButtonHandler(buttonHandler);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs on a full rebind only, since the press feedback and the click listener depend
            // on no variable.
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.touchFeedback(this.cardBase, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.cardBase, R.color.black_10_fade)));
            this.cardBase.setOnClickListener(mCallback26);
        }
        // Includes run after their variables and visibility are set, so the new values apply in
        // this pass.
        executeBindingsOn(attribution);
        executeBindingsOn(bubbletextlayout);
        executeBindingsOn(cardtextsection);
        executeBindingsOn(bottomactionbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        int position = mPosition;
        // Does nothing unless both the handler and the data are set. The handler receives the
        // background view, the model's feed item and the position as last set.
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        ArticleCardModel cardModel = mData;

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
        flag 4 (0x10L): cardtextsection
        flag 5 (0x20L): attribution
        flag 6 (0x40L): bottomBarButtonHandler
        flag 7 (0x80L): buttonHandler
        flag 8 (0x100L): position
        flag 9 (0x200L): feedItemType
        flag 10 (0x400L): null
        flag 11 (0x800L): feed item type is not "content_image"
        flag 12 (0x1000L): feed item type is "content_image"
        flag 13 (0x2000L): feed item type is not "content_image"
        flag 14 (0x4000L): feed item type is "content_image"
    flag mapping end*/
}
