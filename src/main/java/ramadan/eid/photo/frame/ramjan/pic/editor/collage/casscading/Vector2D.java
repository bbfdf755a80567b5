package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.PointF;

class Vector2D extends PointF {

    /**
     * Degrees turned from a to b, in (-360, 360).
     */
    static float angleBetween(Vector2D a, Vector2D b) {
        return (float) Math.toDegrees(Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x));
    }
}
