/*
 * Runs the media picker sheet over Robolectric's fake media store holding three JPEG images. A
 * test activity opens the sheet and takes its results. openGrid configures the picker builder,
 * opens the sheet and waits until its grid shows all three images, and check taps one item's check
 * view. The tests cover picking two images through the preview screen back into the host's
 * selection, refusing a pick past the maximum, and the camera button handing over the selection
 * only once the camera permission is granted. settle polls with short main-looper idles and real
 * sleeps, because the sheet and grid fill in asynchronously.
 */
package com.weldatra.advodroid.mediaPicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.mediaPicker.internal.entity.Album;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection;
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment;
import com.weldatra.advodroid.mediaPicker.internal.ui.SelectedPreviewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The album sheet on the device's media: pick photos, confirm, and the opening screen gets them. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {

  /** Opens the sheet and takes its result the way the submit screens do. */
  public static class Host extends FragmentActivity implements MediaSelectionFragment.SelectionProvider {
    /**
     * openSheet packs this selection into the sheet's arguments and onActivityResult restores
     * applied picks into it, so the tests read their results here.
     */
    SelectedItemCollection selection;
    MediaSelectionFragment sheet;
    /**
     * Stays null until the sheet calls deliverResult; the camera test treats null as nothing
     * handed over.
     */
    List<Item> cameraTapped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      // Set before super.onCreate so that views created for this activity and its sheet use the
      // app theme.
      setTheme(R.style.AppTheme);
      super.onCreate(savedInstanceState);
      selection = new SelectedItemCollection(this);
    }

    void openSheet() {
      Bundle args = selection.asBundle();
      args.putParcelable("extra_album", new Album(Album.ALL_ID, null, "All", 1L));
      // The host registers itself as the selection provider, so the sheet's deliverResult and
      // showPermissionMessage calls come back to this activity.
      sheet = MediaSelectionFragment.Companion.newInstance(args).setSelectionProvider(this);
      // The fragment is added without a container and shows as a dialog; the commit is
      // asynchronous, so openGrid waits for the dialog to exist.
      getSupportFragmentManager().beginTransaction().add(sheet, null).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request code 23 is handled, which is the code the next button is asserted to start
      // the preview with; a cancel, or a result without the apply flag, leaves the selection
      // unchanged.
      if (requestCode == 23 && resultCode == RESULT_OK && data.getBooleanExtra("extra_result_apply", false)) {
        MediaPickerBuilder.Companion.restoreSelection(selection, data);
      }
    }

    @Override
    public void deliverResult(List<Item> items) {
      cameraTapped = items;
    }

    @Override
    public void showPermissionMessage(boolean showBtn, Function2<? super String, ? super String, Unit> message) {
    }
  }

  private final List<Uri> images = new ArrayList<>();
  private Host host;

  @Before
  public void deviceWithThreePhotos() {
    // Registers the fake provider under the media store authority, so the inserts below and the
    // picker's queries hit the same in-memory store.
    Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
    for (String name : new String[] {"a.jpg", "b.jpg", "c.jpg"}) {
      ContentValues values = new ContentValues();
      values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
      values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
      values.put(MediaStore.MediaColumns.SIZE, 1024);
      // The device's media scanner fills in the folder; Robolectric's media provider leaves it empty.
      values.put(MediaStore.MediaColumns.BUCKET_ID, "7");
      values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Pictures");
      // Each insert returns the image's content URI, and images keeps them so a test can check
      // that picked items came from this store.
      Uri uri = RuntimeEnvironment.getApplication().getContentResolver()
          .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
      images.add(uri);
    }
    // setup() runs the host through create, start and resume, so it is ready to open the sheet.
    host = Robolectric.buildActivity(Host.class).setup().get();
  }

  private RecyclerView openGrid(int maxSelectable) {
    // The builder is configured before openSheet; with countable on, the full-selection test
    // expects a checked item's view to show its pick number, and maxSelectable bounds how many
    // picks are accepted.
    MediaPickerBuilder.Companion.from(host).createSelection(MimeType.Companion.ofImage(), false)
        .countable(true).maxSelectable(maxSelectable).showPreview(true);
    host.openSheet();
    // Waits for the asynchronous commit to create the dialog before its views are looked up.
    settle(() -> host.sheet.getDialog() != null);
    RecyclerView grid = host.sheet.requireDialog().findViewById(R.id.recyclerview);
    // Waits until all three fake images are laid out as grid children; if they never are, settle
    // gives up quietly and later lookups fail.
    settle(() -> grid.getChildCount() == 3);
    return grid;
  }

  private static void check(RecyclerView grid, int position) {
    grid.getChildAt(position).findViewById(R.id.check_view).performClick();
    // With a condition that is already true, settle skips its loop and only idles the main looper
    // once, running what the click posted.
    settle(() -> true);
  }

  @Test
  public void twoPickedPhotosReachTheOpeningScreen() {
    RecyclerView grid = openGrid(10);
    check(grid, 0);
    check(grid, 2);
    View sheet = host.sheet.requireDialog().getWindow().getDecorView();
    // The next button is expected to start the preview screen for a result; Robolectric only
    // records that start, so the test builds the preview itself below.
    sheet.findViewById(R.id.button_next).performClick();

    ShadowActivity.IntentForResult next = shadowOf(host).getNextStartedActivityForResult();
    assertEquals(23, next.requestCode);
    // The preview is built from the recorded intent; after apply, receiveResult hands its result
    // code and intent to the host's onActivityResult with the recorded request code.
    Activity preview = Robolectric.buildActivity(SelectedPreviewActivity.class, next.intent).setup().get();
    preview.findViewById(R.id.button_apply).performClick();
    assertTrue(preview.isFinishing());
    shadowOf(host).receiveResult(next.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());

    List<ImageModel> picked = host.selection.getUris();
    assertEquals(2, picked.size());
    // Two different items show that two separate images were picked and not one image twice.
    assertNotEquals(picked.get(0).getItem(), picked.get(1).getItem());
    for (ImageModel model : picked) {
      assertTrue(images.contains(model.getItem().getUri()));
      // Each path is expected in a Pictures folder with a name that starts with the original
      // letter and a hyphen, e.g. a-... .jpg for a.jpg; the assertion message shows the actual
      // path.
      assertTrue(model.getPath(), model.getPath().matches(".*/Pictures/[abc]-.*\\.jpg"));
    }
    assertEquals(2, host.selection.getPaths().size());
  }

  @Test
  public void aFullSelectionRefusesAnotherPhoto() {
    RecyclerView grid = openGrid(2);
    check(grid, 0);
    check(grid, 1);
    // With a maximum of 2, this third check is refused: a toast names the limit and the item stays
    // unselected.
    check(grid, 2);
    assertEquals("You can select up to 2 items", ShadowToast.getTextOfLatestToast());
    // The second pick still shows its number "2" after the refused third tap.
    assertEquals("2", ((TextView) grid.getChildAt(1).findViewById(R.id.check_view)).getText().toString());
    assertFalse(grid.getChildAt(2).findViewById(R.id.check_view).isSelected());
  }

  @Test
  public void theCameraButtonHandsOverTheSelectionOnlyWithCameraPermission() {
    RecyclerView grid = openGrid(10);
    check(grid, 1);
    View camera = host.sheet.requireDialog().findViewById(R.id.pick_from_camera);
    camera.performClick();
    settle(() -> true);
    // Without the camera permission, the first tap only requests the permission, so nothing
    // reaches deliverResult.
    assertNull(host.cameraTapped);
    assertEquals(Manifest.permission.CAMERA, shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);

    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    camera.performClick();
    // After the grant, the second tap hands over the one checked item at once, with no settle in
    // between.
    assertEquals(1, host.cameraTapped.size());
  }

  /**
   * Runs at most 200 rounds, each idling the main looper for 20 ms of looper time and sleeping 10
   * ms of real time, about two seconds in all; it returns without failing when the condition never
   * holds. The last idle runs whatever the final check left posted.
   */
  private static void settle(BooleanSupplier done) {
    for (int round = 0; round < 200 && !done.getAsBoolean(); round++) {
      ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // BooleanSupplier callers declare no checked exceptions, so an interrupt is rethrown
        // unchecked.
        throw new IllegalStateException(e);
      }
    }
    ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
  }
}
