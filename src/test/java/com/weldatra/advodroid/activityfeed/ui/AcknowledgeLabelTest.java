/*
 * Unit tests of the Kotlin function computeAcknowledgeLabel, run on posts that Gson parses from
 * server-shaped JSON. post() builds a post from a content type, a list of shareable image URLs and
 * an acknowledgement object, always with acknowledge_label "Acknowledge now". OPEN is an
 * acknowledgement with its three labels and no acknowledged_at.
 */
package com.weldatra.advodroid.activityfeed.ui;

import static com.weldatra.advodroid.activityfeed.ui.AcknowledgementActionBarKt.computeAcknowledgeLabel;
import static com.weldatra.advodroid.note.AcknowledgementType.DEFAULT;
import static com.weldatra.advodroid.note.AcknowledgementType.PENDING_ACKNOWLEDGEMENT;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.weldatra.advodroid.api.model.FeedResponse;

import org.junit.Test;

/** The acknowledge bar's label rules, on posts as the server sends them. */
public class AcknowledgeLabelTest {

    /**
     * Arguments are pasted into the JSON as they are, so callers pass already-quoted strings; urls
     * is the inside of an array and may be empty.
     */
    private static FeedResponse.Feed post(String type, String urls, String acknowledgement) {
        return new Gson().fromJson("{\"acknowledge_label\":\"Acknowledge now\",\"attributes\":{\"content_type\":\"" + type
                + "\",\"shareable_image_urls\":[" + urls + "],\"acknowledgement\":{" + acknowledgement + "}}}", FeedResponse.Feed.class);
    }

    private static final String OPEN = "\"label\":\"Got it\",\"scroll_label\":\"Scroll to acknowledge\",\"action_required_label\":\"Please acknowledge\"";

    @Test
    public void openAcknowledgementLabelFollowsTheContentType() {
        // An article gets scroll_label, while a note or an image with one URL gets label. An image
        // with two URLs gets action_required_label, and a video with only a label gets that label.
        assertEquals("Scroll to acknowledge", computeAcknowledgeLabel(post("article", "", OPEN), DEFAULT, false));
        assertEquals("Got it", computeAcknowledgeLabel(post("note", "", OPEN), DEFAULT, false));
        assertEquals("Got it", computeAcknowledgeLabel(post("image", "\"a\"", OPEN), DEFAULT, false));
        assertEquals("Please acknowledge", computeAcknowledgeLabel(post("image", "\"a\",\"b\"", OPEN), DEFAULT, false));
        assertEquals("Got it", computeAcknowledgeLabel(post("video", "", "\"label\":\"Got it\""), DEFAULT, false));
    }

    @Test
    public void pendingAcknowledgementUsesThePostsOwnLabelUntilItIsOwed() {
        // With PENDING_ACKNOWLEDGEMENT, the post's acknowledge_label is shown while the last
        // argument is false, and action_required_label when it is true.
        assertEquals("Acknowledge now", computeAcknowledgeLabel(post("video", "", OPEN), PENDING_ACKNOWLEDGEMENT, false));
        assertEquals("Please acknowledge", computeAcknowledgeLabel(post("video", "", OPEN), PENDING_ACKNOWLEDGEMENT, true));
    }

    @Test
    public void acknowledgedPostShowsItsAckedLabelOrNothing() {
        String done = OPEN + ",\"acknowledged_at\":\"2026-12-01T10:00:00Z\"";
        // Once acknowledged_at is set, the label is acked_label if there is one, and empty
        // otherwise. A null post also yields an empty label.
        assertEquals("Acknowledged", computeAcknowledgeLabel(post("note", "", done + ",\"acked_label\":\"Acknowledged\""), DEFAULT, false));
        assertEquals("", computeAcknowledgeLabel(post("note", "", done), DEFAULT, false));
        assertEquals("", computeAcknowledgeLabel(null, DEFAULT, false));
    }
}
