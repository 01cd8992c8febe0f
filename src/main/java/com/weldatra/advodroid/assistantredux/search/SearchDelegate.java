package com.weldatra.advodroid.assistantredux.search;

import android.view.View;

import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

/** What the conversation's rows ask of the screen: its context, a retry, a tap on a message. */
public interface SearchDelegate {
    String getCurrentSearchContext();

    void performSearch(String buttonText, String url, String method, String event);

    String getQuery();

    void onMessageClicked(View view, AssistantMessageModel assistantMessageModel);
}
