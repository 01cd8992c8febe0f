package com.weldatra.advodroid.assistant;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.weldatra.advodroid.R;

/**
 * The assistant's search bar: the field for a query or a command (with the commands offered while
 * typing), its send button, the way to every command, and room for examples above it.
 */
public class AssistantSearchView extends LinearLayout {
    /** What the bar asks of its screen. */
    public interface OnSendListener {
        /** The way to every command was tapped. */
        void onSendClicked();

        void onQuerySent(String query);
    }

    private final FrameLayout exampleContainer;
    private final CardView searchRoot;
    private final AutoCompleteTextView queryView;
    private final ImageView searchContextIcon;
    private final View exploreView;
    private OnSendListener onSendListener;

    public AssistantSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.assistant_search_view, this, true);
        exampleContainer = findViewById(R.id.example_container);
        searchRoot = findViewById(R.id.search_root);
        queryView = findViewById(R.id.assistant_query);
        searchContextIcon = findViewById(R.id.search_context_icon);
        exploreView = findViewById(R.id.assistant_explore);
        findViewById(R.id.assistant_send).setOnClickListener(v -> send());
        queryView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        exploreView.setOnClickListener(v -> {
            if (onSendListener != null) {
                onSendListener.onSendClicked();
            }
        });
    }

    private void send() {
        String query = queryView.getText().toString().trim();
        if (onSendListener != null && !query.isEmpty()) {
            queryView.setText("");
            onSendListener.onQuerySent(query);
        }
    }

    public void setOnSendListener(OnSendListener listener) {
        onSendListener = listener;
    }

    public View getExploreView() {
        return exploreView;
    }

    public CardView getSearchRootView() {
        return searchRoot;
    }

    public ImageView getSearchContextIcon() {
        return searchContextIcon;
    }

    public AutoCompleteTextView getQueryView() {
        return queryView;
    }

    /** Shows the view over the bar in place of the earlier one; null takes it away. */
    public void setExampleView(View view) {
        exampleContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            exampleContainer.addView(view);
        }
    }
}
