package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the text dialog (R.id.shoeditr): the editors type into it, style it (font,
 * colours, shadow, alignment) and render it to a bitmap.
 */
public class StyledTextView extends EditText {

	public StyledTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
