/*
 * Contract for program data: fetching programs and consolidated program data as Singles, observing
 * the stored list as LiveData, caching and saving lists, and changing one program's settings or
 * enabled flag by id, with the writes returned as Completables.
 */
package com.weldatra.advodroid.datarepository.programs;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.model.ConsolidatedProgramData;
import com.weldatra.advodroid.model.Program;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ProgramsRepository {
    Single<List<Program>> fetchPrograms();

    LiveData<List<Program>> observePrograms();


    /**
     * Unlike the save methods this returns nothing, so callers cannot observe when the cache write
     * finishes or whether it failed.
     */
    void cachePrograms(List<Program> programs);

    /**
     * Save or update a program
     */
    Completable saveProgram(Program program);

    /**
     * Save or update program list
     */
    Completable saveProgramList(List<Program> programList);

    Completable updateProgramSettings(String id, String settings);

    Completable setProgramEnabled(String id, boolean state);


    /**
     * Fetch programs data and profile data
     */
    Single<ConsolidatedProgramData> fetchProgramData();
}
