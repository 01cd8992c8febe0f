package com.weldatra.advodroid.assistantredux;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.util.JsonUtil;

/**
 * What a tap on an assistant command does on the screen showing the commands: hands the
 * command's button back to the screen that opened it ("service_command", as JSON), which runs it.
 */
public class AssistantUserActionsHandler {
    private final Activity activity;

    public AssistantUserActionsHandler(Activity activity) {
        this.activity = activity;
    }

    public void onCommandClicked(View view, ButtonItemModel command) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("service_command", JsonUtil.objToString(command.action)));
        activity.finish();
    }
}
