package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void startSetsScreenHeightLoaderAndAsksForPhotos() {
		Activity home = Robolectric.setupActivity(HomeActivity.class);
		assertEquals(home.getResources().getDisplayMetrics().heightPixels, HomeActivity.screenHeight);
		assertTrue(ImageLoader.getInstance().isInited());
		String[] asked = org.robolectric.Shadows.shadowOf(home).getLastRequestedPermission().requestedPermissions;
		assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked[0]);
	}
}
