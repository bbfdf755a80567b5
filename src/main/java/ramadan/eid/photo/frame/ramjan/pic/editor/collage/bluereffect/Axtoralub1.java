package ramadan.eid.photo.frame.ramjan.pic.editor.collage.bluereffect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture of the gallery-background crop dialog; RotateClickListener turns it.
 */
public class Axtoralub1 extends ImageView {

	public Axtoralub1(Context context) {
		super(context);
	}

	public Axtoralub1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
