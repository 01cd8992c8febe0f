/*
 * Signs in through the real screens against the Backend rule, then checks what ConfigurationReader
 * and the program config in CacheManager report for the role that sign-in stored. signInWith()
 * starts MainActivity, which opens the login screen when no session exists, and submits an email.
 * Each test then follows the screens that email leads to, so the cache is filled by the same
 * requests a real sign-in makes. The channel contributor test skips sign-in and stores a
 * membership directly.
 */
package com.weldatra.advodroid.appconfiguration;

import static com.weldatra.advodroid.appconfiguration.configurationtypes.PublishConfigurationType.COMMENT;
import static com.weldatra.advodroid.appconfiguration.configurationtypes.PublishConfigurationType.PUBLISH;
import static com.weldatra.advodroid.appconfiguration.configurationtypes.PublishConfigurationType.SUBMIT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.appconfiguration.configurationtypes.UserRoleConfigurationType;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.util.AccountUtils;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Who may publish and set a post's options, per role, with the cache as sign-in fills it. */
@RunWith(RobolectricTestRunner.class)
public class PublishRulesTest {
  @Rule
  public Backend backend = new Backend();

  /**
   * This only goes as far as tapping Continue; the caller must wait for whichever screen comes
   * next.
   */
  private void signInWith(String email) {
    Robolectric.buildActivity(MainActivity.class).setup();
    MultiTenantLoginActivity login = Backend.next(MultiTenantLoginActivity.class);
    ((EditText) login.findViewById(R.id.email)).setText(email);
    login.findViewById(R.id.continue_button).performClick();
  }

  @Test
  public void aPublisherPublishesAndSetsThePostsOptions() {
    signInWith("ada@acme.example");
    // This email leads straight to authorization and then the main screen, with no program list in
    // between.
    Backend.next(AuthorizationActivity.class);
    Backend.next(MainActivity.class);
    ConfigurationReader reader = new ConfigurationReader();
    assertEquals(UserRoleConfigurationType.PUBLISHER, reader.getUserRole());
    assertTrue(reader.canSetPublishSettings() && reader.canEditPublishSettings() && reader.isPublishOnEditEnabled());
    assertTrue(reader.canSchedule() && reader.isPublishOptionEnabled(COMMENT));
    // A publisher posting to channel 7 publishes directly, and new posts are commentable by
    // default.
    assertEquals(PUBLISH, reader.resolvePublishType(List.of("7")));
    assertTrue(CacheManager.getInstance().programConfig().isCommentableByDefault());
  }

  @Test
  public void aMemberOfTheOtherProgramOnlySubmitsForReview() {
    signInWith("bo@example.com");
    // This member belongs to two programs, so the program list appears; row 1 selects the second
    // program.
    RecyclerView programs = Backend.next(MultitenantProgamListActivity.class).findViewById(R.id.program_list);
    Backend.await(() -> programs.getChildCount() == 2);
    programs.getChildAt(1).performClick();
    Backend.next(AuthorizationActivity.class);
    Backend.next(MainActivity.class);
    ConfigurationReader reader = new ConfigurationReader();
    assertEquals(UserRoleConfigurationType.MEMBER, reader.getUserRole());
    assertFalse(reader.canSetPublishSettings() || reader.canEditPublishSettings() || reader.isPublishOnEditEnabled() || reader.canSchedule());
    assertTrue(reader.isPublishOptionEnabled(SUBMIT));
    assertFalse(reader.isPublishOptionEnabled(COMMENT));
    // A plain member can only submit for review, whatever the channel, and is not offered
    // comments.
    assertEquals(SUBMIT, reader.resolvePublishType(List.of("21")));
    assertFalse(CacheManager.getInstance().programConfig().isTranslationEnabled());
  }

  @Test
  public void aChannelContributorPublishesOnlyToItsChannelsAndNeverEditsPublication() {
    // No sign-in happens here. The reader gets the role, the publish types and the contributor
    // channels from this stored membership.
    AccountUtils.saveProgramMembership(new Gson().fromJson("{\"id\":\"m-p9\",\"role\":\"channel_contributor\","
        + "\"publish_types\":[\"publish\",\"comment\"],\"contributor_channel_ids\":[\"7\",\"8\"]}", ProgramMembership.class));
    ConfigurationReader reader = new ConfigurationReader();
    assertTrue(UserRoleConfigurationType.isChannelRestricted(reader.getUserRole()));
    // PUBLISH needs every chosen channel to be one of the contributor's own, 7 or 8. Adding
    // channel 9 turns the result into SUBMIT.
    assertEquals(PUBLISH, reader.resolvePublishType(List.of("7", "8")));
    assertEquals(SUBMIT, reader.resolvePublishType(List.of("7", "9")));
    assertTrue(reader.canSetPublishSettings());
    // Publish settings can be set when creating a post, but not edited later or scheduled on edit.
    assertFalse(reader.canEditPublishSettings() || reader.canScheduleOnEdit());
  }
}
