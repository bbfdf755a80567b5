/*
 * Robolectric checks of the collage editor, opened the way the home screen's photo frame button
 * opens it, with a two-slot frame drawn by CollageCanvasView. Pickers and the effects screen are
 * answered by hand with temp PNG files, dialogs are clicked by id, and results are read back as
 * pixels of a drawn copy of the canvas. Test coordinates are frame-bitmap pixels. onScreen and
 * inView carry them through the canvas bounds' scale and offset and then a centred fit into the
 * view, so taps and pixel reads hit the same spot whatever size the view gets. AsyncTasks run
 * inline and the main looper is idled after each step, so work a click posts is done before the
 * next assertion.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoTextEditActivityTest {

	private PhotoTextEditActivity editor;
	/**
	 * Both fields are set afresh before each test. canvas is the editor's collageView field, read
	 * directly rather than found by id.
	 */
	private CollageCanvasView canvas;

	/** Opens the editor the way the home screen's "Photo frame" button does (frame 1: two slots). */
	@Before
	public void open() {
		// Runs AsyncTask work on the calling thread, so any background job the editor starts has
		// finished when the call returns. reset removes this override after each test.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		// The home screen's handler is called with a null view. The intent it starts is taken and
		// then cleared, so later queue reads see only what the editor starts.
		home.openPhotoFrame(null);
		Intent start = shadowOf(home).getNextStartedActivity();
		shadowOf(home).clearNextStartedActivities();
		// setup drives create, start, resume and visible, so the canvas has its size and bounds
		// before the first tap.
		editor = Robolectric.buildActivity(PhotoTextEditActivity.class, start).setup().get();
		canvas = editor.collageView;
	}

	@After
	public void reset() {
		ShadowPausedAsyncTask.reset();
	}

	/** Screen coordinates of frame-bitmap pixel (x, y). */
	private float[] onScreen(float x, float y) {
		// One scale comes from the width ratio, then the bounds' top-left is added as an offset.
		// For example, bounds 40 to 760 over a 360-pixel bitmap give scale 2, and pixel 150 maps
		// to 150 * 2 + 40 = 340.
		float scale = canvas.canvasBounds.width() / canvas.getBitmap().getWidth();
		return new float[] { x * scale + canvas.canvasBounds.left, y * scale + canvas.canvasBounds.top };
	}

	/** The view's pixel position of frame-bitmap pixel (x, y): the canvas fits the screen into itself. */
	private float[] inView(float x, float y) {
		Matrix fit = new Matrix();
		// The source width is right + left, which is the bounds with the same margin mirrored on
		// the far side. CENTER keeps the aspect ratio and centres that rectangle in the view.
		fit.setRectToRect(new RectF(0, 0, canvas.canvasBounds.right + canvas.canvasBounds.left,
				canvas.canvasBounds.bottom + canvas.canvasBounds.top),
				new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), Matrix.ScaleToFit.CENTER);
		float[] point = onScreen(x, y);
		fit.mapPoints(point);
		return point;
	}

	private void touch(int action, float[] at) {
		long now = SystemClock.uptimeMillis();
		canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0], at[1], 0));
	}

	/** Taps the canvas at frame-bitmap pixel (x, y). */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, inView(x, y));
		touch(MotionEvent.ACTION_UP, inView(x, y));
		// Idling runs what the tap posted, such as a dialog or a picker start, before the test
		// looks for it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The colour the canvas shows at frame-bitmap pixel (x, y). */
	int pixel(float x, float y) {
		// Each call draws the whole view into a new bitmap of the view's size, so every read shows
		// the current state.
		Bitmap shot = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		canvas.draw(new Canvas(shot));
		float[] at = inView(x, y);
		// The mapped float point is truncated to whole pixel coordinates.
		return shot.getPixel((int) at[0], (int) at[1]);
	}

	/** A 40x30 photo file, left half in left, right half in right. */
	static String photo(int left, int right) throws Exception {
		return photo(40, 30, left, right);
	}

	static String photo(int width, int height, int left, int right) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// The whole bitmap is filled with right, then clipped to x below width / 2 and painted
		// with left. For 40x30 that paints columns 0 to 19 in left and columns 20 to 39 in right.
		bitmap.eraseColor(right);
		Canvas canvas = new Canvas(bitmap);
		canvas.clipRect(0, 0, width / 2, height);
		canvas.drawColor(left);
		// createTempFile gives each call its own name in the cache directory. PNG is lossless, so
		// the exact colours survive for the pixel asserts.
		File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getAbsolutePath();
	}

	/** Answers the activity the editor started last for request code with a "path" (or key) extra. */
	private void answer(Class<?> expected, int requestCode, String key, String path) {
		// Takes the most recent for-result start and clears the queue, so a later answer cannot
		// pick up a stale intent. Only the target class is checked.
		Intent started = shadowOf(editor).getNextStartedActivityForResult().intent;
		shadowOf(editor).clearNextStartedActivities();
		assertEquals(expected.getName(), started.getComponent().getClassName());
		// receiveResult delivers RESULT_OK with the path under the given key to the editor, and
		// idling lets it finish loading the file.
		shadowOf(editor).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(key, path));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Fills a slot (centre at frame pixel x, y) through its "+" button and the picker. */
	void fillSlot(float x, float y, String path) {
		// Tapping an empty slot is what starts the picker, so the tap has to come before the
		// answer.
		tap(x, y);
		answer(ImagePickerActivity.class, 100, "path", path);
	}

	private void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsWithTheFirstFrameItsEmptySlotsAndATexture() {
		assertEquals(2, canvas.getNumberOfRectInFrame());
		assertEquals(Color.WHITE, pixel(150, 110));
		assertEquals(Color.WHITE, pixel(150, 290));
		assertEquals(0xFF, Color.alpha(pixel(10, 200)));
		assertEquals(0, Color.alpha(pixel(60, 60)));
	}

	@Test
	public void aPickedPhotoFillsTheTappedSlot() throws Exception {
		fillSlot(150, 290, photo(Color.RED, Color.RED));
		assertEquals(Color.RED, pixel(150, 290));
		assertEquals(Color.RED, pixel(60, 250));
		assertTrue(pixel(10, 290) != Color.RED);
		assertEquals(Color.WHITE, pixel(150, 110));
	}

	@Test
	public void aTappedPhotoCanBeEditedReplacedAndFlipped() throws Exception {
		fillSlot(150, 110, photo(Color.RED, Color.BLUE));
		assertEquals(Color.RED, pixel(60, 110));

		// Tapping a slot that is already filled opens the edit dialog instead of the picker. The
		// point 150, 100 is still inside the slot.
		tap(150, 100);
		click(ShadowDialog.getLatestDialog(), R.id.phtooreplces);
		// A narrow 10x40 replacement still turns all five points green, four spread points and the
		// centre, so it covers the whole slot rather than leaving empty bands.
		answer(ImagePickerActivity.class, 105, "path", photo(10, 40, Color.GREEN, Color.GREEN));
		for (float[] at : new float[][] { { 60, 60 }, { 240, 60 }, { 60, 160 }, { 240, 160 }, { 150, 110 } }) {
			assertEquals(Color.GREEN, pixel(at[0], at[1]));
		}

		tap(150, 100);
		click(ShadowDialog.getLatestDialog(), R.id.dotabdilogs);
		// peek leaves the start queued so that answer can still take it. The effects screen
		// receives the current photo as a PNG path under inputpath.
		Intent effects = shadowOf(editor).peekNextStartedActivityForResult().intent;
		assertTrue(effects.getStringExtra("inputpath").endsWith(".png"));
		// The effects screen replies under savepath, not path. Its red-left, blue-right photo puts
		// red at the slot's left point again.
		answer(FilterActivity.class, 101, "savepath", photo(Color.RED, Color.BLUE));
		assertEquals(Color.RED, pixel(60, 110));

		tap(150, 100);
		click(ShadowDialog.getLatestDialog(), R.id.fliperliouter);
		assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
		// The flip mirrors the photo left to right, so blue moves to x 60 and red to x 240, and it
		// replaces the image in place instead of adding one.
		assertEquals(Color.BLUE, pixel(60, 110));
		assertEquals(Color.RED, pixel(240, 110));
		assertEquals(1, canvas.getImages().size());
	}

	@Test
	public void saveNeedsEverySlotThenWritesThePictureAndOpensSharing() throws Exception {
		fillSlot(150, 110, photo(Color.RED, Color.RED));
		editor.findViewById(R.id.svacratoins).performClick();
		assertEquals("Please Add photo and create Photo Frame !!!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(editor).getNextStartedActivity());

		fillSlot(150, 290, photo(Color.BLUE, Color.BLUE));
		editor.findViewById(R.id.svacratoins).performClick();
		// Saving goes through work that is idled here before the share screen starts. The file's
		// path is then read back from the myshare preferences.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		File saved = new File(editor.getSharedPreferences("myshare", 0).getString("path", ""));
		assertTrue(saved.isFile());
	}

	@Test
	public void framesAndTexturesComeFromTheirStrips() throws Exception {
		fillSlot(150, 110, photo(Color.RED, Color.RED));
		editor.findViewById(R.id.imgnbareks).performClick();
		LinearLayout textures = editor.findViewById(R.id.liidsrey);
		// Child 0 of the texture strip applies at once and paints 0xFF8D6E63 at the corner. Child
		// 3 opens a dialog instead, and the corner only changes after its positive button is
		// clicked.
		textures.getChildAt(0).performClick();
		assertEquals(0xFF8D6E63, pixel(5, 5));
		textures.getChildAt(3).performClick();
		click(ShadowDialog.getLatestDialog(), android.R.id.button1);
		assertEquals(Color.RED, pixel(5, 5));

		editor.findViewById(R.id.layoutchnge).performClick();
		((LinearLayout) editor.findViewById(R.id.liouterlinsd)).getChildAt(2).performClick();
		assertEquals(3, canvas.getNumberOfRectInFrame());
		assertEquals(1, canvas.getImages().size());
		assertEquals(Color.RED, pixel(60, 60));
		assertEquals(Color.WHITE, pixel(212, 110));
	}

	@Test
	public void backClosesTheOpenPanelThenLeaves() {
		editor.findViewById(R.id.layoutchnge).performClick();
		assertEquals(View.VISIBLE, editor.findViewById(R.id.chngerlayoute).getVisibility());
		// The first back press only hides the open layout panel. The second, with nothing open,
		// finishes the activity.
		editor.onBackPressed();
		assertEquals(View.GONE, editor.findViewById(R.id.chngerlayoute).getVisibility());
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}

	/** Draws a line across the canvas from frame pixel (x1, y) to (x2, y). */
	private void drag(float x1, float x2, float y) {
		// A move to the midpoint between the down and the up gives the brush a path segment, not a
		// single point.
		touch(MotionEvent.ACTION_DOWN, inView(x1, y));
		touch(MotionEvent.ACTION_MOVE, inView((x1 + x2) / 2, y));
		touch(MotionEvent.ACTION_UP, inView(x2, y));
	}

	private Dialog openTextDialog() {
		editor.findViewById(R.id.txtfonttsd).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The text dialog is read from the editor's fontDialog field rather than through
		// ShadowDialog.
		return editor.fontDialog;
	}

	private void addSticker() {
		editor.findViewById(R.id.imstickerts).performClick();
		// After idling, the first cell of the sticker grid is clicked, which adds that sticker to
		// the canvas.
		shadowOf(Looper.getMainLooper()).idle();
		((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gristickers)).getChildAt(0).performClick();
	}

	@Test
	public void typedTextBecomesOneOverlayAndEmptyTextNone() {
		Dialog text = openTextDialog();
		// Confirming with an empty field only shows a toast and adds nothing to the canvas.
		click(text, R.id.colookays);
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertEquals(0, canvas.getImages().size());

		EditText field = text.findViewById(R.id.shoeditr);
		field.setText("Eid");
		// Opens the style grid. Clicking prottxtsd in its first cell gives the field a typeface.
		click(text, R.id.stylersds);
		((GridView) text.findViewById(R.id.gritxtsd)).getChildAt(0).findViewById(R.id.prottxtsd).performClick();
		assertNotNull(field.getTypeface());
		click(text, R.id.colookays);
		assertEquals(1, canvas.getImages().size());
		// Confirmed text becomes a single CollageImage with isOverlay true, and confirming also
		// closes the dialog.
		assertTrue(((CollageImage) canvas.getImages().get(0)).isOverlay());
		assertFalse(text.isShowing());
	}

	@Test
	public void textBackgroundNoneStaysClearAfterTheOpacityBarMoved() {
		Dialog text = openTextDialog();
		click(text, R.id.backcoltxts);
		GridView colours = text.findViewById(R.id.gricolors);
		// Cell 0 is the no-background choice. Even after the opacity bar was moved to 100, picking
		// it leaves the field's ColorDrawable at 0, fully transparent.
		colours.getChildAt(4).performClick();
		((SeekBar) text.findViewById(R.id.sekbropcitys)).setProgress(100);
		colours.getChildAt(0).performClick();
		assertEquals(0, ((ColorDrawable) text.findViewById(R.id.shoeditr).getBackground()).getColor());
	}

	@Test
	public void aStickerCategoryFillsTheGridAndAStickerIsAdded() {
		editor.findViewById(R.id.imstickerts).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog stickers = ShadowDialog.getLatestDialog();
		GridView grid = stickers.findViewById(R.id.gristickers);
		// In this grid each cell's view id is the sticker resource, whereas the sticker editor's
		// grid uses the tag.
		assertEquals(StickerList.stickerResources[0], grid.getChildAt(0).getId());
		click(stickers, R.id.imgstcka2);
		assertEquals(StickerList.stickerBorders[0], grid.getChildAt(0).getId());

		grid.getChildAt(0).performClick();
		assertEquals(1, canvas.getImages().size());
		assertFalse(stickers.isShowing());
	}

	@Test
	public void theBrushDrawsInThePickedColourAndTheEraserClearsIt() {
		// Blue is stored under color_1 in the default preferences before the colour dialog is
		// opened and confirmed with button1. The line drawn afterwards comes out blue at its
		// midpoint.
		PreferenceManager.getDefaultSharedPreferences(editor).edit().putInt("color_1", Color.BLUE).commit();
		editor.findViewById(R.id.photofilter).performClick();
		editor.findViewById(R.id.sectats).performClick();
		click(ShadowDialog.getLatestDialog(), android.R.id.button1);
		drag(60, 240, 60);
		assertEquals(Color.BLUE, pixel(150, 60));

		// cliktxtsdf switches the tool. Redrawing the same line then leaves alpha 0 where the blue
		// was.
		editor.findViewById(R.id.cliktxtsdf).performClick();
		drag(60, 240, 60);
		assertEquals(0, Color.alpha(pixel(150, 60)));
	}

	@Test
	public void aTappedOverlayIsDeletedOnlyWhenConfirmed() throws Exception {
		fillSlot(150, 110, photo(Color.RED, Color.RED));
		addSticker();
		// The tap at (150, 200) hits the sticker, so the dialog it opens is the delete prompt.
		// noimaglinyers keeps both images, while okayimgs removes the sticker and leaves the
		// photo.
		tap(150, 200);
		click(ShadowDialog.getLatestDialog(), R.id.noimaglinyers);
		assertEquals(2, canvas.getImages().size());
		tap(150, 200);
		click(ShadowDialog.getLatestDialog(), R.id.okayimgs);
		assertEquals(1, canvas.getImages().size());
		assertFalse(((CollageImage) canvas.getImages().get(0)).isOverlay());
	}
}
