package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

/**
 * One step of a two-finger gesture, applied by MultiTouchListener.applyTransform.
 */
class TransformInfo {
    float deltaX;
    float deltaY;
    float deltaScale;
    float deltaAngle;
    float pivotX;
    float pivotY;
    float minimumScale;
    float maximumScale;

    TransformInfo(MultiTouchListener owner) {
    }
}
