package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of an assistant list (notifications, to-dos, polls, a service's items) and the number of the next page, if any. */
public class AssistantListResponse {
    @SerializedName("items")
    public List<Item> items;

    @SerializedName("next_page")
    public Integer nextPage;

    /** One row of the list: its title and text. */
    public static class Item {
        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;

        @SerializedName("text")
        public String text;
    }
}
