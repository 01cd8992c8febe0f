// Stand-in for the "mricheditor" library's text features (not served by the registry): the ones
// the app's editor toolbar and selection menu set.
package com.even.mricheditor;

public enum RichTextFeature {
    BOLD("b"), ITALIC("i"), QUOTE("blockquote"), LIST_UNORDERED("ul"), TEXT_SIZE("h3"), LINK("a");

    /** The HTML element the feature wraps the text in. */
    final String tag;

    RichTextFeature(String tag) {
        this.tag = tag;
    }
}
