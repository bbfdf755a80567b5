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
 * asks for the storage read permission the photo picker needs, and opens each screen from a button.
 */
public class HomeActivity extends Activity {

	public static int screenHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
				: Manifest.permission.READ_EXTERNAL_STORAGE;
		if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[] { permission }, 1);
		}
	}

	public void openPhotoEditor(View view) {
		startActivity(new Intent(this, Pcephotoeditornameca.class));
	}

	public void openPhotoFrame(View view) {
		startActivity(new Intent(this, PhotoTextEditActivity.class).putExtra("COLLAGE", Xpoetrasajf1.backgrounds[0]));
	}

	public void openCreations(View view) {
		startActivity(new Intent(this, GalleryActivity.class));
	}

	public void openCascade(View view) {
		Xptropldfvba1.photoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.placeholderphoto);
		startActivity(new Intent(this, Pcecadnameacts.class));
	}

	public void openSquare(View view) {
		Xptropldfvba1.photoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.placeholderphoto);
		startActivity(new Intent(this, Pceinstacolgnames.class));
	}

	public void openScrapbook(View view) {
		startActivity(new Intent(this, Pcescrapbokcollagenams.class));
	}

	public void openCollage(View view) {
		startActivity(new Intent(this, CollageActivity.class));
	}
}
