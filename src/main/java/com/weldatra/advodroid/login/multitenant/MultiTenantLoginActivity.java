/*
 * Shows the email-entry fragment and receives its look-up request through lookUpPrograms, which
 * the fragment calls with the trimmed address and itself. The request runs on an IO thread, the
 * programs are cached, and on the main thread either authorization for a single program or the
 * program list starts. The subscription sits in a CompositeDisposable that onDestroy disposes, so
 * a response that arrives after that point reaches neither callback.
 */
package com.weldatra.advodroid.login.multitenant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.retrofit.RetrofitHelper;
import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.model.Program;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The sign-in screen: the member gives an email, the app looks up the programs it belongs to and
 * signs in to the one program, or lets the member pick one of several.
 */
@AndroidEntryPoint
public class MultiTenantLoginActivity extends Hilt_MultiTenantLoginActivity {
    public static final String EXTRA_LOGIN_FLOW = "login_flow";
    public static final String EXTRA_EMAIL = "email";

    @Inject
    public RetrofitHelper retrofitHelper;

    @Inject
    public ProgramsDataRepository programsDataRepository;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public static Intent newIntent(Context context, String loginFlow, String email) {
        return new Intent(context, MultiTenantLoginActivity.class)
                .putExtra(EXTRA_LOGIN_FLOW, loginFlow)
                .putExtra(EXTRA_EMAIL, email);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multitenant_login);
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would lose its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.login_container, MultitenantLoginRegistrationFragment.newInstance(getIntent().getStringExtra(EXTRA_EMAIL)))
                    .commit();
        }
    }

    /**
     * Looks up the programs of the email on the server's landing endpoint. One program: sign in
     * to it. Several: the program list. None found: the fragment shows the error.
     */
    public void lookUpPrograms(String email, MultitenantLoginRegistrationFragment fragment) {
        // Retrofit requires its base URL to end in a slash, so plain concatenation yields the base
        // followed by landing_programs.
        String landing = retrofitHelper.getRetrofit("").baseUrl() + "landing_programs";
        // subscribeOn moves the request off the main thread, and observeOn brings both callbacks
        // back to it, because they start activities and touch the fragment's views. Any failure
        // shows the same api_404_error message.
        disposables.add(programsDataRepository.fetchProgramsFromUrl(new String[]{"multitenant_landing", landing, email})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    List<Program> programs = data.getPrograms();
                    programsDataRepository.cachePrograms(programs);
                    // Only exactly one program skips the list. An empty list also takes the else
                    // branch and opens the program list with no rows. Only a failed request
                    // reaches the fragment's error.
                    if (programs.size() == 1) {
                        startActivity(AuthorizationActivity.newIntent(this, programs.get(0).getId(), email));
                    } else {
                        // No current-program header and no task clearing. The email extra makes a
                        // tap in the list sign in with this address instead of the cached profile
                        // email.
                        startActivity(MultitenantProgamListActivity.newIntent(this, false, false)
                                .putExtra(MultitenantProgamListActivity.EXTRA_EMAIL, email));
                    }
                }, error -> fragment.showError(R.string.api_404_error)));
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so that pending callbacks are cut off before the
        // activity is torn down.
        disposables.dispose();
        super.onDestroy();
    }
}
