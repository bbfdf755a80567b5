/*
 * Robolectric checks of the scrapbook collage screen. Each test opens it through the shared
 * EditorScreens helpers with a picked photo and drives it with clicks, slider moves and dialogs.
 * The results are judged by comparing the preview or a drawing of the canvas with that photo or
 * with an earlier drawing. The picked photo is also expected in the static
 * BackgroundHolder.sourceBitmap, so that field keeps a value after the activity is gone.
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
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading.Pcescrapbokcollagenams;

@RunWith(RobolectricTestRunner.class)
public class ScrapbookCollageTest {

	private static Pcescrapbokcollagenams openWithPhoto() throws Exception {
		return EditorScreens.open("Scrapbook", Pcescrapbokcollagenams.class);
	}

	@Test
	public void pickedPhotoShowsInThePreview() throws Exception {
		Pcescrapbokcollagenams scrapbook = openWithPhoto();
		assertTrue(shown(scrapbook, R.id.Cascadingimgnumber1).sameAs(photo()));
		// The static holder must hold a bitmap equal to the picked photo, not only the preview.
		assertTrue(BackgroundHolder.sourceBitmap.sameAs(photo()));
	}

	@Test
	public void cancellingTheFirstPickClosesTheScreen() {
		Pcescrapbokcollagenams scrapbook = Robolectric.setupActivity(Pcescrapbokcollagenams.class);
		ShadowActivity.IntentForResult pick = shadowOf(scrapbook).getNextStartedActivityForResult();
		shadowOf(scrapbook).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertTrue(scrapbook.isFinishing());
	}

	@Test
	public void blurLevelChangesThePreviewAndLevelZeroRestoresThePhoto() throws Exception {
		Pcescrapbokcollagenams scrapbook = openWithPhoto();
		slide(scrapbook, R.id.secondskbarcadcading, 12);
		assertFalse(shown(scrapbook, R.id.Cascadingimgnumber1).sameAs(photo()));
		// Level 12 must alter the preview. Level 0 must give back a bitmap equal, pixel for pixel,
		// to the original photo.
		slide(scrapbook, R.id.secondskbarcadcading, 0);
		assertTrue(shown(scrapbook, R.id.Cascadingimgnumber1).sameAs(photo()));
	}

	@Test
	public void stickerSetButtonChangesTheGrid() throws Exception {
		Pcescrapbokcollagenams scrapbook = openWithPhoto();
		scrapbook.findViewById(R.id.stickertouch).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) dialog.findViewById(R.id.gristickers);
		// The test does not depend on which set comes first: imgstcka2 must change cell 0's tag
		// and imgstcka1 must bring the first tag back.
		Object first = cell(grid, 0).getTag();
		dialog.findViewById(R.id.imgstcka2).performClick();
		assertNotEquals(first, cell(grid, 0).getTag());
		dialog.findViewById(R.id.imgstcka1).performClick();
		assertEquals(first, cell(grid, 0).getTag());
	}

	@Test
	public void stickerAndTextAreAdded() throws Exception {
		Pcescrapbokcollagenams scrapbook = openWithPhoto();
		View canvas = scrapbook.findViewById(R.id.imgestickerview);
		// Each step is compared with the drawing made just before it, so the sticker and then the
		// text must each change what the canvas shows.
		Bitmap before = draw(canvas);

		scrapbook.findViewById(R.id.stickertouch).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		cell((GridView) stickers.findViewById(R.id.gristickers), 0).performClick();
		assertFalse(stickers.isShowing());
		Bitmap withSticker = draw(canvas);
		assertFalse(withSticker.sameAs(before));

		addText(scrapbook, "Eid");
		assertFalse(draw(canvas).sameAs(withSticker));
	}

	@Test
	public void backgroundAlphaTintsThePickedColour() throws Exception {
		checkAlphaBarsTintPickedColours(openWithPhoto());
	}

	@Test
	public void saveOpensShareWithTheSavedFile() throws Exception {
		Pcescrapbokcollagenams scrapbook = openWithPhoto();
		View canvas = scrapbook.findViewById(R.id.imgestickerview);
		saveOpensShare(scrapbook);
		String path = scrapbook.getSharedPreferences("myshare", 0).getString("path", null);
		Bitmap saved = BitmapFactory.decodeFile(path);
		// The white canvas is saved whole: cropping keeps its last column and row.
		assertEquals(canvas.getWidth(), saved.getWidth());
		assertEquals(canvas.getHeight(), saved.getHeight());
		// (5, half the height) lies near the left edge, where the red half of the photo is
		// expected in the saved file.
		assertEquals(Color.RED, saved.getPixel(5, saved.getHeight() / 2));
	}
}
