/*
 * Checks the share screen against a picture saved the way the editors save theirs. ImageSaver
 * writes it under the external storage dcim folder, its path goes into the myshare preferences,
 * and ShareActivity is set up to read and show it. A shadow replaces
 * MediaScannerConnection.scanFile, so a share gets a fixed content uri at once and the scanned
 * path can be checked. The package manager, FileProvider cache and connectivity state are set per
 * test to reach each branch of the buttons.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter.ImageSaver;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.manubar.MenuBarActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareActivityTest.Scanner.class)
public class ShareActivityTest {

	/** The media scanner: hands the listener a content uri for the scanned file, as the device does. */
	@Implements(MediaScannerConnection.class)
	public static class Scanner {
		/**
		 * Holds the first path of the latest scanFile call. It is static because the shadowed
		 * method is static.
		 */
		static String scanned;

		@Implementation
		protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
				MediaScannerConnection.OnScanCompletedListener callback) {
			scanned = paths[0];
			// The listener is called synchronously, so the chooser has already been started by the
			// time performClick returns.
			callback.onScanCompleted(paths[0], Uri.parse("content://media/external/images/media/7"));
		}
	}

	private String path;
	private ShareActivity share;

	/** Saves a 40x30 red picture and stores its path the way every save task does, then opens the share screen. */
	@Before
	public void saveAndOpen() {
		Context context = RuntimeEnvironment.getApplication();
		Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		// cachePath is static and serves both the save and the expected path. The file is expected
		// at dcim/folderName/cachePath.PNG, with an upper-case extension.
		AppUtils.cachePath = "Photo_1";
		// The setup stops here unless saveBitmap reports success.
		assertTrue(ImageSaver.saveBitmap(context, picture, 50, 40, AppUtils.cachePath));
		path = Environment.getExternalStorageDirectory() + "/dcim/" + AppUtils.folderName + "/" + AppUtils.cachePath + ".PNG";
		// The preferences are committed before setupActivity, which runs create through resume in
		// one call.
		context.getSharedPreferences("myshare", 0).edit().putInt("sharecollage", 2).putString("path", path).commit();
		share = Robolectric.setupActivity(ShareActivity.class);
	}

	@Test
	public void savedPictureLandsAtPathAndIsShown() {
		assertTrue(new File(path).isFile());
		// The shown image is taken from the ImageView's BitmapDrawable. Its width of 40 and red
		// centre at (20, 15) match the saved 40x30 picture.
		Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.shareimg)).getDrawable()).getBitmap();
		assertEquals(40, shown.getWidth());
		assertEquals(Color.RED, shown.getPixel(20, 15));
	}

	@Test
	public void shareOpensChooserWithTheScannedImage() {
		share.findViewById(R.id.sharebtn).performClick();
		assertEquals(path, Scanner.scanned);
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent is wrapped in the chooser under EXTRA_INTENT. Its stream is the content
		// uri the scanner shadow returned, not the file path.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.parse("content://media/external/images/media/7"), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void whatsAppMissingShowsToast() {
		// Another app takes PNG shares, WhatsApp is not installed.
		ResolveInfo other = new ResolveInfo();
		other.activityInfo = new ActivityInfo();
		other.activityInfo.packageName = "org.example.mail";
		other.activityInfo.name = "org.example.mail.Send";
		// Registers one other PNG receiver and turns on checkActivities, so an intent that nothing
		// resolves cannot be started. The button must then show the toast and start nothing.
		shadowOf(share.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/png"), other);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		share.findViewById(R.id.whatsappbtn).performClick();
		assertNull(shadowOf(share).getNextStartedActivity());
		assertEquals("Sorry!! Required Whatsapp Android Application.", ShadowToast.getTextOfLatestToast());
	}

	/** A file uri would throw on a device from Android 7 on: WhatsApp gets a content uri it can read. */
	@Test
	public void whatsAppGetsTheImageAsAReadableContentUri() throws Exception {
		// FileProvider keeps the storage folder it saw first; each test here has its own.
		java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
		// Clearing FileProvider's static cache keeps a path strategy from an earlier test, with
		// that test's storage folder, from being used to build this test's uri.
		roots.setAccessible(true);
		((java.util.Map<?, ?>) roots.get(null)).clear();
		share.findViewById(R.id.whatsappbtn).performClick();
		Intent send = shadowOf(share).getNextStartedActivity();
		assertEquals("com.whatsapp", send.getPackage());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", stream.getScheme());
		// The read grant lets the receiving app open the content uri. The test opens it through
		// the resolver and decodes the red picture to prove the uri resolves.
		assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		try (InputStream in = share.getContentResolver().openInputStream(stream)) {
			assertEquals(Color.RED, BitmapFactory.decodeStream(in).getPixel(20, 15));
		}
	}

	@Test
	public void storeLinkNeedsNetworkAndOpensThisApp() {
		// The share screen opens this dialog by itself during setup.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ConnectivityManager connectivity = (ConnectivityManager) share.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, dlgrate closes the dialog, shows a toast and starts nothing.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		dialog.findViewById(R.id.dlgrate).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(share).getNextStartedActivity());

		// Once a connected Wi-Fi network is reported, the same button starts a market details
		// intent for MenuBarActivity.appPackageName, even though the dialog was already dismissed.
		shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
				android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				android.net.NetworkInfo.State.CONNECTED));
		dialog.findViewById(R.id.dlgrate).performClick();
		assertEquals("market://details?id=" + MenuBarActivity.appPackageName,
				shadowOf(share).getNextStartedActivity().getDataString());
	}
}
