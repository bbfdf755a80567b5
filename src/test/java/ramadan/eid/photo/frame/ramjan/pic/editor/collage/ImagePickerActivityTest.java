/*
 * Checks the photo picker against a media provider that records every cursor it returns. Test
 * photos are written under external storage with set modification times. openPicker starts the
 * screen and runs the main looper so the folder list and grid fill. The tests then check the
 * folder order, the grid for the chosen folder, the returned path, the closing of each recorded
 * cursor, the empty-folder text, and cancelling with back.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.providers.media.MediaImagesProvider;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerActivityTest {

	/**
	 * Static because Robolectric creates the provider instance itself; setUp clears it so each
	 * test sees only its own cursors.
	 */
	private static final List<Cursor> cursors = new ArrayList<>();

	/** Notes each cursor it hands out, so the test can see that the picker closes them all. */
	public static class NotingProvider extends MediaImagesProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
			cursors.add(cursor);
			return cursor;
		}
	}

	@Before
	public void setUp() {
		cursors.clear();
		// Registering under MediaStore.AUTHORITY routes the picker's media queries to the noting
		// provider.
		Robolectric.buildContentProvider(NotingProvider.class).create(MediaStore.AUTHORITY);
		if (!ImageLoader.getInstance().isInited()) {
			// ImageLoader is a process-wide singleton that another test may already have set up,
			// so it is initialised only when needed.
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
		}
	}

	/**
	 * Writes an 8 by 8 PNG, or a zero-byte file when empty is set, and stamps it with the given
	 * modification time.
	 */
	private static File photo(String folder, String name, long time, boolean empty) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			if (!empty) {
				Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		file.setLastModified(time);
		return file;
	}

	private static ImagePickerActivity openPicker() {
		ImagePickerActivity picker = Robolectric.setupActivity(ImagePickerActivity.class);
		// The looper must run before the lists are read, otherwise the folders and grid may still
		// be empty.
		shadowOf(Looper.getMainLooper()).idle();
		return picker;
	}

	private static String rowName(ListView folders, int position) {
		return ((TextView) folders.getChildAt(position).findViewById(R.id.namlistphs)).getText().toString();
	}

	@Test
	public void showsFoldersAndTheChosenFolderAndReturnsTheTappedPhoto() throws Exception {
		photo("DCIM/Trips", "a.jpg", 1000000L, false);
		photo("DCIM/Trips", "b.png", 2000000L, false);
		File family = photo("Pictures/Family", "c.jpg", 3000000L, false);
		ImagePickerActivity picker = openPicker();
		ListView folders = picker.findViewById(R.id.lisfotots);
		GridView grid = picker.findViewById(R.id.gridphas);

		// Folders by name; the one with most photos opens first.
		assertEquals(2, folders.getChildCount());
		assertEquals("Family", rowName(folders, 0));
		assertEquals("Trips", rowName(folders, 1));
		// Trips, with two photos, is the folder whose contents fill the grid first.
		assertEquals(2, grid.getChildCount());

		// Tapping row 0 (Family) switches the grid to its single photo once the looper has run.
		folders.performItemClick(folders.getChildAt(0), 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, grid.getChildCount());
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertEquals(family.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
		// Each cursor handed out during the test, including those from the folder switch, must be
		// closed by the time a photo is picked.
		for (Cursor cursor : cursors) {
			assertTrue(cursor.isClosed());
		}
	}

	@Test
	public void opensCameraFirstShowsEmptyTextForEmptyFilesAndBackCancels() throws Exception {
		// Camera holds only an empty file yet opens first although Family has more photos, so the
		// grid is hidden and the empty text is shown.
		photo("DCIM/Camera", "empty.jpg", 1000000L, true);
		photo("Pictures/Family", "c.jpg", 2000000L, false);
		photo("Pictures/Family", "d.jpg", 3000000L, false);
		ImagePickerActivity picker = openPicker();

		assertEquals("Camera", rowName((ListView) picker.findViewById(R.id.lisfotots), 0));
		assertEquals(View.INVISIBLE, picker.findViewById(R.id.gridphas).getVisibility());
		assertEquals(View.VISIBLE, picker.findViewById(R.id.txtfotoos).getVisibility());

		// Back without a pick finishes with RESULT_CANCELED.
		picker.onBackPressed();
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
	}
}
