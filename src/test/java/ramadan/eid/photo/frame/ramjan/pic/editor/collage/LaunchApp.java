/*
 * Starts the home screen under Robolectric, gives its window a fixed 720x1280 layout, renders it
 * into target/home.png and prints every visible text by walking the view tree depth first. The
 * media images provider is registered under MediaStore.AUTHORITY before setup, because
 * setupActivity drives the activity through create, start and resume in one call.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.media.MediaImagesProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn test -Dtest=LaunchApp): does the host's part of starting the app,
 * launching HomeActivity, then draws its window to target/home.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Robolectric.buildContentProvider(MediaImagesProvider.class).create(MediaStore.AUTHORITY);
		Activity home = Robolectric.setupActivity(HomeActivity.class);
		View root = home.getWindow().getDecorView();
		int width = 720, height = 1280;
		// A decor view that is not attached has no size of its own, so EXACTLY specs force
		// 720x1280 and layout and draw then produce a full-sized picture instead of an empty one.
		root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/home.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Window drawn to " + png.getAbsolutePath());
		printTexts(root);
	}

	private static void printTexts(View view) {
		// isShown is false when this view or any ancestor is not VISIBLE, so texts of hidden
		// panels are skipped even though their children are still visited.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
