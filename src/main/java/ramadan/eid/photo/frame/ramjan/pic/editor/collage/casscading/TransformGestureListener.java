/*
 * Turns a multi-touch gesture into a transform for the owner's view. The start point and vector
 * are saved when the gesture begins. Each move builds a TransformInfo measured from them and hands
 * it to MultiTouchListener.applyTransform.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

class TransformGestureListener extends GestureListenerBase {

    private Vector2D startVector = new Vector2D();
    private float startY;
    private float startX;
    final MultiTouchListener owner;

    TransformGestureListener(MultiTouchListener multiTouchListener) {
        owner = multiTouchListener;
    }


    @Override
    public boolean onGestureStart(View v,
                                  GestureEvent event) {
        startX = event.getX();
        startY = event.getY();
        startVector.set(event.getVector());
        return true;
    }

    @Override
    public boolean onGestureMove(View v,GestureEvent event) {
        TransformInfo info = new TransformInfo(owner);
        // A disabled scale, rotate or translate gets its neutral value: scale 1, angle 0, shift 0.
        // For example, a start of (100, 200) and a move to (130, 180) give a deltaX of 30 and a
        // deltaY of -20.
        info.deltaScale = owner.scaleEnabled ? event.getScale() : 1.0f;
        info.deltaAngle = owner.rotateEnabled ? Vector2D.angleBetween(startVector, event.getVector()) : 0.0f;
        info.deltaX = owner.translateEnabled ? event.getX() - startX : 0.0f;
        info.deltaY = owner.translateEnabled ? event.getY() - startY : 0.0f;
        // The pivot stays at the start point for the whole gesture.
        info.pivotX = startX;
        info.pivotY = startY;
        info.minimumScale = owner.minimumScale;
        info.maximumScale = owner.maximumScale;
        MultiTouchListener.applyTransform(v, info);
        return false;
    }

}
