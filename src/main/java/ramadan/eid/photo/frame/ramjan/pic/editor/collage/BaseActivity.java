package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Activity;

/**
 * Base of the screens whose layout includes the top bar (R.layout.topbar): once the content is
 * set, its Home button goes back to HomeActivity and its Close button finishes the screen.
 */
public class BaseActivity extends Activity {

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		findViewById(R.id.homebtn).setOnClickListener(new OpenHomeClickListener(this));
		findViewById(R.id.closebtn).setOnClickListener(new CloseClickListener(this));
	}
}
