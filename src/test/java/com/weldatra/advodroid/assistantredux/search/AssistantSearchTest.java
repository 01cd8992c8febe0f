/*
 * Checks the assistant's query path on the main screen. open() sets a session for program 101 and
 * opens the assistant link. ask() types a query and presses send, and conversation() collects the
 * texts of the visible rows. Every test calls open() first, since ask() and conversation() both
 * read the screen it sets. The cases are a server answer that is also stored in the member's
 * history, the search screen showing past queries, a query with no server answer, and a server out
 * of reach.
 */
package com.weldatra.advodroid.assistantredux.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.assistant.AssistantContentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AssistantSearchTest {
  @Rule
  public Backend backend = new Backend();

  /**
   * Set only by open(); null until a test calls it.
   */
  private MainActivity screen;

  private void open() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sc://assistant"), RuntimeEnvironment.getApplication(), MainActivity.class);
    screen = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
  }

  /**
   * The text is set before the click because the send button reads the field when pressed.
   */
  private void ask(String query) {
    TextView field = screen.findViewById(R.id.assistant_query);
    field.setText(query);
    screen.findViewById(R.id.assistant_send).performClick();
  }

  /** The texts of the conversation's rows. */
  private List<String> conversation() {
    RecyclerView list = screen.findViewById(R.id.recycler_view);
    List<String> texts = new ArrayList<>();
    // Rows without a message_text view are skipped, so the result holds only the message rows
    // among the attached children.
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView text = list.getChildAt(i).findViewById(R.id.message_text);
      if (text != null) {
        texts.add(text.getText().toString());
      }
    }
    return texts;
  }

  @Test
  public void aQueryGetsTheServersAnswerAndGoesIntoTheHistory() {
    open();
    ask("When is the town hall?");
    // Two rows are expected: the query echoed first, then the server's answer.
    Backend.await(() -> conversation().size() == 2);
    assertEquals("When is the town hall?", conversation().get(0));
    assertTrue(conversation().get(1).startsWith("The next town hall is on Thursday"));
    // The query must also land in the server data, as the first entry of
    // members[0].programs["101"].assistant_history.
    assertEquals("When is the town hall?", backend.server.data.getAsJsonArray("members").get(0).getAsJsonObject()
        .getAsJsonObject("programs").getAsJsonObject("101").getAsJsonArray("assistant_history").get(0).getAsString());
  }

  @Test
  public void theAssistantsSearchOpensOnTheLastSearches() {
    open();
    ask("Is there wifi?");
    Backend.await(() -> conversation().size() == 2);
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sc://assistant_search"), RuntimeEnvironment.getApplication(), AssistantContentActivity.class);
    AssistantContentActivity search = Robolectric.buildActivity(AssistantContentActivity.class, link).setup().get();
    RecyclerView list = search.findViewById(R.id.recycler_view);
    // The single row joins the heading and each past query with a newline; one earlier query gives
    // exactly one line after the heading.
    Backend.await(() -> list.getChildCount() == 1);
    assertEquals("Your last searches\nIs there wifi?", ((TextView) list.getChildAt(0).findViewById(R.id.message_text)).getText().toString());
  }

  @Test
  public void aQueryTheServerHasNoAnswerForGetsTheAppsOwnAnswer() {
    open();
    ask("frobnicate");
    Backend.await(() -> conversation().size() == 2);
    // With no server answer, the reply is two string resources joined by one space.
    assertEquals(screen.getString(R.string.assistant_error) + " " + screen.getString(R.string.api_404_error), conversation().get(1));
  }

  /** With the server out of reach the search endpoint never loads: a query gets the app's own answer. */
  @Test
  public void aQueryWithTheServerOutOfReachGetsTheAppsOwnAnswer() {
    // commit() writes synchronously, so the changed API server is already stored when open()
    // builds the screen.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString(ServiceInfoManager.API_SERVER, "http://127.0.0.1:9/").commit();
    open();
    ask("When is the town hall?");
    // Only one row appears here: the query itself is not echoed, and the error row is the whole
    // conversation.
    Backend.await(() -> conversation().size() == 1);
    assertEquals(screen.getString(R.string.assistant_error) + " " + screen.getString(R.string.assistant_error_try_again), conversation().get(0));
  }
}
