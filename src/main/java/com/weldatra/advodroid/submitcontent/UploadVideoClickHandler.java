package com.weldatra.advodroid.submitcontent;

import android.view.View;

import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;

/**
 * The buttons of an upload's row on the submit tab.
 */
public interface UploadVideoClickHandler {
    void onCancelUploadingClick(View view, UploadContentShortListCardDataModel model);

    void onRetryUploadingClick(View view, UploadContentShortListCardDataModel model);

    void onRemoveFromUplodingListClick(View view, UploadContentShortListCardDataModel model);
}
