package com.weldatra.advodroid.cache;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramConfiguration;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.provider.ContentChannelDAO;
import com.weldatra.advodroid.userprofile.data.ProfileData;

/**
 * The app's caches in one place: the member's profile and membership, and the programs. One
 * instance serves the whole app; the object graph hands out the same one.
 */
public class CacheManager {
    private static CacheManager instance;
    private static Context instanceContext;

    private final ExecutorService backgroundThreadPool = Executors.newFixedThreadPool(2);
    private final VisibleCacheManager visibleCacheManager = new VisibleCacheManager();
    private final MutableLiveData<com.weldatra.advodroid.userprofile.data.ProfileData> profileUpdates = new MutableLiveData<>();
    private String restoreFeedId;
    private final CurrentCache currentCache = new CurrentCache();
    private String savedUrl;
    private final ProfileDataCacheManager profileDataCacheManager;
    private final ProgramDataCacheManager programDataCacheManager;
    private final AssistantDataCacheManager assistantDataCacheManager = new AssistantDataCacheManager();

    public CacheManager(ProfileDataCacheManager profileDataCacheManager, ProgramDataCacheManager programDataCacheManager) {
        this.profileDataCacheManager = profileDataCacheManager;
        this.programDataCacheManager = programDataCacheManager;
    }

    /** The application's instance (a new application, as in a new process, gets a new one). */
    public static synchronized CacheManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instanceContext != app) {
            instance = new CacheManager(new ProfileDataCacheManager(app), new ProgramDataCacheManager(app));
            instanceContext = app;
        }
        return instance;
    }

    public static CacheManager getInstance() {
        return getInstance(WeldaTraApplication.getInstance());
    }

    /** The assistant's bootstrap: its endpoints by name. */
    public AssistantDataCacheManager getCache() {
        return assistantDataCacheManager;
    }

    /** The assistant's URLs (its lists' endpoints) from its bootstrap. */
    public AssistantDataCacheManager getApiUrls() {
        return assistantDataCacheManager;
    }

    public AssistantDataCacheManager getBootstrapActions() {
        return assistantDataCacheManager;
    }

    /** Turns true each time the assistant's bootstrap has been loaded. */
    public LiveData<Boolean> getLiveData() {
        return assistantDataCacheManager.getLiveData();
    }

    public ProgramDataCacheManager getProgramCache() {
        return programDataCacheManager;
    }

    /** The program the member is signed in to now (the app holds one session at a time). */
    public CurrentCache getCurrentCache() {
        return currentCache;
    }

    /** The link to open once the app shows the program it belongs to. */
    public void saveUrl(String url) {
        savedUrl = url;
    }

    /** The known program with that key (a program's id), or null. */
    public Program findProgram(String key) {
        return programDataCacheManager.getProgram(key);
    }

    public class CurrentCache {
        /** The key of the program signed in to: its id. */
        public String getCurrentKey() {
            return StateManager.getProgramId();
        }

        /** Whether the key (a program's id or identifier) names the program signed in to. */
        public boolean isCurrent(String key) {
            Program program = getProgram((Uri) null);
            return key != null && program != null && (key.equals(program.getId()) || key.equals(program.getIdentifier()));
        }

        public String getCurrentBrand() {
            Program program = getProgram((Uri) null);
            return program != null ? program.getBrandName() : "";
        }

        /** Emits the new key each time the member is signed in to another program. */
        public Observable<String> observeChanges() {
            SharedPreferences state = StateManager.prefs(WeldaTraApplication.getInstance());
            return Observable.create(emitter -> {
                SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, name) -> {
                    if (StateManager.PROGRAM_ID.equals(name)) {
                        emitter.onNext(getCurrentKey());
                    }
                };
                state.registerOnSharedPreferenceChangeListener(listener);
                emitter.setCancellable(() -> state.unregisterOnSharedPreferenceChangeListener(listener));
            });
        }
    }

    /**
     * The program a link names in its "program" parameter, else the current program; null when
     * the app knows neither.
     */
    public Program getProgram(Uri uri) {
        String programId = uri != null ? uri.getQueryParameter("program") : null;
        return programDataCacheManager.getProgram(programId != null ? programId : String.valueOf(StateManager.getProgramId()));
    }

    /** The program with that id, null when the app does not know it. */
    public Program getProgram(String programId) {
        return programDataCacheManager.getProgram(programId);
    }

    /** The features the current program has turned on. */
    public FeatureConfig getFeatureConfig() {
        return new FeatureConfig();
    }

    /** How the current program's Explore is set up. */
    public ExploreConfig getExploreConfig() {
        return new ExploreConfig();
    }

    public class FeatureConfig {
        /** Whether the program offers its resources (the assistant's list of links). */
        public boolean isResourcesEnabled() {
            return programDataCacheManager.isFeatureEnabled("resources_enabled");
        }
    }

    public class ExploreConfig {
        /** Whether Explore is the program's Discover (else the menu shows it with the assistant's icon). */
        public boolean isDiscoverEnabled() {
            return programDataCacheManager.isFeatureEnabled("discover_enabled");
        }
    }

    public void saveProfileData(ProfileData profileData) {
        profileDataCacheManager.saveProfileData(profileData);
        profileUpdates.postValue(currentProfileData());
    }

    public ProfileData getProfileData() {
        return profileDataCacheManager.getProfileData();
    }

    public void saveProgramMembership(ProgramMembership membership) {
        profileDataCacheManager.saveProgramMembership(membership);
    }

    /** The member's role in the current program ("publisher", "member", ...), null before sign-in. */
    public String getUserRole() {
        return profileDataCacheManager.getProgramMembership().getRole();
    }

    public List<String> getPublishTypeNames() {
        return profileDataCacheManager.getProgramMembership().getPublishTypes();
    }

    public List<String> getContributorChannelIds() {
        return profileDataCacheManager.getProgramMembership().getContributorChannelIds();
    }

    public List<String> getPrimaryStatusNames() {
        return profileDataCacheManager.getProgramMembership().getPrimaryStatuses();
    }

    public List<String> getSecondaryStatusNames() {
        return profileDataCacheManager.getProgramMembership().getSecondaryStatuses();
    }

    /** The current program's configuration; everything off when the program sent none. */
    public ProgramConfiguration programConfig() {
        Program program = getProgram((Uri) null);
        return program != null && program.getConfiguration() != null ? program.getConfiguration() : new ProgramConfiguration();
    }

    /** The member's own profile; null until sign-in has fetched it. */
    public com.weldatra.advodroid.userprofile.data.ProfileData currentProfileData() {
        ProfileData profileData = getProfileData();
        return profileData.getId() == null ? null : new com.weldatra.advodroid.userprofile.data.ProfileData(profileData);
    }

    /** The member's own profile, now and each time it is saved. */
    public LiveData<com.weldatra.advodroid.userprofile.data.ProfileData> profileDataUpdates() {
        profileUpdates.setValue(currentProfileData());
        return profileUpdates;
    }

    /** The threads that write what the server sends into the local store. */
    public ExecutorService getBackgroundThreadPool() {
        return backgroundThreadPool;
    }

    /** The post a list scrolls back to when it is shown again (null: the top). */
    public String getRestoreFeedId() {
        return restoreFeedId;
    }

    public void setRestoreFeedId(String restoreFeedId) {
        this.restoreFeedId = restoreFeedId;
    }

    public VisibleCacheManager getVisibleCacheManager() {
        return visibleCacheManager;
    }

    public boolean isFollowingChannel(String channelId) {
        ContentChannel channel = ContentChannelDAO.getContentChannel(WeldaTraApplication.getInstance(), channelId);
        return channel != null && channel.getIsFollowingChannel();
    }

    /** The channel's name, or null when the channel is not stored. */
    public String getChannelName(String channelId) {
        ContentChannel channel = channelId == null ? null : ContentChannelDAO.getContentChannel(WeldaTraApplication.getInstance(), channelId);
        return channel != null ? channel.getName() : null;
    }

    /** Forgets the member's cached data (the programs stay known for the next sign-in). */
    public void clear() {
        profileDataCacheManager.clear();
    }
}
