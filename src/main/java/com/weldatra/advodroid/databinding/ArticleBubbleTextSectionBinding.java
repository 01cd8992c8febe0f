/*
 * Binds an ArticleCardModel and a BaseArticleCardClickHandler to a bubble text section layout that
 * shows the description or title, source, publish time, lock and state markers and the source
 * avatar. The constructor maps nine views from the root and calls invalidateAll. setData,
 * setButtonHandler and model property changes routed through onChangeData only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, computes
 * values only for the groups whose bits are set and applies them to the matching views. An avatar
 * click goes through mCallback17 to _internalCallbackOnClick, which reads the handler and model at
 * click time.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import org.apache.commons.lang3.StringUtils;

public class ArticleBubbleTextSectionBinding extends ViewDataBinding implements androidx.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView articleSource;
    public final android.widget.LinearLayout bubbletext;
    public final android.widget.TextView feedTime;
    public final android.widget.ImageView lockedContent;
    private final com.daasuu.bl.BubbleLayout bubbleLayout;
    private final com.weldatra.advodroid.customviews.ReadMoreTextView descriptionView;
    private final android.view.View stateView;
    public final android.widget.ImageView sourceDot;
    public final android.widget.ImageView userAvatar;
    private BaseArticleCardClickHandler mButtonHandler;
    private ArticleCardModel mData;

    public ArticleBubbleTextSectionBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-object slot, used as local field 0 for the model
        // registered in setData.
        super(bindingComponent, root, 1);
        // Resolves the nine tagged views into an array indexed by binding position; each is stored
        // in its field and its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.articleSource = (android.widget.TextView) bindings[5];
        this.articleSource.setTag(null);
        this.bubbletext = (android.widget.LinearLayout) bindings[0];
        this.bubbletext.setTag(null);
        this.feedTime = (android.widget.TextView) bindings[7];
        this.feedTime.setTag(null);
        this.lockedContent = (android.widget.ImageView) bindings[4];
        this.lockedContent.setTag(null);
        this.bubbleLayout = (com.daasuu.bl.BubbleLayout) bindings[1];
        this.bubbleLayout.setTag(null);
        this.descriptionView = (com.weldatra.advodroid.customviews.ReadMoreTextView) bindings[2];
        this.descriptionView.setTag(null);
        this.stateView = (android.view.View) bindings[8];
        this.stateView.setTag(null);
        this.sourceDot = (android.widget.ImageView) bindings[6];
        this.sourceDot.setTag(null);
        this.userAvatar = (android.widget.ImageView) bindings[3];
        this.userAvatar.setTag(null);
        setRootTag(root);
        mCallback17 = new androidx.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first binding pass fills every view and attaches the
        // avatar click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough, since 0x40 is part of every mask tested in
            // executeBindings and so refreshes all views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ids 13 and 26 are accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setButtonHandler((BaseArticleCardClickHandler) variable);
        }
        else if (26 == variableId) {
            setData((ArticleCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonHandler(BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings tests, so a new handler changes no
            // view; the click path reads mButtonHandler when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setData(ArticleCardModel Data) {
        // Observes the new model in slot 0, replacing whatever that slot observed before, so the
        // model's property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so a new model refreshes all data-derived views,
            // though not the click listener, which is attached only under 0x40.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so every other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ArticleCardModel) object, fieldId);
        }
        return false;
    }
    // Maps changed data property ids to the dirty flags checked in executeBindings
    private boolean onChangeData(ArticleCardModel Data, int fieldId) {
        // A whole-object change is treated like replacing the model. Each other listed id sets one
        // bit that selects one view group: 117 the description group (0x45), 71 the text color
        // (0x49), 46 the feed-item group (0x51) and 94 the publish time (0x61). The source group
        // (0x41) refreshes only on replacement or full invalidation, and unlisted ids return false
        // without a rebind.
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleCardModel data = mData;
        boolean dataViewed = false;
        int descriptionTextColor = 0;
        java.lang.String dataFeedSourceText = null;
        boolean dataHasFeedSourceText = false;
        int articleSourceVisibility = 0;
        java.lang.String dataPublishedAtText = null;
        boolean dataHasPublishedAtText = false;
        int sourceDotVisibility = 0;
        FeedResponse.Feed dataFeedItem = null;
        FeedResponse.Feed.Attributes dataFeedItemAttributes = null;
        java.lang.String dataPublicationState = null;
        boolean dataCanShare = false;
        boolean dataIsPublished = false;
        int stateViewVisibility = 0;
        int lockedContentVisibility = 0;
        java.lang.String dataDescriptionText = null;
        boolean dataHasDescriptionText = false;
        boolean dataDescriptionTextBlank = false;
        java.lang.String dataTitleText = null;
        boolean dataTitleTextBlank = false;
        boolean hideBubble = false;
        int bubbleLayoutVisibility = 0;
        java.lang.String descriptionOrTitleText = null;

        // 0x7d covers every input bit except the handler bit 0x2, so a handler-only change skips
        // all reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (data != null) {
                        // read data.isViewed
                        dataViewed = data.getIsViewed();
                    }
                    // The higher bits OR'd into the local copy here and in the branches below
                    // record which outcome was taken; only the description results 0x20000 and
                    // 0x100000 are tested again, through 0x120000.
                    if((dirtyFlags & 0x49L) != 0) {
                        if(dataViewed) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // viewed items use the faded text color
                    descriptionTextColor = dataViewed ? getColorFromResource(descriptionView, R.color.black_50_fade) : getColorFromResource(descriptionView, R.color.black);
            }
            if ((dirtyFlags & 0x41L) != 0) {


                    if (data != null) {
                        // read data.feedSourceText
                        dataFeedSourceText = data.getFeedSourceText();
                    }


                    // isNotBlank is false for null, empty or whitespace-only text, so with no
                    // model the source line is GONE.
                    dataHasFeedSourceText = StringUtils.isNotBlank(dataFeedSourceText);
                if((dirtyFlags & 0x41L) != 0) {
                    if(dataHasFeedSourceText) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    articleSourceVisibility = dataHasFeedSourceText ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (data != null) {
                        // read data.publishedAtText
                        dataPublishedAtText = data.getPublishedAtText();
                    }


                    dataHasPublishedAtText = StringUtils.isNotBlank(dataPublishedAtText);
                if((dirtyFlags & 0x61L) != 0) {
                    if(dataHasPublishedAtText) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    sourceDotVisibility = dataHasPublishedAtText ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x51L) != 0) {


                    if (data != null) {
                        // read data.feedItem
                        dataFeedItem = data.mFeedItem;
                    }


                    // Each link of model, feed item and attributes is null-checked; if any is
                    // null, publicationState stays null and canShare stays false.
                    if (dataFeedItem != null) {
                        // read data.feedItem.attributes
                        dataFeedItemAttributes = dataFeedItem.getAttributes();
                    }


                    if (dataFeedItemAttributes != null) {
                        // read data.feedItem.attributes.publicationState
                        dataPublicationState = dataFeedItemAttributes.getPublicationState();
                        // read data.feedItem.attributes.canShare
                        dataCanShare = dataFeedItemAttributes.getCanShare();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(dataCanShare) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Example: with no attributes, equals("published", null) is false, so both the
                    // state view and the lock icon end up VISIBLE.
                    dataIsPublished = StringUtils.equals("published", dataPublicationState);
                    // the state view is hidden for published items
                    stateViewVisibility = dataIsPublished ? View.GONE : View.VISIBLE;
                    // the lock is hidden for shareable items
                    lockedContentVisibility = dataCanShare ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x51L) != 0) {
                    if(dataIsPublished) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {


                    if (data != null) {
                        // read data.descriptionText
                        dataDescriptionText = data.getDescriptionText();
                    }


                    dataHasDescriptionText = StringUtils.isNotBlank(dataDescriptionText);
                    // Both flags come from the same text, so exactly one of 0x40000 or 0x20000 and
                    // exactly one of 0x100000 or 0x80000 is set.
                    dataDescriptionTextBlank = StringUtils.isBlank(dataDescriptionText);
                if((dirtyFlags & 0x45L) != 0) {
                    if(dataHasDescriptionText) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(dataDescriptionTextBlank) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // the title is only needed when the description text is blank
        if ((dirtyFlags & 0x120000L) != 0) {


                    // The title is read whenever the description is not usable, but its blankness
                    // is tested only under 0x100000, the blank-description bit.
                    if (data != null) {
                        // read data.titleText
                        dataTitleText = data.getTitleText();
                    }
                    if ((dirtyFlags & 0x100000L) != 0) {
                        dataTitleTextBlank = StringUtils.isBlank(dataTitleText);
                    }
        }
        // Example: description "  " and title "Hello" give the text "Hello" and a visible bubble;
        // if both are blank, the bubble is GONE. With a usable description the title is never
        // read, dataTitleTextBlank stays false and the bubble stays visible.
        if ((dirtyFlags & 0x45L) != 0) {

                    // show the description, falling back to the title
                    descriptionOrTitleText = dataHasDescriptionText ? dataDescriptionText : dataTitleText;
                    // hide the bubble when both texts are blank
                    hideBubble = dataDescriptionTextBlank && dataTitleTextBlank;
                if((dirtyFlags & 0x45L) != 0) {
                    if(hideBubble) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    bubbleLayoutVisibility = hideBubble ? View.GONE : View.VISIBLE;
        }
        // The apply phase uses the same masks as the compute phase, so locals left at their
        // defaults by a skipped group are never written to views.
        if ((dirtyFlags & 0x41L) != 0) {

            this.articleSource.setVisibility(articleSourceVisibility);
            TextViewBindingAdapter.setText(this.articleSource, dataFeedSourceText);
            // The read-more setup sits under the source mask, so it reruns only on model
            // replacement or full invalidation, not on single property changes.
            ArticleCardModel.initReadMore(this.descriptionView, data);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.feedTime, dataPublishedAtText);
            this.sourceDot.setVisibility(sourceDotVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.lockedContent.setVisibility(lockedContentVisibility);
            this.stateView.setVisibility(stateViewVisibility);
            // The feed item passed here is null when the model or its feed item is missing.
            ArticleCardSquareModel.feedSourceImage(this.userAvatar, dataFeedItem);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.bubbleLayout.setVisibility(bubbleLayoutVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionOrTitleText);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.descriptionView.setTextColor(descriptionTextColor);
        }
        // The click listener is attached only on full invalidation; the invalidateAll in the
        // constructor ensures this happens on the first pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.userAvatar.setOnClickListener(mCallback17);
        }
    }
    /**
     * This all-ones start value is replaced with 0x40 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final android.view.View.OnClickListener mCallback17;
    @Override
    public final void _internalCallbackOnClick(int callbackId, View arg0) {
        // localize variables for thread safety
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        // buttonHandler
        BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        // data
        ArticleCardModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        dataJavaLangObjectNull = (data) != (null);
        // The click is ignored unless both a handler and a model are set; the feed item passed on
        // may still be null.
        if (buttonHandlerJavaLangObjectNull && dataJavaLangObjectNull) {
            buttonHandler.onProfileClicked(arg0, data.mFeedItem);
        }
    }

}
