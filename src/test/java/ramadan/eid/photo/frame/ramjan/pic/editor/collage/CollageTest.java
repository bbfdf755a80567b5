/*
 * Runs the collage layout chooser and the collage editor under Robolectric. Tests build the editor
 * from the same extras the chooser sends, write two-colour PNG pictures to the cache folder, and
 * feed them back as picker results. The request codes checked are 100 to add a photo, 105 to
 * replace it, 101 for the effects screen and 300 for a gallery background. Taps and pixel reads
 * use points of the 300 x 300 layout bitmap, which at() maps into the canvas view's pixels.
 * Background blur is checked through the radius stored by CascadeCollageTest's Blur shadow.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ramadan.eid.photo.frame.ramjan.pic.editor.collage.EditorScreens.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The collage layout chooser (CollageActivity) and the collage editor (PhotoCollageActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CascadeCollageTest.Blur.class)
public class CollageTest {

	@Before
	public void setUp() {
		// ImageLoader is a process-wide singleton that outlives each test, so it is set up only
		// once, with the default configuration.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
		}
	}

	/**
	 * Set by open(); every test calls it first to get a fresh editor.
	 */
	private PhotoCollageActivity editor;
	private CollageCanvasView canvas;

	/** The editor on layout j of CollageData.collageIds, as the chooser starts it. */
	private void open(int j) {
		// PHOTO_TYPE 20 and the layout's resource id are the extras the chooser test below sees in
		// the intent it starts.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoCollageActivity.class)
				.putExtra("PHOTO_TYPE", 20).putExtra("COLLAGE", CollageData.collageIds[j]);
		editor = Robolectric.buildActivity(PhotoCollageActivity.class, intent).setup().get();
		canvas = (CollageCanvasView) editor.findViewById(R.id.collageview);
	}

	/**
	 * A 300 x 300 picture file, its left half in one colour and its right half in the other, with a
	 * 1 px white line at x = 1 (a detail the host's blur, which only samples the picture down, loses).
	 */
	private static String picture(String name, int left, int right) throws Exception {
		Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		// The whole picture starts in the right colour, then columns 0 to 149 get the left colour,
		// with column 1 white; for picture("halves.png", RED, BLUE), x = 30 is red and x = 222 is
		// blue.
		b.eraseColor(right);
		for (int x = 0; x < 150; x++) {
			for (int y = 0; y < 300; y++) {
				b.setPixel(x, y, x == 1 ? Color.WHITE : left);
			}
		}
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/** A point of the layout bitmap (300 x 300) in the canvas view's pixels. */
	private float[] at(float x, float y) {
		android.util.DisplayMetrics m = editor.getResources().getDisplayMetrics();
		// The view draws screen-sized content scaled to fit and centred: scale is the smaller of
		// the two size ratios, and leftover space is split evenly on both sides; a 400 x 600 view
		// over an 800 x 1200 screen gives scale 0.5 and both offsets 0.
		float scale = Math.min((float) canvas.getWidth() / m.widthPixels, (float) canvas.getHeight() / m.heightPixels);
		// s is how many content pixels one pixel of the 300 px layout bitmap spans inside
		// canvasBounds.
		float s = canvas.canvasBounds.width() / 300;
		return new float[] { (canvas.getWidth() - m.widthPixels * scale) / 2 + (canvas.canvasBounds.left + x * s) * scale,
				(canvas.getHeight() - m.heightPixels * scale) / 2 + (canvas.canvasBounds.top + y * s) * scale };
	}

	private int pixel(Bitmap drawn, float x, float y) {
		float[] p = at(x, y);
		// The mapped point is truncated to whole pixels before reading.
		return drawn.getPixel((int) p[0], (int) p[1]);
	}

	private void tap(float x, float y) {
		draw(canvas);
		float[] p = at(x, y);
		long now = SystemClock.uptimeMillis();
		// Down and up share one time and point, so the canvas sees a tap with no movement.
		canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, p[0], p[1], 0));
	}

	private int photos() {
		int n = 0;
		for (Object item : canvas.getImages()) {
			// Items whose isOverlay is true are not counted.
			n += ((CollageImage) item).isOverlay() ? 0 : 1;
		}
		return n;
	}

	/** Taps the "+" of a slot at (x, y) and picks a picture for it. */
	private void addPhoto(float x, float y, String path) throws Exception {
		final int before = photos();
		tap(x, y);
		ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(ImagePickerActivity.class.getName(), pick.intent.getComponent().getClassName());
		// A slot's "+" must open ImagePickerActivity with request code 100.
		assertEquals(100, pick.requestCode);
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", path));
		// The photo is added later, so the wait ends once there is one more photo and the latest
		// dialog has closed.
		await(() -> photos() == before + 1 && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void chooserListsTheLayoutsAndOpensTheEditorOnTheTappedOne() {
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		EditorScreens.findByText(home.getWindow().getDecorView(), "Collage").performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		CollageActivity chooser = Robolectric.buildActivity(CollageActivity.class, started).setup().get();
		// It opens with the rate / store dialog; "Open in store" leads to this app's store page.
		Dialog promo = ShadowDialog.getLatestDialog();
		promo.findViewById(R.id.dlgstore).performClick();
		assertFalse(promo.isShowing());
		// "Open in store" must close the dialog and start a market link holding the chooser's
		// package name.
		assertEquals("market://details?id=" + chooser.getPackageName(),
				shadowOf(chooser).getNextStartedActivity().getDataString());
		GridView grid = (GridView) chooser.findViewById(R.id.collagegrid);
		assertEquals(10, grid.getAdapter().getCount());
		// Entry j shows DrawableIds.drawableIds[j].
		for (int j = 0; j < 10; j++) {
			ImageView icon = (ImageView) grid.getAdapter().getView(j, null, grid);
			assertEquals(DrawableIds.drawableIds[j], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		// Tapping position 4 must start the editor with PHOTO_TYPE 20 and collageIds[4].
		grid.performItemClick(null, 4, 0);
		Intent edit = shadowOf(chooser).getNextStartedActivity();
		assertEquals(PhotoCollageActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals(20, edit.getIntExtra("PHOTO_TYPE", 0));
		assertEquals(CollageData.collageIds[4], edit.getIntExtra("COLLAGE", 0));
		PhotoCollageActivity opened = Robolectric.buildActivity(PhotoCollageActivity.class, edit).setup().get();
		CollageCanvasView layout = (CollageCanvasView) opened.findViewById(R.id.collageview);
		// Layout 5 is the 2 x 2 grid.
		assertEquals(4, layout.getNumberOfRectInFrame());
		// The editor's layout bitmap equals the decoded resource of that layout.
		assertTrue(layout.getBitmap().sameAs(BitmapFactory.decodeResource(opened.getResources(), CollageData.collageIds[4])));
	}

	@Test
	public void photosGoIntoTheirSlotsAndMoveToTheNextLayout() throws Exception {
		open(0);
		addPhoto(77, 150, picture("red.png", Color.RED, Color.RED));
		Bitmap drawn = draw(canvas);
		assertEquals(Color.RED, pixel(drawn, 77, 150));
		// (222, 30) lies in the empty second slot, which stays fully transparent.
		assertEquals(0, Color.alpha(pixel(drawn, 222, 30)));
		// The strip's third icon: three columns; the photo fills the first.
		editor.findViewById(R.id.collagelayouts).performClick();
		((ViewGroup) editor.findViewById(R.id.collagelayoutstrip)).getChildAt(2).performClick();
		assertEquals(3, canvas.getNumberOfRectInFrame());
		drawn = draw(canvas);
		assertEquals(Color.RED, pixel(drawn, 50, 150));
		// The three-column layout keeps the photo in its first column: x = 50 is red while the
		// empty middle column at x = 150 stays transparent.
		assertEquals(0, Color.alpha(pixel(drawn, 150, 30)));
	}

	@Test
	public void aTextureAGalleryPhotoAndABlurLevelChangeTheBackground() throws Exception {
		open(0);
		int first = pixel(draw(canvas), 150, 150);
		editor.findViewById(R.id.collagebackground).performClick();
		ViewGroup thumbnails = (ViewGroup) editor.findViewById(R.id.collagetexturestrip);
		thumbnails.getChildAt(3).performClick();
		int second = pixel(draw(canvas), 150, 150);
		assertTrue(first != second);
		// With no photo, the canvas centre shows the texture's top-left pixel, so texture 3 is
		// CollageData.viewResIds[3].
		assertEquals(BitmapFactory.decodeResource(editor.getResources(), CollageData.viewResIds[3]).getPixel(0, 0), second);

		// The gallery thumbnail: a photo, red over blue once turned, becomes the background.
		thumbnails.getChildAt(1).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(300, pick.requestCode);
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().putExtra("path", picture("halves.png", Color.RED, Color.BLUE)));
		// The crop dialog appears only after the picked picture has loaded, hence idle() before
		// reading it.
		idle();
		Dialog crop = ShadowDialog.getLatestDialog();
		crop.findViewById(R.id.croprotate).performClick();
		crop.findViewById(R.id.cropapply).performClick();
		assertFalse(crop.isShowing());
		Bitmap sharp = draw(canvas);
		// One rotation before applying turns the red-left, blue-right picture so red is at the top
		// (y = 20) and blue at the bottom (y = 280).
		assertEquals(Color.RED, pixel(sharp, 150, 20));
		assertEquals(Color.BLUE, pixel(sharp, 150, 280));

		SeekBar blur = (SeekBar) editor.findViewById(R.id.collageblur);
		blur.setProgress(10);
		// setProgress does not report the end of a drag, so onStopTrackingTouch is called by hand
		// to make the editor blur again.
		shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
		assertEquals(10f, CascadeCollageTest.Blur.radius, 0);
		assertFalse(draw(canvas).sameAs(sharp));
		blur.setProgress(0);
		shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
		// Level 0 must give back exactly the unblurred drawing.
		assertTrue(draw(canvas).sameAs(sharp));
	}

	@Test
	public void textAndAStickerAreAddedAndATapDeletesOne() throws Exception {
		open(0);
		editor.findViewById(R.id.collagesticker).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) stickers.findViewById(R.id.gristickers);
		stickers.findViewById(R.id.imgstcka7).performClick();
		// Tab imgstcka7 fills the grid; its first cell holds the view with id TOOL_FIFTH[0], and
		// clicking it adds one item and closes the dialog.
		View first = grid.getAdapter().getView(0, null, grid).findViewById(EditorConstants.TOOL_FIFTH[0]);
		assertNotNull(first);
		first.performClick();
		assertFalse(stickers.isShowing());
		assertEquals(1, canvas.getImages().size());

		editor.findViewById(R.id.collagetext).performClick();
		Dialog text = ShadowDialog.getLatestDialog();
		text.findViewById(R.id.colookays).performClick();
		// Empty text is refused with a toast and adds nothing.
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		((EditText) text.findViewById(R.id.shoeditr)).setText("Eid");
		text.findViewById(R.id.colookays).performClick();
		assertFalse(text.isShowing());
		assertEquals(2, canvas.getImages().size());

		// Both sit in the middle; the text, on top, is the one tapped and deleted.
		Object sticker = canvas.getImages().get(0);
		tap(150, 150);
		// The centre tap opens a dialog whose okayimgs confirms deleting the topmost item.
		ShadowDialog.getLatestDialog().findViewById(R.id.okayimgs).performClick();
		assertEquals(1, canvas.getImages().size());
		assertEquals(sticker, canvas.getImages().get(0));
	}

	@Test
	public void pickedTextColoursKeepTheirOpacityBars() {
		open(0);
		editor.findViewById(R.id.collagetext).performClick();
		Dialog text = ShadowDialog.getLatestDialog();
		EditText edit = (EditText) text.findViewById(R.id.shoeditr);
		// Each row is a tab icon, its colour grid and its opacity bar: first the background
		// colour, then the shadow.
		int[][] tabs = { { R.id.backcoltxts, R.id.gricolors, R.id.sekbropcitys }, { R.id.shodicolors, R.id.gridoldf, R.id.shreolsdf } };
		for (int[] tab : tabs) {
			text.findViewById(tab[0]).performClick();
			// The #f2f1f0 swatch opens the picker, whose OK gives its starting colour, red.
			GridView grid = (GridView) text.findViewById(tab[1]);
			grid.getAdapter().getView(1, null, grid).performClick();
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			idle();
			((SeekBar) text.findViewById(tab[2])).setProgress(100);
		}
		// Both picks give red and both bars set alpha 100, so background and shadow are argb(100,
		// 255, 0, 0).
		assertEquals(Color.argb(100, 255, 0, 0), ((ColorDrawable) edit.getBackground()).getColor());
		assertEquals(Color.argb(100, 255, 0, 0), edit.getShadowColor());
	}

	@Test
	public void replaceAndEditPutTheReturnedPictureInThePhotosSlot() throws Exception {
		open(0);
		addPhoto(77, 150, picture("red.png", Color.RED, Color.RED));
		tap(30, 150);
		// x = 30 is in the left slot holding the red photo; the tap opens its menu, where
		// phtooreplces asks for a picture with code 105.
		ShadowDialog.getLatestDialog().findViewById(R.id.phtooreplces).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(105, pick.requestCode);
		String green = picture("green.png", Color.GREEN, Color.GREEN);
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", green));
		await(() -> pixel(draw(canvas), 30, 150) == Color.GREEN);

		tap(30, 150);
		ShadowDialog.getLatestDialog().findViewById(R.id.dotabdilogs).performClick();
		ShadowActivity.IntentForResult effects = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(FilterActivity.class.getName(), effects.intent.getComponent().getClassName());
		assertEquals(101, effects.requestCode);
		// Edit starts FilterActivity with code 101 and the current picture's path as inputpath;
		// the edited picture comes back under savepath.
		assertEquals(green, effects.intent.getStringExtra("inputpath"));
		shadowOf(editor).receiveResult(effects.intent, Activity.RESULT_OK,
				new Intent().putExtra("savepath", picture("blue.png", Color.BLUE, Color.BLUE)));
		await(() -> pixel(draw(canvas), 30, 150) == Color.BLUE);
		// Replace and edit swap the picture in place, so exactly one photo remains.
		assertEquals(1, photos());
	}

	@Test
	public void flipMirrorsAPhotoAndSaveOpensShareWithTheCollage() throws Exception {
		open(0);
		editor.findViewById(R.id.collagesave).performClick();
		// Saving with no photo only shows a toast.
		assertEquals("Please Add photo and create Photo Frame !!!", ShadowToast.getTextOfLatestToast());
		addPhoto(77, 150, picture("halves.png", Color.RED, Color.BLUE));
		addPhoto(222, 150, picture("green.png", Color.GREEN, Color.GREEN));
		// The halves picture's red left side shows at x = 30.
		assertEquals(Color.RED, pixel(draw(canvas), 30, 150));

		tap(30, 150);
		ShadowDialog.getLatestDialog().findViewById(R.id.fliperliouter).performClick();
		await(() -> "Flip Photo Successfully !!".equals(ShadowToast.getTextOfLatestToast()));
		// After flipping, the mirrored picture shows its blue side at x = 30, with still two
		// photos.
		assertEquals(Color.BLUE, pixel(draw(canvas), 30, 150));
		assertEquals(2, photos());

		editor.findViewById(R.id.collagesave).performClick();
		await(() -> {
			// Each call takes the next started intent off the queue, so the wait passes once
			// ShareActivity is among them.
			Intent next = shadowOf(editor).getNextStartedActivity();
			return next != null && ShareActivity.class.getName().equals(next.getComponent().getClassName());
		});
		Bitmap saved = BitmapFactory.decodeFile(editor.getSharedPreferences("myshare", 0).getString("path", null));
		// The transparent margins are cut: the saved picture is the layout's square.
		assertTrue(Math.abs(saved.getWidth() - saved.getHeight()) <= 2);
		assertTrue(saved.getWidth() < canvas.getWidth());
		// The point 3/4 across and halfway down the saved picture lies in the right slot's green
		// photo.
		assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() / 2));
	}
}
