package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers for the tests of the casscading editor screens (cascade, square, scrapbook, photo editor). */
final class EditorScreens {

	/** The picked photo: its left half red, its right half blue. */
	static Bitmap photo() {
		Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.BLUE);
		for (int x = 0; x < 100; x++) {
			for (int y = 0; y < 200; y++) {
				photo.setPixel(x, y, Color.RED);
			}
		}
		return photo;
	}

	/** A home button opens the screen, which opens the picker at once; photo() is picked. */
	static <T extends Activity> T open(String button, Class<? extends T> type) throws Exception {
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		findByText(home.getWindow().getDecorView(), button).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(type.getName(), started.getComponent().getClassName());
		T screen = Robolectric.buildActivity(type, started).setup().get();
		ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(ImagePickerActivity.class.getName(), pick.intent.getComponent().getClassName());
		shadowOf(screen).clearNextStartedActivities();
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
		idle();
		return screen;
	}

	static View findByText(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = findByText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper while background work goes on, until done() holds. */
	static void await(Callable<Boolean> done) throws Exception {
		boolean ok = done.call();
		for (int i = 0; i < 1500 && !ok; i++) {
			Thread.sleep(20);
			idle();
			ok = done.call();
		}
		assertTrue(ok);
	}

	/** The text dialog refuses empty text, then adds words and closes; gives its text field. */
	static EditText addText(Activity a, String words) {
		a.findViewById(R.id.textimgviewtouch).performClick();
		Dialog text = ShadowDialog.getLatestDialog();
		text.findViewById(R.id.colookays).performClick();
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(text.isShowing());
		EditText edit = (EditText) text.findViewById(R.id.shoeditr);
		edit.setText(words);
		idle();
		text.findViewById(R.id.colookays).performClick();
		assertFalse(text.isShowing());
		return edit;
	}

	/** Save opens the share screen once the picture is written; the picker and permission requests went out before. */
	static void saveOpensShare(final Activity a) throws Exception {
		a.findViewById(R.id.savephototouch).performClick();
		await(() -> {
			Intent next = shadowOf(a).getNextStartedActivity();
			return next != null && next.getComponent() != null
					&& ShareActivity.class.getName().equals(next.getComponent().getClassName());
		});
	}

	static Bitmap shown(Activity a, int id) {
		return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
	}

	static Bitmap draw(View view) {
		Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(b));
		return b;
	}

	/** A cell's image of a sticker or swatch grid; it carries its value as its tag. */
	static View cell(GridView grid, int position) {
		return grid.getAdapter().getView(position, null, grid).findViewById(R.id.pothotoirds);
	}

	/** Sets a slider as a drag that ends on the value. */
	static void slide(Activity a, int id, int value) {
		SeekBar bar = (SeekBar) a.findViewById(id);
		bar.setProgress(value);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}

	/**
	 * Opens the text dialog; a background and a shadow colour picked in the colour picker are then
	 * tinted by their alpha bars, and the #123123 swatch clears the background.
	 */
	static void checkAlphaBarsTintPickedColours(Activity a) {
		a.findViewById(R.id.textimgviewtouch).performClick();
		Dialog text = ShadowDialog.getLatestDialog();
		EditText edit = (EditText) text.findViewById(R.id.shoeditr);
		text.findViewById(R.id.backcoltxts).performClick();
		assertEquals(View.VISIBLE, text.findViewById(R.id.gricolors).getVisibility());
		// The #f2f1f0 swatch opens the picker; its OK gives the starting colour, red.
		cell((GridView) text.findViewById(R.id.gricolors), 1).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		((SeekBar) text.findViewById(R.id.sekbropcitys)).setProgress(100);
		assertEquals(Color.argb(100, 255, 0, 0), ((ColorDrawable) edit.getBackground()).getColor());
		// #123123 clears the background.
		cell((GridView) text.findViewById(R.id.gricolors), 0).performClick();
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) edit.getBackground()).getColor());

		text.findViewById(R.id.shodicolors).performClick();
		cell((GridView) text.findViewById(R.id.gridoldf), 1).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		((SeekBar) text.findViewById(R.id.shreolsdf)).setProgress(50);
		assertEquals(Color.argb(50, 255, 0, 0), edit.getShadowColor());
	}
}
