package com.weldatra.advodroid.assistantredux;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.assistant.AssistantContentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AssistantListsTest {
  @Rule
  public Backend backend = new Backend();

  @Test
  public void theTodosComeAPageAtATimeAsTheListScrolls() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sc://todos"), RuntimeEnvironment.getApplication(), AssistantContentActivity.class);
    AssistantContentActivity screen = Robolectric.buildActivity(AssistantContentActivity.class, link).setup().get();
    RecyclerView list = screen.findViewById(R.id.assistant_list);
    Backend.await(() -> list.getChildCount() > 0);
    assertEquals("Finish the security training", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    Backend.settle(500);
    assertEquals(20, list.getAdapter().getItemCount());

    list.scrollToPosition(19);
    Backend.await(() -> list.getAdapter().getItemCount() == 25);
  }
}
