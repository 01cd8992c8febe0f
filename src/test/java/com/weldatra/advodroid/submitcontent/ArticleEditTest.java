/*
 * Drives the article editor end to end under Robolectric: it opens ActivityEditArticle with
 * starting HTML, inserts one device photo through the album sheet and its preview screen, waits
 * for the upload's progress dialog to close, then taps Done. The editor's result intent is then
 * checked. Its HTML must keep the starting paragraph followed by an img tag pointing at the local
 * file, and the uploaded link must serve the same bytes as the photo.
 */
package com.weldatra.advodroid.submitcontent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.even.mricheditor.RichEditorView;
import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.Device;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment;
import com.weldatra.advodroid.mediaPicker.internal.ui.SelectedPreviewActivity;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ArticleEditTest {
  @Rule
  public Backend backend = new Backend();

  @Before
  public void deviceMediaStore() {
    // Media store queries made by the album sheet are answered by Robolectric's fake provider,
    // registered before each test so the sheet has a store to read.
    Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
  }

  @Test
  public void textWithAnInlineImageComesBackAsHtmlWithTheImagesLink() throws IOException {
    File photo = Device.photo(Color.RED);
    // Read access to images is granted up front so the picker can list photos without a permission
    // prompt.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityEditArticle.class)
        .putExtra("extra_html", "<p>Our new office</p>")
        .putExtra("extra_submission_model", "{\"mContentType\":\"article\"}");
    ActivityEditArticle editor = Robolectric.buildActivity(ActivityEditArticle.class, intent).setup().get();
    RichEditorView article = editor.findViewById(R.id.article);
    // The editor's HTML is polled until it equals the extra's, so the image is not inserted before
    // the starting text is in place.
    Backend.await(() -> "<p>Our new office</p>".equals(article.getHtml()));

    // the image button opens the album sheet: its first photo, Next, then Done
    editor.findViewById(R.id.action_insert_image).performClick();
    // One-element array so the polling lambda can keep the fragment it finds; the wait also needs
    // the sheet's dialog to exist before its views are read.
    MediaSelectionFragment[] sheet = new MediaSelectionFragment[1];
    Backend.await(() -> (sheet[0] = (MediaSelectionFragment) editor.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof MediaSelectionFragment).findFirst().orElse(null)) != null && sheet[0].getDialog() != null);
    RecyclerView grid = sheet[0].requireDialog().findViewById(R.id.recyclerview);
    Backend.await(() -> grid.findViewHolderForAdapterPosition(0) != null);
    grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_view).performClick();
    sheet[0].requireDialog().findViewById(R.id.button_next).performClick();
    // Robolectric does not launch the activity started for result, so the preview screen is built
    // from the recorded intent and its result is handed back to the editor by hand.
    ShadowActivity.IntentForResult next = shadowOf(editor).getNextStartedActivityForResult();
    Activity done = Robolectric.buildActivity(SelectedPreviewActivity.class, next.intent).setup().get();
    done.findViewById(R.id.button_apply).performClick();
    shadowOf(editor).receiveResult(next.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());

    // the image goes up while the progress dialog shows; once up, it stands in the text
    ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
    Backend.await(() -> !progress.isShowing());
    editor.findViewById(R.id.action_done).performClick();

    assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    Intent result = shadowOf(editor).getResultIntent();
    String html = result.getStringExtra("extra_html");
    ArrayList<String> images = result.getStringArrayListExtra("extra_submission_pathes");
    assertEquals(1, images.size());
    // Each entry is split at its first comma into the local path and the uploaded link; an entry
    // "a,b" gives local "a" and link "b".
    String local = images.get(0).substring(0, images.get(0).indexOf(','));
    String link = images.get(0).substring(images.get(0).indexOf(',') + 1);
    assertTrue(html, html.startsWith("<p>Our new office</p><img src=\"" + local + "\""));
    // The link is opened and its bytes must equal the photo file's, so the upload must have sent
    // the file unchanged.
    assertArrayEquals(Files.readAllBytes(photo.toPath()), new URL(link).openStream().readAllBytes());
  }
}
