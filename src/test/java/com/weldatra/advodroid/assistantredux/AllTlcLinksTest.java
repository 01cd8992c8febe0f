/*
 * Opens the assistant explore screen from a channel deep link and checks the Compose list of links
 * it shows, using ComposeSemantics helpers that read texts and click by text. A tapped link starts
 * an activity with that link's own URI. The last row opens the main screen with the assistant tab
 * selected. The session is stored before the activity is built, because setup() runs the whole
 * launch.
 */
package com.weldatra.advodroid.assistantredux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.ComposeSemantics;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.assistant.AssistantExploreActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
// its own sandbox: Compose's main-thread dispatchers stay bound to the first test that composed
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllTlcLinksTest {
  @Rule
  public Backend backend = new Backend();

  @Test
  public void aChannelsLinksAreListedTheOneTappedOpensAndTheLastRowGoesToTheAssistant() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sc://services/channels/8"), RuntimeEnvironment.getApplication(), AssistantExploreActivity.class);
    AssistantExploreActivity screen = Robolectric.buildActivity(AssistantExploreActivity.class, link).setup().get();
    ViewGroup links = screen.findViewById(R.id.tlc_links);
    // Waits for a later row's text, so the whole list is composed before it is compared.
    Backend.await(() -> ComposeSemantics.texts(links.getChildAt(0)).contains("Your to-dos"));
    // Texts come in screen order: each link's title followed by its subtitle, then the assistant
    // row last.
    assertEquals(Arrays.asList("Release notes", "What shipped this week", "On-call rota", "Who is on call tonight",
        "Your to-dos", "Tasks waiting for you", "Ask the assistant"), ComposeSemantics.texts(links.getChildAt(0)));

    assertTrue(ComposeSemantics.click(links, "Your to-dos"));
    assertEquals("sc://todos", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

    // a tap within half a second of the last is dropped
    Backend.settle(600);
    // Without the 600 ms settle above, this second tap would fall inside the half-second window
    // and be dropped.
    assertTrue(ComposeSemantics.click(links, "Ask the assistant"));
    MainActivity main = Backend.next(MainActivity.class);
    assertEquals(R.id.tab_assistant, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
  }
}
