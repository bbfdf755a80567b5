package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;

/**
 * "My creations": the saved PNG files of the creations folder in a grid; a tap opens one in
 * RatingActivity. The rate dialog shows on top.
 */
public class GalleryActivity extends BaseActivity {

	ArrayList<ImageEntry> imageList = new ArrayList<ImageEntry>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creations);
		// listFiles gives null while nothing has been saved yet and the folder does not exist.
		File[] files = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppUtils.folderName)
				.listFiles(new PngFileFilter(this));
		if (files != null) {
			for (File file : files) {
				imageList.add(new ImageEntry(file.getAbsolutePath()));
			}
		}
		GridView grid = findViewById(R.id.creationsgrid);
		grid.setAdapter(new CreationsAdapter(this, imageList));
		grid.setOnItemClickListener(new FileItemClickListener(this));
		findViewById(R.id.cleanupbtn).setOnClickListener(new RunCleanupListener(this));

		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.promo_dialog);
		dialog.findViewById(R.id.dlgrate).setOnClickListener(new MarketLinkPackageListener(this, dialog));
		dialog.findViewById(R.id.dlgstore).setOnClickListener(new MarketLinkListener2(this, dialog, getPackageName()));
		dialog.findViewById(R.id.dlglater).setOnClickListener(new DialogDismissListener3(this, dialog));
		dialog.findViewById(R.id.dlgclose).setOnClickListener(new DialogDismissListener4(this, dialog));
		dialog.findViewById(R.id.dlgno).setOnClickListener(new DialogDismissListener5(this, dialog));
		dialog.findViewById(R.id.dlgcancel).setOnClickListener(new DialogDismissListener6(this, dialog));
		dialog.show();
	}

	void runCleanup() {
		AppUtils.forceGarbageCollection();
	}
}
