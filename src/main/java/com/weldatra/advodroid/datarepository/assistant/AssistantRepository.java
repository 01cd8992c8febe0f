/*
 * Wraps the assistant's server calls in RxJava types, using a Retrofit service created for each
 * call, and shares two LiveData lists with the screens: the loaded commands and the latest search
 * answer. Each request runs synchronously inside its Rx source, so the subscriber's scheduler
 * decides the thread. A non-successful HTTP answer surfaces as an HttpException error. Actions are
 * read back from the bootstrap stored in the cache manager, and getCommand finds nothing until
 * initAllSearchCommands has posted the commands.
 */
package com.weldatra.advodroid.datarepository.assistant;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapResponseRedux;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;
import com.weldatra.advodroid.api.retrofit.AssistantApiService;
import com.weldatra.advodroid.api.retrofit.RetrofitHelper;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.ui.common.SCTLCItemDataModel;
import com.weldatra.advodroid.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The assistant's data on the server: its bootstrap (kept in the CacheManager; fetched once when
 * the repository is made), searches and commands (each answered by the assistant's messages), the
 * search history and the list of every command.
 */
public class AssistantRepository {
    private final RetrofitHelper retrofitHelper;
    private final CacheManager cacheManager;
    /**
     * Starts as an empty list rather than null.
     */
    private final MutableLiveData<List<ButtonItemModel>> commands = new MutableLiveData<>(new ArrayList<>());
    /**
     * Starts with no value; only search posts to it.
     */
    private final MutableLiveData<List<AssistantMessageModel>> messages = new MutableLiveData<>();

    public AssistantRepository(RetrofitHelper retrofitHelper, CacheManager cacheManager) {
        this.retrofitHelper = retrofitHelper;
        this.cacheManager = cacheManager;
        // Runs on the io scheduler and its failure is only logged; getAssistantActions fetches the
        // bootstrap again when an action is missing.
        loadBootstrap().subscribeOn(Schedulers.io()).subscribe(b -> { }, e -> Timber.e(e, "assistant bootstrap"));
    }

    private AssistantApiService api() {
        return retrofitHelper.getRetrofit("").create(AssistantApiService.class);
    }

    /** The body of a successful answer; any other answer is an HttpException. */
    private static <T> T execute(Call<T> call) throws Exception {
        Response<T> response = call.execute();
        // Only a 2xx status counts as success, and even then the body can be null, as with an
        // empty answer.
        if (!response.isSuccessful()) {
            throw new HttpException(response);
        }
        return response.body();
    }

    private Single<AssistantBootStrapResponseRedux> loadBootstrap() {
        return Single.fromCallable(() -> {
            AssistantBootStrapResponseRedux bootstrap = execute(api().getBootstrap(StateManager.getProgramId()));
            // These side effects run on every bootstrap load, including a refetch from
            // getAssistantActions: the query hint, the assistant avatar and the cached bootstrap
            // are all replaced.
            StateManager.setQueryHint(bootstrap.queryHint);
            cacheManager.getProgramCache().setAssistantAvatar(bootstrap.avatarUrl);
            cacheManager.getCache().saveBootstrap(bootstrap);
            return bootstrap;
        });
    }

    /** The bootstrap's action of that name, fetching the bootstrap first if it is not loaded. */
    public Single<AssistantActions> getAssistantActions(String name) {
        // A cached action is returned with no network request.
        if (cacheManager.getBootstrapActions().getAction(name) != null) {
            return Single.just(cacheManager.getBootstrapActions().getAction(name));
        }
        // After a refetch the action is read from the cache that the fetch has just filled, so a
        // name the server still lacks ends in NoSuchElementException rather than null.
        return loadBootstrap().map(bootstrap -> {
            AssistantActions action = cacheManager.getBootstrapActions().getAction(name);
            if (action == null) {
                throw new NoSuchElementException("No assistant action " + name);
            }
            return action;
        });
    }

    public LiveData<List<AssistantMessageModel>> getMessagesLiveData() {
        return messages;
    }

    /** Every command, once initAllSearchCommands has loaded them. */
    public LiveData<List<ButtonItemModel>> getCommands() {
        return commands;
    }

    public Completable initAllSearchCommands(AssistantActions action) {
        return Completable.fromAction(() -> {
            AssistantAllCommandsResponse response = execute(api().getAllCommands(action.endpoint));
            // A missing command list is stored as empty, so this path never posts null; postValue
            // lets the action run off the main thread.
            commands.postValue(response.commands != null ? response.commands : new ArrayList<>());
        });
    }

    /** The loaded command whose title is the text (in any case). */
    public Single<ApiButtonModel> getCommand(String command) {
        // getValue sees a posted command list only after the main thread has applied it.
        return Single.fromCallable(() -> {
            List<ButtonItemModel> all = commands.getValue();
            if (all != null) {
                for (ButtonItemModel item : all) {
                    // Only the query is trimmed: " Open " matches a command titled "open" but not
                    // one titled " open ".
                    if (item.title != null && item.title.equalsIgnoreCase(command.trim())) {
                        return item.action;
                    }
                }
            }
            throw new NoSuchElementException("No command " + command);
        });
    }

    /** A channel's top links, from the bootstrap's channel_links endpoint. */
    public Single<List<SCTLCItemDataModel>> getChannelLinks(String channelId) {
        return getAssistantActions("channel_links").map(action -> {
            // The ${channel} placeholder in the endpoint is replaced by the id; String.valueOf
            // turns a null id into the text "null".
            AssistantServicesResponse response = execute(api().getServices(action.endpoint.replace("${channel}", String.valueOf(channelId))));
            // Copied into a new list of the wider item type; a missing services list gives an
            // empty result.
            return new ArrayList<SCTLCItemDataModel>(response.services != null ? response.services : new ArrayList<>());
        });
    }

    public Observable<List<AssistantMessageModel>> getSearchHistory(AssistantActions action) {
        // Unlike search, the history goes only to the subscriber and is not posted to the messages
        // LiveData.
        return Observable.fromCallable(() -> toMessages(execute(api().getPath(action.endpoint))));
    }

    /**
     * Runs a search or a command: the endpoint with its method, sent the text (the query or the
     * button's), the event and the context the search runs in.
     */
    public Observable<List<AssistantMessageModel>> search(String buttonText, String url, String method, String event, String searchQuery) {
        return Observable.fromCallable(() -> {
            // The body always carries all three properties, but a GET sends no body.
            JsonObject body = new JsonObject();
            body.addProperty("query", buttonText);
            body.addProperty("event", event);
            body.addProperty("search_context", searchQuery);
            Call<AssistantResponse> call;
            // Method names match in any case; any other method, null included, is sent as POST.
            if ("GET".equalsIgnoreCase(method)) {
                call = api().getPath(url);
            } else if ("PUT".equalsIgnoreCase(method)) {
                call = api().putPath(url, body);
            } else {
                call = api().postPath(url, body);
            }
            List<AssistantMessageModel> answer = toMessages(execute(call));
            // Posted before it is returned, so observers of getMessagesLiveData see every search
            // answer, as the subscriber does.
            messages.postValue(answer);
            return answer;
        });
    }

    private static List<AssistantMessageModel> toMessages(AssistantResponse response) {
        List<AssistantMessageModel> list = new ArrayList<>();
        // A null response or a null message list gives an empty list rather than an error.
        if (response != null && response.messages != null) {
            for (AssistantMessageApiModel message : response.messages) {
                list.add(new AssistantMessageModel(message));
            }
        }
        return list;
    }
}
