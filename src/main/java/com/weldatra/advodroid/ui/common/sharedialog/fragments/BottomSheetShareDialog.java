/*
 * Builds a bottom sheet of share targets for one cached post, found by the id that newInstance
 * puts in the fragment arguments. onCreateView asks the package manager for every activity that
 * handles a plain-text send. It keeps those whose package is in PACKAGES and whose SocialApp
 * accepts the post, and adds one row per package through addRow, then a last row for the system
 * chooser intent. A tap starts the row's intent, asks the background service to record the share
 * when the row belongs to a social app, and dismisses the sheet. Dismissing also finishes the host
 * activity when it is a ShareIntentBlankActivity.
 */
package com.weldatra.advodroid.ui.common.sharedialog.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.util.SocialApp;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The share sheet: one row for each installed social app that can share the post (SocialApp),
 * and 'More' for the system's own share sheet. A share to a social app is recorded on the stored
 * post by the background service (UpdateFeedEngagementRunnable).
 */
public class BottomSheetShareDialog extends BottomSheetDialogFragment {
    private static final String ARG_FEED_ID = "feed_id";
    /**
     * Maps an installed package name to the SocialApp that builds its share intent. A package not
     * listed here gets no row of its own, even if it handles plain-text sends. The static block
     * fills it once, and only onCreateView reads it.
     */
    private static final Map<String, SocialApp> PACKAGES = new HashMap<>();

    static {
        PACKAGES.put("org.buffer.android", SocialApp.BUFFER);
        PACKAGES.put("com.evernote", SocialApp.EVERNOTE);
        PACKAGES.put("com.facebook.katana", SocialApp.FACEBOOK);
        PACKAGES.put("com.google.android.apps.plus", SocialApp.GOOGLE_PLUS);
        PACKAGES.put("com.linkedin.android", SocialApp.LINKED_IN);
        PACKAGES.put("com.google.android.apps.messaging", SocialApp.MESSAGE);
        PACKAGES.put("com.pinterest", SocialApp.PINTEREST);
        PACKAGES.put("com.ideashower.readitlater.pro", SocialApp.POCKET);
        PACKAGES.put("com.twitter.android", SocialApp.TWITTER);
        PACKAGES.put("com.instagram.android", SocialApp.INSTAGRAM);
        PACKAGES.put("com.google.android.gm", SocialApp.GMAIL);
        PACKAGES.put("com.yammer.v1", SocialApp.YAMMER);
        PACKAGES.put("com.salesforce.chatter", SocialApp.CHATTER);
        PACKAGES.put("com.whatsapp", SocialApp.WHATSAPP);
    }

    /**
     * Only the post's id goes into the arguments, so the sheet can be recreated from them; the
     * post itself is read back from the cache in onCreateView.
     */
    public static BottomSheetShareDialog newInstance(String feedId) {
        BottomSheetShareDialog dialog = new BottomSheetShareDialog();
        Bundle args = new Bundle();
        args.putString(ARG_FEED_ID, feedId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The post comes from the shared LRU cache by id; if it is no longer cached, feed is null
        // and is passed on as null to canShare, intent and shareIntent.
        FeedResponse.Feed feed = (FeedResponse.Feed) Cache.getInstance().getLru().get(requireArguments().getString(ARG_FEED_ID));
        LinearLayout rows = new LinearLayout(requireContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        PackageManager packageManager = requireContext().getPackageManager();
        Set<String> listedPackages = new HashSet<>();
        // One package can expose several send activities; listedPackages.add returns false for the
        // second and later ones, so each package gets at most one row.
        for (ResolveInfo info : packageManager.queryIntentActivities(new Intent(Intent.ACTION_SEND).setType("text/plain"), 0)) {
            SocialApp app = PACKAGES.get(info.activityInfo.packageName);
            if (app == null || !app.canShare(feed) || !listedPackages.add(info.activityInfo.packageName)) {
                continue;
            }
            PackageInfo packageInfo;
            try {
                // The package info is handed to the SocialApp to build its intent; a package
                // removed between the query and this call is skipped instead of failing the whole
                // sheet.
                packageInfo = packageManager.getPackageInfo(info.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            Intent intent = app.intent(requireContext(), packageInfo, feed);
            // A null intent means the SocialApp built nothing for this post and package, so no row
            // is added.
            if (intent != null) {
                addRow(rows, info.loadLabel(packageManager), intent, app);
            }
        }
        // Always the last row, and it has no SocialApp, so choosing it records no share.
        addRow(rows, getString(R.string.share_more), ShareIntentBlankActivity.shareIntent(feed), null);
        return rows;
    }

    /** A row that shares through the intent; a social app's also records the share in the local store. */
    private void addRow(LinearLayout rows, CharSequence label, Intent intent, SocialApp app) {
        TextView row = new TextView(requireContext());
        row.setText(label);
        row.setPadding(48, 36, 48, 36);
        // Order matters: the share activity starts, then the engagement service starts while the
        // fragment is still attached (requireContext and requireArguments need that), and only
        // then is the sheet dismissed.
        row.setOnClickListener(v -> {
            startActivity(intent);
            if (app != null) {
                // The service is addressed by action and limited to this app's package. It gets
                // the post id and the enum name in lower case, for example TWITTER becomes
                // "twitter". Locale.US keeps that result the same whatever the device language.
                requireContext().startService(new Intent("com.weldatra.update_feed_engagement").setPackage(requireContext().getPackageName())
                        .putExtra("feed_id", requireArguments().getString(ARG_FEED_ID))
                        .putExtra("social_network", app.name().toLowerCase(Locale.US)));
            }
            dismiss();
        });
        rows.addView(row);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // When ShareIntentBlankActivity hosts the sheet, that activity is finished along with it,
        // so closing the sheet also leaves the host.
        if (getActivity() instanceof ShareIntentBlankActivity) {
            getActivity().finish();
        }
    }
}
