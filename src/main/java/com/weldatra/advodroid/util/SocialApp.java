/*
 * Enumerates the share targets a feed item can be sent to. For each target it decides from the
 * feed's fields whether sharing is possible and which share intent to build. canShare only tests
 * the feed. intent() tests a field again and hands construction to SetIntent, returning null when
 * that test fails, so callers must handle a null intent even after canShare returned true. The two
 * methods do not always test the same field for a target: YAMMER is gated on the background image
 * in canShare but on the short URL in intent().
 */
package com.weldatra.advodroid.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.weldatra.advodroid.api.model.FeedResponse;

import org.apache.commons.lang3.StringUtils;

public enum SocialApp {
    BUFFER,
    EVERNOTE,
    FACEBOOK,
    GOOGLE_PLUS,
    LINKED_IN,
    MESSAGE,
    PINTEREST,
    POCKET,
    TWITTER,
    INSTAGRAM,
    GMAIL,
    YAMMER,
    CHATTER,
    WHATSAPP;
    /**
     * returns share intent of particular app
     * @param packageInfo - info of app
     */
    public Intent intent(Context context, PackageInfo packageInfo, FeedResponse.Feed feed){

        // Stays null for any target whose required feed field is missing, which is how this method
        // reports that it cannot share.
        Intent intent = null;
        switch (this){

            case LINKED_IN:
                if(!TextUtils.isEmpty(feed.getShortUrl()))
                    intent =  SetIntent.getTextAndTrackableUrlAndHashtagShareIntent(packageInfo, feed);
                break;
            case WHATSAPP:
                if(!TextUtils.isEmpty(feed.getShortUrl()))
                    intent =  SetIntent.getTextAndHashtagAndTrackableUrlShareIntent(packageInfo, feed);
                break;
            case CHATTER:
                if(Util.isValidUrl(feed.getBackgroundImageUrl()))
                    intent = SetIntent.getTextAndTrackableUrlAndHashtagAndLinkUrlIntent(packageInfo, feed);
                break;
            case BUFFER:
            case EVERNOTE:
            case GOOGLE_PLUS:
            case MESSAGE:
                if (!TextUtils.isEmpty(feed.getShortUrl()))
                    intent = SetIntent.getTextAndTrackableUrlAndHashtagShareIntent(packageInfo, feed);
                break;
            case POCKET:
                if (!TextUtils.isEmpty(feed.getShortUrl()))
                    intent = SetIntent.getTrackableUrlShareIntent(packageInfo, feed);
                break;
            case TWITTER:
                if (Util.isValidUrl(feed.getShortUrl()))
                    intent = SetIntent.getTwitterShareIntent(packageInfo, feed);
                break;
            case FACEBOOK:
                if (Util.isValidUrl(feed.getUniquifiedOriginalUrl())){
                    if (feed.getUniquifiedOriginalUrl().toLowerCase().contains("facebook.com"))
                        intent = SetIntent.getUniquifiedOriginalUrlShareIntent(packageInfo, feed);
                    else
                        intent = SetIntent.getTrackableUrlShareIntent(packageInfo, feed);
                }
                break;
            case INSTAGRAM:
                if(Util.isValidUrl(feed.getBackgroundImageUrl()))
                    intent = SetIntent.getImageShareIntent(context, packageInfo, feed);
                break;
            case PINTEREST:
                // StringUtils.equals is null-safe, so a feed without a source type falls to the
                // image branch instead of throwing. Only sourceType "link" shares text plus the
                // source URL.
                if (StringUtils.equals(feed.getSourceType(), "link")) {
                    if (!TextUtils.isEmpty(feed.getSourceUrl()))
                        intent = SetIntent.getTextAndSourceUrlAndHashtagShareIntent(packageInfo, feed);
                } else {
                    if (Util.isValidUrl(feed.getBackgroundImageUrl()))
                        intent = SetIntent.getImageShareIntent(context, packageInfo, feed);
                }
                break;
            case GMAIL:
                // Unlike the other targets, email receives the context and only the package name,
                // and it requires both a non-empty image URL and non-empty text.
                if(!TextUtils.isEmpty(feed.getBackgroundImageUrl()) && !TextUtils.isEmpty(feed.getTextToShare()))
                    intent = SetIntent.getEmailShareIntent(context, packageInfo.packageName, feed);
                break;
            case YAMMER:
                if(Util.isValidUrl(feed.getShortUrl()))
                    intent = SetIntent.getTextAndTrackableUrlAndHashtagShareIntent(packageInfo, feed);
                break;
            default:
                break;
        }

        return intent;
    }


    /**
     * Returns whether the feed carries what the target needs, without building anything. Each
     * target checks its own field, so the result can differ from whether intent() returns
     * non-null.
     */
    public boolean canShare(FeedResponse.Feed feed){
        switch (this){
            case YAMMER:
            case CHATTER:
            case PINTEREST:
                return Util.isValidUrl(feed.getBackgroundImageUrl());
            case FACEBOOK:
                return Util.isValidUrl(feed.getUniquifiedOriginalUrl());
            case WHATSAPP:
            case LINKED_IN:
                return Util.isValidUrl(feed.getSharingUrl());
            case TWITTER:
                // Twitter accepts either a usable link URL or a usable background image; the
                // emptiness test only short-circuits before the URL check.
                return (!TextUtils.isEmpty(feed.getLinkUrl()) && Util.isValidUrl(feed.getLinkUrl())) || Util.isValidUrl(feed.getBackgroundImageUrl());
            case INSTAGRAM:
                // Instagram also requires the feed type to equal "content_image", so an image URL
                // on another feed type is not enough.
                return Util.isValidUrl(feed.getBackgroundImageUrl()) && StringUtils.equals(feed.getType(), "content_image");
            case GMAIL:
                return !TextUtils.isEmpty(feed.getBackgroundImageUrl()) && !TextUtils.isEmpty(feed.getTextToShare());
            case BUFFER:
            case EVERNOTE:
            case GOOGLE_PLUS:
            case MESSAGE:
                return !TextUtils.isEmpty(feed.getTextToShare());
            case POCKET:
                return !TextUtils.isEmpty(feed.getLinkUrl());

            // Every constant has its own case above, so this branch is reached only by a constant
            // added without one.
            default:
                return !TextUtils.isEmpty(feed.getLinkUrl());
        }
    }
}
