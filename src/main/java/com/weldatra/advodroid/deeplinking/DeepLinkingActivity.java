package com.weldatra.advodroid.deeplinking;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;

/**
 * The single post a link names (sc://post/{feed_id}, sc://contents/{content_id},
 * sc://approval/{content_id}, and the web feed link .../sc4?redirect=true#feed/{feed_id}), shown
 * by DeepLinkingFragment under a toolbar.
 */
public class DeepLinkingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_linking);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.deep_link_post_title);
        toolbar.setNavigationIcon(R.drawable.close);
        toolbar.setNavigationContentDescription(R.string.close);
        toolbar.setNavigationOnClickListener(v -> finish());
        // On a recreation the fragment manager restores the fragment with its arguments, so this
        // runs once; repeating it would replace the restored fragment and lose its state.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putString("feed_id", feedId());
            String programId = getIntent().getStringExtra("program_id");
            arguments.putString("program_id", programId != null ? programId : StateManager.getProgramId());
            arguments.putString("deep_link_origin", getIntent().getStringExtra("deep_link_origin"));
            DeepLinkingFragment fragment = new DeepLinkingFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.deep_link_content, fragment).commit();
        }
    }

    /** The post's id: the link's feed_id or content_id, or the web link's "#feed/{feed_id}". */
    private String feedId() {
        String id = getIntent().getStringExtra("feed_id");
        if (id == null) {
            id = getIntent().getStringExtra("content_id");
        }
        String link = getIntent().getStringExtra(DeepLink.URI);
        // The link's fragment is read only when neither extra gave an id. For
        // .../sc4?redirect=true#feed/123, Uri.getFragment() returns feed/123.
        String fragment = id == null && link != null ? Uri.parse(link).getFragment() : null;
        if (fragment != null && fragment.startsWith("feed/")) {
            // Strips the prefix, so feed/123 gives 123. Any other fragment leaves id null, and the
            // fragment then receives a null feed_id.
            id = fragment.substring("feed/".length());
        }
        return id;
    }
}
