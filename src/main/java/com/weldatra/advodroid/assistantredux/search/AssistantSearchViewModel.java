/*
 * Drives the assistant search screen: setupSearch either loads search history, when the query is
 * exactly "search", or runs a given search URL, and in both cases fetches the search actions that
 * searchWithActions uses later. Every request runs on the IO scheduler, returns on the main thread
 * and is held in one CompositeDisposable that onCleared disposes. Results, user echoes and errors
 * all go through the MessageProcessor that setupSearch creates, which feeds messagesLiveData and
 * commandItems. For that reason setupSearch must run before any search, command or error method.
 * Failures pass through the ErrorHandler to showError, which turns the response code into an error
 * row.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.assistant.IActionNavigator;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.ui.ToastUtil;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

// View model for the assistant search screen
@HiltViewModel
public class AssistantSearchViewModel extends ViewModel implements SearchDelegate {
    public final AssistantRepository repository;
    public final ErrorHandler errorHandler;
    /**
     * The application instance, used only for getString in showError; it is not tied to any
     * activity.
     */
    public final Context context;
    /**
     * Set by setupSearch and returned by getSearchQuery, getCurrentSearchContext and getQuery; it
     * is also sent with every repository search call.
     */
    public String searchQuery;

    /**
     * Receives a fresh copy of the message list each time the MessageProcessor publishes.
     */
    public final MutableLiveData<List<AssistantMessageModel>> messagesLiveData = new MutableLiveData<>();

    /**
     * Shared with the MessageProcessor, which replaces its contents with category items from
     * results and clears it whenever a user message is added.
     */
    public final ObservableArrayList commandItems = new ObservableArrayList<>();

    /**
     * Null until setupSearch and replaced on each later call, so messages held by the previous
     * processor are no longer published.
     */
    public MessageProcessor messageProcessor;

    public CacheManager cacheManager;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null until getAssistantActions delivers; searchWithActions reports an error while it is
     * still null.
     */
    public AssistantActions searchActions;

    /**
     * Assigned only in the non-history branch of setupSearch, so it stays null when the query is
     * "search".
     */
    public LiveData liveData;

    @Inject
    public AssistantSearchViewModel(AssistantRepository repository,
                                    ErrorHandler errorHandler,
                                    CacheManager cacheManager) {
        this.repository = repository;
        this.errorHandler = errorHandler;
        context = WeldaTraApplication.getInstance();
        this.cacheManager = cacheManager;
    }

    /** Set on the screen's binding; the screen's state follows it. */
    public final ObservableInt searchState = new ObservableInt();

    public String getSearchQuery() {
        return searchQuery;
    }

    /**
     * Set up items based on the search query itself.
     * If the query matches "search", load the search history.
     * Otherwise run the search url when one is given and all commands are not required,
     * and keep the live data from the repository.
     *
     * The search actions are loaded as well and stored for on-demand use.
     */
    public void setupSearch(String searchQuery, String searchButtonText, String searchUrl, String searchOption, String event, boolean isListAllCommandsRequired) {
        this.searchQuery = searchQuery;
        // Created before the subscriptions below, because messageProcessor::addResults binds to
        // the instance present when the reference is evaluated.
        messageProcessor = new MessageProcessor(messagesLiveData, commandItems, searchQuery);

        // Only the exact, case-sensitive query "search" selects the history path.
        if (StringUtils.isNotBlank(this.searchQuery)
                && StringUtils.equals(this.searchQuery, "search")) {
            // The history URL comes from the cached SEARCH_HISTORY bootstrap action. Non-null
            // lists are appended as results, and failures are only logged, with no error row.
            disposables.add(
                    repository.getSearchHistory(
                                cacheManager
                                        .getBootstrapActions()
                                        .getAction(AssistantTypesRedux.BootstrapActionTypesEnum.SEARCH_HISTORY.getKey()))
                            .subscribeOn(Schedulers.io())
                            .filter(AssistantSearchViewModel::isSearchHistoryPresent)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(messageProcessor::addResults, Timber::e));
        } else {
            // If we have a search url, subscribe the search and then store the live data from the repository
            if (StringUtils.isNotBlank(searchUrl) && !isListAllCommandsRequired) {
                performSearch(searchButtonText, searchUrl, searchOption, event);
            }
            this.liveData = repository.getMessagesLiveData();
        }

        // Fetched in both branches; the two-argument onSearchActions subscriber receives either
        // the actions or the error.
        disposables.add(
            repository.getAssistantActions("search")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSearchActions));
    }

    public static boolean isSearchHistoryPresent(List messages) {
        // Any non-null list passes, including an empty one.
        return messages != null;
    }

    public void loadAllCommands() {
        // Starts loading every command from the LIST_ALL_COMMANDS bootstrap action. The result is
        // not read here, and a failure is logged with a fixed text.
        disposables.add(
            repository.initAllSearchCommands(
                cacheManager
                        .getBootstrapActions()
                        .getAction(AssistantTypesRedux.BootstrapActionTypesEnum.LIST_ALL_COMMANDS.getKey()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(AssistantSearchViewModel::onCommandsListed, AssistantSearchViewModel::logAllCommandsError));
    }

    public final void onSearchActions(AssistantActions actions, final Throwable e) {
        // An error is only logged, and searchActions keeps whatever value it had, possibly null.
        if (e != null) {
            Timber.e(e);
            return;
        }
        searchActions = actions;
    }

    /**
     * Builds the text of an error row: the assistant_error string plus a detail chosen by response
     * code. The row also carries the request's button text, URL, method and event.
     */
    public final void showError(final String buttonText, final String url, final String method, final String event, final ApiErrorResponse response) {
        String message = context.getString(R.string.assistant_error);
        int code = response.code;
        // A 401 shows the auth toast and still adds a row holding only the base message; codes
        // with no case also get the base message alone.
        if (code != 401) {
            switch (code) {
                case 1000:
                    message = message + " " + context.getString(R.string.network_offline);
                    break;
                case 1001:
                    message = message + " " + context.getString(R.string.assistant_error_try_again);
                    break;
                // For 1002 the first server error message is used. If there is none, or it is
                // blank, status 400 gives the bad-request text and any other status gives the
                // api_404_error text; for example, an empty error list with status 500 yields the
                // base text, a space and the api_404_error text.
                case 1002: {
                    String errorMessage;
                    if (response.hasErrors()) {
                        errorMessage = ((ApiErrorResponse.Error) response.getErrors().get(0)).getMessage();
                    } else {
                        errorMessage = "";
                    }
                    if (StringUtils.isBlank(errorMessage)) {
                        if (response.getStatusCode() == 400) {
                            errorMessage = context.getString(R.string.common_error_bad_request);
                        } else {
                            errorMessage = context.getString(R.string.api_404_error);
                        }
                    }
                    message = message + " " + errorMessage;
                    break;
                }
                default:
                    break;
            }
        } else {
            ToastUtil.showMessage(R.string.auth_error_message);
        }
        SearchError error = new SearchError(message, buttonText, url, method, event);
        messageProcessor.addMessage(new AssistantMessageModel(AssistantMessageModel.Type.ERROR, error));
    }

    public static void onCommandsListed() {
        // Nothing to do once all commands are loaded
    }

    public static void logAllCommandsError(Throwable throwable) {
        Timber.e("initAllSearchCommands Error");
    }

    /**
     * Runs when the search subscribes and echoes the button text as a user message followed by the
     * progress placeholder; the disposable is not used.
     */
    public final void onSearchSubscribed(final String buttonText, Disposable disposable) {
        sendUserMessage(buttonText, true);
    }

    public final void onSearchError(final String buttonText, final String url, final String method, final String event, final Throwable throwable) {
        reportError(throwable, buttonText, url, method, event);
    }

    /**
     * Handles a resolved command. A "request" action runs performSearch with the action's endpoint
     * and method and an empty event, a "navigation" action echoes the button text and opens the
     * target, and any other type does nothing.
     */
    public final void handleCommandResult(final String command, final Activity activity, final ApiButtonModel apiButtonModel) {
        if ("request".equals(apiButtonModel.getAction().type)) {
            if (apiButtonModel.getAction().request != null) {
                performSearch(apiButtonModel.getButtonText(), apiButtonModel.getAction().request.endpoint, apiButtonModel.getAction().request.method, "");
            } else {
                Timber.e("In function searchForCommand the Action type request but the request model is null");
                // The command is passed as the button text, and the URL, method and event are left
                // empty.
                reportError(new IllegalArgumentException(), command, "", "", "");
            }
        } else if (apiButtonModel.getAction().type.equals("navigation")) {
            // Added through addResults rather than addUserMessage, so the progress row is dropped
            // and the command items are kept.
            messageProcessor.addResults(Arrays.asList(new AssistantMessageModel[]{new AssistantMessageModel(apiButtonModel.getButtonText(), AssistantMessageModel.Type.USER)}));
            IActionNavigator.navigate(activity, apiButtonModel.getAction(), null);
        }
    }

    public final void onSearchFailure(final String command, final Throwable throwable) {
        reportError(throwable, command, "", "", "");
    }

    public final void reportError(final Throwable throwable, final String buttonText, final String url, final String method, final String event) {
        // The ErrorHandler receives a callback that builds the error row through showError from
        // the response it derives.
        errorHandler.handleError(throwable, response -> showError(buttonText, url, method, event, response));
    }

    // Runs the search with the endpoint and method of the loaded search actions
    public void searchWithActions(String searchText) {
        // Blank text is ignored and produces neither a message nor an error.
        if (StringUtils.isNotBlank(searchText)) {
            AssistantActions actions = searchActions;
            if (actions == null) {
                // The search actions have not arrived or failed to load, so an error row is shown
                // for the typed text.
                reportError(new IllegalStateException(), searchText, "", "", "");
                return;
            }
            performSearch(searchText, actions.endpoint, actions.method, "");
        }
    }

    public void searchForCommand(final String command, final Activity activity) {
        // Resolves the typed command through the repository first; a failure becomes an error row
        // tagged with the command.
        disposables.add(repository.getCommand(command).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiButtonModel -> handleCommandResult(command, activity, apiButtonModel),
                        throwable -> onSearchFailure(command, throwable)));
    }

    /**
     * Immediately add a message to the messages list
     * We use this to update the list in anticipation of an API call
     */
    public void sendUserMessage(String message, boolean progressSearch) {
        // Blank text is dropped by the processor; progressSearch appends the shared progress
        // placeholder after the echo.
        messageProcessor.addUserMessage(message, progressSearch);
    }

    @Override
    public void performSearch(final String buttonText, final String url, final String method, final String event) {
        // doOnSubscribe sits below subscribeOn, so the user echo and progress row are added on the
        // calling thread before the request is sent. Results arrive through addResults, which
        // removes the progress row, and errors go to onSearchError.
        disposables.add(
                repository.search(buttonText, url, method, event, searchQuery)
                        .subscribeOn(Schedulers.io())
                        .filter(AssistantSearchViewModel::isSearchResultPresent)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> AssistantSearchViewModel.this.onSearchSubscribed(buttonText, disposable))
                        .subscribe(messageProcessor::addResults, throwable -> AssistantSearchViewModel.this.onSearchError(buttonText, url, method, event, throwable)));
    }

    public static boolean isSearchResultPresent(List messages) {
        return messages != null;
    }

    @Override
    public String getCurrentSearchContext() {
        return searchQuery;
    }

    @Override
    public String getQuery() {
        return searchQuery;
    }

    @Override
    public void onMessageClicked(View view, AssistantMessageModel assistantMessageModel) {
        // Navigation happens only when EventQueue lets the CLICK event through and the message has
        // an API model whose subject carries an action.
        if (EventQueue.getInstance().trigger(EventQueue.CLICK) && assistantMessageModel.apiModel != null) {
            AssistantSubjectModel assistantSubjectModel = assistantMessageModel.apiModel.subject;
            if (assistantSubjectModel != null && assistantSubjectModel.action != null) {
                IActionNavigator.navigate(view.getContext(), assistantMessageModel.apiModel.subject.action, assistantMessageModel.apiModel.subject.title);
            }
        }
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        super.onCleared();
        // Disposes every pending request so that no callback reaches the processor afterwards;
        // anything added to the composite later is disposed at once.
        disposables.dispose();
    }
}
