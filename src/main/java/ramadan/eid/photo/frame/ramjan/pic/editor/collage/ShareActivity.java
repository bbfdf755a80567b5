package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shown after a save: the picture stored under "path" in the "myshare" preferences, with Share,
 * WhatsApp and Clean up buttons, and the rate dialog on top.
 */
public class ShareActivity extends BaseActivity {

	String savedImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share);
		savedImage = getSharedPreferences("myshare", Context.MODE_PRIVATE).getString("path", null);
		((ImageView) findViewById(R.id.shareimg)).setImageBitmap(BitmapFactory.decodeFile(savedImage));
		findViewById(R.id.sharebtn).setOnClickListener(new ShareAppListener(this));
		findViewById(R.id.whatsappbtn).setOnClickListener(new WhatsAppShareListener(this));
		findViewById(R.id.cleanupbtn).setOnClickListener(new RunCleanupListener2(this));

		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.promo_dialog);
		dialog.findViewById(R.id.dlgrate).setOnClickListener(new MarketLinkPackageListener2(this, dialog));
		dialog.findViewById(R.id.dlgstore).setOnClickListener(new MarketLinkListener3(this, dialog, getPackageName()));
		dialog.findViewById(R.id.dlglater).setOnClickListener(new DialogDismissListener7(this, dialog));
		dialog.findViewById(R.id.dlgclose).setOnClickListener(new DialogDismissListener8(this, dialog));
		dialog.findViewById(R.id.dlgno).setOnClickListener(new DialogDismissListener9(this, dialog));
		dialog.findViewById(R.id.dlgcancel).setOnClickListener(new DialogDismissListener10(this, dialog));
		dialog.show();
	}

	/**
	 * Has the media scanner add the image; ShareImageScanListener then opens the chooser with the
	 * content uri it gives.
	 */
	void shareImage(String text, String image) {
		MediaScannerConnection.scanFile(this, new String[] { image }, null, new ShareImageScanListener(this, text));
	}

	/**
	 * Sends the image to WhatsApp only, as a content uri (a file uri throws from Android 7 on);
	 * throws ActivityNotFoundException when it is not installed.
	 */
	void shareToWhatsApp(String text, String image) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		intent.setPackage("com.whatsapp");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".files", new File(image)));
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(intent);
	}

	void runCleanup() {
		AppUtils.forceGarbageCollection();
	}
}
