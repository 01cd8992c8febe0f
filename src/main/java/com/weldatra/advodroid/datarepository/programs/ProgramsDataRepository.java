/*
 * Serves the program list to the screens. Fetches go to the remote data source, writes go to
 * ProgramDataCacheManager, and one MutableLiveData mirrors the cached list for observers.
 * cachePrograms, saveProgram and saveProgramList (through cachePrograms) post a new list to that
 * LiveData. Settings, enabled-state and feature-flag writes reach only the cache and post nothing
 * here. The Completable writes are lazy: nothing is stored until a caller subscribes, and they run
 * on whatever scheduler the subscriber picks.
 */
package com.weldatra.advodroid.datarepository.programs;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldatra.advodroid.cache.ProgramDataCacheManager;
import com.weldatra.advodroid.datarepository.programs.datasource.RemoteProgramsDataSource;
import com.weldatra.advodroid.model.ConsolidatedProgramData;
import com.weldatra.advodroid.model.Program;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * The programs: fetched from the server, kept in the program cache and watched from there.
 */
public class ProgramsDataRepository implements ProgramsRepository {
    private final RemoteProgramsDataSource remoteDataSource;
    private final ProgramDataCacheManager programDataCacheManager;
    /**
     * One instance for the repository, so every caller of observePrograms gets the same LiveData
     * and sees the same last posted list.
     */
    private final MutableLiveData<List<Program>> programs = new MutableLiveData<>();

    public ProgramsDataRepository(RemoteProgramsDataSource remoteDataSource, ProgramDataCacheManager programDataCacheManager) {
        this.remoteDataSource = remoteDataSource;
        this.programDataCacheManager = programDataCacheManager;
    }

    @Override
    public Single<List<Program>> fetchPrograms() {
        // Only the program list of the consolidated response is passed on, and nothing is cached
        // here; storing it takes a separate call to cachePrograms or saveProgramList.
        return fetchProgramData().map(ConsolidatedProgramData::getPrograms);
    }

    @Override
    public LiveData<List<Program>> observePrograms() {
        // Rereads the cache on every call, so a new observer gets the stored list even before
        // anything else was posted. postValue lets this run off the main thread, and the value
        // arrives asynchronously.
        programs.postValue(programDataCacheManager.getPrograms());
        return programs;
    }

    @Override
    public void cachePrograms(List<Program> programList) {
        programDataCacheManager.savePrograms(programList);
        // Posts the list it was given rather than rereading the cache, so observers see exactly
        // what the caller passed.
        programs.postValue(programList);
    }

    @Override
    public Completable saveProgram(Program program) {
        return Completable.fromAction(() -> {
            programDataCacheManager.saveProgram(program);
            // Rereads the whole list after saving one program, so observers get the full cached
            // list rather than the single program.
            programs.postValue(programDataCacheManager.getPrograms());
        });
    }

    @Override
    public Completable saveProgramList(List<Program> programList) {
        return Completable.fromAction(() -> cachePrograms(programList));
    }

    @Override
    public Completable updateProgramSettings(String id, String settings) {
        // Changes the cache only; the programs LiveData gets no new value from this method.
        return Completable.fromAction(() -> programDataCacheManager.setProgramSettings(id, settings));
    }

    @Override
    public Completable setProgramEnabled(String id, boolean state) {
        return Completable.fromAction(() -> programDataCacheManager.setProgramEnabled(id, state));
    }

    /** Marks the program as one the member is signed in to (or no longer is). */
    public Completable updateProgram(String id, boolean enabled) {
        return setProgramEnabled(id, enabled);
    }

    public Completable saveFeatureFlags(Map<String, Boolean> featureFlags) {
        return Completable.fromAction(() -> programDataCacheManager.saveFeatureFlags(featureFlags));
    }

    @Override
    public Single<ConsolidatedProgramData> fetchProgramData() {
        return remoteDataSource.fetchConsolidatedPrograms();
    }

    /** The programs a landing look-up finds (see RemoteProgramsDataSource.fetchProgramsFromUrl). */
    public Single<ConsolidatedProgramData> fetchProgramsFromUrl(String[] parsedUrl) {
        return remoteDataSource.fetchProgramsFromUrl(parsedUrl);
    }
}
