package com.weldatra.advodroid.cache;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapResponseRedux;

/**
 * The assistant's bootstrap as last loaded: its actions' endpoints by name. The live data turns
 * true each time a bootstrap has been loaded.
 */
public class AssistantDataCacheManager {
    private AssistantBootStrapResponseRedux bootstrap;
    private final MutableLiveData<Boolean> loaded = new MutableLiveData<>();

    public void saveBootstrap(AssistantBootStrapResponseRedux bootstrap) {
        this.bootstrap = bootstrap;
        loaded.postValue(true);
    }

    public AssistantBootStrapResponseRedux getBootstrap() {
        return bootstrap;
    }

    /** The action of that name, or null before the bootstrap has been loaded. */
    public AssistantActions getAction(String name) {
        return bootstrap != null && bootstrap.actions != null ? bootstrap.actions.get(name) : null;
    }

    /** The endpoint of the action of that name, or null. */
    public String getValue(String name) {
        AssistantActions action = getAction(name);
        return action != null ? action.endpoint : null;
    }

    /** The endpoint of the action of that name ("" when there is none), a template for some ("${todo}"...). */
    public String getUrl(String name) {
        String endpoint = getValue(name);
        return endpoint != null ? endpoint : "";
    }

    /** The endpoint of a list. */
    public String getListUrl(String name) {
        return getUrl(name);
    }

    /** The endpoint of a program's list, for that program. */
    public String getProgramUrl(String name, String programId) {
        return getUrl(name).replace("${program_id}", String.valueOf(programId));
    }

    public LiveData<Boolean> getLiveData() {
        return loaded;
    }
}
