package com.weldatra.advodroid.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.weldatra.advodroid.api.model.FeedResponse;

import java.io.File;

/**
 * The share intents SocialApp picks from, each aimed at the app's package and carrying the parts
 * of the post that its name lists. The posts carry no hashtag, so none is added.
 */
public final class SetIntent {
    private SetIntent() {
    }

    private static Intent send(String packageName, String type) {
        return new Intent(Intent.ACTION_SEND).setPackage(packageName).setType(type);
    }

    private static Intent text(PackageInfo packageInfo, String text) {
        return send(packageInfo.packageName, "text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    /** The post's share text, which holds its trackable link. */
    public static Intent getTextAndTrackableUrlAndHashtagShareIntent(PackageInfo packageInfo, FeedResponse.Feed feed) {
        return text(packageInfo, feed.getTextToShare());
    }

    public static Intent getTextAndHashtagAndTrackableUrlShareIntent(PackageInfo packageInfo, FeedResponse.Feed feed) {
        return text(packageInfo, feed.getTextToShare());
    }

    public static Intent getTextAndTrackableUrlAndHashtagAndLinkUrlIntent(PackageInfo packageInfo, FeedResponse.Feed feed) {
        return text(packageInfo, feed.getTextToShare() + " " + feed.getLinkUrl());
    }

    public static Intent getTrackableUrlShareIntent(PackageInfo packageInfo, FeedResponse.Feed feed) {
        return text(packageInfo, feed.getShortUrl());
    }

    public static Intent getTwitterShareIntent(PackageInfo packageInfo, FeedResponse.Feed feed) {
        return text(packageInfo, feed.getTextToShare());
    }

    public static Intent getUniquifiedOriginalUrlShareIntent(PackageInfo packageInfo, FeedResponse.Feed feed) {
        return text(packageInfo, feed.getUniquifiedOriginalUrl());
    }

    public static Intent getTextAndSourceUrlAndHashtagShareIntent(PackageInfo packageInfo, FeedResponse.Feed feed) {
        return text(packageInfo, feed.getAttributes().getTitle() + " " + feed.getSourceUrl());
    }

    /** The post's picture, as its card showed it (saved on the device when the share began); null when none was saved. */
    public static Intent getImageShareIntent(Context context, PackageInfo packageInfo, FeedResponse.Feed feed) {
        if (feed.getBackgroundImageUri() == null) {
            return null;
        }
        Uri picture = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(feed.getBackgroundImageUri()));
        return send(packageInfo.packageName, "image/*").putExtra(Intent.EXTRA_STREAM, picture)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static Intent getEmailShareIntent(Context context, String packageName, FeedResponse.Feed feed) {
        return send(packageName, "text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, feed.getAttributes().getTitle())
                .putExtra(Intent.EXTRA_TEXT, feed.getTextToShare());
    }
}
