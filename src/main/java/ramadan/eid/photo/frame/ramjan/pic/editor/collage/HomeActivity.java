/*
 * Records the screen height in a static field, sets up the Universal Image Loader singleton once
 * per process, and asks for the storage or media permissions on Android 6 and later. Each open
 * method starts one screen. The cascade and square editors first get a freshly decoded placeholder
 * written into SharedBitmaps.photoBitmap, which replaces any photo an earlier session left there.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading.Pcephotoeditornameca;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading.Pcecadnameacts;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading.Pceinstacolgnames;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading.Pcescrapbokcollagenams;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The start screen: sets the app-wide values the editors read, initialises the shared image loader,
 * asks for the storage permissions the photo picker and the saves need, and opens each screen from a
 * button.
 */
public class HomeActivity extends Activity {

	public static int screenHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		// The loader is a process-wide singleton that may already be set up when this screen is
		// created again, so it is initialised only the first time.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		// Below Android 13 the saves write to external storage too, which needs its own grant.
		String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[] { Manifest.permission.READ_MEDIA_IMAGES }
				: new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
		// Runtime requests exist only from Android 6; earlier systems grant at install. Only the
		// first permission of the set is checked, so the whole set is requested whenever that one
		// is missing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
			// The result is not handled here, and the buttons open their screens whether or not
			// the grant was given.
			requestPermissions(permissions, 1);
		}
	}

	public void openPhotoEditor(View view) {
		startActivity(new Intent(this, Pcephotoeditornameca.class));
	}

	public void openPhotoFrame(View view) {
		// The frame editor starts on the first entry of PhotoFrames.backgrounds.
		// LayoutPathProvider uses that same id to find the frame's slots.
		startActivity(new Intent(this, PhotoTextEditActivity.class).putExtra("COLLAGE", PhotoFrames.backgrounds[0]));
	}

	public void openCreations(View view) {
		startActivity(new Intent(this, GalleryActivity.class));
	}

	public void openCascade(View view) {
		SharedBitmaps.photoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.placeholderphoto);
		startActivity(new Intent(this, Pcecadnameacts.class));
	}

	public void openSquare(View view) {
		SharedBitmaps.photoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.placeholderphoto);
		startActivity(new Intent(this, Pceinstacolgnames.class));
	}

	public void openScrapbook(View view) {
		startActivity(new Intent(this, Pcescrapbokcollagenams.class));
	}

	public void openCollage(View view) {
		startActivity(new Intent(this, CollageActivity.class));
	}
}
