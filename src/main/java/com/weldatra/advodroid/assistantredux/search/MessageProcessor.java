/*
 * Holds the search screen's message list and publishes a copy of it to live data after every
 * change. User input is appended with an optional shared progress placeholder, and results replace
 * that placeholder. Errors are appended after earlier error and progress rows are cleared.
 * Category messages in results are moved into commandItems instead of the list. When the query is
 * "search", messages without their own avatar get the cached assistant avatar.
 */
package com.weldatra.advodroid.assistantredux.search;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.cache.ProgramDataCacheManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class MessageProcessor {
    public final MutableLiveData<List<AssistantMessageModel>> liveData;

    public final ArrayList<AssistantMessageModel> messages = new ArrayList<>();

    /**
     * A single placeholder instance reused for every search, so addResults can remove it by
     * passing the same object.
     */
    public final AssistantMessageModel progressMessage = new AssistantMessageModel(AssistantMessageModel.Type.PROGRESS_SEARCH);

    public final ObservableArrayList commandItems;
    public String query;
    /**
     * Filled by the injection call in the constructor; attachAvatar reads it.
     */
    @Inject
    ProgramDataCacheManager cacheManager;

    public MessageProcessor(MutableLiveData<List<AssistantMessageModel>> liveData, ObservableArrayList commandItems, String searchQuery) {
        // Injection runs first because the attachAvatar call at the end needs cacheManager.
        WeldaTraApplication.getInjectionComponent().injectMessageProcessor(this);
        this.liveData = liveData;
        this.commandItems = commandItems;
        this.query = searchQuery;
        attachAvatar(progressMessage);
    }

    public void addMessage(AssistantMessageModel message) {
        attachAvatar(message);
        // Clears progress rows and any earlier error first; for example, [user, progress] becomes
        // [user, error].
        removeTrailingStatus();
        messages.add(message);
        publish();
    }

    public void addResults(List<AssistantMessageModel> results) {
        // Uses an explicit iterator so that category messages can be removed from the caller's
        // list, which therefore must support removal.
        Iterator<AssistantMessageModel> iterator = results.iterator();
        while (iterator.hasNext()) {
            AssistantMessageModel message = iterator.next();
            // A categories message with at least one entry replaces commandItems wholesale; if
            // several arrive, the last one wins.
            if (message.type == AssistantMessageModel.Type.ASSISTANT_CATEGORIES && message.categories != null && !message.categories.isEmpty()) {
                commandItems.clear();
                commandItems.addAll(message.categories);
                // Categories go to the command items instead of the message list
                iterator.remove();
            }
            attachAvatar(message);
        }
        messages.addAll(results);
        // Removes the placeholder added by addUserMessage, if present.
        messages.remove(progressMessage);
        publish();
    }

    public void addUserMessage(final String userInput, boolean isProgressSearch) {
        // Blank input changes nothing, not even the command items.
        if (StringUtils.isNotBlank(userInput)) {
            removeTrailingStatus();
            messages.add(new AssistantMessageModel(userInput, AssistantMessageModel.Type.USER));
            if (isProgressSearch) {
                messages.add(progressMessage);
            }
            // Adding a user message hides the current category buttons.
            commandItems.clear();
            publish();
        }
    }

    // Removes error and progress messages; an error also takes the message before it
    public final void removeTrailingStatus() {
        // Set once an error is removed, so that the next element met going backwards is removed
        // whatever its type.
        boolean removeOnlyProgress = false;
        // Walks the whole list backwards. For example, [user1, answer, user2, error] loses error
        // and then user2, leaving [user1, answer], while [user, progress] becomes [user].
        final ListIterator<AssistantMessageModel> iterator = messages.listIterator(messages.size());
        while (iterator.hasPrevious()) {
            final AssistantMessageModel message = iterator.previous();
            if (!removeOnlyProgress) {
                if (message.type == AssistantMessageModel.Type.ERROR
                        || message.type == AssistantMessageModel.Type.PROGRESS_SEARCH) {
                    iterator.remove();
                    if (message.type == AssistantMessageModel.Type.ERROR) {
                        removeOnlyProgress = true;
                    }
                }
            } else {
                iterator.remove();
                removeOnlyProgress = false;
            }
        }
    }

    /**
     * postValue may be called from any thread; posts made in quick succession can be merged, so
     * observers may see only the latest copy.
     */
    public final void publish() {
        // Publishes a copy of the messages list
        liveData.postValue(new ArrayList<>(messages));
    }

    public final void attachAvatar(AssistantMessageModel message) {
        // The match ignores case, so "Search" also gets avatars, although the view model's history
        // check is case-sensitive.
        if ("search".equalsIgnoreCase(query)) {
            if (message.apiModel == null || message.apiModel.avatar == null) {
                message.setAvatar(new AvatarInfo(cacheManager.getAssistantAvatar()));
            }
        }
    }
}
