package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * The photo picker the editors start for a result: hosts FolderGallery and returns the tapped
 * image's file path in the extra "path". Back leaves the result at RESULT_CANCELED.
 */
public class ImagePickerActivity extends Activity implements OnImageSelectedListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imagepicker);
		new FolderGallery(this, (LinearLayout) findViewById(R.id.pickerlayout), this);
	}

	@Override
	public void onImageSelected(String path) {
		setResult(RESULT_OK, new Intent().putExtra("path", path));
		finish();
	}
}
