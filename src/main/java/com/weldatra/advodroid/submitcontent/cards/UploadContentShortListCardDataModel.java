/*
 * Holds the progress and metadata of one upload job, shown as one row of the upload card. Each
 * UploadingContentEvent replaces every field through update, which recomputes the percentage and
 * calls notifyChange so the bound row views refresh. Two static methods take views plus a model:
 * one sets the upload card's fixed title and icon, the other loads a row's preview image. The rest
 * derive display text from the submission state and check that the local file still exists before
 * a retry.
 */
package com.weldatra.advodroid.submitcontent.cards;

import androidx.databinding.BaseObservable;
import android.content.ContentResolver;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.FileUtil;

import java.io.File;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Declares the UI state of one row in the "Uploading content" Shortlist Card.
 * <p>
 */
public class UploadContentShortListCardDataModel extends BaseObservable {

  /**
   * Byte counts; completed divided by totalSize gives the progress percentage.
   */
  private long totalSize;
  private String title;
  private long completed;

  private String filePath;
  private boolean error;
  private String jobTag;
  private String url;
  private String description;
  private List<String> channelIds;
  private float progress;
  private boolean finished;
  private ApplicationConstants.VideoSubmissionState submissionState;
  private boolean repeatable;


  public void update(long totalSize, long completed, String title, String filePath,
                     boolean error, String jobTag, String url, String description,
                     List<String> channelIds, boolean finished,
                     ApplicationConstants.VideoSubmissionState submissionState, boolean repeatable) {
    this.totalSize = totalSize;
    this.title = title;
    this.filePath = filePath;
    this.error = error;
    this.jobTag = jobTag;
    this.url = url;
    this.description = description;
    this.channelIds = channelIds;
    this.finished = finished;
    this.submissionState = submissionState;
    this.repeatable = repeatable;
    this.completed = completed;
    // Percent from 0 to 100 for normal input, e.g. completed 25 of totalSize 200 gives 100 * 0.125
    // = 12.5. A totalSize of 0 makes the float division yield NaN for 0/0 or Infinity otherwise.
    this.progress = 100 * ((float) completed / (float) totalSize);
    // A single notifyChange refreshes every binding of the row after the whole state has been
    // replaced.
    notifyChange();
  }

  public long getTotalSize() {
    return totalSize;
  }

  public float getProgress() {
    return progress;
  }

  public String getTitle() {
    return title;
  }

  public String getFilePath() {
    return filePath;
  }

  public boolean isError() {
    return error;
  }

  public String getJobTag() {
    return jobTag;
  }

  public String getUrl() {
    return url;
  }

  public String getDescription() {
    return description;
  }

  public List<String> getChannelIds() {
    return channelIds;
  }

  public boolean isFinished() {
    return finished;
  }

  public ApplicationConstants.VideoSubmissionState getSubmissionState() {
    return submissionState;
  }

  public boolean isRepeatable() {
    return repeatable;
  }

  public void update(UploadingContentEvent event) {
    // Copies an event into this row; the completed byte count comes from getCompleated.
    update(event.getTotalSize(), event.getCompleated(), event.getTitle(),
        event.getFilePath(), event.isError(), event.getJobTag(),
        event.getUrl(), event.getDescription(), event.getChannelIds(),
        event.isFinished(), event.getSubmissionState(), event.isRepeatable());
  }

  public static void uploadingContentShortlistTitle(TextView uploadingContentTitle, ImageView contentIcon,
                                                    UploadContentShortListCardModel model) {
    // Sets a fixed icon and title text whatever state the card model is in.
    contentIcon.setImageResource(R.drawable.ic_content_uploading);
    uploadingContentTitle.setText(R.string.uploading_in_progress);
  }

  public static void uploadingContentPreviewImage(ImageView view,
                                                  UploadContentShortListCardDataModel model) {
    // Loads the preview from the local file path, showing an overlay colour while loading and the
    // empty shortlist image if loading fails.
    GlideLoader.load(view.getContext(), model.getFilePath())
        .placeholder(R.color.article_card_overlay)
        .error(R.drawable.empty_shortlist_image_drawable)
        .into(view);
  }

  public String getDisplayedProgress() {
    // submissionState must already be set by update, because switching on a null enum throws
    // NullPointerException.
    switch (submissionState) {
      case UPLOADING_VIDEO: {
        // While uploading, shows bytes sent over total bytes, each formatted with units by
        // FileUtil.
        return String.format("%s / %s",
            FileUtil.getFileSizeWithUnits(this.completed),
            FileUtil.getFileSizeWithUnits(this.totalSize));
      }
      case GETTING_LINK: {
        return WeldaTraApplication.getInstance().getString(R.string.submission_state_getting_link);
      }
      case COMPRESSION_VIDEO: {
        return WeldaTraApplication.getInstance().getString(R.string.submission_state_compression_video);
      }
      case SUBMITTING: {
        return WeldaTraApplication.getInstance().getString(R.string.submission_state_submitting);
      }
    }
    // States without a case of their own get the generic submission text.
    return WeldaTraApplication.getInstance().getString(R.string.submission_state);
  }

  public boolean contentFileExist() {
    return StringUtils.isNotEmpty(filePath)
        && new File(StringUtils.removeStart(filePath, ContentResolver.SCHEME_FILE + "://")).exists();
  }

  public boolean isModelValid() {
    // A row counts as valid for retry only while its source file still exists.
    return contentFileExist();
  }

}
