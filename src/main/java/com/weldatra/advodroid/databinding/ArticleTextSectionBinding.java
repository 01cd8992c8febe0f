/*
 * Binds an ArticleCardModel onto the article text section: title, source, description, publish
 * time with its separator dot, a lock icon, a marker view, and text colours that differ for viewed
 * and unviewed cards. Only one object is observed. setData and that object's property
 * notifications OR bits into mDirtyFlags, and executeBindings snapshots the bits, recomputes the
 * groups whose mask matches, and writes only those views. Bit 32, full invalidation, belongs to
 * every mask, so the first pass writes everything. There are no included layouts, so pending work
 * is tracked by this binding's flags alone.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.customviews.ReadMoreTextView;

import org.apache.commons.lang3.StringUtils;

public class ArticleTextSectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView articleSource;
    public final TextView articleTitle;
    public final LinearLayout cardsection;
    public final ReadMoreTextView descriptionText;
    public final TextView feedTime;
    public final ImageView lockedContent;
    /**
     * Bits: 1 whole model, 2/4/8/16 model properties 71/117/46/94, and 32 full invalidation.
     * Always accessed under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Unnamed marker view. It is shown unless the feed item's publication state is exactly
     * "published".
     */
    private final View mboundView7;

    public final ImageView sourceDot;

    private ArticleCardModel mData;

    /**
     * The 1 passed to super is the single observable slot used by setData. mapBindings fills 8
     * slots; with sIncludes and sViewsWithIds null, no include or id lookup is involved.
     */
    public ArticleTextSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.articleSource = (TextView) bindings[3];
        this.articleSource.setTag(null);
        this.articleTitle = (TextView) bindings[1];
        this.articleTitle.setTag(null);
        this.cardsection = (LinearLayout) bindings[0];
        this.cardsection.setTag(null);
        this.descriptionText = (ReadMoreTextView) bindings[6];
        this.descriptionText.setTag(null);
        this.feedTime = (TextView) bindings[5];
        this.feedTime.setTag(null);
        this.lockedContent = (ImageView) bindings[2];
        this.lockedContent.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.sourceDot = (ImageView) bindings[4];
        this.sourceDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 32 instead of ORing, which is enough because 32 is in every mask
     * executeBindings checks.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only variable id 26 is accepted. Any other id returns false, telling the caller this layout
     * does not declare it.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            this.setData((ArticleCardModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Registering in slot 0 replaces the previously observed model, so only the current model's
     * property changes reach onChangeData.
     */
    public void setData(ArticleCardModel Data) {
        this.updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeData((ArticleCardModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each change to the narrowest group. Property 71 recolours the title and description,
     * 117 redraws the title, 46 the lock icon and marker, and 94 the feed time and dot. BR._all
     * sets bit 1, which redraws everything.
     */
    private boolean onChangeData(ArticleCardModel Data, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 71) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 117) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 46) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 94) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive mid-pass set new bits for
     * a later pass. After that, all work uses the local copy.
     */
    protected void executeBindings() {
        long dirtyFlags;
        String dataTitleText;
        String dataFeedSourceText;
        String dataDescriptionText;
        String dataPublishedAtText;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ArticleCardModel data = this.mData;
        dataTitleText = null;
        dataFeedSourceText = null;
        dataDescriptionText = null;
        dataPublishedAtText = null;
        int feedSourceVisibility = 0;
        int descriptionVisibility = 0;
        int titleVisibility = 0;
        int sourceDotVisibility = 0;
        int lockedContentVisibility = 0;
        int publishedMarkerVisibility = 0;
        int titleTextColor = 0;
        int descriptionTextColor = 0;
        boolean dataIsViewed = false;

        // 63 covers bits 1 through 32, any of which needs values from the model. Branch bits ORed
        // in below stay in the local copy and no later test reads them.
        if ((dirtyFlags & 63L) != 0L) {
            // 35 = 32 + 2 + 1: a full refresh, a new model or a change to property 71.
            if ((dirtyFlags & 35L) != 0L) {
                if (data != null) {
                    dataIsViewed = data.getIsViewed();
                }

                if ((dirtyFlags & 35L) != 0L) {
                    if (dataIsViewed) {
                        dirtyFlags |= 8192L;
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 4096L;
                        dirtyFlags |= 262144L;
                    }
                }

                // Example: a viewed card shows both title and description in black_50_fade, while
                // an unviewed card uses black for the title and black_max_fade for the
                // description. A null model counts as unviewed.
                if (dataIsViewed) {
                    descriptionTextColor = this.getColorFromResource(this.descriptionText, R.color.black_50_fade);
                } else {
                    descriptionTextColor = this.getColorFromResource(this.descriptionText, R.color.black_max_fade);
                }

                if (dataIsViewed) {
                    titleTextColor = this.getColorFromResource(this.articleTitle, R.color.black_50_fade);
                } else {
                    titleTextColor = this.getColorFromResource(this.articleTitle, R.color.black);
                }
            }

            if ((dirtyFlags & 33L) != 0L) {
                if (data != null) {
                    dataFeedSourceText = data.getFeedSourceText();
                    dataDescriptionText = data.getDescriptionText();
                }

                // isNotBlank treats null, empty and whitespace-only strings alike, so a missing
                // model hides both the source and the description.
                boolean feedSourceNotBlank = StringUtils.isNotBlank(dataFeedSourceText);
                boolean descriptionNotBlank = StringUtils.isNotBlank(dataDescriptionText);
                if ((dirtyFlags & 33L) != 0L) {
                    if (feedSourceNotBlank) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                if ((dirtyFlags & 33L) != 0L) {
                    if (descriptionNotBlank) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }

                feedSourceVisibility = feedSourceNotBlank ? View.VISIBLE : View.GONE;
                descriptionVisibility = descriptionNotBlank ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 49L) != 0L) {
                if (data != null) {
                    dataPublishedAtText = data.getPublishedAtText();
                }

                boolean publishedAtNotBlank = StringUtils.isNotBlank(dataPublishedAtText);
                if ((dirtyFlags & 49L) != 0L) {
                    if (publishedAtNotBlank) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }

                sourceDotVisibility = publishedAtNotBlank ? View.VISIBLE : View.GONE;
            }

            // 41 = 32 + 8 + 1. A null model, feed item or attributes leaves publicationState null
            // and canShare false, so both the lock icon and the marker view are shown.
            if ((dirtyFlags & 41L) != 0L) {
                FeedResponse.Feed mFeedItem = null;
                if (data != null) {
                    mFeedItem = data.mFeedItem;
                }

                FeedResponse.Feed.Attributes feedItemAttributes = null;
                if (mFeedItem != null) {
                    feedItemAttributes = mFeedItem.getAttributes();
                }

                String publicationState = null;
                boolean canShare = false;
                if (feedItemAttributes != null) {
                    publicationState = feedItemAttributes.getPublicationState();
                    canShare = feedItemAttributes.getCanShare();
                }

                if ((dirtyFlags & 41L) != 0L) {
                    if (canShare) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // StringUtils.equals is null-safe and case-sensitive, so a state of "Published" or
                // null counts as unpublished.
                boolean isPublished = StringUtils.equals(
                        "published", publicationState
                );
                // both views are hidden for shareable and for published content
                publishedMarkerVisibility = isPublished ? View.GONE : View.VISIBLE;
                // The lock icon depends only on canShare. Example: a shareable item that is not
                // published hides the lock but still shows the marker view.
                lockedContentVisibility = canShare ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 41L) != 0L) {
                    if (isPublished) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
            }

            // 37 = 32 + 4 + 1: a full refresh, a new model or a change to property 117.
            if ((dirtyFlags & 37L) != 0L) {
                if (data != null) {
                    dataTitleText = data.getTitleText();
                }

                boolean titleNotBlank = StringUtils.isNotBlank(dataTitleText);
                if ((dirtyFlags & 37L) != 0L) {
                    if (titleNotBlank) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                titleVisibility = titleNotBlank ? View.VISIBLE : View.GONE;
            }
        }

        // Source and description redraw only on a new model or a full invalidation. initReadMore
        // runs after the new text is set and receives the model even when it is null.
        if ((dirtyFlags & 33L) != 0L) {
            this.articleSource.setVisibility(feedSourceVisibility);
            TextViewBindingAdapter.setText(this.articleSource, dataFeedSourceText);
            TextViewBindingAdapter.setText(this.descriptionText, dataDescriptionText);
            ArticleCardModel.initReadMore(this.descriptionText, data);
            this.descriptionText.setVisibility(descriptionVisibility);
        }

        // Colours are written apart from the texts, so a change to property 71 recolours both
        // views without rewriting their text.
        if ((dirtyFlags & 35L) != 0L) {
            this.articleTitle.setTextColor(titleTextColor);
            this.descriptionText.setTextColor(descriptionTextColor);
        }

        if ((dirtyFlags & 37L) != 0L) {
            this.articleTitle.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.articleTitle, dataTitleText);
        }

        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.feedTime, dataPublishedAtText);
            this.sourceDot.setVisibility(sourceDotVisibility);
        }

        // Both visibilities come from the single attributes read above, so the lock icon and
        // marker view always reflect the same feed item.
        if ((dirtyFlags & 41L) != 0L) {
            this.lockedContent.setVisibility(lockedContentVisibility);
            this.mboundView7.setVisibility(publishedMarkerVisibility);
        }

    }
}
