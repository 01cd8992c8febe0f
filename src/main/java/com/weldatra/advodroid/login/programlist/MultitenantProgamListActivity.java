/*
 * Builds a data-bound header model and a RecyclerView of every program in CacheManager's program
 * cache. A tap on a row starts authorization with the intent's email or, failing that, the cached
 * profile email. When the show-current extra is set, a session exists and the current program is
 * cached, the header shows that program. The three header buttons are bound through this activity
 * as click handler, and each of them finishes it.
 */
package com.weldatra.advodroid.login.programlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.MultitenantProgramListBinding;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.AccountUtils;

/**
 * The programs a member belongs to: tapping one signs in to it. With a session, the current
 * program heads the list.
 */
public class MultitenantProgamListActivity extends AppCompatActivity {
    public static final String EXTRA_EMAIL = "email";
    private static final String EXTRA_SHOW_CURRENT = "show_current_program";

    /**
     * clearTask adds NEW_TASK and CLEAR_TASK, so the list starts as the only activity of a fresh
     * task and back leaves it.
     */
    public static Intent newIntent(Context context, boolean showCurrentProgram, boolean clearTask) {
        Intent intent = new Intent(context, MultitenantProgamListActivity.class).putExtra(EXTRA_SHOW_CURRENT, showCurrentProgram);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MultitenantProgramListBinding binding = DataBindingUtil.setContentView(this, R.layout.multitenant_program_list_activity);
        MultitenantProgramListDataModel data = new MultitenantProgramListDataModel(getString(R.string.switch_team_space));
        CacheManager cacheManager = CacheManager.getInstance(this);
        Program current = cacheManager.getProgramCache().getProgram(StateManager.getProgramId());
        // All three conditions must hold. Otherwise the header keeps only the switch_team_space
        // title.
        if (current != null && StateManager.getSessionId(this) != null && getIntent().getBooleanExtra(EXTRA_SHOW_CURRENT, false)) {
            data.setProgramName(current.getName());
            data.setBrandName(current.getBrandName());
            data.setProgramImageUrl(current.getImageUrl());
        }
        binding.setData(data);
        binding.setClickhandler(this);
        // Every row uses one layout, so the position is not consulted.
        MultiTypeDataBoundAdapter adapter = new MultiTypeDataBoundAdapter() {
            @Override
            public int getItemLayoutId(int position) {
                return R.layout.multitenant_program_list_row;
            }
        };
        // The cast holds because only MultitenantProgramDataModel items are added below.
        adapter.setActionCallback(item -> onProgramClicked(((MultitenantProgramDataModel) item).getProgram()));
        for (Program program : cacheManager.getProgramCache().getPrograms()) {
            // A program is left out only when a current program is cached, a session exists and
            // the ids match. The show-current extra plays no part in this test.
            if (current == null || !program.getId().equals(current.getId()) || StateManager.getSessionId(this) == null) {
                adapter.addItem(new MultitenantProgramDataModel(program));
            }
        }
        binding.programList.setLayoutManager(new LinearLayoutManager(this));
        binding.programList.setAdapter(adapter);
    }

    private void onProgramClicked(Program program) {
        // newIntent never sets this extra, so only callers that add it, like the sign-in look-up,
        // bypass the profile email.
        String email = getIntent().getStringExtra(EXTRA_EMAIL);
        if (email == null) {
            email = CacheManager.getInstance(this).getProfileData().getEmail();
        }
        startActivity(AuthorizationActivity.newIntent(this, program.getId(), email));
    }

    /** Back to the current program. */
    public void onAlreadyLoggedInClicked() {
        finish();
    }

    /** Another email: back to the sign-in screen. */
    public void onFindTeamClicked() {
        // Starts the sign-in screen with the default flow, and finishing removes this list from
        // the back stack.
        startActivity(MultiTenantLoginActivity.newIntent(this, LoginViewController.DEFAULT_LOGIN_FLOW, ""));
        finish();
    }

    /** Not this member: sign out and start over. */
    public void onStartOverClicked() {
        // Logs out first, then closes this screen.
        AccountUtils.logout(this);
        finish();
    }
}
