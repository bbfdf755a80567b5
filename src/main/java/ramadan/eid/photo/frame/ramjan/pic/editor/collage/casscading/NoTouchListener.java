/*
 * Blocks all touch input on the view it is set on by reporting each event as handled.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class NoTouchListener implements View.OnTouchListener {

    final Pcecadnameacts activity;

    NoTouchListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    // Consumes every touch so it does not reach views underneath
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true also keeps the view's own click handling from seeing the event.
        return true;
    }

}
