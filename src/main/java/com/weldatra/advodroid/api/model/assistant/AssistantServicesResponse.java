/*
 * Gson model of a place's assistant services. Each Service is read from JSON and exposes its
 * fields through SCTLCItemDataModel, so code written against that interface can show it without
 * knowing this class.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.ui.common.SCTLCItemDataModel;

import java.util.List;

/** The assistant's services of a place (a channel's top links): each with its image, title, description and button. */
public class AssistantServicesResponse {
    @SerializedName("services")
    public List<Service> services;

    /**
     * Implements SCTLCItemDataModel by returning its parsed fields as they are.
     */
    public static class Service implements SCTLCItemDataModel {
        /**
         * Package-private fields, set by Gson through reflection; each stays null when its key is
         * absent.
         */
        @SerializedName("title")
        String title;

        @SerializedName("description")
        String description;

        @SerializedName("image_url")
        String imageUrl;

        /**
         * The service's button as the API describes it, returned unchanged by getButton.
         */
        @SerializedName("button")
        ApiButtonModel button;

        @Override
        public ApiButtonModel getButton() {
            return button;
        }

        @Override
        public String getImageUrl() {
            return imageUrl;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }
    }
}
