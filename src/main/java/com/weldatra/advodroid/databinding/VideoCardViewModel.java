/*
 * Binds a video feed card layout to a VideoCardModel, a bottom action bar model and two click
 * handlers. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * Observed models report property changes through onFieldChange, which sets further bits.
 * executeBindings later takes and clears the bits under a lock and updates only the views whose
 * mask matches. It then passes the models into three included section bindings and runs their
 * bindings. A click on the root frame reaches _internalCallbackOnClick, which reads the handler,
 * data and position current at that moment.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.annotation.Nullable;
import android.view.View;

import com.weldatra.advodroid.R;

public class VideoCardViewModel extends ViewDataBinding implements androidx.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are twelve view slots in all. Slot 5 (cardText) holds the text section include in
        // slot 7, slot 1 holds the attribution include in slot 6, and slot 2 holds the action bar
        // include in slot 8. The constructor's casts depend on these numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, new String[] {"article_text_section"}, new int[] {7},
                new int[] {R.layout.article_text_section});
        sIncludes.setIncludes(1, new String[] {"article_attribution_section"}, new int[] {6},
                new int[] {R.layout.article_attribution_section});
        sIncludes.setIncludes(2, new String[] {"sc_action_layout"}, new int[] {8},
                new int[] {R.layout.sc_action_layout});
        // Views located by resource ID rather than by binding tag fill slots 9 to 11, and they get
        // no setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 9);
        sViewsWithIds.put(R.id.imageoverlay, 10);
        sViewsWithIds.put(R.id.play, 11);
    }

    public final com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding attribution;
    public final android.widget.ImageView background;
    public final com.weldatra.advodroid.databinding.ScActionLayoutBinding bottomactionbar;
    public final android.widget.LinearLayout cardText;
    public final com.weldatra.advodroid.databinding.ArticleTextSectionBinding cardtextsection;
    public final android.widget.ImageView imageoverlay;
    public final android.widget.ProgressBar loading;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    public final android.widget.ImageView play;
    public final android.widget.TextView textView;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // variables
    private com.weldatra.advodroid.customviews.SCActionClickHandler mBottomBarButtonHandler;
    private com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    private com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar mBottomBarData;
    private com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel mData;
    private int mPosition;
    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * 0x400. The bits are: 0x1 action bar include, 0x2 bottomBarData, 0x4 data, 0x8 text section
     * include, 0x10 attribution include, 0x20 bottomBarButtonHandler, 0x40 buttonHandler, 0x80
     * position, 0x100 and 0x200 two separate data fields, and 0x400 full refresh.
     */
    private long mDirtyFlags = -1L;

    public VideoCardViewModel(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 5 is the number of observed slots, matching the local field IDs 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // Fills the 12 slots from the view tree using the include table and the ID map.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.attribution = (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[6];
        // Links the include to this binding, so a rebind the include requests is routed through
        // this one.
        setContainedBinding(this.attribution);
        this.background = (android.widget.ImageView) bindings[9];
        this.bottomactionbar = (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[8];
        setContainedBinding(this.bottomactionbar);
        this.cardText = (android.widget.LinearLayout) bindings[5];
        // Clears the tag that mapBindings used to locate this view.
        this.cardText.setTag(null);
        this.cardtextsection = (com.weldatra.advodroid.databinding.ArticleTextSectionBinding) bindings[7];
        setContainedBinding(this.cardtextsection);
        this.imageoverlay = (android.widget.ImageView) bindings[10];
        this.loading = (android.widget.ProgressBar) bindings[3];
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.play = (android.widget.ImageView) bindings[11];
        this.textView = (android.widget.TextView) bindings[4];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new androidx.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind and invalidates the three includes.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x400 alone is enough: every mask checked
                // in executeBindings contains 0x400.
                mDirtyFlags = 0x400L;
        }
        attribution.invalidateAll();
        cardtextsection.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own pending bits first, then each include; any one of them being true
            // means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attribution.hasPendingBindings()) {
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

    // variable ids: 6 bottomBarButtonHandler, 13 buttonHandler, 7 bottomBarData, 26 data, 84 position
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an ID this layout does not use. A value of the wrong type throws
        // ClassCastException, and a null position throws NullPointerException when it is unboxed
        // to int.
        boolean variableSet = true;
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
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel) variable);
        }
        else if (84 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            // Bit 0x20 makes the next executeBindings hand this handler to the action bar include.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // No step in executeBindings checks bit 0x40. The handler is read only when a click
            // arrives, so a new one takes effect at once.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Moves the change listener in slot 1 to this model, so its later changes arrive in
        // onFieldChange with local ID 1.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel Data) {
        // Moves the change listener in slot 2 to this model, so its later changes arrive in
        // onFieldChange with local ID 2.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like buttonHandler, the position is used only at click time, not by any binding
            // step.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each observed slot to its own handler. A true return means a bit was set and a
        // rebind is wanted; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomactionbar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 2 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel) object, fieldId);
            case 3 :
                return onChangeCardtextsection((com.weldatra.advodroid.databinding.ArticleTextSectionBinding) object, fieldId);
            case 4 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomactionbar(com.weldatra.advodroid.databinding.ScActionLayoutBinding Bottomactionbar, int fieldId) {
        // Only a whole-object change (BR._all) counts here, so a single-property change reported
        // by the include is ignored.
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
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel Data, int fieldId) {
        // A whole-object change sets the same bit as setData. Field IDs 71 and 123 set narrower
        // bits, so only the steps that read those fields run again.
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 123) {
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
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter called during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies let the whole pass work from one set of values.
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        boolean dataIsViewed = false;
        com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel data = mData;
        int viewVisibleGone = 0;
        java.lang.String dataVideoDurationText = null;

        // The mask 0x504 covers full refresh, field 71 or a replaced data object. For example, a
        // change to field 123 alone leaves 0x200, which misses this mask, so isViewed is not read
        // again.
        if ((dirtyFlags & 0x504L) != 0) {



                // With null data, dataIsViewed stays false.
                if (data != null) {
                    // read data.isViewed
                    dataIsViewed = data.getIsViewed();
                }
        }
        // The mask 0x604 covers full refresh, field 123 or a replaced data object.
        if ((dirtyFlags & 0x604L) != 0) {



                if (data != null) {
                    // read data.videoDurationText
                    dataVideoDurationText = data.getVideoDurationText();
                }
                // read StringUtils.isNotBlank(data.videoDurationText)
                boolean dataVideoDurationTextJavaLangStringIsNotBlank8655f4acccc15a4bdba2052e790a9fe84bd2b5f4 = org.apache.commons.lang3.StringUtils.isNotBlank(dataVideoDurationText);
            if((dirtyFlags & 0x604L) != 0) {
                if(dataVideoDurationTextJavaLangStringIsNotBlank8655f4acccc15a4bdba2052e790a9fe84bd2b5f4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read StringUtils.isNotBlank(data.videoDurationText) ? View.VISIBLE : View.GONE
                viewVisibleGone = dataVideoDurationTextJavaLangStringIsNotBlank8655f4acccc15a4bdba2052e790a9fe84bd2b5f4 ? View.VISIBLE : View.GONE;
        }
        // Each include receives a value only when that value's own bit or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x402L) != 0) {
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // Both sections receive the same card model, which may be null.
            this.attribution.setData(data);
            this.cardtextsection.setData(data);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // Also runs when data is null, in which case dataIsViewed is false.
            com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel.setVideoBackground(this.loading, this.background, this.play, data, dataIsViewed);
        }
        // The touch feedback drawable and the click listener never change, so they are applied
        // only on a full refresh.
        if ((dirtyFlags & 0x400L) != 0) {
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.touchFeedback(this.mboundView0,
                    Converters.convertColorToDrawable(getColorFromResource(this.mboundView0, R.color.black_10_fade)));
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Visibility and text come from the same read. For example, a duration of "  " gives
            // GONE, and that text is still set on the hidden view.
            this.textView.setVisibility(viewVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataVideoDurationText);
        }
        // The includes run their pending bindings after receiving values above, so they show the
        // new models in this same pass.
        executeBindingsOn(attribution);
        executeBindingsOn(cardtextsection);
        executeBindingsOn(bottomactionbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        // buttonHandler
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel data = mData;
        // position
        int position = 0;
        // dataFeedItem
        com.weldatra.advodroid.api.model.FeedResponse.Feed dataFeedItem = null;



        // Values are read at click time, not at bind time, so a position or handler set after the
        // last bind is the one used.
        position = mPosition;
        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        dataJavaLangObjectNull = (data) != (null);
        // If either the handler or the data is null, the click does nothing. sourceId is not
        // checked because only callback 1 is created.
        if ((buttonHandlerJavaLangObjectNull) && (dataJavaLangObjectNull)) {
                // read data.mFeedItem
                dataFeedItem = data.mFeedItem;


            // Passes the background image view as the clicked view, along with the feed item and
            // the current position.
            buttonHandler.onCardClicked(background, dataFeedItem, position);
        }
    }
}
