/*
 * Drives the filter screen under Robolectric and also checks the filter code directly. Before each
 * test, a 40 by 30 gradient picture is written to the cache as PNG. start() opens the screen on
 * that file and uses EditorScreens.await until the preview view holds a bitmap. The screen tests
 * tap thumbnails found by PhotoFilter ordinal and await again, because the results appear only
 * while the main looper is run during background work. The remaining tests build FilterImageLoader
 * or the preview view by hand, without the activity.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter.Axtoralud1;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter.FilterImageLoader;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

	/**
	 * The source picture, kept in memory so results can be compared with sameAs and pixel by
	 * pixel; the hue test repaints it.
	 */
	private Bitmap picture;
	private File input;

	@Before
	public void writePicture() throws Exception {
		picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 40; x++) {
			for (int y = 0; y < 30; y++) {
				// Every channel stays inside 25..205, so adding 30 never clamps; for example,
				// pixel (7, 3) is rgb(68, 75, 173).
				picture.setPixel(x, y, Color.rgb(40 + 4 * x, 60 + 5 * y, 200 - 3 * x - 2 * y));
			}
		}
		input = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
		// PNG at quality 100 is lossless, so the decoded input matches picture exactly and sameAs
		// can detect the unfiltered preview.
		try (FileOutputStream out = new FileOutputStream(input)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private FilterActivity start() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
				.putExtra("inputpath", input.getPath());
		final FilterActivity activity = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
		// populate() shows the first effect (Original) in the preview.
		EditorScreens.await(() -> preview(activity) != null);
		return activity;
	}

	private static Bitmap preview(Activity activity) {
		// Returns null until the screen has shown its first result, which start() waits for.
		return ((Axtoralud1) activity.findViewById(R.id.efflctlist)).getResultBitmap();
	}

	private static View thumbnail(Activity activity, PhotoFilter filter) {
		// The strip holds a single row, and the code assumes its cells follow PhotoFilter
		// declaration order, so ordinal picks a filter's cell; the cell's first child is the view
		// that gets tapped.
		ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.scrolefcts)).getChildAt(0);
		return ((ViewGroup) row.getChildAt(filter.ordinal())).getChildAt(0);
	}

	@Test
	public void stripShowsTheEffectsAndTappingOneChangesThePreview() throws Exception {
		final FilterActivity activity = start();
		final ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.scrolefcts)).getChildAt(0);
		assertEquals(FilterTypes.filters.length, row.getChildCount());
		// Waits until the R.id.preogasm view of every cell is GONE, then checks that the preview
		// still shows the untouched picture.
		EditorScreens.await(() -> {
			for (int i = 0; i < row.getChildCount(); i++) {
				if (row.getChildAt(i).findViewById(R.id.preogasm).getVisibility() != View.GONE) {
					return false;
				}
			}
			return true;
		});
		assertTrue(preview(activity).sameAs(picture));

		thumbnail(activity, PhotoFilter.Invert).performClick();
		EditorScreens.await(() -> !preview(activity).sameAs(picture));
		Bitmap shown = preview(activity);
		assertEquals(picture.getWidth(), shown.getWidth());
		// Invert is checked on the RGB bits at one pixel: for (7, 3), 0xFFFFFF minus 0x444BAD
		// gives 0xBBB452, which is rgb(187, 180, 82).
		assertEquals(0xFFFFFF - (picture.getPixel(7, 3) & 0xFFFFFF), shown.getPixel(7, 3) & 0xFFFFFF);
	}

	@Test
	public void doneReturnsTheSavedPictureWithTheEffect() throws Exception {
		final FilterActivity activity = start();
		thumbnail(activity, PhotoFilter.Gray).performClick();
		// Saving waits for the filtered preview, so that Done writes the grey result and not the
		// original picture.
		EditorScreens.await(() -> !preview(activity).sameAs(picture));

		activity.findViewById(R.id.filterdone).performClick();
		// Done saves off the main thread, so the test runs the looper until the activity finishes.
		EditorScreens.await(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("savepath"));
		// The whole picture is kept: the crop drops only fully transparent borders.
		assertEquals(picture.getWidth(), saved.getWidth());
		assertEquals(picture.getHeight(), saved.getHeight());
		assertFalse(saved.sameAs(picture));
		int p = saved.getPixel(20, 10);
		// A grey pixel has three equal channels, which also shows that the effect was saved and
		// not just previewed.
		assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
	}

	@Test
	public void doneGivesNoPathWhenTheSaveFails() throws Exception {
		// Builds the temp path from the external storage root, dcim and AppUtils.folderName;
		// mkdirs creates the parents so that createNewFile can succeed.
		File temp = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppUtils.folderName + "/temp");
		temp.getParentFile().mkdirs();
		// A file where the temp folder should be, so the picture can't be written.
		assertTrue(temp.createNewFile());
		final FilterActivity activity = start();
		thumbnail(activity, PhotoFilter.Gray).performClick();
		EditorScreens.await(() -> !preview(activity).sameAs(picture));
		activity.findViewById(R.id.filterdone).performClick();
		EditorScreens.await(activity::isFinishing);
		// The screen still finishes with a result intent, but that intent carries no savepath
		// extra.
		assertNull(shadowOf(activity).getResultIntent().getStringExtra("savepath"));
	}

	private static Bitmap apply(FilterImageLoader loader, PhotoFilter filter) {
		// Shortcut for the direct filter tests, which always passes the string "0" as the second
		// argument of applyFilter.
		return loader.applyFilter(filter, "0");
	}

	@Test
	public void namedEffectsDoWhatTheirNamesSay() {
		// Built with the picture's own 40 by 30 size, so output pixels line up with input pixels.
		FilterImageLoader loader = new FilterImageLoader(RuntimeEnvironment.getApplication(), 0, 40, 30, picture);
		Bitmap gray = apply(loader, PhotoFilter.Gray), invert = apply(loader, PhotoFilter.Invert);
		Bitmap brighter = apply(loader, PhotoFilter.Brighten), poster = apply(loader, PhotoFilter.Posterize);
		Set<Integer> reds = new HashSet<>();
		for (int x = 0; x < 40; x++) {
			for (int y = 0; y < 30; y++) {
				int p = picture.getPixel(x, y), g = gray.getPixel(x, y);
				assertTrue(Color.red(g) == Color.green(g) && Color.green(g) == Color.blue(g));
				assertEquals(Color.rgb(255 - Color.red(p), 255 - Color.green(p), 255 - Color.blue(p)), invert.getPixel(x, y));
				// This exact +30 per channel holds only because no channel of the gradient exceeds
				// 205, so nothing clamps at 255.
				assertEquals(Color.rgb(Color.red(p) + 30, Color.green(p) + 30, Color.blue(p) + 30), brighter.getPixel(x, y));
				reds.add(Color.red(poster.getPixel(x, y)));
			}
		}
		// The gradient has many distinct reds, so posterizing must reduce them to at most eight
		// levels.
		assertTrue(reds.size() <= 8);
	}

	@Test
	public void everyEffectGivesItsOwnPicture() {
		FilterImageLoader loader = new FilterImageLoader(RuntimeEnvironment.getApplication(), 0, 40, 30, picture);
		// IntBuffer equality and hash compare the wrapped pixel contents, so add returns false
		// when an effect reproduces an earlier result.
		Set<IntBuffer> results = new HashSet<>();
		for (PhotoFilter filter : FilterTypes.filters) {
			Bitmap b = apply(loader, filter);
			int[] pixels = new int[40 * 30];
			b.getPixels(pixels, 0, 40, 0, 0, 40, 30);
			assertTrue(filter + " repeats another effect", results.add(IntBuffer.wrap(pixels)));
		}
	}

	@Test
	public void previewFitsAWidePictureAfterATallOne() {
		Axtoralud1 view = new Axtoralud1(RuntimeEnvironment.getApplication());
		view.layout(0, 0, 300, 300);
		Bitmap shown = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		view.setBitmap(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
		view.draw(new Canvas(shown));
		Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		wide.eraseColor(Color.RED);
		view.setBitmap(wide);
		view.draw(new Canvas(shown));
		// The 200 by 100 picture fitted to 300 wide becomes 300 by 150, centred on rows 75 to 225,
		// so (10, 150) must be red; the tall fit of 150 by 300 would cover only columns 75 to 225
		// and leave column 10 empty.
		assertEquals(Color.RED, shown.getPixel(10, 150));
	}

	@Test
	public void hueTurnWrapsAroundTheColourWheel() {
		// DXeffect16 turns hues by -180 degrees: red (hue 0) must come out cyan.
		picture.eraseColor(Color.RED);
		Bitmap turned = apply(new FilterImageLoader(RuntimeEnvironment.getApplication(), 0, 40, 30, picture), PhotoFilter.DXeffect16);
		// The whole picture is red, so any single pixel is enough to check the turn.
		assertEquals(Color.CYAN, turned.getPixel(5, 5));
	}
}
