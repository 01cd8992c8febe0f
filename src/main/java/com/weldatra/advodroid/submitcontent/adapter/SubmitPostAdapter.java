/*
 * Builds the list on the submitted-content screen from three kinds of card. The PUBLISHED
 * shortlist card is always present. The PENDING, ARCHIVED and SCHEDULED cards appear only while
 * they hold feed items. An optional upload card can be inserted at the top. The four shortlist
 * card models are created once in the constructor and kept in a map, so setItems and
 * showGlobalEmptyState reuse the same instances. The upload card is created by
 * addUploadContentShortList and removes itself through its no-active-uploads callback once its
 * last row is gone.
 */
package com.weldatra.advodroid.submitcontent.adapter;

import androidx.databinding.ObservableInt;
import android.view.ViewGroup;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler;
import com.weldatra.advodroid.submitcontent.cards.RecentActivityShortListCardModel;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import java.util.HashMap;
import java.util.List;

/**
 * RecyclerView adapter for submitted content.
 * <p>
 * Extends a MultiTypeDataBoundAdapter and holds an optional uploading card plus one shortlist card per
 * {@link com.weldatra.advodroid.ApplicationConstants.ShortListType}:
 * <p>
 * PUBLISHED, PENDING, ARCHIVED and SCHEDULED
 */
public class SubmitPostAdapter extends MultiTypeDataBoundAdapter {

  /**
   * One card model per shortlist type, filled once by createModels. The same instances are added
   * to and removed from mItems, so the contains and remove calls find them by equality.
   */
  private HashMap<ApplicationConstants.ShortListType, RecentActivityShortListCardModel> models;
  public ObservableInt scrollToPosition = new ObservableInt(0);
  /**
   * Null until addUploadContentShortList runs, and null again after the card's last row has been
   * removed.
   */
  private UploadContentShortListCardModel mUploadContentShortListCardModel;

  private BaseArticleCardClickHandler mButtonHandler;
  private SubmissionStatsClickHandler mCardClickHandler;
  private ApiJobManager mJobManager;
  private JobCacheManager mJobCacheManager;

  /**
   * Field initializers run before the constructor body, so the profile id is already set when
   * createModels builds the cards.
   */
  private String mProfileId = StateManager.getProfileId(WeldaTraApplication.getInstance());

  public SubmitPostAdapter(BaseArticleCardClickHandler buttonHandler,
                           SubmissionStatsClickHandler cardClickHandler, ApiJobManager jobManager,
                           JobCacheManager jobCacheManager) {
    mCardClickHandler = cardClickHandler;
    mButtonHandler = buttonHandler;
    mJobManager = jobManager;
    mJobCacheManager = jobCacheManager;
    createModels();
    RecentActivityShortListCardModel activityShortListCardModel
        = models.get(ApplicationConstants.ShortListType.PUBLISHED);
    // The PUBLISHED card starts in its empty state and is the only item in the list until data
    // arrives.
    activityShortListCardModel.setShowEmptyState(true);
    addItem(activityShortListCardModel);
  }

  public UploadContentShortListCardModel getUploadContentShortListCardModel() {
    return mUploadContentShortListCardModel;
  }

  public void addUploadContentShortList() {
    // This callback runs when the card's row list becomes empty. It removes the card at its
    // current index, then clears the field so getUploadContentShortListCardModel and
    // clearUnprocessedJobs see no upload card.
    mUploadContentShortListCardModel = new UploadContentShortListCardModel(ApplicationConstants.ShortListType.UPLOAD_IN_PROGRESS, mProfileId, () -> {
      removeItem(mItems.indexOf(mUploadContentShortListCardModel));
      mUploadContentShortListCardModel = null;
    }, mJobManager, mJobCacheManager);
    // Inserted at index 0 so uploads appear above the shortlist cards.
    addItem(0, mUploadContentShortListCardModel);
    // The value stays 0, so set(0) would not notify anyone. notifyChange forces observers to react
    // and scroll to the top, where the new card sits.
    scrollToPosition.notifyChange();
  }

  public void addUploadingContent(UploadingContentEvent event) {
    // Requires addUploadContentShortList to have run first, because the upload card is
    // dereferenced without a check.
    mUploadContentShortListCardModel.addOrUpdatelistCardModels(event);
  }


  public void showGlobalEmptyState() {
    // Removing straight from mItems sends no per-item notifications; the single
    // notifyDataSetChanged below refreshes the whole list. The PUBLISHED card is kept and only
    // cleared.
    mItems.remove(models.get(ApplicationConstants.ShortListType.ARCHIVED));
    mItems.remove(models.get(ApplicationConstants.ShortListType.PENDING));
    mItems.remove(models.get(ApplicationConstants.ShortListType.SCHEDULED));

    RecentActivityShortListCardModel activityShortListCardModel
        = models.get(ApplicationConstants.ShortListType.PUBLISHED);
    activityShortListCardModel.setFeedItems(null);
    activityShortListCardModel.setShowEmptyState(true);

    notifyDataSetChanged();
  }

  public void setItems(List<FeedResponse.Feed> items,
                       ApplicationConstants.ShortListType type) {
    // items must not be null, since isEmpty is called on it.
    RecentActivityShortListCardModel cardDataModel = models.get(type);
    cardDataModel.setFeedItems(items);
    cardDataModel.setShowEmptyState(items.isEmpty());

    // PUBLISHED is added in the constructor and never removed here, so for that type only its
    // content and empty flag change.
    if (type == ApplicationConstants.ShortListType.PUBLISHED) {
      return;
    }

    // An empty list removes a non-published card, e.g. setItems(empty list, PENDING) drops the
    // PENDING card. A non-empty list appends the card at the end only if it is not already shown.
    if (items.isEmpty()) {
      removeItem(cardDataModel);
      notifyDataSetChanged();
    } else if (!mItems.contains(cardDataModel)) {
      addItem(cardDataModel);
    }
  }

  private void createModels() {
    models = new HashMap<>();
    models.put(
        ApplicationConstants.ShortListType.PUBLISHED,
        createModelByType(ApplicationConstants.ShortListType.PUBLISHED)
    );
    models.put(
        ApplicationConstants.ShortListType.PENDING,
        createModelByType(ApplicationConstants.ShortListType.PENDING)
    );
    models.put(
        ApplicationConstants.ShortListType.ARCHIVED,
        createModelByType(ApplicationConstants.ShortListType.ARCHIVED)
    );
    models.put(
        ApplicationConstants.ShortListType.SCHEDULED,
        createModelByType(ApplicationConstants.ShortListType.SCHEDULED)
    );
  }

  private RecentActivityShortListCardModel createModelByType(ApplicationConstants.ShortListType type) {
    // Each card gets its own BaseArticleCardClickHandler, built from the shared button handler
    // together with the card's type.
    return new RecentActivityShortListCardModel(
        type, new BaseArticleCardClickHandler(mButtonHandler, type), mProfileId
    );
  }

  @Override
  public int getItemLayoutId(int position) {
    Object item = getItem(position);
    if (item instanceof RecentActivityShortListCardModel) {
      return R.layout.submission_resent_activity_shortlist_card;
    } else if (item instanceof UploadContentShortListCardModel) {
      return R.layout.upload_content_shortlist_card;
    }
    // Any item that is neither card type maps to layout id 0.
    return 0;
  }

  @Override
  protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
    // The base binding runs first; then the position and the submission-stats click handler are
    // set on every card.
    super.bindItem(holder, position, payloads);
    // data binding variable ids for the position and the click handler
    holder.binding.setVariable(84, position);
    holder.binding.setVariable(16, mCardClickHandler);
  }

  @Override
  public DataBoundViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return super.onCreateViewHolder(viewGroup, i);
  }

  /**
   * Drops the cached upload jobs of rows that failed and cannot be retried. The rows themselves
   * stay in the upload card, and nothing happens when no upload card exists.
   */
  public void clearUnprocessedJobs() {
    if (getUploadContentShortListCardModel() != null) {
      for (final UploadContentShortListCardDataModel shortListCardDataModel : getUploadContentShortListCardModel().mShortlistCardModels) {
        if (shortListCardDataModel.isError() && !shortListCardDataModel.isRepeatable()) {
          mJobCacheManager.removeCachedUploadJobAsync(shortListCardDataModel.getJobTag(), shortListCardDataModel.getFilePath());
        }
      }
    }
  }
}
