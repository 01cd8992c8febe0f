/*
 * Drives the assistant's command list end to end. A session is set and the main screen is opened
 * by an assistant link. The explore screen is then built from the exact intent the main screen
 * started for a result, and one of its commands is tapped. That result is passed back to the main
 * screen, whose conversation must then end with the server's answer for the command.
 */
package com.weldatra.advodroid.assistantredux.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.Backend;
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
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AllCommandsTest {
  @Rule
  public Backend backend = new Backend();

  /** The text of the conversation's last row, or "". */
  private static String lastAnswer(MainActivity screen) {
    // Returns "" when the list has no attached rows or the last row has no message_text view, so
    // callers can call startsWith without a null check.
    RecyclerView list = screen.findViewById(R.id.recycler_view);
    // getChildAt only sees attached child views, so this is the last row laid out, not necessarily
    // the adapter's last item.
    TextView text = list.getChildCount() == 0 ? null : list.getChildAt(list.getChildCount() - 1).findViewById(R.id.message_text);
    return text != null ? text.getText().toString() : "";
  }

  @Test
  public void allCommandsAreListedAndTheOneTappedRunsOnTheAssistantTab() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sc://assistant"), RuntimeEnvironment.getApplication(), MainActivity.class);
    MainActivity screen = Robolectric.buildActivity(MainActivity.class, link).setup().get();
    // the examples show once the commands have loaded
    Backend.await(() -> ((android.view.ViewGroup) screen.findViewById(R.id.example_container)).getChildCount() > 0);

    screen.findViewById(R.id.assistant_explore).performClick();
    // The request the main screen made is reused twice: its intent builds the explore screen, and
    // receiveResult later answers that same request.
    ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
    AssistantExploreActivity explore = Robolectric.buildActivity(AssistantExploreActivity.class, request.intent).setup().get();
    LinearLayout commands = explore.findViewById(R.id.commands_list);
    // Exactly three commands are expected; index 2 is the third and last one.
    Backend.await(() -> commands.getChildCount() == 3);
    assertEquals("Latest news", ((TextView) commands.getChildAt(2)).getText().toString());

    commands.getChildAt(2).performClick();
    // A tap both picks the command and finishes the explore screen; its result code and intent are
    // then handed back by hand through receiveResult.
    assertTrue(explore.isFinishing());
    shadowOf(screen).receiveResult(request.intent, shadowOf(explore).getResultCode(), shadowOf(explore).getResultIntent());
    Backend.await(() -> lastAnswer(screen).startsWith("The latest posts:"));
    assertTrue(lastAnswer(screen).contains("Launch day checklist"));
  }
}
