package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The sharp photo over the blurred layers of the cascade and square screens.
 */
public class Pcecollageinstasqure extends ImageView {

    public Pcecollageinstasqure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
