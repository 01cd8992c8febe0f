/*
 * A dialog that builds its fields in code and returns a UrlLinkModel to an OnLinkEnteredListener.
 * newInstance stores the link and the flag both in fields and in the arguments. onCreateDialog
 * restores them from the arguments when the fields are empty after re-creation. A missing listener
 * is looked up on the parent fragment, then on the activity. The link's editing flag is passed
 * unchanged into the model that OK returns.
 */
package com.weldatra.advodroid.ui.common;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.model.UrlLinkModel;

/**
 * Asks for a link's text and address; an existing link comes filled in. OK hands the link to the
 * listener, Cancel tells it the editor goes back as it was.
 */
public class UrlEntryDialogFragment extends DialogFragment {
    public static final String TAG = "UrlEntryDialogFragment";
    private static final String ARG_SHOW_TITLE = "show_title";
    private static final String ARG_TITLE = "link_title";
    private static final String ARG_URL = "link_url";
    private static final String ARG_EDITING = "link_editing";

    public interface OnLinkEnteredListener {
        void onLinkEntered(UrlLinkModel model);

        void onEditorReset();
    }

    private UrlLinkModel link;
    private boolean showTitle;
    private OnLinkEnteredListener listener;

    /** showTitle: the link's text is asked for as well as its address. */
    public static UrlEntryDialogFragment newInstance(UrlLinkModel link, boolean showTitle) {
        UrlEntryDialogFragment fragment = new UrlEntryDialogFragment();
        fragment.link = link;
        fragment.showTitle = showTitle;
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_TITLE, showTitle);
        // With no link, no ARG_URL is stored, so onCreateDialog does not rebuild one.
        if (link != null) {
            args.putString(ARG_TITLE, link.getTitle());
            args.putString(ARG_URL, link.getUrl());
            args.putBoolean(ARG_EDITING, link.getEditing());
        }
        fragment.setArguments(args);
        return fragment;
    }

    public UrlEntryDialogFragment setOnLinkEnteredListener(OnLinkEnteredListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // The stored argument wins; the field's value is only the fallback when the key is
            // missing.
            showTitle = args.getBoolean(ARG_SHOW_TITLE, showTitle);
            // An existing field link is kept as the same object; it is rebuilt only when the field
            // is empty.
            if (link == null && args.containsKey(ARG_URL)) {
                link = new UrlLinkModel(args.getString(ARG_TITLE), args.getString(ARG_URL), args.getBoolean(ARG_EDITING));
            }
        }
        if (listener == null) {
            if (getParentFragment() instanceof OnLinkEnteredListener) {
                listener = (OnLinkEnteredListener) getParentFragment();
            } else if (getActivity() instanceof OnLinkEnteredListener) {
                listener = (OnLinkEnteredListener) getActivity();
            }
        }
        LinearLayout fields = new LinearLayout(requireContext());
        fields.setOrientation(LinearLayout.VERTICAL);
        EditText title = new EditText(requireContext());
        // Fixed ids let the view system save and restore the typed text along with the dialog.
        title.setId(R.id.link_title);
        title.setHint(R.string.link_title_hint);
        EditText url = new EditText(requireContext());
        url.setId(R.id.link_url);
        url.setHint(R.string.submit_link_hint);
        // The title field is always created but added only when asked for. When hidden, it still
        // holds the existing link's title, and OK returns that title unchanged.
        if (showTitle) {
            fields.addView(title);
        }
        fields.addView(url);
        // Read once here and captured by the OK handler, so the returned model keeps the flag the
        // dialog opened with.
        boolean editing = link != null && link.getEditing();
        if (link != null) {
            title.setText(link.getTitle());
            url.setText(link.getUrl());
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.link)
                .setView(fields)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        // Text is passed on exactly as typed: no trimming or checks, and empty
                        // strings included.
                        listener.onLinkEntered(new UrlLinkModel(title.getText().toString(), url.getText().toString(), editing));
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    // Only the Cancel button resets the editor. Dismissing with back or an outside
                    // tap calls neither listener method.
                    if (listener != null) {
                        listener.onEditorReset();
                    }
                })
                .create();
    }
}
