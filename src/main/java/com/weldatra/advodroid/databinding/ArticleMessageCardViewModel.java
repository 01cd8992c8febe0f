/*
 * Binds an ArticleMessageModel and bottom-bar state onto a 14-view message card with two included
 * sub-bindings, an attribution section and an action bar. Setters and observable callbacks never
 * touch views. The tracked ones OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later snapshots and clears those bits, recomputes only the values whose
 * mask matches, writes them to views, and then runs both child bindings. Bit 1024 marks full
 * invalidation and is part of every view mask, so the first pass after construction writes every
 * view.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.customviews.ReadMoreTextView;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import org.apache.commons.lang3.StringUtils;

public class ArticleMessageCardViewModel extends ViewDataBinding {
    /**
     * Lists the two included layouts: the action-bar layout sits inside container view 2 as slot
     * 12, and the attribution section sits inside container view 1 as slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.topbar to slot 13. It is the only view looked up by id instead of being bound,
     * which is why the constructor leaves its tag alone.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView articleSource;
    public final ArticleAttributionSectionBinding attribution;
    public final ScActionLayoutBinding bottomactionbar;
    public final ReadMoreTextView descriptionText;
    public final TextView feedTime;
    public final ImageView lockedContent;
    /**
     * Pending-change bits: 1 action-bar include, 2 bottom-bar data, 4 whole data object, 8
     * attribution include, 16 bottom-bar handler, 128/256/512 data properties 117/46/94, and 1024
     * full invalidation. Always read and written under synchronized(this).
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final BubbleLayout mboundView3;
    private final TextView mboundView4;
    public final ImageView sourceDot;
    public final View topbar;
    public final ImageView userAvatar;

    private SCActionClickHandler mBottomBarButtonHandler;
    private ScBottomActionBar mBottomBarData;
    private BaseArticleCardClickHandler mButtonHandler;
    private ArticleMessageModel mData;
    private int mPosition;

    /**
     * The 4 passed to super is the number of observable slots that onFieldChange dispatches on: 0
     * action bar, 1 bottom-bar data, 2 data, 3 attribution. mapBindings fills 14 slots from the
     * inflated root. setContainedBinding makes this binding the owner of both includes.
     */
    public ArticleMessageCardViewModel(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,4);
        // Minus one sets every bit, but invalidateAll at the end of the constructor replaces it
        // with 1024.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.articleSource = (TextView) bindings[8];
        this.articleSource.setTag(null);
        this.attribution = (ArticleAttributionSectionBinding) bindings[11];
        setContainedBinding(this.attribution);
        this.bottomactionbar = (ScActionLayoutBinding) bindings[12];
        setContainedBinding(this.bottomactionbar);
        this.descriptionText = (ReadMoreTextView) bindings[5];
        this.descriptionText.setTag(null);
        this.feedTime = (TextView) bindings[10];
        this.feedTime.setTag(null);
        this.lockedContent = (ImageView) bindings[7];
        this.lockedContent.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (BubbleLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sourceDot = (ImageView) bindings[9];
        this.sourceDot.setTag(null);
        this.topbar = (View) bindings[13];
        this.userAvatar = (ImageView) bindings[6];
        this.userAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, new String[]{"sc_action_layout"}, new int[]{12}, new int[]{R.layout.sc_action_layout});
        sIncludes.setIncludes(1, new String[]{"article_attribution_section"}, new int[]{11}, new int[]{R.layout.article_attribution_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 13);
    }

    /**
     * Replaces the flags with 1024 instead of ORing, which drops narrower bits safely because 1024
     * is in every mask executeBindings tests. The includes are invalidated too, so their views are
     * rewritten in the same pass.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1024;
        }

        this.attribution.invalidateAll();
        this.bottomactionbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this binding has any bit set or if either include does. The lock
     * covers only the read of mDirtyFlags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.attribution.hasPendingBindings() || this.bottomactionbar.hasPendingBindings();
    }

    /**
     * Routes a variable id to its typed setter and returns false for any id this layout does not
     * declare. An object of the wrong type throws ClassCastException, and a null for id 84 throws
     * NullPointerException when it is unboxed to int.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.setBottomBarButtonHandler((SCActionClickHandler)variable);
        } else if (13 == variableId) {
            this.setButtonHandler((BaseArticleCardClickHandler)variable);
        } else if (7 == variableId) {
            this.setBottomBarData((ScBottomActionBar)variable);
        } else if (26 == variableId) {
            this.setData((ArticleMessageModel)variable);
        } else if (84 == variableId) {
            this.setPosition((Integer) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 16 only affects the handoff of the handler to the action-bar include.
     */
    public void setBottomBarButtonHandler(SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Stores the handler only. No dirty bit is set and no rebind is requested, so a new handler
     * alone does not cause executeBindings to run.
     */
    public void setButtonHandler(BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
    }

    /**
     * updateRegistration on slot 1 swaps the observed object, so property changes from the new
     * ScBottomActionBar reach onChangeBottomBarData. Bit 2 then passes the object to the
     * action-bar include.
     */
    public void setBottomBarData(ScBottomActionBar BottomBarData) {
        this.updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Registers the new model in observable slot 2 and sets bit 4. Bit 4 is in every
     * data-dependent mask, so a new model redraws every text, visibility and avatar view on the
     * next pass.
     */
    public void setData(ArticleMessageModel Data) {
        this.updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Like setButtonHandler, stores the value without marking anything dirty.
     */
    public void setPosition(int position) {
        this.mPosition = position;
    }

    /**
     * Called when an object observed in slots 0 to 3 reports a change. Returning true schedules a
     * rebind; false ignores the notification.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeBottomactionbar((ScActionLayoutBinding)object, fieldId);
            case 1:
                return this.onChangeBottomBarData((ScBottomActionBar)object, fieldId);
            case 2:
                return this.onChangeData((ArticleMessageModel)object, fieldId);
            case 3:
                return this.onChangeAttribution((ArticleAttributionSectionBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 is in no mask tested by executeBindings. It only makes hasPendingBindings true; the
     * include redraws itself through executeBindingsOn.
     */
    private boolean onChangeBottomactionbar(ScActionLayoutBinding Bottomactionbar, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeBottomBarData(ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * BR._all maps to bit 4, a full data refresh. Property ids 117, 46 and 94 map to narrower bits
     * that redraw only the title (128), the lock icon and avatar (256), or the feed time and dot
     * (512). Any other property id is ignored.
     */
    private boolean onChangeData(ArticleMessageModel Data, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 117) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else if (fieldId == 46) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else if (fieldId == 94) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeAttribution(ArticleAttributionSectionBinding Attribution, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Copies the flags and clears them inside the lock, so a change that arrives while views are
     * being written sets a fresh bit and triggers another pass instead of being lost. All values
     * are computed first, then written to views group by group.
     */
    protected void executeBindings() {
        long dirtyFlags;
        String dataTitleText = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SCActionClickHandler bottomBarButtonHandler = this.mBottomBarButtonHandler;
        ScBottomActionBar bottomBarData = this.mBottomBarData;
        ArticleMessageModel data = this.mData;
        String dataPublishedAtText = null;
        String dataDescriptionText = null;
        String dataFeedSourceText = null;
        FeedResponse.Feed mFeedItem = null;
        int feedSourceVisibility = 0;
        int descriptionVisibility = 0;
        int sourceDotVisibility = 0;
        int lockedContentVisibility = 0;
        int titleVisibility = 0;
        // 1924 is the union of bits 4, 128, 256, 512 and 1024, which covers every change that
        // needs values from the model.
        if ((dirtyFlags & 1924L) != 0L) {
            if ((dirtyFlags & 1028L) != 0L) {
                // A null model leaves every string null, so the null-safe isNotBlank checks below
                // hide the source and description views.
                if (data != null) {
                    dataFeedSourceText = data.getFeedSourceText();
                    dataDescriptionText = data.getDescriptionText();
                }
                boolean feedSourceNotBlank = StringUtils.isNotBlank(dataFeedSourceText);
                boolean descriptionNotBlank = StringUtils.isNotBlank(dataDescriptionText);
                // Branch bits set here go only into the local copy and are dropped when the method
                // returns; no later test reads them.
                if ((dirtyFlags & 1028L) != 0L) {
                    if (feedSourceNotBlank) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }
                if ((dirtyFlags & 1028L) != 0L) {
                    if (descriptionNotBlank) {
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }
                // Blank means null, empty or whitespace only, so a description made of three
                // spaces is still hidden.
                feedSourceVisibility = feedSourceNotBlank ? View.VISIBLE : View.GONE;
                descriptionVisibility = descriptionNotBlank ? View.VISIBLE : View.GONE;
            }
            // 1540 = 1024 + 512 + 4: a full refresh, a new model or a change to property 94.
            if ((dirtyFlags & 1540L) != 0L) {
                if (data != null) {
                    dataPublishedAtText = data.getPublishedAtText();
                }
                boolean publishedAtNotBlank = StringUtils.isNotBlank(dataPublishedAtText);
                if ((dirtyFlags & 1540L) != 0L) {
                    if (publishedAtNotBlank) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
                // The separator dot shows only when there is a publish time next to it.
                sourceDotVisibility = publishedAtNotBlank ? View.VISIBLE : View.GONE;
            }
            // 1284 = 1024 + 256 + 4. The model, mFeedItem and its attributes may each be null; any
            // null leaves canShare false, so the lock icon is shown.
            if ((dirtyFlags & 1284L) != 0L) {
                if (data != null) {
                    mFeedItem = data.mFeedItem;
                }
                FeedResponse.Feed.Attributes feedItemAttributes = null;
                if (mFeedItem != null) {
                    feedItemAttributes = mFeedItem.getAttributes();
                }
                boolean canShare = false;
                if (feedItemAttributes != null) {
                    canShare = feedItemAttributes.getCanShare();
                }
                // the lock icon is hidden for shareable content
                lockedContentVisibility = canShare ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 1284L) != 0L) {
                    if (canShare) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
            }
            // 1156 = 1024 + 128 + 4: a full refresh, a new model or a change to property 117.
            if ((dirtyFlags & 1156L) != 0L) {
                if (data != null) {
                    dataTitleText = data.getTitleText();
                }
                boolean titleNotBlank = StringUtils.isNotBlank(dataTitleText);
                if ((dirtyFlags & 1156L) != 0L) {
                    if (titleNotBlank) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }
                titleVisibility = titleNotBlank ? View.VISIBLE : View.GONE;
            }
        }
        // Source, description, attribution and bubble layout redraw only on a new model or a full
        // invalidation, never on a single property change. initReadMore and initBubbleLayout
        // receive the model even when it is null.
        if ((dirtyFlags & 1028L) != 0L) {
            this.articleSource.setVisibility(feedSourceVisibility);
            TextViewBindingAdapter.setText(this.articleSource, dataFeedSourceText);
            this.attribution.setData(data);
            TextViewBindingAdapter.setText(this.descriptionText, dataDescriptionText);
            this.descriptionText.setVisibility(descriptionVisibility);
            ArticleCardModel.initReadMore(this.descriptionText, data);
            ArticleMessageModel.initBubbleLayout(this.mboundView3, data, this.topbar);
        }
        // 1026 = 1024 + 2: a full refresh or new bottom-bar data.
        if ((dirtyFlags & 1026L) != 0L) {
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 1040L) != 0L) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 1540L) != 0L) {
            TextViewBindingAdapter.setText(this.feedTime, dataPublishedAtText);
            this.sourceDot.setVisibility(sourceDotVisibility);
        }
        // feedSourceImage receives mFeedItem, which is still null when the model or its feed item
        // is missing.
        if ((dirtyFlags & 1284L) != 0L) {
            this.lockedContent.setVisibility(lockedContentVisibility);
            ArticleCardSquareModel.feedSourceImage(this.userAvatar, mFeedItem);
        }
        // The root's touch-feedback drawable depends on no variable, so only a full invalidation
        // sets it: once from the constructor and again on each invalidateAll.
        if ((dirtyFlags & 1024L) != 0L) {
            ScBottomActionBar.touchFeedback(this.mboundView0,
                    Converters.convertColorToDrawable(this.getColorFromResource(this.mboundView0, R.color.black_10_fade)));
        }
        if ((dirtyFlags & 1156L) != 0L) {
            this.mboundView4.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, dataTitleText);
        }
        // The includes run after this binding's own writes, so the data and handler passed to them
        // earlier in this method are applied in the same pass.
        executeBindingsOn(this.attribution);
        executeBindingsOn(this.bottomactionbar);
    }
}
