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
 * opens PhotoCollageActivity on that layout.
 */
public class CollageActivity extends Activity {

	int[] collageIds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collagechooser);
		List<Map<String, Object>> icons = new ArrayList<Map<String, Object>>();
		for (int j = 0; j < CollageData.collageIds.length; j++) {
			Map<String, Object> icon = new HashMap<String, Object>();
			icon.put("icon", DrawableIds.drawableIds[j]);
			icons.add(icon);
		}
		GridView grid = (GridView) findViewById(R.id.collagegrid);
		grid.setAdapter(new SimpleAdapter(this, icons, R.layout.collageicon,
				new String[] { "icon" }, new int[] { R.id.collageicon }));
		grid.setOnItemClickListener(new CollageItemClickListener(this));
		findViewById(R.id.collagerate).setOnClickListener(new ActionClickListener(this));
	}

	/**
	 * Opens the rate / more apps dialog.
	 */
	void onButtonClick() {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.collagerate);
		dialog.findViewById(R.id.rateclose).setOnClickListener(new DismissDialogListener22(this, dialog));
		dialog.findViewById(R.id.ratelater).setOnClickListener(new DismissDialogListener3(this, dialog));
		dialog.findViewById(R.id.ratenever).setOnClickListener(new DismissDialogListener4(this, dialog));
		dialog.findViewById(R.id.rateouter).setOnClickListener(new DismissDialogListener5(this, dialog));
		dialog.findViewById(R.id.ratenow).setOnClickListener(new MarketLinkClickListener(this, dialog, getPackageName()));
		dialog.findViewById(R.id.ratemore).setOnClickListener(new OpenStoreClickListener(this, dialog));
		dialog.show();
	}
}
