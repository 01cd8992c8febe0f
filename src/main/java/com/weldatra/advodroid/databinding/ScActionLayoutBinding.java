/*
 * Drives a feed item's action bar: the like button and count, the comment icon and count, share,
 * bookmark and overflow icons, and the visibility of the whole bar. setBottomBarData registers an
 * ScBottomActionBar in observable slot 0, so its property changes reach onChangeBottomBarData,
 * which sets one dirty bit per property. executeBindings then takes and clears the bits, derives
 * colours, visibilities and count text, and updates only the view groups whose masks match. Six
 * OnClickListener objects route clicks through _internalCallbackOnClick to the
 * SCActionClickHandler, which reads both fields at click time.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.generated.callback.OnClickListener;
import android.support.percent.PercentRelativeLayout;
import androidx.core.content.ContextCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.customviews.LikeButton;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;

import org.apache.commons.lang3.StringUtils;

public class ScActionLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the like counter is looked up by view id (slot 9). The other nine views are found
        // through their binding tags, which is why likeCounter alone is not passed to
        // setTag(null).
        sViewsWithIds.put(R.id.like_counter, 9);
    }

    public final ImageView bookmarkIcon;
    public final PercentRelativeLayout bottom;
    public final TextView commentCount;
    public final ImageView commentIcon;
    public final TextView likeCount;
    public final LinearLayout likeCounter;
    public final LikeButton likeIcon;
    public final ImageView overflowIcon;
    public final ImageView shareIcon;
    private final LinearLayout mboundView3;
    private ScBottomActionBar mBottomBarData;
    private SCActionClickHandler mBottomBarButtonHandler;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    public ScActionLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds the bar data registered in
        // setBottomBarData.
        super(bindingComponent, root, 1);
        // Ten view slots, indices 0 to 9. Index 0 is the root `bottom` layout and index 9 the
        // id-mapped like counter.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bookmarkIcon = (ImageView) bindings[7];
        this.bookmarkIcon.setTag(null);
        this.bottom = (PercentRelativeLayout) bindings[0];
        this.bottom.setTag(null);
        this.commentCount = (TextView) bindings[5];
        this.commentCount.setTag(null);
        this.commentIcon = (ImageView) bindings[4];
        this.commentIcon.setTag(null);
        this.likeCount = (TextView) bindings[2];
        this.likeCount.setTag(null);
        this.likeCounter = (LinearLayout) bindings[9];
        this.likeIcon = (LikeButton) bindings[1];
        this.likeIcon.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.overflowIcon = (ImageView) bindings[8];
        this.overflowIcon.setTag(null);
        this.shareIcon = (ImageView) bindings[6];
        this.shareIcon.setTag(null);
        setRootTag(root);
        // The second argument is the source id handed back to _internalCallbackOnClick: 1 like
        // icon, 2 like count, 3 comment icon, 4 share, 5 bookmark, 6 overflow. These match the
        // views each listener is attached to in executeBindings. The listeners must exist before
        // invalidateAll schedules the pass that attaches them.
        mCallback55 = new OnClickListener(this, 5);
        mCallback56 = new OnClickListener(this, 6);
        mCallback52 = new OnClickListener(this, 2);
        mCallback54 = new OnClickListener(this, 4);
        mCallback53 = new OnClickListener(this, 3);
        mCallback51 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-refresh bit. It is in every view-group mask of executeBindings, and
            // it is the only bit that attaches click listeners. Assigning it is therefore enough
            // to cover all other pending work.
            mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 6 and 7 select the handler and the bar data; any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            setBottomBarButtonHandler((SCActionClickHandler) variable);
        } else if (7 == variableId) {
            setBottomBarData((ScBottomActionBar) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Clicks read mBottomBarButtonHandler when they happen, so no view depends on it. Its bit 0x2
     * is in none of executeBindings' masks and adds no view update to the requested pass.
     */
    public void setBottomBarButtonHandler(SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setBottomBarData(ScBottomActionBar BottomBarData) {
        // updateRegistration moves the slot-0 property listener from the previous data object to
        // this one, or drops it when the argument is null, so only the current object's changes
        // reach onFieldChange. Bit 0x1 is in every data mask, so replacing the object refreshes
        // every data-driven view.
        updateRegistration(0, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Returning true tells the framework the change
        // needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBottomBarData((ScBottomActionBar) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomBarData(ScBottomActionBar BottomBarData, int fieldId) {
        // _all is a change of the whole object and sets the same bit as replacing it. Each
        // other listed id sets its own bit; unlisted ids return false and cause no rebind.
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a property change that arrives mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        ScBottomActionBar bottomBarData = mBottomBarData;
        int reactionCountVisibility;
        int publishedVisibility;
        int iconColor;
        String reactionCountText;
        FeedResponse.Feed feedItem;
        int commentVisibility;
        int iconMuteColor;
        // 0x7d is every data bit plus 0x40. A pass triggered only by the handler (0x2) skips all
        // reads and leaves the locals at placeholders that no update below uses.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x6dL) != 0) {
                int iconColorRes = 0;
                int iconMuteColorRes = 0;
                feedItem = null;
                // With null data the colours stay 0 and feedItem stays null. In that case the
                // comment row and the whole bar both end up GONE.
                if (bottomBarData != null) {
                    iconColorRes = bottomBarData.getIconColor();
                    feedItem = bottomBarData.mFeedItem;
                    iconMuteColorRes = bottomBarData.getIconMuteColor();
                }
                // A resource id of 0 stays colour 0 without a resource lookup; a non-zero id is
                // resolved against the root view's context.
                iconColor = iconColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), iconColorRes) : 0;
                iconMuteColor = iconMuteColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), iconMuteColorRes) : 0;

                // 0x45 lies inside 0x6d, so whenever this group is due, the enclosing block has
                // already loaded feedItem.
                if ((dirtyFlags & 0x45L) != 0) {
                    boolean commentable = false;
                    FeedResponse.Feed.Attributes attributes = null;
                    if (feedItem != null) {
                        commentable = feedItem.getCommentable();
                        attributes = feedItem.getAttributes();
                    }
                    if (commentable) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                    // A non-commentable item removes mboundView3 from the layout.
                    commentVisibility = commentable ? View.VISIBLE : View.GONE;

                    // the bar is only shown for published items
                    boolean published = StringUtils.equals("published",
                            attributes != null ? attributes.getPublicationState() : null);
                    // A null attributes object or a null state compares unequal in
                    // StringUtils.equals and hides the bar. Only the exact, case-sensitive
                    // "published" shows it.
                    publishedVisibility = published ? View.VISIBLE : View.GONE;
                    if (published) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                } else {
                    // These are placeholders. The group that would apply them (0x45) is false in
                    // this branch, so they never reach a view.
                    commentVisibility = 0;
                    publishedVisibility = 0;
                }
            } else {
                // This branch means none of 0x6d's bits are set. Masks 0x45, 0x49 and 0x4d are all
                // subsets of 0x6d, so none of these placeholders are applied.
                publishedVisibility = 0;
                iconColor = 0;
                iconMuteColor = 0;
                feedItem = null;
                commentVisibility = 0;
            }

            // This check sits outside the 0x6d block because the reaction bit 0x10 is not part of
            // 0x6d. For example, 3 reactions give the text "3" and VISIBLE, while 0 gives "0" with
            // the count GONE. Null data counts as 0.
            if ((dirtyFlags & 0x51L) != 0) {
                int reactionCounts = 0;
                if (bottomBarData != null) {
                    reactionCounts = bottomBarData.getReactionCounts();
                }
                reactionCountText = Integer.toString(reactionCounts);
                if (reactionCounts != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                reactionCountVisibility = reactionCounts != 0 ? View.VISIBLE : View.GONE;
            } else {
                reactionCountVisibility = 0;
                reactionCountText = null;
            }
        } else {
            reactionCountVisibility = 0;
            publishedVisibility = 0;
            iconColor = 0;
            reactionCountText = null;
            feedItem = null;
            commentVisibility = 0;
            iconMuteColor = 0;
        }
        // Listeners do not depend on data, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.bookmarkIcon.setOnClickListener(mCallback55);
            this.commentIcon.setOnClickListener(mCallback53);
            this.likeCount.setOnClickListener(mCallback52);
            this.likeIcon.setOnClickListener(mCallback51);
            this.overflowIcon.setOnClickListener(mCallback56);
            this.shareIcon.setOnClickListener(mCallback54);
        }
        // Runs on data replacement, a feedItem change (0x4) or an icon-colour change (0x8). The
        // 0x51 block further down the same pass also writes likeCount, so its text and visibility
        // are set after initReactionCounter.
        if ((dirtyFlags & 0x4dL) != 0) {
            ScBottomActionBar.initBookmarkButton(this.bookmarkIcon, feedItem, iconColor);
            ScBottomActionBar.initCommentCounter(this.commentCount, feedItem, iconColor);
            ScBottomActionBar.initReactionCounter(this.likeCount, feedItem, iconColor);
            ScBottomActionBar.initOverFlowButton(this.overflowIcon, feedItem, iconColor);
        }
        // Runs on data replacement or a feedItem change. `bottom` is bindings[0], the root, so
        // GONE here hides the whole bar.
        if ((dirtyFlags & 0x45L) != 0) {
            this.bottom.setVisibility(publishedVisibility);
            ScBottomActionBar.initLikeButton(this.likeIcon, feedItem);
            this.mboundView3.setVisibility(commentVisibility);
        }
        // Runs on data replacement or an icon-colour change. The like button's colour is set here,
        // while its feed item is handed over in the 0x45 block.
        if ((dirtyFlags & 0x49L) != 0) {
            ScBottomActionBar.colorizeCommentButton(this.commentIcon, iconColor);
            this.likeIcon.setLikeResourceColor(iconColor);
        }
        // Runs on data replacement or a reaction-count change.
        if ((dirtyFlags & 0x51L) != 0) {
            ScBottomActionBar.setVisibility(this.likeCount, reactionCountVisibility);
            TextViewBindingAdapter.setText(this.likeCount, reactionCountText);
        }
        // Runs on a change to the data, feedItem, iconColor or iconMuteColor; the share button is
        // the one view that takes both colours.
        if ((dirtyFlags & 0x6dL) != 0) {
            ScBottomActionBar.initSharedButton(this.shareIcon, feedItem, iconColor, iconMuteColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the current fields at click time, so a handler or data set after binding
        // is used without a rebind. When either field is null, the click does nothing.
        switch (sourceId) {
            case 5: {
                // bottomBarData != null
                boolean bottomBarDataJavaLangObjectNull = false;
                // bottomBarButtonHandler != null
                boolean bottomBarButtonHandlerJavaLangObjectNull = false;
                // bottomBarButtonHandler != null && bottomBarData != null
                boolean bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = false;
                // bottomBarData
                ScBottomActionBar bottomBarData = mBottomBarData;
                // bottomBarButtonHandler
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

                bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = (bottomBarButtonHandlerJavaLangObjectNull) && (bottomBarDataJavaLangObjectNull);
                if (bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull) {

                    // The bookmark colour is resolved from the data's icon-colour resource at
                    // click time, not taken from the colour last bound to the views. The position
                    // also comes from the current data.
                    bottomBarButtonHandler.onBookmarkClicked(callbackArg_0, bottomBarData.mFeedItem,
                            ContextCompat.getColor(getRoot().getContext(), bottomBarData.getIconColor()), bottomBarData.getPosition());
                }
                break;
            }
            case 6: {
                // bottomBarData != null
                boolean bottomBarDataJavaLangObjectNull = false;
                // bottomBarButtonHandler != null
                boolean bottomBarButtonHandlerJavaLangObjectNull = false;
                // bottomBarButtonHandler != null && bottomBarData != null
                boolean bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = false;
                // bottomBarData
                ScBottomActionBar bottomBarData = mBottomBarData;
                // bottomBarButtonHandler
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

                bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = (bottomBarButtonHandlerJavaLangObjectNull) && (bottomBarDataJavaLangObjectNull);
                if (bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull) {

                    // Overflow, like share, passes the root `bottom` layout along with the feed
                    // item and position.
                    bottomBarButtonHandler.onOverFlowMenuClicked(callbackArg_0, bottomBarData.mFeedItem, bottom, bottomBarData.getPosition());
                }
                break;
            }
            case 2: {
                // bottomBarData != null
                boolean bottomBarDataJavaLangObjectNull = false;
                // bottomBarButtonHandler != null
                boolean bottomBarButtonHandlerJavaLangObjectNull = false;
                // bottomBarButtonHandler != null && bottomBarData != null
                boolean bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = false;
                // bottomBarData
                ScBottomActionBar bottomBarData = mBottomBarData;
                // bottomBarButtonHandler
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

                bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = (bottomBarButtonHandlerJavaLangObjectNull) && (bottomBarDataJavaLangObjectNull);
                if (bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull) {

                    // The like-count click passes only the view and feed item, with no position.
                    bottomBarButtonHandler.onLikesCountClicked(callbackArg_0, bottomBarData.mFeedItem);
                }
                break;
            }
            case 4: {
                // bottomBarData != null
                boolean bottomBarDataJavaLangObjectNull = false;
                // bottomBarButtonHandler != null
                boolean bottomBarButtonHandlerJavaLangObjectNull = false;
                // bottomBarButtonHandler != null && bottomBarData != null
                boolean bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = false;
                // bottomBarData
                ScBottomActionBar bottomBarData = mBottomBarData;
                // bottomBarButtonHandler
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

                bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = (bottomBarButtonHandlerJavaLangObjectNull) && (bottomBarDataJavaLangObjectNull);
                if (bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull) {

                    bottomBarButtonHandler.onShareClicked(callbackArg_0, bottomBarData.mFeedItem, bottom, bottomBarData.getPosition());
                }
                break;
            }
            case 3: {
                // bottomBarData != null
                boolean bottomBarDataJavaLangObjectNull = false;
                // bottomBarButtonHandler != null
                boolean bottomBarButtonHandlerJavaLangObjectNull = false;
                // bottomBarButtonHandler != null && bottomBarData != null
                boolean bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = false;
                // bottomBarData
                ScBottomActionBar bottomBarData = mBottomBarData;
                // bottomBarButtonHandler
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

                bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = (bottomBarButtonHandlerJavaLangObjectNull) && (bottomBarDataJavaLangObjectNull);
                if (bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull) {

                    bottomBarButtonHandler.onCommentsClicked(callbackArg_0, bottomBarData.mFeedItem, bottomBarData.getPosition());
                }
                break;
            }
            case 1: {
                // bottomBarData != null
                boolean bottomBarDataJavaLangObjectNull = false;
                // bottomBarButtonHandler != null
                boolean bottomBarButtonHandlerJavaLangObjectNull = false;
                // bottomBarButtonHandler != null && bottomBarData != null
                boolean bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = false;
                // bottomBarData
                ScBottomActionBar bottomBarData = mBottomBarData;
                // bottomBarButtonHandler
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

                bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull = (bottomBarButtonHandlerJavaLangObjectNull) && (bottomBarDataJavaLangObjectNull);
                if (bottomBarButtonHandlerJavaLangObjectNullBottomBarDataJavaLangObjectNull) {

                    // The like button passes the whole ScBottomActionBar rather than just its feed
                    // item.
                    bottomBarButtonHandler.onLikeButtonClicked(callbackArg_0, bottomBarData, bottomBarData.getPosition());
                }
                break;
            }
        }
    }

    /**
     * Replaced with 0x40 by invalidateAll at the end of the constructor, so the first pass runs
     * every group.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
