/*
 * Holds one row of the assistant conversation. Its Type decides what kind of row it is. Every
 * instance gets a random UUID id when it is made. The server-answer constructor copies the
 * answer's text, items (as categories) and avatar, and maps its type name through typeOf. The
 * other constructors leave those fields null.
 */
package com.weldatra.advodroid.assistant.datamodel;

import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

import java.util.List;
import java.util.UUID;

/** One row of the assistant conversation: the member's text, the assistant's answer, progress or an error. */
public class AssistantMessageModel {
    public enum Type {
        ASSISTANT, ASSISTANT_ITEMS, ASSISTANT_ITEMS_VERTICAL, USER, ERROR, ASSISTANT_HTML_BLOB,
        PROGRESS_SEARCH, ASSISTANT_LAST_SERCHES, ASSISTANT_SUMMARY, ASSISTANT_CATEGORIES
    }

    /**
     * A new id is made for each object, so rebuilding the same message gives a different id.
     */
    public final String id = UUID.randomUUID().toString();
    public final Type type;
    public String text;
    /** What the row shows besides its text (a SearchError for an error row). */
    public Object data;
    public AssistantMessageApiModel apiModel;
    public List<ButtonItemModel> categories;
    public String searchContext;
    private AvatarInfo avatar;

    public AssistantMessageModel(Type type) {
        this.type = type;
    }

    public AssistantMessageModel(Type type, Object data) {
        this.type = type;
        this.data = data;
    }

    public AssistantMessageModel(String text, Type type) {
        this.type = type;
        this.text = text;
    }

    /** A message of the server's answer; its type comes from the answer's type name. */
    public AssistantMessageModel(AssistantMessageApiModel apiModel) {
        // apiModel must not be null, since its fields are read at once.
        this.type = typeOf(apiModel.type);
        this.apiModel = apiModel;
        this.text = apiModel.text;
        // This is the same list object as apiModel.items, not a copy.
        this.categories = apiModel.items;
        this.avatar = apiModel.avatar;
    }

    /**
     * typeOf returns only 7 of the 10 types. USER, ERROR and PROGRESS_SEARCH come only from the
     * other constructors. Names are matched exactly: "items" gives ASSISTANT_ITEMS, but "Items",
     * null and any unknown name give ASSISTANT.
     */
    static Type typeOf(String name) {
        if (name == null) {
            return Type.ASSISTANT;
        }
        switch (name) {
            case "items": return Type.ASSISTANT_ITEMS;
            case "items_vertical": return Type.ASSISTANT_ITEMS_VERTICAL;
            case "html": return Type.ASSISTANT_HTML_BLOB;
            case "summary": return Type.ASSISTANT_SUMMARY;
            case "last_searches": return Type.ASSISTANT_LAST_SERCHES;
            case "categories": return Type.ASSISTANT_CATEGORIES;
            default: return Type.ASSISTANT;
        }
    }

    public AvatarInfo getAvatar() {
        return avatar;
    }

    public void setAvatar(AvatarInfo avatar) {
        this.avatar = avatar;
    }
}
