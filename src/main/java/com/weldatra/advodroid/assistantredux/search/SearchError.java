package com.weldatra.advodroid.assistantredux.search;

/** A failed search or command: the text shown and the call a retry makes again. */
public class SearchError {
    public final String message;
    public final String buttonText;
    public final String url;
    public final String method;
    public final String event;

    public SearchError(String message, String buttonText, String url, String method, String event) {
        this.message = message;
        this.buttonText = buttonText;
        this.url = url;
        this.method = method;
        this.event = event;
    }
}
