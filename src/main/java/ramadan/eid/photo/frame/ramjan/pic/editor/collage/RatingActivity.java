/*
 * Displays a saved creation full-screen and offers the rate dialog at once. The rate button's
 * listener gets the package name.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows one creation, the file named by the "imgPath" extra, with the rate dialog on top.
 */
public class RatingActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewer);
		((ImageView) findViewById(R.id.viewerimg)).setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imgPath")));

		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.rate_dialog);
		dialog.findViewById(R.id.dlgrate).setOnClickListener(new MarketLinkListener(this, dialog, getPackageName()));
		dialog.findViewById(R.id.dlglater).setOnClickListener(new DialogDismissListener(this, dialog));
		dialog.findViewById(R.id.dlgclose).setOnClickListener(new DialogDismissListener2(this, dialog));
		// The dialog opens over the image as soon as the screen is created.
		dialog.show();
	}
}
