/*
 * Checks the screen that opens a post from a link. A post link must give a feed holding just that
 * post. A link whose id the server lacks must show the error string somewhere under the content
 * view. shown() searches the view tree for a visible TextView with exactly that text.
 */
package com.weldatra.advodroid.deeplinking;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DeepLinkingActivityTest {
  @Rule
  public Backend backend = new Backend();

  @Before
  public void signedIn() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
  }

  @Test
  public void aPostLinkShowsThatPostAlone() {
    // The link names f106, but the feed item expected on top has id c106.
    DeepLinkingActivity screen = Backend.link("sc://post/f106", DeepLinkingActivity.class);
    RecyclerView feed = screen.findViewById(R.id.feed);
    Backend.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 1);
    assertEquals("c106", ((ActivityFeedAdapter) feed.getAdapter()).getTopFeedItem().getId());
  }

  @Test
  public void aPostTheServerDoesNotHaveShowsTheError() {
    DeepLinkingActivity screen = Backend.link("sc://approval/c999", DeepLinkingActivity.class);
    String error = screen.getString(R.string.deep_link_post_error);
    // The error can only appear after the failed fetch returns, so the check waits instead of
    // asserting once.
    Backend.await(() -> shown(screen.findViewById(R.id.deep_link_content), error));
  }

  /**
   * Depth-first search that stops at the first match; isShown() also requires every ancestor to be
   * visible, so hidden branches never match.
   */
  private static boolean shown(View view, String text) {
    if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shown(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }
}
