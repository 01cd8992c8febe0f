package com.weldatra.advodroid.ui.common;

import com.weldatra.advodroid.api.model.ApiButtonModel;

/** An item of a top-links list: its image, title, description and the button a tap runs. */
public interface SCTLCItemDataModel {
    ApiButtonModel getButton();

    String getImageUrl();

    String getTitle();

    String getDescription();
}
