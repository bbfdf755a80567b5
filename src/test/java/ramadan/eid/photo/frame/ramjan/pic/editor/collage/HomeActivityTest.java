/*
 * Checks what the home screen sets up when it starts and which buttons it shows, in order.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void startSetsScreenHeightLoaderAndAsksForPhotos() {
		// Resets the static height and the shared image loader first, so the assertions see values
		// set by this launch and not by an earlier test.
		HomeActivity.screenHeight = 0;
		ImageLoader.getInstance().destroy();
		Activity home = Robolectric.setupActivity(HomeActivity.class);
		assertEquals(home.getResources().getDisplayMetrics().heightPixels, HomeActivity.screenHeight);
		assertTrue(ImageLoader.getInstance().isInited());
		String[] asked = org.robolectric.Shadows.shadowOf(home).getLastRequestedPermission().requestedPermissions;
		// Only the first requested permission is checked, since the request may name more.
		assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked[0]);
	}

	@Test
	public void showsOneButtonPerScreen() {
		// Walks from the content frame into the scroll view's first child, then keeps the visible
		// Buttons in layout order, so hidden buttons do not count.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) Robolectric.setupActivity(HomeActivity.class)
				.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup content = (ViewGroup) scroll.getChildAt(0);
		List<String> buttons = new ArrayList<String>();
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof Button && content.getChildAt(i).isShown()) {
				buttons.add(((Button) content.getChildAt(i)).getText().toString());
			}
		}
		assertEquals(Arrays.asList("Photo frame", "Collage", "Cascade", "Square", "Scrapbook", "Photo editor",
				"My creations"), buttons);
	}
}
