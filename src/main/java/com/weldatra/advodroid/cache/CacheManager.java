package com.weldatra.advodroid.cache;

import android.content.Context;
import android.net.Uri;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.userprofile.ProfileData;

/**
 * The app's caches in one place: the member's profile and the programs. One instance serves the
 * whole app; the object graph hands out the same one.
 */
public class CacheManager {
    private static CacheManager instance;
    private static Context instanceContext;

    private final ProfileDataCacheManager profileDataCacheManager;
    private final ProgramDataCacheManager programDataCacheManager;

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

    public ProgramDataCacheManager getProgramCache() {
        return programDataCacheManager;
    }

    /**
     * The program a link names in its "program" parameter, else the current program; null when
     * the app knows neither.
     */
    public Program getProgram(Uri uri) {
        String programId = uri != null ? uri.getQueryParameter("program") : null;
        return programDataCacheManager.getProgram(programId != null ? programId : String.valueOf(StateManager.getProgramId()));
    }

    public void saveProfileData(ProfileData profileData) {
        profileDataCacheManager.saveProfileData(profileData);
    }

    public ProfileData getProfileData() {
        return profileDataCacheManager.getProfileData();
    }

    /** Forgets the member's cached data (the programs stay known for the next sign-in). */
    public void clear() {
        profileDataCacheManager.clear();
    }
}
