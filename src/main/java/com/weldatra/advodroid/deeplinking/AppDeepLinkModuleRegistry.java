/*
 * Registers the app's deep-link URI templates with DeepLinkDispatch and maps each one to the
 * activity class that handles it. Entries are declared in a single array. At construction their
 * templates are inserted into the library's Root trie to produce the match index, which
 * BaseRegistry uses together with the entry list to resolve incoming URIs. No path-configuration
 * placeholders are registered.
 */
package com.weldatra.advodroid.deeplinking;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.Root;
import com.airbnb.deeplinkdispatch.base.Utils;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.assistant.AssistantExploreActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.explore.DiscoverActivity;
import com.weldatra.advodroid.journey.JourneyWebViewActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/**
 * Final subclass of the library's BaseRegistry: it only supplies the entries and index, while
 * lookup and matching are inherited.
 */
public final class AppDeepLinkModuleRegistry extends BaseRegistry {

    /**
     * Returns a new array on each call; the constructor calls it twice, once for the list and once
     * for the index, so the order must stay the same for index i in the trie to match position i
     * in the list.
     */
    private static DeepLinkEntry[] createEntries() {
        return new DeepLinkEntry[]{
                new DeepLinkEntry("sc://contents/{feed_item_id}/comments/{comment_id}/replies/{reply_id}", DeepLinkEntry.Type.CLASS, CommentsWebViewActivity.class, null),
                new DeepLinkEntry("sc://contents/{feed_item_id}/comments/{comment_id}/replies", DeepLinkEntry.Type.CLASS, CommentsWebViewActivity.class, null),
                new DeepLinkEntry("https://{domain}/{brand_id}/{program_id}/sc4?redirect=true#feed/{feed_id}", DeepLinkEntry.Type.CLASS, DeepLinkingActivity.class, null),
                new DeepLinkEntry("sc://contents/{feed_item_id}/comments/{comment_id}", DeepLinkEntry.Type.CLASS, CommentsWebViewActivity.class, null),
                new DeepLinkEntry("sc://contents/{feed_item_id}/comments", DeepLinkEntry.Type.CLASS, CommentsWebViewActivity.class, null),
                new DeepLinkEntry("sc://services/channels/{id}", DeepLinkEntry.Type.CLASS, AssistantExploreActivity.class, null),
                new DeepLinkEntry("sc://settings?program={program_id}", DeepLinkEntry.Type.CLASS, SCPreferencesFragmentActivity.class, null),
                new DeepLinkEntry("sc://update_password?program={program_id}", DeepLinkEntry.Type.CLASS, AuthorizationActivity.class, null),
                new DeepLinkEntry("sc://activities", DeepLinkEntry.Type.CLASS, ContentListActivity.class, null),
                new DeepLinkEntry("sc://answered_polls", DeepLinkEntry.Type.CLASS, AssistantContentActivity.class, null),
                new DeepLinkEntry("sc://assistant_search", DeepLinkEntry.Type.CLASS, AssistantContentActivity.class, null),
                new DeepLinkEntry("sc://assistant", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
                new DeepLinkEntry("sc://bookmarks", DeepLinkEntry.Type.CLASS, ContentListActivity.class, null),
                new DeepLinkEntry("sc://channels", DeepLinkEntry.Type.CLASS, DiscoverActivity.class, null),
                new DeepLinkEntry("sc://discover", DeepLinkEntry.Type.CLASS, DiscoverActivity.class, null),
                new DeepLinkEntry("sc://explore", DeepLinkEntry.Type.CLASS, DiscoverActivity.class, null),
                new DeepLinkEntry("sc://login", DeepLinkEntry.Type.CLASS, AssetsLoadingActivity.class, null),
                new DeepLinkEntry("sc://menu", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
                new DeepLinkEntry("sc://notifications", DeepLinkEntry.Type.CLASS, AssistantContentActivity.class, null),
                new DeepLinkEntry("sc://post", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
                new DeepLinkEntry("sc://profile", DeepLinkEntry.Type.CLASS, UserProfileActivity.class, null),
                new DeepLinkEntry("sc://resources", DeepLinkEntry.Type.CLASS, AssistantContentActivity.class, null),
                new DeepLinkEntry("sc://search", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
                new DeepLinkEntry("sc://services", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
                new DeepLinkEntry("sc://submit", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
                new DeepLinkEntry("sc://todos", DeepLinkEntry.Type.CLASS, AssistantContentActivity.class, null),
                new DeepLinkEntry("sc://account/{location}", DeepLinkEntry.Type.CLASS, UserProfileActivity.class, null),
                new DeepLinkEntry("sc://approval/{content_id}", DeepLinkEntry.Type.CLASS, DeepLinkingActivity.class, null),
                new DeepLinkEntry("sc://channels/{id}", DeepLinkEntry.Type.CLASS, ChannelFeedActivity.class, null),
                new DeepLinkEntry("sc://contents/{content_id}", DeepLinkEntry.Type.CLASS, DeepLinkingActivity.class, null),
                new DeepLinkEntry("sc://explore/{id}", DeepLinkEntry.Type.CLASS, ChannelFeedActivity.class, null),
                new DeepLinkEntry("sc://feedfilter/{filter}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
                new DeepLinkEntry("sc://initiatives/{initiative_tag_id}", DeepLinkEntry.Type.CLASS, ContentListActivity.class, null),
                new DeepLinkEntry("sc://messages/{message_id}", DeepLinkEntry.Type.CLASS, JourneyWebViewActivity.class, null),
                new DeepLinkEntry("sc://polls/{item_id}", DeepLinkEntry.Type.CLASS, AssistantContentActivity.class, null),
                new DeepLinkEntry("sc://post/{feed_id}", DeepLinkEntry.Type.CLASS, DeepLinkingActivity.class, null),
                new DeepLinkEntry("sc://profile/{user_id}", DeepLinkEntry.Type.CLASS, UserProfileActivity.class, null),
                new DeepLinkEntry("sc://profiles/{user_id}", DeepLinkEntry.Type.CLASS, UserProfileActivity.class, null),
                new DeepLinkEntry("sc://service/{service_id}", DeepLinkEntry.Type.CLASS, AssistantContentActivity.class, null),
                new DeepLinkEntry("sc://submit/{filter}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
                new DeepLinkEntry("sc://todos/{item_id}", DeepLinkEntry.Type.CLASS, AssistantContentActivity.class, null)
        };
    }

    /**
     * The entry list is wrapped as unmodifiable, the index is rebuilt from the strings produced by
     * matchIndex, and the empty HashSet means no path-config replacement keys.
     */
    public AppDeepLinkModuleRegistry() {
        super(Collections.unmodifiableList(Arrays.asList(AppDeepLinkModuleRegistry.createEntries())), Utils.readMatchIndexFromStrings(matchIndex(AppDeepLinkModuleRegistry.createEntries())), new HashSet(Arrays.asList()));
    }

    /**
     * The match index that DeepLinkDispatch's processor writes out as string constants, built from
     * the entries the same way (each entry's URI in the tree, at its place in the list).
     */
    private static String[] matchIndex(DeepLinkEntry[] entries) {
        // A fresh trie is built for each registry instance, so the index is computed at runtime.
        Root root = new Root();
        for (int i = 0; i < entries.length; i++) {
            // The loop counter is stored as the entry's index, tying each trie leaf to the entry
            // at that position in the list; the class name and method identify the target.
            root.addToTrie(i, DeepLinkUri.parse(entries[i].getUriTemplate()), entries[i].getActivityClass().getName(), entries[i].getMethod());
        }
        // Root.getStrings serializes the trie as a list of strings, which is turned into an array
        // for Utils.readMatchIndexFromStrings in the constructor.
        return root.getStrings().toArray(new String[0]);
    }

    /**
     * Static and independent of the entries and the match index built above.
     */
    public static String getUrlPrefix() {
        return "";
    }
}
