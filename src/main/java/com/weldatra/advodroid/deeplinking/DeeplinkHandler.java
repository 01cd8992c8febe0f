package com.weldatra.advodroid.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.events.SwitchProgramEvent;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * The app's one link handler: every sc:// link (and the web feed link) comes here, is matched
 * against the link registry and opens the screen the registry names, with the link's
 * placeholders and query parameters as extras (what DeepLinkDispatch's delegate does). A link the
 * registry does not know opens nothing. A link naming another program than the current one
 * (its program_id) goes to the main screen, whose SwitchProgramEventHandler offers the switch.
 * The handler itself shows nothing and closes.
 */
@AndroidEntryPoint
public class DeeplinkHandler extends Hilt_DeeplinkHandler {
    private static final AppDeepLinkModuleRegistry REGISTRY = new AppDeepLinkModuleRegistry();

    public static Intent createIntent(Context context) {
        return new Intent(context, DeeplinkHandler.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        DeepLinkUri uri = link == null ? null : DeepLinkUri.parse(link.toString());
        DeepLinkEntry entry = REGISTRY.idxMatch(uri);
        // the program a link names: a placeholder of its path, or its query (?program={program_id})
        String programId = entry == null ? null : entry.getParameters(uri).get("program_id");
        if (entry != null && entry.getUriTemplate().contains("?program={program_id}")) {
            programId = link.getQueryParameter("program");
        }
        String current = StateManager.getProgramId();
        if (StringUtils.isNotBlank(programId) && current != null && !programId.equals(current)) {
            EventBus.getDefault().postSticky(new SwitchProgramEvent(programId, link.toString(), null, null, null));
            startActivity(MainActivity.newIntent(this, 0));
        } else if (entry != null) {
            // the screen gets the link itself too (its action and data), as some read the link
            Intent intent = new Intent(getIntent()).setClass(this, entry.getActivityClass());
            for (Map.Entry<String, String> parameter : entry.getParameters(uri).entrySet()) {
                intent.putExtra(parameter.getKey(), parameter.getValue());
            }
            for (String name : link.getQueryParameterNames()) {
                intent.putExtra(name, link.getQueryParameter(name));
            }
            intent.putExtra(DeepLink.IS_DEEP_LINK, true).putExtra(DeepLink.URI, link.toString());
            startActivity(intent);
        } else {
            Timber.w("No registered entity to handle deep link: %s", link);
        }
        finish();
    }
}
