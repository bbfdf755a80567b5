/*
 * Wraps an untitled, translucent dialog that cannot be cancelled and that shows a frame animation
 * and an optional message. The constructor builds everything at once, and the context must be an
 * Activity for the layout inflater cast. show starts the animation and opens the dialog only when
 * it is not already showing; dismiss stops the animation before closing.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.d;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

public class LoadingDialog {

	private ImageView imageView;
	private TextView messageView;
	private AnimationDrawable animation;

	
	private Context context;
	private Dialog dialog;

	public LoadingDialog(Context context) {
		this.context = context;
		init();
	}

	@SuppressLint("InflateParams")
	private void init() {
		dialog = new Dialog(context, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(((Activity) context).getLayoutInflater().inflate(R.layout.loadasdx1, null));
		dialog.setCancelable(false);
		imageView = dialog.findViewById(R.id.idsindexsd);
		messageView = dialog.findViewById(R.id.cutterids);
		// The image view's drawable must be an AnimationDrawable or this cast throws; setting the
		// callback makes its frame changes redraw that view.
		animation = (AnimationDrawable) imageView.getDrawable();
		animation.setCallback(imageView);
		animation.setVisible(true, true);
	}

	public void show() {
		if (animation != null && !dialog.isShowing()) {
			animation.start();
			dialog.show();
		}
	}

	public void setMessage(String message) {
		if (messageView != null) {
			// The message view becomes visible only once a message is set.
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(message);
		}
	}

	public void dismiss() {
		if (animation != null) {
			animation.stop();
		}
		dialog.dismiss();
	}
}
