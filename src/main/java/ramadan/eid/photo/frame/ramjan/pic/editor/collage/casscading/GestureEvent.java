/*
 * Tracks two-finger touches on a view. A second pointer going down starts a gesture if the
 * listener accepts it. Moves then refresh the readings while the gesture is in progress, and an up
 * or cancel ends it. The listener reads focus, vector and scale back through the getters inside
 * its callbacks.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.MotionEvent;
import android.view.View;

/**
 * Finds two-finger gestures in a view's touch events: the focus point between the fingers, the
 * vector from the first finger to the second, and the span ratio since the gesture's base.
 */
class GestureEvent {

    private final GestureListenerBase listener;
    private final Vector2D vector = new Vector2D();
    private boolean inProgress;
    private float focusX;
    private float focusY;
    private float span;
    private float baseSpan;

    GestureEvent(GestureListenerBase listener) {
        this.listener = listener;
    }

    boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
            read(event);
            // The base equals the current span here, so getScale returns 1 at the start.
            baseSpan = span;
            inProgress = listener.onGestureStart(view, this);
        } else if (inProgress && action == MotionEvent.ACTION_MOVE) {
            read(event);
            // Re-basing makes the next scale relative to this move: spans 100 then 150 give 1.5,
            // and after re-basing 180 gives 1.2.
            if (listener.onGestureMove(view, this)) {
                baseSpan = span;
            }
        } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            // Any pointer lifting, even a third finger, ends the gesture.
            inProgress = false;
        }
        return inProgress;
    }

    private void read(MotionEvent event) {
        // Only pointers 0 and 1 are read; other fingers are ignored.
        vector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
        focusX = (event.getX(0) + event.getX(1)) / 2;
        focusY = (event.getY(0) + event.getY(1)) / 2;
        span = vector.length();
    }

    boolean isInProgress() {
        return inProgress;
    }

    float getX() {
        return focusX;
    }

    float getY() {
        return focusY;
    }

    float getScale() {
        // A zero base, as when both fingers touch one point, yields 1 instead of dividing by zero.
        return baseSpan > 0 ? span / baseSpan : 1.0f;
    }

    Vector2D getVector() {
        // Returns the same instance each time; the next read overwrites it.
        return vector;
    }
}
