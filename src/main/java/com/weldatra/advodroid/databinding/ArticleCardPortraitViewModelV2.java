/*
 * Binds an article card in portrait layout. It maps the inflated view tree into typed fields,
 * holds five bound variables, and turns changes in those variables into bits of mDirtyFlags.
 * Setters and observed-field callbacks set bits and request a rebind. executeBindings later takes
 * and clears the bits under the lock, updates only the views whose mask matches, and then flushes
 * the two included bindings. Title, description, source and timestamp visibility follows whether
 * their text is blank, text colours follow the viewed state, and a click on the card root goes to
 * the button handler with the feed item and position.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.customviews.ReadMoreTextView;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts both as the binding and as the target of its single click listener, which calls back into
 * _internalCallbackOnClick.
 */
public class ArticleCardPortraitViewModelV2 extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the slot count passed to mapBindings, so every slot index used in the
        // constructor must stay below 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The two included layouts, attribution section and bottom action bar, are nested inside
        // the view at slot 1, and mapBindings returns their bindings at slots 10 and 11.
        sIncludes.setIncludes(1, 
            new String[] {"article_attribution_section", "sc_action_layout"},
            new int[] {10, 11},
            new int[] {R.layout.article_attribution_section,
                R.layout.sc_action_layout});
        // These views are found by resource id rather than by binding tag and land in slots 12 to
        // 14; none of them is given setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardtext, 12);
        sViewsWithIds.put(R.id.source_info, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }
    // views
    public final android.widget.TextView articleSource;
    public final android.widget.TextView articleTitle;
    public final com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding attribution;
    public final android.widget.ImageView background;
    /**
     * Slot 1, the container that holds both included layouts.
     */
    private final android.widget.LinearLayout cardContent;
    public final ReadMoreTextView descriptionText;
    public final android.widget.TextView feedTime;
    public final android.widget.ProgressBar loading;
    /**
     * Shown unless the feed item's attributes allow sharing.
     */
    public final android.widget.ImageView lockedContent;
    // variables
    private BaseArticleCardClickHandler mButtonHandler;
    private com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar mBottomBarData;
    /**
     * Used only by the click callback to report which card was tapped.
     */
    private int mPosition;
    private SCActionClickHandler mBottomBarButtonHandler;
    private com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel mData;
    // listeners
    private final android.view.View.OnClickListener cardClickCallback;
    public final com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar;
    public final android.widget.FrameLayout cardBase;
    public final android.widget.RelativeLayout cardtext;
    /**
     * Hidden once the feed item's publication state equals "published".
     */
    private final android.view.View cardFooter;
    public final android.widget.ImageView sourceDot;
    public final android.widget.LinearLayout sourceInfo;

    /**
     * Pending-change bits: 0x1 bottomactionbar, 0x2 bottomBarData, 0x4 data, 0x8 attribution, 0x10
     * bottom bar handler, 0x20 button handler, 0x40 position, 0x80/0x100/0x200/0x400 data fields
     * 71/117/46/94, 0x800 full rebind. Starts at -1, so everything counts as dirty until
     * invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ArticleCardPortraitViewModelV2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 4 is the number of observable local field ids, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Walks root once and returns 15 slots laid out as sIncludes and sViewsWithIds describe;
        // every cast below relies on that layout shape.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.articleSource = (android.widget.TextView) bindings[4];
        this.articleSource.setTag(null);
        this.articleTitle = (android.widget.TextView) bindings[2];
        this.articleTitle.setTag(null);
        this.attribution = (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[10];
        // Registers the included attribution binding as a child of this one; bottomactionbar is
        // registered the same way below.
        setContainedBinding(this.attribution);
        this.background = (android.widget.ImageView) bindings[8];
        this.background.setTag(null);
        this.bottomactionbar = (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[11];
        setContainedBinding(this.bottomactionbar);
        this.cardBase = (android.widget.FrameLayout) bindings[0];
        this.cardBase.setTag(null);
        this.cardContent = (android.widget.LinearLayout) bindings[1];
        this.cardContent.setTag(null);
        this.cardFooter = (android.view.View) bindings[9];
        this.cardFooter.setTag(null);
        this.cardtext = (android.widget.RelativeLayout) bindings[12];
        this.descriptionText = (ReadMoreTextView) bindings[7];
        this.descriptionText.setTag(null);
        this.feedTime = (android.widget.TextView) bindings[6];
        this.feedTime.setTag(null);
        this.loading = (android.widget.ProgressBar) bindings[14];
        this.lockedContent = (android.widget.ImageView) bindings[3];
        this.lockedContent.setTag(null);
        this.sourceDot = (android.widget.ImageView) bindings[5];
        this.sourceDot.setTag(null);
        this.sourceInfo = (android.widget.LinearLayout) bindings[13];
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        cardClickCallback = new OnClickListener(this, 1);
        // Schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any finer bits. 0x800 alone is part of
                // every mask tested in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        attribution.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either included binding still has unprocessed
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attribution.hasPendingBindings()) {
            return true;
        }
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by variable id. An unknown id leaves every field untouched and returns false, so
        // the caller can tell the variable was not accepted here.
        boolean variableSet = true;
        if (6 == variableId) {
            setBottomBarButtonHandler((SCActionClickHandler) variable);
        }
        else if (13 == variableId) {
            setButtonHandler((BaseArticleCardClickHandler) variable);
        }
        else if (7 == variableId) {
            setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
        }
        else if (26 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel) variable);
        }
        else if (84 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBottomBarButtonHandler(SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setButtonHandler(BaseArticleCardClickHandler ButtonHandler) {
        // No mask tested in executeBindings includes bit 0x20, so replacing the handler updates no
        // view; the new handler is simply read on the next click.
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Moves observation to the new bar under local id 1, so its later changes arrive through
        // onChangeBottomBarData.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel Data) {
        // Moves observation to the new model under local id 2, so its property changes arrive
        // through onChangeData.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // Like the button handler, position has no view mask; bit 0x40 only marks the change.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from an observed object by the local id it was registered under.
        // Returning true means a bit was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 2 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel) object, fieldId);
            case 3 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding Bottomactionbar, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel Data, int fieldId) {
        // Each recognised property sets its own bit so only dependent views update: 71 drives the
        // viewed state, 117 the title, 46 the feed item attributes and 94 the published time. Any
        // other property id is ignored.
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttribution(com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding Attribution, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock and works on the local copy. A setter
        // that runs during binding sets fresh bits and schedules another pass, so its change is
        // not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the variables so every view in this pass sees the same values.
        SCActionClickHandler BottomBarButtonHandler = mBottomBarButtonHandler;
        BaseArticleCardClickHandler ButtonHandler = mButtonHandler;
        ScBottomActionBar bottomBarData = mBottomBarData;
        ArticleCardPortraitModel data = mData;
        int position = mPosition;
        java.lang.String dataFeedSourceText = null;
        java.lang.String dataTitleText = null;
        java.lang.String dataDescriptionText = null;
        java.lang.String dataPublishedAtText = null;
        int dataFeedSourceTextVISIBLEGONE = 0;
        int dataDescriptionTextVISIBLEGONE = 0;
        boolean dataIsViewed = false;
        int articleTitleTextColor = 0;
        int dataTitleTextVISIBLEGONE = 0;
        int descriptionTextColor = 0;
        int dataPublishedAtTextVISIBLEGONE = 0;
        int attributesCanShareGONEVISIBLE = 0;
        int publishedGONEVISIBLE = 0;
        boolean dataFeedSourceTextIsNotBlank = false;
        boolean dataDescriptionTextIsNotBlank = false;
        boolean dataPublishedAtTextIsNotBlank = false;
        boolean dataTitleTextIsNotBlank = false;
        FeedResponse.Feed dataMFeedItem = null;
        FeedResponse.Feed.Attributes attributes = null;
        java.lang.String publicationState = null;
        boolean attributesCanShare = false;
        boolean publicationStatePublished = false;

        // Skips every read from data when only the bottom bar or the handlers changed. 0xf84 is
        // the union of the data bit, the four data-field bits and the full-rebind bit.
        if ((dirtyFlags & 0xf84L) != 0) {
            // Colours depend on the viewed state. Example: isViewed true gives black_50_fade for
            // both title and description; false gives black for the title and black_max_fade for
            // the description.
            if ((dirtyFlags & 0x884L) != 0) {
                // With null data isViewed stays false, so the views get the unviewed colours.
                if (data != null) {
                    // read data.isViewed
                    dataIsViewed = data.getIsViewed();
                }
                if((dirtyFlags & 0x884L) != 0) {
                    if(dataIsViewed) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read data.isViewed ? @color/black_50_fade : @color/black_max_fade
                descriptionTextColor = ((dataIsViewed) ? (getColorFromResource(this.descriptionText, R.color.black_50_fade)) : (getColorFromResource(this.descriptionText, R.color.black_max_fade)));
                // read data.isViewed ? @color/black_50_fade : @color/black
                articleTitleTextColor = ((dataIsViewed) ? (getColorFromResource(this.articleTitle, R.color.black_50_fade)) : (getColorFromResource(this.articleTitle, R.color.black)));
            }
            // Source and description text refresh only when a whole new data object arrives or on
            // a full rebind, never on a single field change. Blank means null, empty or whitespace
            // only, so a value of "  " sets the view to GONE.
            if ((dirtyFlags & 0x804L) != 0) {
                if (data != null) {
                    // read data.feedSourceText
                    dataFeedSourceText = data.getFeedSourceText();
                    // read data.descriptionText
                    dataDescriptionText = data.getDescriptionText();
                }
                // read StringUtils.isNotBlank(data.feedSourceText)
                dataFeedSourceTextIsNotBlank = StringUtils.isNotBlank(dataFeedSourceText);
                // read StringUtils.isNotBlank(data.descriptionText)
                dataDescriptionTextIsNotBlank = StringUtils.isNotBlank(dataDescriptionText);
                if((dirtyFlags & 0x804L) != 0) {
                    if(dataFeedSourceTextIsNotBlank) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x804L) != 0) {
                    if(dataDescriptionTextIsNotBlank) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read StringUtils.isNotBlank(data.feedSourceText) ? View.VISIBLE : View.GONE
                dataFeedSourceTextVISIBLEGONE = ((dataFeedSourceTextIsNotBlank) ? (View.VISIBLE) : (View.GONE));
                // read StringUtils.isNotBlank(data.descriptionText) ? View.VISIBLE : View.GONE
                dataDescriptionTextVISIBLEGONE = ((dataDescriptionTextIsNotBlank) ? (View.VISIBLE) : (View.GONE));
            }
            // The published time also refreshes on bit 0x400 (field 94). Its blankness controls
            // sourceDot as well, so the dot disappears along with the time.
            if ((dirtyFlags & 0xc04L) != 0) {
                if (data != null) {
                    // read data.publishedAtText
                    dataPublishedAtText = data.getPublishedAtText();
                }
                // read StringUtils.isNotBlank(data.publishedAtText)
                dataPublishedAtTextIsNotBlank = StringUtils.isNotBlank(dataPublishedAtText);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(dataPublishedAtTextIsNotBlank) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read StringUtils.isNotBlank(data.publishedAtText) ? View.VISIBLE : View.GONE
                dataPublishedAtTextVISIBLEGONE = ((dataPublishedAtTextIsNotBlank) ? (View.VISIBLE) : (View.GONE));
            }
            // Walks data, feed item and attributes with a null check at each step. Any missing
            // link leaves publicationState null and canShare false.
            if ((dirtyFlags & 0xa04L) != 0) {
                if (data != null) {
                    // read data.mFeedItem
                    dataMFeedItem = data.mFeedItem;
                }
                if (dataMFeedItem != null) {
                    // read data.mFeedItem.attributes
                    attributes = dataMFeedItem.getAttributes();
                }
                if (attributes != null) {
                    // read data.mFeedItem.attributes.publicationState
                    publicationState = attributes.getPublicationState();
                    // read data.mFeedItem.attributes.canShare
                    attributesCanShare = attributes.getCanShare();
                }
                // Example: publicationState "published" hides the footer, while null or any other
                // state shows it. canShare true hides the lock icon and false shows it, which also
                // covers missing attributes.
                if((dirtyFlags & 0xa04L) != 0) {
                    if(attributesCanShare) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read StringUtils.equals("published", data.mFeedItem.attributes.publicationState)
                publicationStatePublished = StringUtils.equals("published", publicationState);
                // read published ? View.GONE : View.VISIBLE
                publishedGONEVISIBLE = ((publicationStatePublished) ? (View.GONE) : (View.VISIBLE));
                // read data.mFeedItem.attributes.canShare ? View.GONE : View.VISIBLE
                attributesCanShareGONEVISIBLE = ((attributesCanShare) ? (View.GONE) : (View.VISIBLE));
                if((dirtyFlags & 0xa04L) != 0) {
                    if(publicationStatePublished) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Title visibility and text also refresh on bit 0x100 (field 117), besides the data
            // and full-rebind bits.
            if ((dirtyFlags & 0x904L) != 0) {
                if (data != null) {
                    // read data.titleText
                    dataTitleText = data.getTitleText();
                }
                // read StringUtils.isNotBlank(data.titleText)
                dataTitleTextIsNotBlank = StringUtils.isNotBlank(dataTitleText);
                if((dirtyFlags & 0x904L) != 0) {
                    if(dataTitleTextIsNotBlank) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read StringUtils.isNotBlank(data.titleText) ? View.VISIBLE : View.GONE
                dataTitleTextVISIBLEGONE = ((dataTitleTextIsNotBlank) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x804L) != 0) {
            // Also passes the whole data object to the attribution binding, which applies it when
            // its own bindings run at the end of this method.
            this.articleSource.setVisibility(dataFeedSourceTextVISIBLEGONE);
            TextViewBindingAdapter.setText(this.articleSource, dataFeedSourceText);
            this.attribution.setData(data);
            // initReadMore gets the view and the data before the description text is assigned on
            // the next line.
            ArticleCardModel.initReadMore(this.descriptionText, data);
            TextViewBindingAdapter.setText(this.descriptionText, dataDescriptionText);
            this.descriptionText.setVisibility(dataDescriptionTextVISIBLEGONE);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            this.articleTitle.setTextColor(articleTitleTextColor);
            // Hands the progress view and the viewed state to the background image loader, so the
            // loader runs again whenever the viewed state or the data object changes.
            ArticleCardPortraitModel.setPortraitBackGroundImage(this.background, loading, data, dataIsViewed);
            this.descriptionText.setTextColor(descriptionTextColor);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            this.articleTitle.setVisibility(dataTitleTextVISIBLEGONE);
            TextViewBindingAdapter.setText(this.articleTitle, dataTitleText);
        }
        // Bottom bar data and handler are only forwarded to the included binding, which performs
        // its own view updates.
        if ((dirtyFlags & 0x802L) != 0) {
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.bottomactionbar.setBottomBarButtonHandler(BottomBarButtonHandler);
        }
        // Only a full rebind reaches this block, so touch feedback and the click listener are set
        // after construction or invalidateAll, not on each data change.
        if ((dirtyFlags & 0x800L) != 0) {
            ScBottomActionBar.touchFeedback(this.cardBase, Converters.convertColorToDrawable(getColorFromResource(this.cardBase, R.color.black_10_fade)));
            this.cardBase.setOnClickListener(cardClickCallback);
        }
        // sourceDot follows the blankness of the published time, not of the source text.
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.feedTime, dataPublishedAtText);
            this.sourceDot.setVisibility(dataPublishedAtTextVISIBLEGONE);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            this.lockedContent.setVisibility(attributesCanShareGONEVISIBLE);
            this.cardFooter.setVisibility(publishedGONEVISIBLE);
        }
        // batch finished
        executeBindingsOn(attribution);
        // Included bindings run after their variables were set above, so they render the values
        // pushed in this pass.
        executeBindingsOn(bottomactionbar);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        // Copies the fields into locals so a setter on another thread cannot swap them between the
        // null check and the call.
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel data = mData;
    
        boolean buttonHandlerJavaLangObjectNull = false;
        boolean dataJavaLangObjectNull = false;
    
        // Each flag is true when its value is non-null. The click is dropped unless both handler
        // and data are present.
        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        dataJavaLangObjectNull = (data) != (null);
        if (buttonHandlerJavaLangObjectNull && dataJavaLangObjectNull) {
            FeedResponse.Feed dataMFeedItem = data.mFeedItem;
            // Passes the background image view as the card view, together with the model's feed
            // item and the card position. sourceId is not checked because this binding creates
            // only callback id 1.
            buttonHandler.onCardClicked(background, dataMFeedItem, position);
        }
    }
}
