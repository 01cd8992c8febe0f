package com.weldatra.advodroid.cache;

/**
 * The program's feature flags as the post screens ask them: whether members may react to posts.
 */
public class FeatureFlagCacheManager {
    static final String REACTIONS = "reactions";

    private final ProgramDataCacheManager programDataCacheManager;

    public FeatureFlagCacheManager(ProgramDataCacheManager programDataCacheManager) {
        this.programDataCacheManager = programDataCacheManager;
    }

    public boolean isEnabled() {
        return programDataCacheManager.isFeatureEnabled(REACTIONS);
    }
}
