/*
 * Builds the chooser grid and wires its item taps to CollageItemClickListener and the clean-up
 * button to ActionClickListener, then builds and shows the promo dialog. SimpleAdapter turns each
 * one-key map into an R.layout.collageicon cell. The dialog is built anew in every onCreate, so it
 * shows again whenever the activity is recreated, for example on rotation.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The collage layout chooser: one icon per entry of CollageData.collageIds, in that order; a tap
 * opens PhotoCollageActivity on that layout. It opens with the rate / store dialog.
 */
public class CollageActivity extends Activity {

	int[] collageIds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collagechooser);
		// The number of cells follows CollageData.collageIds, but each icon is taken from
		// DrawableIds.drawableIds at the same index, so that array needs at least as many entries.
		List<Map<String, Object>> icons = new ArrayList<Map<String, Object>>();
		for (int j = 0; j < CollageData.collageIds.length; j++) {
			// The "icon" key must match the from-array given to SimpleAdapter, which binds its
			// value to the R.id.collageicon view of each cell.
			Map<String, Object> icon = new HashMap<String, Object>();
			icon.put("icon", DrawableIds.drawableIds[j]);
			icons.add(icon);
		}
		GridView grid = findViewById(R.id.collagegrid);
		grid.setAdapter(new SimpleAdapter(this, icons, R.layout.collageicon,
				new String[] { "icon" }, new int[] { R.id.collageicon }));
		grid.setOnItemClickListener(new CollageItemClickListener(this));
		findViewById(R.id.cleanupbtn).setOnClickListener(new ActionClickListener(this));

		Dialog dialog = new Dialog(this);
		// This must come before setContentView; the platform rejects window features requested
		// after the content is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.promo_dialog);
		// Each dialog button's listener gets both the activity and the dialog. Only the store
		// listener also gets the package name.
		dialog.findViewById(R.id.dlgrate).setOnClickListener(new OpenStoreClickListener(this, dialog));
		dialog.findViewById(R.id.dlgstore).setOnClickListener(new MarketLinkClickListener(this, dialog, getPackageName()));
		dialog.findViewById(R.id.dlglater).setOnClickListener(new DismissDialogListener22(this, dialog));
		dialog.findViewById(R.id.dlgclose).setOnClickListener(new DismissDialogListener3(this, dialog));
		dialog.findViewById(R.id.dlgno).setOnClickListener(new DismissDialogListener4(this, dialog));
		dialog.findViewById(R.id.dlgcancel).setOnClickListener(new DismissDialogListener5(this, dialog));
		dialog.show();
	}

	/** The clean-up button, as on the share and My creations screens. */
	void onButtonClick() {
		AppUtils.forceGarbageCollection();
	}
}
