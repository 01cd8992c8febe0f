// Stand-in for the rich text editor view of the "mricheditor" library, which the registry does
// not serve: a web view that holds the document's HTML itself and shows it. Only the members the
// app calls: the text, features (each applied to the whole document), links and images; and the
// keyboard's typing.
package com.even.mricheditor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class RichEditorView extends WebView {
    public interface OnLinkDialogListener {
        void onLinkDialog(String title, String url, boolean editing);
    }

    public interface OnPageLoadedListener {
        void onPageLoaded();
    }

    public interface OnFeatureChangeListener {
        void onFeatureChanged(List<RichTextFeature> features);
    }

    /** Inserts into the document. */
    public class Action {
        public void insertImageUrl(String url) {
            setText(html + "<img src=\"" + url + "\"/>");
        }
    }

    private final Action action = new Action();
    private final List<RichTextFeature> features = new ArrayList<>();
    private String html = "";
    private OnLinkDialogListener linkDialogListener;
    private OnFeatureChangeListener featureChangeListener;

    public RichEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Action getAction() {
        return action;
    }

    /** The page is ready at once; the listener runs after the view is attached. */
    public void setOnPageLoadedListener(OnPageLoadedListener listener) {
        setWebViewClient(new WebViewClient());
        post(listener::onPageLoaded);
    }

    public void setOnLinkDialogListener(OnLinkDialogListener listener) {
        linkDialogListener = listener;
    }

    public void setFeatureChangeListener(OnFeatureChangeListener listener) {
        featureChangeListener = listener;
    }

    public void setText(String text) {
        html = text == null ? "" : text;
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public String getHtml() {
        return html;
    }

    /** Turns the feature on or off for the document. */
    public void setFeature(RichTextFeature feature) {
        String open = "<" + feature.tag + ">";
        String close = "</" + feature.tag + ">";
        if (features.remove(feature)) {
            setText(html.replace(open, "").replace(close, ""));
        } else {
            features.add(feature);
            setText(open + html + close);
        }
        if (featureChangeListener != null) {
            featureChangeListener.onFeatureChanged(new ArrayList<>(features));
        }
    }

    /** Asks for a new link: the link dialog listener is told there is none to edit. */
    public void openLinkDialog() {
        if (linkDialogListener != null) {
            linkDialogListener.onLinkDialog("", "", false);
        }
    }

    public void insertLink(String title, String url) {
        setText(html + "<a href=\"" + url + "\">" + (TextUtils.isEmpty(title) ? url : title) + "</a>");
    }

    /** Changes the document's last link to this one. */
    public void changeLink(String title, String url) {
        int start = html.lastIndexOf("<a ");
        int end = html.indexOf("</a>", start);
        if (start < 0 || end < 0) {
            insertLink(title, url);
            return;
        }
        setText(html.substring(0, start) + "<a href=\"" + url + "\">" + title + html.substring(end));
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    /** The keyboard's text goes at the end of the document. */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                setText(html + TextUtils.htmlEncode(text.toString()));
                return true;
            }
        };
    }

    /** Gives the focus back to the text after a dialog. */
    public void restoreSelection() {
        requestFocus();
    }
}
