/*
 * Drives the cascade and square collage screens under Robolectric and checks what they show: the
 * photo in the top view, blurred copies in the layer views, the masked and glowing square, the
 * sticker and text dialogs, picture picking and saving. Each test opens a screen through
 * EditorScreens.open and reads views back with its helpers. The photo, view sizes and pixel
 * positions used below all come from that setup. The Blur shadow takes the place of the
 * RenderScript blur's radius setter and keeps the last radius in a static field. Tests read it
 * right after moving a slider, because the value carries over from earlier tests.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ramadan.eid.photo.frame.ramjan.pic.editor.collage.EditorScreens.*;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading.Pcecadnameacts;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading.Pceinstacolgnames;

/** The cascade (Pcecadnameacts) and square (Pceinstacolgnames) collage screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CascadeCollageTest.Blur.class)
public class CascadeCollageTest {

	/** The host has no RenderScript blur (BitmapBlur only scales down here): this notes the radius asked for. */
	@Implements(ScriptIntrinsicBlur.class)
	public static class Blur {
		/**
		 * Static, so it holds the last radius set by any screen in any test in this JVM, including
		 * CollageTest, which installs the same shadow; read it only right after the action that
		 * should set it.
		 */
		static float radius;

		@Implementation
		protected void setRadius(float value) {
			radius = value;
		}
	}

	/**
	 * Only the exact name "Cascade" opens Pcecadnameacts; any other name, such as "Square", opens
	 * Pceinstacolgnames.
	 */
	private static Activity open(String button) throws Exception {
		return EditorScreens.open(button, "Cascade".equals(button) ? Pcecadnameacts.class : Pceinstacolgnames.class);
	}

	@Test
	public void cascadeShowsThePhotoOverFiveBlurredLayers() throws Exception {
		Activity cascade = open("Cascade");
		assertTrue(shown(cascade, R.id.Cascadingimgnumber7).sameAs(photo()));
		int[] layers = { R.id.Cascadingimgnumber1, R.id.Cascadingimgnumber2, R.id.Cascadingimgnumber3,
				R.id.Cascadingimgnumber4, R.id.Cascadingimgnumber5 };
		// All five show one copy blurred at radius 25 (at 40 % of the photo's size).
		Bitmap blurred = shown(cascade, layers[0]);
		assertEquals(80, blurred.getWidth());
		assertEquals(25f, Blur.radius, 0);
		for (int id : layers) {
			// One shared bitmap is expected in all five layers, not five separately blurred
			// copies.
			assertEquals(blurred, shown(cascade, id));
		}
		// Layers shrink outward: layer 1 is 320 px wide and layer 5 is 60 % of that, 320 * 60 /
		// 100 = 192 px.
		assertEquals(320, cascade.findViewById(R.id.Cascadingimgnumber1).getWidth());
		assertEquals(320 * 60 / 100, cascade.findViewById(R.id.Cascadingimgnumber5).getWidth());
		assertNotNull(((ImageView) cascade.findViewById(R.id.cassimgviewinsqre)).getDrawable());
	}

	@Test
	public void squareShowsThePhotoOverOneBlurredLayerAndItsSliderReblurs() throws Exception {
		Activity square = open("Square");
		assertTrue(shown(square, R.id.Cascadingimgnumber7).sameAs(photo()));
		Bitmap blurred = shown(square, R.id.Cascadingimgnumber1);
		assertEquals(80, blurred.getWidth());
		// Moving the blur slider to 4 must blur again at radius 4 and put a new bitmap into the
		// layer.
		slide(square, R.id.secondskbarcadcading, 4);
		assertEquals(4f, Blur.radius, 0);
		assertNotEquals(blurred, shown(square, R.id.Cascadingimgnumber1));
		slide(square, R.id.secondskbarcadcading, 0);
		// At 0 the layer matches the photo pixel for pixel, so a zero radius gives an unblurred
		// picture.
		assertTrue(shown(square, R.id.Cascadingimgnumber1).sameAs(photo()));
	}

	@Test
	public void cascadeBlurSliderReblursAllLayersAndTheFrame() throws Exception {
		Activity cascade = open("Cascade");
		Bitmap blurred = shown(cascade, R.id.Cascadingimgnumber3);
		Bitmap framed = shown(cascade, R.id.cassimgviewinsqre);
		slide(cascade, R.id.secondskbarcadcading, 4);
		assertEquals(4f, Blur.radius, 0);
		assertNotEquals(blurred, shown(cascade, R.id.Cascadingimgnumber3));
		// The square frame view is blurred from the same slider, so its bitmap must be replaced
		// too.
		assertNotEquals(framed, shown(cascade, R.id.cassimgviewinsqre));
		// A frame chosen later keeps the slider's radius.
		((ViewGroup) cascade.findViewById(R.id.secondlinoouterfrmas)).getChildAt(3).performClick();
		// Picking frame 3 rebuilds the square and must keep radius 4 rather than go back to the
		// starting 25.
		assertEquals(4f, Blur.radius, 0);
		slide(cascade, R.id.secondskbarcadcading, 0);
		// Both the innermost and outermost layers return to the plain photo.
		assertTrue(shown(cascade, R.id.Cascadingimgnumber1).sameAs(photo()));
		assertTrue(shown(cascade, R.id.Cascadingimgnumber5).sameAs(photo()));
	}

	@Test
	public void layerSliderSetsHowManyLayersShow() throws Exception {
		Activity cascade = open("Cascade");
		int[] middle = { R.id.Cascadingimgnumber2, R.id.Cascadingimgnumber3, R.id.Cascadingimgnumber4,
				R.id.Cascadingimgnumber5 };
		for (int level = 0; level <= 4; level++) {
			slide(cascade, R.id.firstcascadingskbar, level);
			for (int i = 0; i < middle.length; i++) {
				// Level L shows the first L of layers 2 to 5 and hides the rest: level 0 hides all
				// four, level 2 shows layers 2 and 3, level 4 shows all; layer 1 is never checked.
				assertEquals(i < level ? View.VISIBLE : View.GONE, cascade.findViewById(middle[i]).getVisibility());
			}
		}
	}

	@Test
	public void frameTapRemasksTheSquareAndColourTapRedrawsItsGlow() throws Exception {
		for (String screen : new String[] { "Cascade", "Square" }) {
			Activity a = open(screen);
			Bitmap square = shown(a, R.id.cassimgviewinsqre);
			// The default frame is a full square; frame 1 is a disc, so its corners are cut away.
			assertEquals(255, Color.alpha(square.getPixel(1, 1)));
			ViewGroup frames = (ViewGroup) a.findViewById(R.id.secondlinoouterfrmas);
			// The frame row holds 52 choices; child 1 is the disc used below.
			assertEquals(52, frames.getChildCount());
			frames.getChildAt(1).performClick();
			Bitmap disc = shown(a, R.id.cassimgviewinsqre);
			assertEquals(0, Color.alpha(disc.getPixel(1, 1)));
			assertEquals(255, Color.alpha(disc.getPixel(disc.getWidth() / 2, disc.getHeight() / 2)));
			// Colour 2 of the glow row is red: the glow just outside the disc turns red.
			((ViewGroup) a.findViewById(R.id.liouterfrmas)).getChildAt(2).performClick();
			// At the horizontal centre, y = 7 lies just above the disc's top edge; red with no
			// green and some opacity there shows the chosen colour was applied.
			int glow = shown(a, R.id.cassimgviewinsqre).getPixel(disc.getWidth() / 2, 7);
			assertTrue(Color.red(glow) > 0 && Color.green(glow) == 0 && Color.alpha(glow) > 0);
		}
	}

	@Test
	public void stickerAndTextAreAddedToTheCanvas() throws Exception {
		for (String screen : new String[] { "Cascade", "Square" }) {
			Activity a = open(screen);
			View canvas = a.findViewById(R.id.imgestickerview);
			Bitmap before = draw(canvas);

			a.findViewById(R.id.stickertouch).performClick();
			Dialog stickers = ShadowDialog.getLatestDialog();
			GridView grid = (GridView) stickers.findViewById(R.id.gristickers);
			stickers.findViewById(R.id.imgstcka8).performClick();
			// Tab imgstcka8 fills the grid with StickerList.stickerFrames and tab imgstcka1 with
			// stickerResources; each cell's tag is the resource it adds, checked on cell 0.
			assertEquals(StickerList.stickerFrames[0], cell(grid, 0).getTag());
			stickers.findViewById(R.id.imgstcka1).performClick();
			assertEquals(StickerList.stickerResources[0], cell(grid, 0).getTag());
			cell(grid, 0).performClick();
			// Tapping a cell adds its sticker and closes the dialog.
			assertFalse(stickers.isShowing());
			Bitmap withSticker = draw(canvas);
			// The first sticker is a red disc, placed in the middle of the canvas.
			assertNotEquals(before.getPixel(160, 160), withSticker.getPixel(160, 160));
			assertEquals(Color.red(withSticker.getPixel(160, 160)) > 200, true);

			addText(a, "Eid");
			assertFalse(draw(canvas).sameAs(withSticker));
		}
	}

	@Test
	public void textDialogIconsOpenTheirOwnGrids() throws Exception {
		for (String screen : new String[] { "Cascade", "Square" }) {
			Activity a = open(screen);
			a.findViewById(R.id.textimgviewtouch).performClick();
			Dialog text = ShadowDialog.getLatestDialog();
			int[] icons = { R.id.stylersds, R.id.colotxts, R.id.backcoltxts, R.id.shodicolors };
			int[] grids = { R.id.gritxtsd, R.id.colotgrids, R.id.gricolors, R.id.gridoldf };
			for (int i = 0; i < icons.length; i++) {
				text.findViewById(icons[i]).performClick();
				for (int j = 0; j < grids.length; j++) {
					// The message, such as "Cascade12", names the screen, icon and grid of a
					// failing pair; each icon shows only its own grid.
					assertEquals(screen + i + j, i == j ? View.VISIBLE : View.GONE, text.findViewById(grids[j]).getVisibility());
				}
			}
			// The keyboard icon only highlights itself and leaves the open grid.
			text.findViewById(R.id.imcviersd).performClick();
			assertEquals(a.getColor(R.color.backpintpaint),
					((ColorDrawable) text.findViewById(R.id.imcviersd).getBackground()).getColor());
			// The shadow grid, opened last in the loop above, must stay visible.
			assertEquals(View.VISIBLE, text.findViewById(R.id.gridoldf).getVisibility());
			// Neighbouring font cells set different fonts on the text.
			text.findViewById(R.id.stylersds).performClick();
			GridView fonts = (GridView) text.findViewById(R.id.gritxtsd);
			EditText edit = (EditText) text.findViewById(R.id.shoeditr);
			edit.setText("Eid");
			fonts.getAdapter().getView(0, null, fonts).findViewById(R.id.prottxtsd).performClick();
			// idle() lets work posted by the font click run before the text field is drawn.
			idle();
			Bitmap first = draw(edit);
			fonts.getAdapter().getView(1, null, fonts).findViewById(R.id.prottxtsd).performClick();
			idle();
			assertFalse(draw(edit).sameAs(first));
		}
	}

	@Test
	public void pickedBackgroundAndShadowColoursKeepTheirAlphaBars() throws Exception {
		for (String screen : new String[] { "Cascade", "Square" }) {
			checkAlphaBarsTintPickedColours(open(screen));
		}
	}

	@Test
	public void onlyCancellingTheFirstPickClosesTheScreen() throws Exception {
		Activity cascade = open("Cascade");
		cascade.findViewById(R.id.cloclickimgvw).performClick();
		// On the cascade screen the pick is started later from cloclickimgvw; cancelling it must
		// leave the screen open.
		ShadowActivity.IntentForResult pick = shadowOf(cascade).getNextStartedActivityForResult();
		shadowOf(cascade).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertFalse(cascade.isFinishing());

		Activity square = Robolectric.setupActivity(Pceinstacolgnames.class);
		// A freshly set-up square screen has already asked for its first picture; cancelling that
		// first pick must finish the screen.
		pick = shadowOf(square).getNextStartedActivityForResult();
		shadowOf(square).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertTrue(square.isFinishing());
	}

	@Test
	public void saveOpensShareWithTheSavedCanvas() throws Exception {
		for (String screen : new String[] { "Cascade", "Square" }) {
			Activity a = open(screen);
			View canvas = a.findViewById(R.id.imgestickerview);
			saveOpensShare(a);
			// The save stores the written file's path under "path" in the "myshare" preferences.
			Bitmap saved = BitmapFactory.decodeFile(a.getSharedPreferences("myshare", 0).getString("path", null));
			assertEquals(canvas.getWidth(), saved.getWidth());
			assertEquals(canvas.getHeight(), saved.getHeight());
			// The saved file keeps the canvas view's size, and its centre pixel matches a fresh
			// drawing of the view.
			assertTrue(saved.getPixel(160, 160) == draw(canvas).getPixel(160, 160));
		}
	}
}
