/*
 * Runs the steps that follow authorization for a hosting activity: it loads consolidated program
 * data, saves the membership and feature flags, fetches the profile, and then opens the main
 * screen or starts the device session guard. Callers begin with fetchConsolidatedProgramData; on
 * success, onProgramDataLoaded runs an Rx chain whose completion calls fetchProfileAndNavigate.
 * The manager observes the activity's lifecycle so the pending Rx work in disposables is disposed
 * on destroy. A socket timeout on either network call shows a timeout error and keeps the screen
 * open; any other failure clears account data, shows a login error toast and finishes the
 * activity.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager.baseManager;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.retrofit.AdminApiService;
import com.weldatra.advodroid.api.retrofit.RetrofitHelper;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.model.ConsolidatedProgramData;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Holds the hosting activity, the injected services and the program resolved from the launch URI;
 * the callbacks and the end of the Rx chain run on the main thread and work on the activity
 * directly.
 */
public class BaseAuthorizationManager implements DefaultLifecycleObserver {
    /**
     * These fields stay null until the injection call in the constructor, so nothing may use them
     * before that call.
     */
    @Inject
    protected RetrofitHelper retrofitHelper;
    @Inject
    protected ProgramsDataRepository programsDataRepository;
    @Inject
    public CacheManager cacheManager;


    public AppCompatActivity activity;
    /**
     * Holds only the onProgramDataLoaded chain; after onDestroy disposes it, any further
     * disposable added here is disposed at once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public Program program;
    public Dialog progressDialog;
    /**
     * May be null, and fetchProfileAndNavigate then opens the main screen without the guard.
     */
    public DeviceSessionGuardManager deviceSessionGuardManager;

    public AuthorizationNotificationUIInterface notificationUi;

    /**
     * The hosting activity must implement this; showLockScreen has a logging default, so
     * implementers may skip it.
     */
    public interface AuthorizationNotificationUIInterface {
        void onAuthenticationSuccess(AuthenticationFlowResponse response, String vendorId);
        void onAuthenticationError(ApiErrorResponse error);
        default void showLockScreen(String program) {Timber.d("ShowLockScreen Default Method executed");}
    }


    /**
     * Order matters: the observer is registered and the dialog is built first, a host without the
     * interface fails fast with ClassCastException, and only then does injection fill
     * cacheManager, which the program lookup needs.
     */
    public BaseAuthorizationManager(AppCompatActivity activity, Uri uri, DeviceSessionGuardManager deviceSessionGuardManager) {
        this.activity = activity;
        this.activity.getLifecycle().addObserver(this);
        this.deviceSessionGuardManager = deviceSessionGuardManager;
        this.progressDialog = UIUtil.createProgressDialog(this.activity, this.activity.getResources().getString(R.string.awaiting_awesomeness), false);

        if (this.activity instanceof AuthorizationNotificationUIInterface) {
            notificationUi = (AuthorizationNotificationUIInterface) this.activity;
        } else {
            throw new ClassCastException("Hosting activity must implement AuthorizationNotificationUIInterface");
        }

        // Must run before getProgram, because cacheManager is null until this call.
        WeldaTraApplication.getInjectionComponent().injectBaseAuthorizationManager(this);

        program = cacheManager.getProgram(uri);

    }


    /**
     * Requests the data from the "v3" service with the session token and the "xxlarge" argument; a
     * success that carries a membership moves on to onProgramDataLoaded, and anything else ends
     * login.
     */
    public void fetchConsolidatedProgramData() {
        ((AdminApiService) retrofitHelper.getRetrofit("v3")
                .create(AdminApiService.class))
                .getConsolidatedProgramData(StateManager.getSessionToken(), "xxlarge")
                .enqueue(new Callback<ConsolidatedProgramData>() {
                    @Override
                    public void onFailure(Call<ConsolidatedProgramData> call, Throwable t) {
                        // A timeout keeps the activity open with the timeout error; every other
                        // failure ends login.
                        if (t instanceof SocketTimeoutException) {
                            UIUtil.showTimeoutError(activity, true);
                            return;
                        }
                        showErrorAndExit();
                    }

                    @Override
                    public void onResponse(Call<ConsolidatedProgramData> call, Response<ConsolidatedProgramData> response) {
                        // Only a successful response that carries a program membership moves on.
                        // Other responses show the error and exit.
                        if (response.isSuccessful() && response.body().getProgramMembership() != null) {
                            String programId = StateManager.getProgramId();
                            // This refresh is keyed by the stored program id and does not block
                            // the flow; its errors are only logged, and its subscription is not
                            // added to disposables.
                            programsDataRepository.updateProgram(programId, true)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(() -> {}, throwable -> Timber.e(throwable));

                            onProgramDataLoaded(response.body());
                        } else {
                            showErrorAndExit();
                        }
                    }
                });
    }

    public final void fetchProfileAndNavigate() {
        retrofitHelper.getApiService().getProfile(StateManager.getSessionToken(), StateManager.getProfileId()).enqueue(new Callback<ProfileDataResponse>() {
            @Override
            public void onFailure(Call<ProfileDataResponse> call, Throwable t) {
                // Timeouts show the timeout error and keep the current screen. Other failures
                // show the error and exit.
                if (t instanceof SocketTimeoutException) {
                    UIUtil.showTimeoutError(activity, true);
                    return;
                }
                showErrorAndExit();
            }

            @Override
            public void onResponse(Call<ProfileDataResponse> call, Response<ProfileDataResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    cacheManager.saveProfileData(response.body().getData());
                    // The main screen opens when the guard feature is off, no guard manager was
                    // given, or the session needs no device lock. Example: feature enabled,
                    // manager present and lock required gives false here, so the guard path runs
                    // instead.
                    if (!DeviceSessionGuardManager.isEnabled() || deviceSessionGuardManager == null || !StateManager.isDeviceLockRequired()) {
                        // NEW_TASK with CLEAR_TASK removes the login screens from the back stack,
                        // and finish closes this activity as well.
                        activity.startActivity(MainActivity.Companion.newIntent(activity, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else {
                        // Lets the authorization screen react before the guard starts; other hosts
                        // skip this step.
                        if (activity instanceof AuthorizationActivity) {
                            ((AuthorizationActivity) activity).onDeviceSessionGuardStart();
                        }
                        deviceSessionGuardManager.startGuard();
                    }
                } else {
                    showErrorAndExit();
                }
            }
        });
    }

    /**
     * Saves the membership, then the feature flags (or completes at once when they are null), on
     * an io thread. doOnComplete sits before observeOn, so the profile request is enqueued from
     * that background thread. Any error, including a null membership, reaches handleError on the
     * main thread.
     */
    public final void onProgramDataLoaded(final ConsolidatedProgramData programData) {
        disposables.add(
                Completable.fromAction(() -> applyMembershipData(programData))
                        .andThen(programData.getFeatureFlags() != null ? programsDataRepository.saveFeatureFlags(programData.getFeatureFlags())
                        : Completable.complete())
                        .doOnComplete(this::fetchProfileAndNavigate)
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {}, this::handleError)
        );
    }


    /**
     * Throwing on a null membership makes the Rx chain fail into handleError instead of going on
     * with no membership saved; assets are then prepared and cached for the current program id, in
     * that order.
     */
    public final void applyMembershipData(ConsolidatedProgramData programData) {
        if (programData.getProgramMembership() == null) {
            throw new NullPointerException("The Program Membership is null");
        }
        AccountUtils.saveProgramMembership(programData.getProgramMembership());

        AssetManager.prepareProgramAssets(activity, StateManager.getProgramId());
        AssetManager.cacheProgramAssets(activity, StateManager.getProgramId());
    }

    /**
     * The throwable's type is ignored, so every error in the chain ends login the same way.
     */
    public final void handleError(Throwable t) {
        showErrorAndExit();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Disposing stops the Rx chain from calling back into an activity that is being destroyed.
        disposables.dispose();

        DefaultLifecycleObserver.super.onDestroy(owner);
    }


    /**
     * Account data is cleared before the toast and finish, so the next attempt starts signed out.
     */
    public final void showErrorAndExit() {
        AccountUtils.clearAccountData(this.activity);
        ToastUtil.showToast(this.activity, this.activity.getResources().getString(R.string.login_error_screen), Toast.LENGTH_LONG);
        this.activity.finish();
    }
}
