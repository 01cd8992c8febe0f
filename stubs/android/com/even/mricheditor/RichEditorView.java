// Stand-in for the rich text editor view of the "mricheditor" library, which the registry does
// not serve: a plain web view holding the text; only the members the app calls.
package com.even.mricheditor;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class RichEditorView extends WebView {
    public RichEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
