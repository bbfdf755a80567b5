/*
 * Checks the saved-creations gallery and the single-picture viewer under Robolectric. The first
 * test saves two solid-colour PNGs through ImageSaver, next to a text file in the app's DCIM
 * folder. It opens the gallery through the home screen's button and follows a tapped grid item
 * into RatingActivity, whose image must match the tapped file's colour. The second test checks
 * that the top-bar home and close buttons leave their screens.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter.ImageSaver;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

	private static void save(String name, int color) {
		Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		picture.eraseColor(color);
		// saveBitmap reports success as a boolean, so a failed write stops the test here and not
		// later at the gallery count.
		assertTrue(ImageSaver.saveBitmap(RuntimeEnvironment.getApplication(), picture, 20, 20, name));
	}

	private static Button buttonWithText(View view, String text) {
		// Matches only Buttons, unlike EditorScreens.findByText, and returns the first match in
		// depth-first order, or null.
		if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
			return (Button) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			Button found = buttonWithText(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void myCreationsListsSavedPngsAndOpensTheTappedOne() throws Exception {
		save("Blue", Color.BLUE);
		save("Green", Color.GREEN);
		// A non-PNG file in the same folder; the count of two below requires the gallery to leave
		// it out.
		new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppUtils.folderName + "/notes.txt").createNewFile();

		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		buttonWithText(home.getWindow().getDecorView(), "My creations").performClick();
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, shadowOf(home).getNextStartedActivity())
				.setup().get();
		GridView grid = (GridView) gallery.findViewById(R.id.creationsgrid);
		assertEquals(2, gallery.imageList.size());
		assertEquals(2, grid.getAdapter().getCount());

		// Taps position 1, passing null for the view and 1 as the row id.
		grid.performItemClick(null, 1, 1);
		Intent open = shadowOf(gallery).getNextStartedActivity();
		String path = gallery.imageList.get(1).getPath();
		assertEquals(path, open.getStringExtra("imgPath"));
		RatingActivity viewer = Robolectric.buildActivity(RatingActivity.class, open).setup().get();
		Bitmap shown = ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.viewerimg)).getDrawable()).getBitmap();
		// The expected colour is read from the tapped file's name, so the test does not depend on
		// the order of the list.
		assertEquals(path.endsWith("Blue.PNG") ? Color.BLUE : Color.GREEN, shown.getPixel(10, 10));
	}

	@Test
	public void topBarGoesHomeOrCloses() {
		RatingActivity viewer = Robolectric.setupActivity(RatingActivity.class);
		viewer.findViewById(R.id.homebtn).performClick();
		Intent home = shadowOf(viewer).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		// The flags must equal CLEAR_TOP exactly, so any extra flag on the intent fails the test.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
		assertTrue(viewer.isFinishing());

		GalleryActivity gallery = Robolectric.setupActivity(GalleryActivity.class);
		gallery.findViewById(R.id.closebtn).performClick();
		assertTrue(gallery.isFinishing());
	}
}
