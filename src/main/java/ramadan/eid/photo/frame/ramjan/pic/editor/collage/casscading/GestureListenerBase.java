package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

/**
 * Receives the two-finger gestures found by GestureEvent. onGestureMove returns true when the
 * current span becomes the base of the next getScale.
 */
abstract class GestureListenerBase {

    public abstract boolean onGestureStart(View view, GestureEvent event);

    public abstract boolean onGestureMove(View view, GestureEvent event);
}
