/*
 * Binds an overflow menu layout to an OverFlowMenuDataModel and sends clicks on its bookmark,
 * share and like controls to a BottomSheetOverFlowMenu. The constructor looks up the views,
 * creates four click listeners and marks everything dirty. The setters and the model's
 * property-change callbacks OR bits into dirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits and refreshes only the view groups whose mask matches, mostly
 * through static helpers on the data model. Clicks come back through _internalCallbackOnClick,
 * keyed by the id each listener was created with.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.customviews.LikeButton;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;

import de.hdodenhof.circleimageview.CircleImageView;

import org.apache.commons.lang3.StringUtils;

public class OverFlowMenuViewModel extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 23 of the 24-slot bindings array; those views are only exposed
     * as fields and executeBindings never updates them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controls_root, 15);
        sViewsWithIds.put(R.id.lock_icon, 16);
        sViewsWithIds.put(R.id.feed_options, 17);
        sViewsWithIds.put(R.id.bookmarktext, 18);
        sViewsWithIds.put(R.id.sharetext, 19);
        sViewsWithIds.put(R.id.feed_info, 20);
        sViewsWithIds.put(R.id.empty_image_view, 21);
        sViewsWithIds.put(R.id.content_list_multistate, 22);
        sViewsWithIds.put(R.id.contentList, 23);
    }

    public final LinearLayout bookMarkRow;
    public final ImageView bookmark;
    public final TextView bookmarktext;
    public final LinearLayout contentList;
    public final SCMultiStateView contentListMultistate;
    public final LinearLayout controlsRoot;
    public final ImageView emptyImageView;
    public final LinearLayout feedInfo;
    public final LinearLayout feedOptions;
    public final TextView itemSource;
    public final LikeButton like;
    public final LinearLayout likerow;
    public final ImageView lockIcon;
    /**
     * Bound views that executeBindings updates but that are not exposed outside the binding.
     */
    private final ScrollView rootScroll;
    private final LinearLayout sourceRow;
    private final TextView publisherText;
    private final TextView publishedDateText;
    private final TextView channelsLabel;
    private final TextView channelsText;
    private final TextView likeText;
    public final CircleImageView profileImage;
    public final ImageView shareIcon;
    public final LinearLayout sharerow;
    public final TextView sharetext;
    private final View.OnClickListener likeRowClickListener;
    private final View.OnClickListener likeClickListener;
    private final View.OnClickListener bookmarkClickListener;
    private final View.OnClickListener shareClickListener;

    /**
     * Only read when a click callback runs, so setting it changes no view.
     */
    private BottomSheetOverFlowMenu buttonHandler;

    private OverFlowMenuDataModel data;

    /**
     * Bit 0x1 marks a replaced model, 0x2 a new handler, 0x4 to 0x40 single model properties, and
     * 0x80 a full refresh; each refresh block tests a mask built from these bits.
     */
    private long dirtyFlags = -1L;

    public OverFlowMenuViewModel(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields and matches the single slot 0 that setData
        // registers.
        super(bindingComponent, root, 1);
        // Slots 0 to 14 are views with bound values, found through their layout tags; slots 15 to
        // 23 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.bookMarkRow = (LinearLayout) bindings[2];
        // Clearing the tag on each bound view leaves it free for other uses once the view is
        // mapped.
        this.bookMarkRow.setTag(null);
        this.bookmark = (ImageView) bindings[3];
        this.bookmark.setTag(null);
        this.bookmarktext = (TextView) bindings[18];
        this.contentList = (LinearLayout) bindings[23];
        this.contentListMultistate = (SCMultiStateView) bindings[22];
        this.controlsRoot = (LinearLayout) bindings[15];
        this.emptyImageView = (ImageView) bindings[21];
        this.feedInfo = (LinearLayout) bindings[20];
        this.feedOptions = (LinearLayout) bindings[17];
        this.itemSource = (TextView) bindings[10];
        this.itemSource.setTag(null);
        this.like = (LikeButton) bindings[7];
        this.like.setTag(null);
        this.likerow = (LinearLayout) bindings[6];
        this.likerow.setTag(null);
        this.lockIcon = (ImageView) bindings[16];
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.sourceRow = (LinearLayout) bindings[1];
        this.sourceRow.setTag(null);
        this.publisherText = (TextView) bindings[11];
        this.publisherText.setTag(null);
        this.publishedDateText = (TextView) bindings[12];
        this.publishedDateText.setTag(null);
        this.channelsLabel = (TextView) bindings[13];
        this.channelsLabel.setTag(null);
        this.channelsText = (TextView) bindings[14];
        this.channelsText.setTag(null);
        this.likeText = (TextView) bindings[8];
        this.likeText.setTag(null);
        this.profileImage = (CircleImageView) bindings[9];
        this.profileImage.setTag(null);
        this.shareIcon = (ImageView) bindings[5];
        this.shareIcon.setTag(null);
        this.sharerow = (LinearLayout) bindings[4];
        this.sharerow.setTag(null);
        this.sharetext = (TextView) bindings[19];
        setRootTag(root);
        // listeners
        this.likeRowClickListener = new OnClickListener(this, 3);
        // Ids 3 and 4 both end in onLikeButtonClicked, one for the whole like row and one for the
        // like button; id 1 is bookmark and id 2 is share, matching the switch in
        // _internalCallbackOnClick.
        this.likeClickListener = new OnClickListener(this, 4);
        this.bookmarkClickListener = new OnClickListener(this, 1);
        this.shareClickListener = new OnClickListener(this, 2);
        // Makes the first executeBindings attach the listeners and fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough because every refresh mask includes 0x80.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 13 and 26 belong to this layout; any other id returns false so the caller knows
        // the variable was not applied.
        if (13 == variableId) {
            setButtonHandler((BottomSheetOverFlowMenu) variable);
        }
        else if (26 == variableId) {
            setData((OverFlowMenuDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No refresh mask includes 0x2, so this triggers a rebind that updates nothing.
     */
    public void setButtonHandler(BottomSheetOverFlowMenu buttonHandler) {
        this.buttonHandler = buttonHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setData(OverFlowMenuDataModel data) {
        // Must run before the field is replaced: it moves observation from the old model to the
        // new one, so the new model's changes arrive in onFieldChange as local field 0.
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            // Bit 0x1 is part of every data mask (0x89, 0x85, 0x91, 0xa1, 0xc1, 0x81), so a new
            // model refreshes every bound view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public OverFlowMenuDataModel getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((OverFlowMenuDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(OverFlowMenuDataModel Data, int fieldId) {
        // Each property id sets one bit: 46 refreshes the feed item group (0x85), 63 the bookmark
        // (0x89), 67 the like state (0x91), 95 the published date (0xa1) and 19 the channels label
        // (0xc1); the channels text itself (0x81) follows only 0x1 or 0x80.
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change during this pass sets fresh
        // bits for another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int channelsLabelVisibility = 0;
        int sourceRowVisibility = 0;
        int publisherVisibility = 0;
        java.lang.String likeLabel = null;
        // These defaults stand when data is null: flags stay false and strings and the feed item
        // stay null, and the helpers below still receive them.
        boolean dataIsLiked = false;
        BottomSheetOverFlowMenu buttonHandler = this.buttonHandler;
        java.lang.String dataPublishedDate = null;
        OverFlowMenuDataModel data = this.data;
        java.lang.String dataChannelsString = null;
        FeedResponse.Feed dataFeedItem = null;
        boolean dataIsBookmarked = false;

        // 0xfd is every low bit except 0x2, so a pass started only by a new handler skips all
        // value reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {

                    if (data != null) {
                        dataIsBookmarked = data.getIsBookmarked();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    boolean feedItemCanShare = false;
                    java.lang.String feedItemContentHost = null;

                    // The feed item is read straight from the field, and the share flag and
                    // content host come from it; a null model or item leaves canShare false and
                    // the host null.
                    dataFeedItem = (data != null) ? data.mFeedItem : null;


                    if (dataFeedItem != null) {
                        feedItemCanShare = dataFeedItem.getCanShare();
                        feedItemContentHost = dataFeedItem.getContentHost();
                    }


                    if((dirtyFlags & 0x85L) != 0) {
                        if(feedItemCanShare) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // the source row is hidden for shareable items
                    sourceRowVisibility = ((feedItemCanShare) ? (View.GONE) : (View.VISIBLE));

                    boolean contentHostNotBlank = StringUtils.isNotBlank(feedItemContentHost);


                    if((dirtyFlags & 0x85L) != 0) {
                        if(contentHostNotBlank) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // Example: a content host of "  " or null is blank, so the publisher text is
                    // GONE; "example.org" makes it VISIBLE.
                    publisherVisibility = ((contentHostNotBlank) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (data != null) {
                        dataIsLiked = data.getIsLiked();
                    }


                    if((dirtyFlags & 0x91L) != 0) {
                        if(dataIsLiked) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // The label text is taken from likeText's own resources: R.string.liked when
                    // liked, otherwise R.string.like.
                    likeLabel = ((dataIsLiked) ? (likeText.getResources().getString(R.string.liked)) : (likeText.getResources().getString(R.string.like)));
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (data != null) {
                        dataPublishedDate = data.getPublishedDate();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        dataChannelsString = data.getChannelsString();
                    }


                    // A null channels string counts as blank, so with no model the channels label
                    // ends up GONE.
                    boolean channelsStringNotBlank = StringUtils.isNotBlank(dataChannelsString);


                    if((dirtyFlags & 0xc1L) != 0) {
                        if(channelsStringNotBlank) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    channelsLabelVisibility = ((channelsStringNotBlank) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.bookMarkRow.setOnClickListener(this.bookmarkClickListener);
            this.like.setOnClickListener(this.likeClickListener);
            this.likerow.setOnClickListener(this.likeRowClickListener);
            this.sharerow.setOnClickListener(this.shareClickListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Bookmark state is shown by a static helper on the model class and not by a direct
            // setter.
            OverFlowMenuDataModel.initBookMarkedButton(this.bookmark, dataIsBookmarked);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // This group runs for 0x1, 0x4 or 0x80; with no feed item the helpers get null, the
            // source row is VISIBLE and the publisher text GONE.
            OverFlowMenuDataModel.feedSource(this.itemSource, dataFeedItem);
            this.sourceRow.setVisibility(sourceRowVisibility);
            this.publisherText.setVisibility(publisherVisibility);
            OverFlowMenuDataModel.feedPublisher(this.publisherText, dataFeedItem);
            OverFlowMenuDataModel.feedSourceImage(this.profileImage, dataFeedItem);
            OverFlowMenuDataModel.shareButtonInit(this.shareIcon, this.sharetext, dataFeedItem, this.sharerow);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // initLikeButton also receives the like row, so the like state can act on the row as
            // well as the button.
            OverFlowMenuDataModel.initLikeButton(this.like, dataIsLiked, this.likerow);
            TextViewBindingAdapter.setText(this.likeText, likeLabel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.publishedDateText, dataPublishedDate);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.channelsLabel.setVisibility(channelsLabelVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The helper gets the whole model, even when it is null, and runs only when the model
            // is replaced or on a full refresh.
            OverFlowMenuDataModel.initChannelListDisplay(this.channelsText, data);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch (sourceId) {
            case 1: {
                BottomSheetOverFlowMenu buttonHandler = this.buttonHandler;
                OverFlowMenuDataModel data = this.data;
                // Bookmark and share read data.mFeedItem, so they need both a handler and a model,
                // otherwise the click is ignored.
                if ((buttonHandler != null) && (data != null)) {
                    buttonHandler.onBookmarkClicked(this.bookmark, data.mFeedItem);
                }
                break;
            }
            case 2: {
                BottomSheetOverFlowMenu buttonHandler = this.buttonHandler;
                OverFlowMenuDataModel data = this.data;
                if ((buttonHandler != null) && (data != null)) {
                    buttonHandler.onShareClicked(data.mFeedItem);
                }
                break;
            }
            case 3: {
                BottomSheetOverFlowMenu buttonHandler = this.buttonHandler;
                OverFlowMenuDataModel data = this.data;
                // The like cases need only a handler and pass the model as it is; the row click
                // hands over the like button view while case 4 hands over the view that was
                // clicked.
                if (buttonHandler != null) {
                    buttonHandler.onLikeButtonClicked(this.like, data);
                }
                break;
            }
            case 4: {
                BottomSheetOverFlowMenu buttonHandler = this.buttonHandler;
                OverFlowMenuDataModel data = this.data;
                if (buttonHandler != null) {
                    buttonHandler.onLikeButtonClicked(callbackArg_0, data);
                }
                break;
            }
            default:
                break;
        }
    }
}
