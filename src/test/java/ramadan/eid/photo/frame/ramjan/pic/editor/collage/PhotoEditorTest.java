/*
 * Robolectric checks of the sticker photo editor. Each test opens the screen with a picked photo
 * through the shared EditorScreens helpers, then drives clicks, dialogs and raw touches. It judges
 * the result by drawing the canvas view into a bitmap and reading single pixels. The assertions
 * expect the picked photo to show red at x 80 and blue at x 240 on a 320-pixel canvas, so most
 * checks come down to those two points or to whether a whole drawing changed.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ramadan.eid.photo.frame.ramjan.pic.editor.collage.EditorScreens.*;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading.Pcephotoeditornameca;

/** The sticker photo editor (casscading/Pcephotoeditornameca). */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {

	private static Activity open() throws Exception {
		return EditorScreens.open("Photo editor", Pcephotoeditornameca.class);
	}

	/**
	 * Sends a down and an up at the same point 50 ms apart with no move between them, so the view
	 * sees a tap rather than a drag. The events go straight to dispatchTouchEvent without passing
	 * through a window.
	 */
	private static void tap(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void pickedPhotoShowsUnderTheCanvasAndCancellingTheFirstPickCloses() throws Exception {
		Activity editor = open();
		assertTrue(shown(editor, R.id.photoeditimgvw).sameAs(photo()));
		View canvas = editor.findViewById(R.id.imgestickerview);
		// A 320 square canvas puts its centre at 160, so the pixels at x 80 and 240 on row 160
		// fall in the left and right halves of the photo.
		assertEquals(320, canvas.getWidth());
		assertEquals(320, canvas.getHeight());
		Bitmap drawn = draw(canvas);
		assertEquals(Color.RED, drawn.getPixel(80, 160));
		assertEquals(Color.BLUE, drawn.getPixel(240, 160));

		// A fresh launch starts the picker for a result right away. Answering it with
		// RESULT_CANCELED and no data must finish the screen, since there is then no photo to
		// edit.
		Activity cancelled = Robolectric.setupActivity(Pcephotoeditornameca.class);
		ShadowActivity.IntentForResult pick = shadowOf(cancelled).getNextStartedActivityForResult();
		shadowOf(cancelled).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertTrue(cancelled.isFinishing());
	}

	@Test
	public void setButtonsSwapTheStickerGrid() throws Exception {
		Activity editor = open();
		editor.findViewById(R.id.stickertouch).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) stickers.findViewById(R.id.gristickers);
		// Each cell carries its sticker resource as its tag, so comparing tags shows which set the
		// grid holds. The default set is stickerResources.
		assertEquals(StickerList.stickerResources[0], cell(grid, 0).getTag());
		int[] buttons = { R.id.imgstcka2, R.id.imgstcka5, R.id.imgstcka7, R.id.imgstcka8, R.id.imgstcka1 };
		int[][] sets = { StickerList.stickerBorders, StickerList.stickerDecor, StickerList.stickerEmoji,
				StickerList.stickerFrames, StickerList.stickerResources };
		// Buttons and sets pair up by index. The last button goes back to the default set, which
		// shows the grid can return to it as well as leave it.
		for (int i = 0; i < buttons.length; i++) {
			stickers.findViewById(buttons[i]).performClick();
			assertEquals(sets[i][0], cell(grid, 0).getTag());
		}
	}

	@Test
	public void textAndStickerAreAddedAndATapSelectsTheText() throws Exception {
		Activity editor = open();
		View canvas = editor.findViewById(R.id.imgestickerview);
		Bitmap before = draw(canvas);

		EditText edit = addText(editor, "Eid Mubarak");
		Bitmap withText = draw(canvas);
		assertFalse(withText.sameAs(before));

		editor.findViewById(R.id.stickertouch).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		cell((GridView) stickers.findViewById(R.id.gristickers), 0).performClick();
		assertFalse(stickers.isShowing());
		Bitmap withSticker = draw(canvas);
		// The first sticker is a red disc in the middle of the canvas, over the text.
		assertNotEquals(withText.getPixel(160, 160), withSticker.getPixel(160, 160));

		// The text is wider than the 48 px sticker: a tap on its left part selects it, so the
		// selection border leaves the sticker's edge and goes round the text.
		int left = (320 - edit.getWidth()) / 2;
		int top = (320 - edit.getHeight()) / 2;
		// left and top assume the text view is centred in the 320 canvas. For example, a
		// 200-pixel-wide text gives left (320 - 200) / 2 = 60 and a tap at x 70, which lies left
		// of 136, the left edge of the 48-pixel sticker centred at 160, so the tap cannot land on
		// the sticker.
		assertTrue(left + 10 < 160 - 24);
		tap(canvas, left + 10, 160);
		Bitmap selected = draw(canvas);
		// (left + 10, top) lies on the text's top edge and (136, 150) on the sticker's left edge,
		// at x 160 - 24, so both pixels must differ between the two drawings.
		assertNotEquals(withSticker.getPixel(left + 10, top), selected.getPixel(left + 10, top));
		assertNotEquals(withSticker.getPixel(136, 150), selected.getPixel(136, 150));
	}

	@Test
	public void pickedBackgroundAndShadowColoursAreTintedByTheirAlphaBars() throws Exception {
		checkAlphaBarsTintPickedColours(open());
	}

	@Test
	public void saveOpensShareWithTheSavedCanvas() throws Exception {
		Activity editor = open();
		View canvas = editor.findViewById(R.id.imgestickerview);
		saveOpensShare(editor);
		// Saving stores the file's path in the myshare preferences under path. Decoding that file
		// checks that it keeps the canvas width and both halves of the photo.
		Bitmap saved = BitmapFactory.decodeFile(editor.getSharedPreferences("myshare", 0).getString("path", null));
		assertEquals(canvas.getWidth(), saved.getWidth());
		assertEquals(Color.RED, saved.getPixel(80, 160));
		assertEquals(Color.BLUE, saved.getPixel(240, 160));
	}
}
