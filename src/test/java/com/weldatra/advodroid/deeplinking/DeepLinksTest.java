/*
 * Checks the link registry. dispatch() confirms the package manager routes each link to
 * DeeplinkHandler, runs the handler, requires it to finish, and returns the activity it started.
 * The first test checks each link's target screen and the extras taken from its path or query. The
 * second checks that links with no entry start nothing.
 */
package com.weldatra.advodroid.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.journey.JourneyWebViewActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinksTest {

  /** The intent the link handler starts for the link (null: none), the handler having closed. */
  private static Intent dispatch(String link) {
    // setPackage limits resolution to this app, so the assertion checks this app's own intent
    // filters.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
    assertEquals(DeeplinkHandler.class.getName(),
        RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
    DeeplinkHandler handler = Robolectric.buildActivity(DeeplinkHandler.class, intent).setup().get();
    // The handler is required to finish for every link, the unknown ones included.
    assertTrue(handler.isFinishing());
    // getNextStartedActivity gives null when the handler started nothing, which is how the
    // unknown-link test tells that case apart.
    return shadowOf(handler).getNextStartedActivity();
  }

  @Test
  public void eachLinkOpensItsScreenWithItsIds() {
    Intent channel = dispatch("sc://channels/8");
    assertEquals(ChannelFeedActivity.class.getName(), channel.getComponent().getClassName());
    assertEquals("8", channel.getStringExtra("id"));
    // A channel link also sets is_deep_link_flag, which defaults to false when absent.
    assertTrue(channel.getBooleanExtra("is_deep_link_flag", false));

    // With two ids in the path, c102 and k7 go into separate extras.
    Intent reply = dispatch("sc://contents/c102/comments/k7");
    assertEquals(CommentsWebViewActivity.class.getName(), reply.getComponent().getClassName());
    assertEquals("c102", reply.getStringExtra("feed_item_id"));
    assertEquals("k7", reply.getStringExtra("comment_id"));

    Intent post = dispatch("sc://contents/c102");
    assertEquals(DeepLinkingActivity.class.getName(), post.getComponent().getClassName());
    assertEquals("c102", post.getStringExtra("content_id"));

    Intent profile = dispatch("sc://profiles/p21");
    assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
    assertEquals("p21", profile.getStringExtra("user_id"));
    // A profile link also keeps the whole original Uri as the intent's data.
    assertEquals(Uri.parse("sc://profiles/p21"), profile.getData());

    // The program comes from the query string, not the path.
    Intent message = dispatch("sc://messages/m1?program=101");
    assertEquals(JourneyWebViewActivity.class.getName(), message.getComponent().getClassName());
    assertEquals("m1", message.getStringExtra("message_id"));
    assertEquals("101", message.getStringExtra("program"));

    // For this link only the target class is checked.
    assertEquals(MainActivity.class.getName(), dispatch("sc://submit/published").getComponent().getClassName());
  }

  @Test
  public void anUnknownLinkOpensNothing() {
    // the org chart has no screen in this part: its entry is out of the registry
    assertNull(dispatch("sc://org_chart/u2"));
    // A link whose host matches no entry at all.
    assertNull(dispatch("sc://nowhere"));
  }
}
