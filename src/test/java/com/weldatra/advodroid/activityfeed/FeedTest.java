/*
 * Drives the home feed end to end through MainActivity against the Backend rule, whose server.data
 * JSON holds the members, follows and posts the app reads and changes. start() builds the activity
 * and waits until the feed list has items and laid-out rows. card() and model() then find a post
 * by content id through the adapter, while post() reads the server's copy so a test can check what
 * a tap sent. Each test starts with the session from signedIn() and may replace it before start().
 * Loading and saving finish asynchronously, so every check goes through Backend.await, settle or
 * awaitWithServices.
 */
package com.weldatra.advodroid.activityfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A fixed small screen keeps the number of laid-out rows the same on every run, which the
 * scrolling and visibility waits rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FeedTest {
  /**
   * JUnit builds a new test instance for each test method, so each test gets its own Backend.
   */
  @Rule
  public Backend backend = new Backend();

  /**
   * Assigned by start(), and reassigned in the highlights test when the content fragment changes.
   * The helpers below read it, so they only work after start().
   */
  private RecyclerView feed;

  @Before
  public void signedIn() {
    // Runs before each test body. Tests that need another member or program call setSession again
    // before start().
    StateManager.setSession("sid-u2-101", "sid-u2-101", "101", "u2", "p21");
  }

  private MainActivity start() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    feed = main.findViewById(R.id.feed);
    // There are two separate waits. The first is for data in the adapter; the second is for rows
    // on screen, because findViewHolderForAdapterPosition returns null until the views are laid
    // out.
    Backend.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
    Backend.await(() -> feed.getChildCount() > 0);
    return main;
  }

  /** The card of the post, scrolled into view. */
  private View card(String contentId) {
    // The adapter's position for the id. Other tests expect it to become -1 once a card has left
    // the feed.
    int position = adapter().getFeedItemPositionFromId(contentId);
    feed.scrollToPosition(position);
    // Scrolling is applied on a later layout pass, so this waits until the holder exists and has a
    // measured width. Only then do clicks and text reads hit a real view.
    Backend.await(() -> feed.findViewHolderForAdapterPosition(position) != null
        && feed.findViewHolderForAdapterPosition(position).itemView.getWidth() > 0);
    return feed.findViewHolderForAdapterPosition(position).itemView;
  }

  private ArticleCardModel model(String contentId) {
    // The cast only holds for article cards; any other card model at that position would throw
    // ClassCastException.
    return (ArticleCardModel) adapter().getItem(adapter().getFeedItemPositionFromId(contentId));
  }

  private ActivityFeedAdapter adapter() {
    return (ActivityFeedAdapter) feed.getAdapter();
  }

  private JsonElement post(String contentId) {
    // This scans the fake server's live JSON, so after an action it shows what the app actually
    // sent. An unknown id fails the test with the id as the message.
    for (JsonElement post : backend.server.data.getAsJsonArray("posts")) {
      if (post.getAsJsonObject().get("content_id").getAsString().equals(contentId)) {
        return post;
      }
    }
    throw new AssertionError(contentId);
  }

  @Test
  public void feedShowsTheServersPostsAndScrollingLoadsTheNextPage() {
    // bo follows every channel of the program: its 28 posts make more than one page
    backend.server.data.getAsJsonArray("members").get(1).getAsJsonObject().getAsJsonObject("follows")
        .getAsJsonArray("101").add("8");
    // The follow is added to the server data before start(), so the very first feed request
    // already includes that channel.
    start();
    ArticleCardModel first = model("c101");
    assertEquals(first.getTitleText(), ((TextView) card("c101").findViewById(R.id.article_title)).getText().toString());
    // The first page is expected to hold 20 items, so reaching the rest needs a second request.
    assertEquals(20, adapter().getItemCount());
    feed.scrollToPosition(19);
    androidx.recyclerview.widget.LinearLayoutManager layout = (androidx.recyclerview.widget.LinearLayoutManager) feed.getLayoutManager();
    // Waits until row 19 really is the last visible row, so the nudge below happens at the end of
    // the list.
    Backend.await(() -> layout.findLastVisibleItemPosition() == 19);
    // A small scroll up and back down produces real scroll events at the end of the list, which is
    // what the feed reacts to when it asks for the next page.
    feed.scrollBy(0, -10);
    feed.scrollBy(0, 10);
    // the spinner at the end comes and goes; the next page brings the other posts
    Backend.await(() -> adapter().getItemCount() == 30 && adapter().getItem(29) instanceof ArticleCardModel);
    // Index 20 is the first item of the second page.
    assertEquals("c117", ((ArticleCardModel) adapter().getItem(20)).getCardId());
  }

  @Test
  public void withThePersonalizedFeedOffTheHomeFeedAndItsNextPageAreTheProgramsHomeChannel() {
    // bo follows no Engineering: its posts come too, every channel's 30 posts in two pages
    StateManager.setPersonalizedFeedEnabled(RuntimeEnvironment.getApplication(), false);
    MainActivity main = start();
    // A position of 0 or more means the card is in the adapter.
    assertTrue(adapter().getFeedItemPositionFromId("c102") >= 0);
    ((com.weldatra.advodroid.activityfeed.fragments.FeedFragment) main.getSupportFragmentManager().findFragmentById(R.id.content)).loadNextItems();
    // The second page is requested by calling loadNextItems directly rather than by scrolling. It
    // should bring the count to 30, ending in an article card rather than a loading row.
    Backend.await(() -> adapter().getItemCount() == 30 && adapter().getItem(29) instanceof ArticleCardModel);
  }

  @Test
  public void aShortFeedAsksForNoNextPageAndAnEmptyOneShowsItsEmptyState() {
    // This program's feed is short enough that its first page is expected to be the last.
    StateManager.setSession("sid-u3-202", "sid-u3-202", "202", "u3", "p32");
    MainActivity main = start();
    // Counted before asking for more, since loadNextItems is expected to add nothing here.
    int shown = adapter().getItemCount();
    ((com.weldatra.advodroid.activityfeed.fragments.FeedFragment) main.getSupportFragmentManager().findFragmentById(R.id.content)).loadNextItems();
    // A fixed wait rather than a condition, because the check is that nothing changes.
    Backend.settle(1000);
    assertEquals(shown, adapter().getItemCount());

    JsonArray posts = backend.server.data.getAsJsonArray("posts");
    // Walks backwards so each removal does not shift the elements still to be visited.
    for (int i = posts.size() - 1; i >= 0; i--) {
      if (posts.get(i).getAsJsonObject().get("program_id").getAsString().equals("101")) {
        posts.remove(i);
      }
    }
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    // A fresh activity is built directly instead of through start(), because start() waits for at
    // least one item and an empty feed never gets one.
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    View empty = main.findViewById(R.id.feed_empty_view);
    Backend.await(() -> empty.getVisibility() == View.VISIBLE);
  }

  @Test
  public void theFollowCardAndTheCarouselInviteToFollowTheirChannels() {
    // This session's feed holds the follow card c130 and the channel carousel c131.
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    start();
    View cta = card("c130");
    TextView label = cta.findViewById(R.id.textview);
    assertEquals("Follow Events for town halls and meet-ups", ((TextView) cta.findViewById(R.id.title)).getText().toString());
    assertEquals("Follow", label.getText().toString());
    // The Follow tap should switch the label to Following. It should also add channel 9 under
    // program 101 in the server's follow list.
    cta.findViewById(R.id.follow_button).performClick();
    Backend.await(() -> "Following".contentEquals(label.getText()));
    JsonArray follows = backend.server.data.getAsJsonArray("members").get(0).getAsJsonObject()
        .getAsJsonObject("follows").getAsJsonArray("101");
    // JsonArray.contains compares by value, so a new JsonPrimitive with the same string matches.
    Backend.await(() -> follows.contains(new com.google.gson.JsonPrimitive("9")));

    RecyclerView carousel = card("c131").findViewById(R.id.carousel);
    assertEquals("Channels you might like", ((TextView) card("c131").findViewById(R.id.carousel_title)).getText().toString());
    // Two suggested channels are expected, and the second one's model is checked by its title.
    assertEquals(2, carousel.getAdapter().getItemCount());
    assertEquals("Benefits", ((com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel)
        ((com.weldatra.advodroid.explore.ChannelExploreAdapter) carousel.getAdapter()).getItem(1)).getTitleText());
  }

  @Test
  public void aQuestionNeedsItsAnswerAndLeavesTheFeedWhenAnswered() {
    // Uses the default session set by signedIn().
    start();
    View text = card("c126");
    ((TextView) text.findViewById(R.id.answer_input)).setText("The new office");
    // Saving should take the card out of the feed and store the typed text on the server. The
    // answer is keyed by the session's user id, u2.
    text.findViewById(R.id.button_save).performClick();
    Backend.awaitWithServices(() -> adapter().getFeedItemPositionFromId("c126") == -1);
    assertEquals("The new office", post("c126").getAsJsonObject().getAsJsonObject("answers").get("u2").getAsString());

    // the required drop-down starts unanswered, showing its help text, and is refused so
    View dropDown = card("c127");
    android.widget.Spinner choice = dropDown.findViewById(R.id.rating_card_user_rating1);
    // Position 0 holds the help text, which counts as no answer. Saving in that state is expected
    // to show the required-answer error instead of sending.
    assertEquals("Pick one", choice.getSelectedItem());
    TextView error = dropDown.findViewById(R.id.error_message);
    dropDown.findViewById(R.id.button_save).performClick();
    Backend.await(() -> error.getVisibility() == View.VISIBLE
        && error.getContext().getString(R.string.question_answer_required).contentEquals(error.getText()));
    // The third entry is expected to be sent as "Bike". settle gives the selection callback time
    // to run before Save is tapped.
    choice.setSelection(2);
    Backend.settle(200);
    dropDown.findViewById(R.id.button_save).performClick();
    Backend.awaitWithServices(() -> adapter().getFeedItemPositionFromId("c127") == -1);
    assertEquals("Bike", post("c127").getAsJsonObject().getAsJsonObject("answers").get("u2").getAsString());
  }

  @Test
  public void theOnboardingCardNeedsItsRequiredAnswersAndSendsThemTogether() {
    // This program 202 session's feed holds the onboarding card c129.
    StateManager.setSession("sid-u2-202", "sid-u2-202", "202", "u2", "p22");
    start();
    View onboarding = card("c129");
    // The first Join tap, with nothing filled in, is expected to reveal the questions and their
    // errors rather than send anything.
    onboarding.findViewById(R.id.join_now).performClick();
    // both required answers are missing (the drop-down shows its help text): an error under each
    android.view.ViewGroup questions = onboarding.findViewById(R.id.question_layout);
    // The question layout is expected to have six children, with the office drop-down at index 4.
    Backend.await(() -> questions.getChildCount() == 6);
    android.widget.Spinner office = (android.widget.Spinner) questions.getChildAt(4);
    assertEquals("Pick your office", office.getSelectedItem());
    ((TextView) onboarding.findViewById(R.id.answer_input)).setText("E-4711");
    // Index 2 of the office drop-down is expected to be sent as "Lisbon".
    office.setSelection(2);
    Backend.settle(200);
    onboarding.findViewById(R.id.join_now).performClick();
    Backend.awaitWithServices(() -> adapter().getFeedItemPositionFromId("c129") == -1);
    // Both answers reach the server together as one JSON object string keyed by question id, not
    // as separate entries.
    assertEquals("{\"q1\":\"E-4711\",\"q2\":\"Lisbon\"}",
        post("c129").getAsJsonObject().getAsJsonObject("answers").get("u2").getAsString());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aLongDescriptionIsCutWithReadMoreAndShowsInFullWhenExpanded() {
    start();
    com.weldatra.advodroid.customviews.ReadMoreTextView description = card("c111").findViewById(R.id.cardtextsection).findViewById(R.id.description_text);
    String full = model("c111").getDescriptionText();
    // The collapsed text should end with the read_more string and be shorter than the full
    // description.
    Backend.await(() -> description.getText().toString().endsWith(description.getContext().getString(R.string.read_more)));
    assertTrue(description.getText().length() < full.length());
    CharSequence cut = description.getText();
    ((android.text.Spanned) cut).getSpans(0, cut.length(), android.text.style.ClickableSpan.class)[0].onClick(description);
    // The ClickableSpan is taken from the collapsed text and its onClick is called directly, which
    // acts as a tap on Read more. After that, the text should begin with the full description.
    Backend.await(() -> description.getText().toString().startsWith(full));
  }

  @Test
  public void theWelcomeVideoCardIsPutAwayWithItsButton() {
    // This session's feed shows the welcome video card c128, whose button reads "Got it" and
    // removes the card.
    StateManager.setSession("sid-u3-202", "sid-u3-202", "202", "u3", "p32");
    start();
    View video = card("c128");
    assertEquals("Got it", ((TextView) video.findViewById(R.id.button_save)).getText().toString());
    video.findViewById(R.id.button_save).performClick();
    Backend.awaitWithServices(() -> adapter().getFeedItemPositionFromId("c128") == -1);
  }

  @Test
  public void aGuestIsAskedToJoinAndTheHighlightsTabShowsTheFeaturedPosts() {
    StateManager.setSession("sid-u3-202", "sid-u3-202", "202", "u3", "p32");
    // The guest status is stored before start(), so the main screen built next shows the join_now
    // prompt.
    StateManager.setProgramMembershipStatus("guest");
    MainActivity main = start();
    View joinNow = main.findViewById(R.id.join_now);
    Backend.await(() -> joinNow.getVisibility() == View.VISIBLE);

    StateManager.setSession("sid-u2-101", "sid-u2-101", "101", "u2", "p21");
    // A second activity for a program 101 member; start() reassigns feed to this activity's list.
    MainActivity member = start();
    // Switching tabs replaces the content fragment. feed is looked up again because the highlights
    // fragment has its own list, which is expected to hold three featured posts.
    member.findViewById(R.id.tab_highlights).performClick();
    Backend.await(() -> member.getSupportFragmentManager().findFragmentById(R.id.content)
        instanceof com.weldatra.advodroid.activityfeed.fragments.HighlightFragment);
    feed = member.findViewById(R.id.feed);
    Backend.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 3);
  }

  @Test
  public void likingAPostCountsOnTheServerAndASecondTapTakesItBack() {
    start();
    // The like count is read from the server before the tap, so the expectations do not depend on
    // the fixture's starting number.
    int before = post("c103").getAsJsonObject().getAsJsonArray("likes").size();
    View card = card("c103");
    TextView count = card.findViewById(R.id.like_count);
    card.findViewById(R.id.like_icon).performClick();
    TextView shown = count;
    // The card's count updates first; the server's likes array is then checked separately.
    Backend.await(() -> String.valueOf(before + 1).contentEquals(shown.getText()));
    Backend.await(() -> post("c103").getAsJsonObject().getAsJsonArray("likes").size() == before + 1);
    // Sleeps 600 ms so the second tap on the card comes more than half a second after the first.
    android.os.SystemClock.sleep(600);
    card.findViewById(R.id.like_icon).performClick();
    Backend.await(() -> post("c103").getAsJsonObject().getAsJsonArray("likes").size() == before);
  }

  @Test
  public void aLikeTheServerRefusesIsRolledBack() {
    start();
    // The count is read from the card's model, because the server's copy of the post is deleted
    // next.
    int before = model("c103").mFeedItem.getReactionCounts().getLikes();
    View card = card("c103");
    // With the post gone from the fake server, the like request is refused.
    backend.server.data.getAsJsonArray("posts").remove(post("c103"));
    card.findViewById(R.id.like_icon).performClick();
    // The like shows at once, before the server answers. After the refusal, both the flag and the
    // count should return to their earlier values.
    assertTrue(model("c103").mFeedItem.getAttributes().getIsLiked());
    Backend.await(() -> !model("c103").mFeedItem.getAttributes().getIsLiked());
    assertEquals(before, model("c103").mFeedItem.getReactionCounts().getLikes());
  }

  @Test
  public void bookmarkingShowsOnTheCardAndReachesTheServer() {
    start();
    card("c103").findViewById(R.id.bookmark_icon).performClick();
    // The model's flag flips immediately, and the server's bookmarks array should later contain
    // the user id.
    assertTrue(model("c103").mFeedItem.getAttributes().getIsBookmarked());
    Backend.await(() -> post("c103").getAsJsonObject().getAsJsonArray("bookmarks").toString().contains("u2"));
  }

  @Test
  public void theShareSheetOffersAnInstalledSocialAppThatCanShareThePost() {
    android.content.Intent sent = shareWith("com.twitter.android", "Twitter", "c101");
    // The share goes to the app chosen by package, carrying the feed item's own share text.
    assertEquals("com.twitter.android", sent.getPackage());
    assertEquals(model("c101").mFeedItem.getTextToShare(), sent.getStringExtra(android.content.Intent.EXTRA_TEXT));
  }

  @Test
  public void aPictureSharedToAnotherAppIsAFileOfTheDeviceThatAppCanOpen() throws Exception {
    // Points the post's background image at a file served by the fake server, so sharing has a
    // picture to fetch.
    post("c104").getAsJsonObject().addProperty("background_image_url", backend.base + "images/hackathon.jpg");
    android.content.Intent sent = shareWith("com.instagram.android", "Instagram", "c104");
    // The stream extra is a content URI. Opening it through the ContentResolver and reading one
    // byte shows the receiving app can read the file.
    android.net.Uri picture = sent.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
    try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(picture)) {
      assertTrue(in.read() >= 0);
    }
  }

  /** Installs the social app, then shares the post through its row of the share sheet; what the app was sent. */
  private android.content.Intent shareWith(String packageName, String label, String contentId) {
    // A ResolveInfo registered for ACTION_SEND with text/plain makes the package show up when
    // share targets are queried. installPackage registers the package itself.
    android.content.pm.ResolveInfo target = new android.content.pm.ResolveInfo();
    target.activityInfo = new android.content.pm.ActivityInfo();
    target.activityInfo.packageName = packageName;
    target.activityInfo.name = packageName + ".Share";
    target.nonLocalizedLabel = label;
    android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
    info.packageName = packageName;
    android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).installPackage(info);
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain"), target);
    // The app is installed before start(), so the share sheet built later sees it.
    start();
    card(contentId).findViewById(R.id.share_icon).performClick();
    // The sheet is hosted in a ShareIntentBlankActivity. The settle gives its fragment time to
    // build its rows.
    ShareIntentBlankActivity sheetHost = Backend.next(ShareIntentBlankActivity.class);
    Backend.settle(200);
    android.view.ViewGroup rows = (android.view.ViewGroup) sheetHost.getSupportFragmentManager().findFragmentByTag("share").getView();
    // Row 0 of the fragment tagged "share" is expected to be the installed app, shown with the
    // given label.
    assertEquals(label, ((TextView) rows.getChildAt(0)).getText().toString());
    rows.getChildAt(0).performClick();
    // The intent the sheet host started is what the social app received.
    return shadowOf(sheetHost).getNextStartedActivity();
  }

  @Test
  public void theOverflowSheetLikesListAndCommentsOpenForThePost() {
    start();
    View card = card("c101");
    card.findViewById(R.id.overflow_icon).performClick();
    ShareIntentBlankActivity sheetHost = Backend.next(ShareIntentBlankActivity.class);
    // posted in the post's channel
    TextView channels = sheetHost.getSupportFragmentManager().findFragmentByTag("overflow").getView().findViewById(R.id.channels);
    assertEquals("Company News", channels.getText().toString());

    // Sleeps so each tap on the card comes more than half a second after the one before.
    android.os.SystemClock.sleep(600);
    card.findViewById(R.id.like_count).performClick();
    ContentListActivity likes = Backend.next(ContentListActivity.class);
    RecyclerView likers = likes.findViewById(R.id.content_list);
    Backend.await(() -> likers.getChildCount() > 0);

    android.os.SystemClock.sleep(600);
    card.findViewById(R.id.comment_icon).performClick();
    CommentsWebViewActivity comments = Backend.next(CommentsWebViewActivity.class);
    // Comments open in a WebView pointed at the server's comment page for this post.
    assertEquals(backend.base + "web/contents/c101/comments",
        shadowOf(comments.<android.webkit.WebView>findViewById(R.id.web_view)).getLastLoadedUrl());
  }
}
