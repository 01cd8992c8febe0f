/*
 * Models the upload card: an observable list of row models, one per upload job tag, that is fed by
 * upload events and drawn by hand into a container view. addOrUpdatelistCardModels updates or
 * appends the row for an event's tag and drops it once the job reports finished. The
 * EntryChangeListener mirrors inserts and removals into the container's child views, so those
 * views must stay in list order. When the list becomes empty, the listener detaches itself and
 * calls NoActiveUploadsCallback, which lets the owner remove the card. The click handlers cancel,
 * retry or discard a row's job.
 */
package com.weldatra.advodroid.submitcontent.cards;

import android.content.Context;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.birbit.android.jobqueue.CancelResult;
import com.birbit.android.jobqueue.TagConstraint;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.submitcontent.UploadVideoClickHandler;
import com.weldatra.advodroid.util.ui.ToastUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class UploadContentShortListCardModel extends BaseObservable implements UploadVideoClickHandler {
  private EntryChangeListener entryChangeListener;
  /**
   * Rows in display order. The child views under the bound container follow the same order, which
   * the index-based view removal relies on.
   */
  public final ObservableArrayList<UploadContentShortListCardDataModel> mShortlistCardModels;
  protected ApplicationConstants.ShortListType mShortLisType;
  protected String mProfileId;
  /**
   * Called once the row list becomes empty; the adapter uses it to remove this card from its list.
   */
  private NoActiveUploadsCallback mNoActiveUploadsCallback;
  private ApiJobManager mJobManager;
  private JobCacheManager mJobCacheManager;

  public interface NoActiveUploadsCallback {
    void noActiveUploads();
  }

  public UploadContentShortListCardModel(
      ApplicationConstants.ShortListType shortlistType,
      String profileId,
      NoActiveUploadsCallback noActiveUploadsCallback,
      ApiJobManager jobManager, JobCacheManager jobCacheManager) {
    mShortLisType = shortlistType;
    mProfileId = profileId;
    mNoActiveUploadsCallback = noActiveUploadsCallback;
    mJobManager = jobManager;
    mJobCacheManager = jobCacheManager;

    mShortlistCardModels = new ObservableArrayList<>();
  }

  public void addOrUpdatelistCardModels(UploadingContentEvent event) {
    UploadContentShortListCardDataModel current = getCurrentModel(event);
    // getCurrentModel always leaves the row in the list, so a finished event removes it right
    // afterwards. A new job tag that arrives already finished is added and removed within the same
    // call.
    if (current.isFinished() && mShortlistCardModels.contains(current)) {
      mShortlistCardModels.remove(current);
    }
  }

  private UploadContentShortListCardDataModel getCurrentModel(UploadingContentEvent event) {
    for (UploadContentShortListCardDataModel item : mShortlistCardModels) {
      // Rows are matched by job tag; StringUtils.equals also treats two null tags as equal.
      if (StringUtils.equals(item.getJobTag(), event.getJobTag())) {
        // Updating in place changes only the row's own observable, not the list, so no list
        // callback fires and the row view refreshes through its binding.
        item.update(event);
        return item;
      }
    }
    UploadContentShortListCardDataModel itemDataModel = new UploadContentShortListCardDataModel();
    itemDataModel.update(event);
    // Adding at the end fires onItemRangeInserted, which appends a view for the new row.
    mShortlistCardModels.add(itemDataModel);
    return itemDataModel;
  }

  /**
   * This method inflates every item of data in data list one by one and adds the resulting view to data list.
   * layoutId is the layout for one row item, data is the data/ list for each row.
   */
  private void resetViews(ViewGroup dataList, int layoutId, List data) {
    // Clearing first means a rebind never duplicates rows; a layout id of 0 leaves the container
    // empty.
    dataList.removeAllViews();
    if (layoutId == 0) return;
    LayoutInflater inflater = (LayoutInflater) dataList.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    for (int clubCountCounter = 0; clubCountCounter < data.size(); clubCountCounter++) {
      ViewDataBinding rowBinding = bindLayout(inflater, dataList, layoutId, data.get(clubCountCounter), clubCountCounter);
      dataList.addView(rowBinding.getRoot());
    }
  }

  /**
   * Binds layouts
   */
  public ViewDataBinding bindLayout(LayoutInflater inflater, ViewGroup parentView, int layoutId, Object adapterData, int position) {
    ViewDataBinding rowBinding = DataBindingUtil.inflate(
        inflater,
        layoutId,
        parentView,
        false
    );
    // data binding variable ids: 26 is 'data', then the click handler and the position
    if (!rowBinding.setVariable(26, adapterData)) {
      Timber.w(
          "There is no variable 'data' in layout %s",
          parentView.getResources().getResourceEntryName(layoutId)
      );
    }
    rowBinding.setVariable(16, this);
    rowBinding.setVariable(84, position);

    return rowBinding;
  }

  /**
   * Binds the uploading rows of the model into the data list of the multi-state view.
   */
  public static void bindContentListCardModel(SCMultiStateView multiStateView, UploadContentShortListCardModel model) {
    ViewGroup dataList = (ViewGroup) multiStateView.findViewById(R.id.dataList);
    // Resets the multi-state view to state 0 every time the card is bound.
    multiStateView.setViewState(0);
    if (model.mShortlistCardModels.size() == 0) {
      dataList.removeAllViews();
    }

    // The listener is created once per card and reused; it is pointed at the current dataList.
    EntryChangeListener entryChangeListener = model.getEntryChangeListener(dataList, R.layout.uploading_short_list_row, model);
    model.mShortlistCardModels.addOnListChangedCallback(entryChangeListener);
    // The listener is registered before the views are rebuilt, so every later insert or removal is
    // mirrored starting from this freshly drawn state.
    model.resetViews(dataList, R.layout.uploading_short_list_row, model.mShortlistCardModels);
  }

  public EntryChangeListener getEntryChangeListener(ViewGroup dataList, int itemLayout, UploadContentShortListCardModel model) {
    if (entryChangeListener == null) {
      entryChangeListener = new EntryChangeListener(dataList, itemLayout, model);
    } else {
      // Retargets the existing listener so that rows inserted later go into the container from the
      // most recent bind.
      entryChangeListener.mTarget = dataList;
    }
    return entryChangeListener;
  }

  /**
   * This class keeps the row views in sync with changes of the uploading list.
   */
  private class EntryChangeListener extends ObservableList.OnListChangedCallback {

    private ViewGroup mTarget;
    private final int mLayoutId;
    private final UploadContentShortListCardModel mCardModel;

    /**
     * @param dataList   holder for the list items
     * @param itemLayout layout for list item
     */
    public EntryChangeListener(ViewGroup dataList, int itemLayout, UploadContentShortListCardModel model) {
      mTarget = dataList;
      mLayoutId = itemLayout;
      mCardModel = model;
    }

    @Override
    public void onChanged(ObservableList sender) {
      // A whole-list change such as clear() matters only when it empties the list. In that case
      // the listener detaches itself and reports that no uploads remain.
      if (sender.size() == 0) {
        sender.removeOnListChangedCallback(entryChangeListener);
        mNoActiveUploadsCallback.noActiveUploads();
      }
    }

    /**
     * Row content changes reach the screen through each row's own binding, so range changes need
     * no view work.
     */
    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart,
                                   int itemCount) {
      // ignore
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart,
                                    int itemCount) {
      if (mLayoutId == 0) return;

      LayoutInflater inflater = (LayoutInflater) mTarget.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      // Each inserted row is bound with its list index and appended to the end of the container. A
      // single add at the end of the list, as in getCurrentModel, keeps the views in list order.
      for (int i = positionStart + itemCount - 1; i >= positionStart; --i) {
        Object adapterData = sender.get(i);
        ViewDataBinding rowBinding = mCardModel.bindLayout(inflater, mTarget, mLayoutId, adapterData, i);
        mTarget.addView(rowBinding.getRoot());
      }
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition,
                                 int itemCount) {
      // ignore
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart,
                                   int itemCount) {
      if (mLayoutId == 0) return;

      for (int i = 0; i < itemCount; ++i) {
        // Removing at positionStart itemCount times deletes a contiguous block, because each
        // removal shifts later views down. For example, removing 2 rows from index 1 of 4 deletes
        // views 1 and 2.
        mTarget.removeViewAt(positionStart);
      }
      // Detaching before the callback stops this listener from reacting further once the card is
      // taken away.
      if (sender.size() == 0) {
        sender.removeOnListChangedCallback(entryChangeListener);
        mNoActiveUploadsCallback.noActiveUploads();
      }
    }
  }

  @Override
  public void onCancelUploadingClick(View view, UploadContentShortListCardDataModel model) {
    // Cancels every job carrying this row's tag in the background and only logs which jobs were
    // cancelled.
    mJobManager.cancelJobsInBackground((CancelResult cancelResult) ->
        Timber.i("Job Cancel result : %s", cancelResult.getCancelledJobs().toString()),
        TagConstraint.ANY, model.getJobTag());


    mJobCacheManager.removeCachedUploadJobAsync(model.getJobTag(), model.getFilePath());
    // The row is removed last. If it was the only row, the removal callback detaches the listener
    // and the adapter drops the card.
    mShortlistCardModels.remove(model);
  }

  @Override
  public void onRetryUploadingClick(View view, UploadContentShortListCardDataModel model) {
    // A retry needs the source file on disk; otherwise a toast is shown and the row is left as it
    // is.
    if (model.isModelValid()) {
      mJobManager.addJobInBackground(new UploadVideoJob(model.getChannelIds(), model.getTitle(),
          model.getDescription(), model.getFilePath().replace("file://", ""),
          model.getUrl(),
          model.getJobTag(), true));
    } else {
      ToastUtil.showToast(view.getContext(), view.getContext().getString(R.string.retry_upload_error), Toast.LENGTH_LONG);
    }
  }

  @Override
  public void onRemoveFromUplodingListClick(View view, UploadContentShortListCardDataModel model) {
    // Unlike cancel, this drops only the cached job and the row and cancels no jobs in the job
    // manager.
    mJobCacheManager.removeCachedUploadJobAsync(model.getJobTag(), model.getFilePath());
    mShortlistCardModels.remove(model);
  }
}
