/*
 * Keeps an ordered list of stickers, each placed by its own matrix, and draws them over the
 * layout's children with a border around the current one. A touch down is taken only when it lands
 * on a sticker, which then becomes current. The events that follow move, scale or turn that
 * sticker's matrix, always rebuilt from a snapshot taken at the last finger down. On lift, the
 * listener is told of a click, double tap, drag end or zoom end.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that draws stickers over its children. While unlocked, a sticker can be dragged
 * with one finger and zoomed and turned with two, and the current sticker has a border; locked,
 * the stickers only show.
 */
public class StickerView extends FrameLayout {

    /**
     * List order is drawing order, so the last sticker added is drawn on top and is found first by
     * findSticker.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Copy of the current sticker's matrix at the last finger down; each move starts again from
     * it, so small errors do not build up.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Scratch point shared by findSticker and keepCentreInside.
     */
    private final float[] point = new float[2];
    private Sticker currentSticker;
    private StickerListener listener;
    private boolean locked;
    private boolean constrained;
    /**
     * Set once a second finger touches during a gesture. After that, one-finger moves do nothing
     * and the lift reports no click or drag until a new down.
     */
    private boolean zoomed;
    private float downX;
    private float downY;
    private float startSpan;
    private float startAngle;
    /**
     * Event time of the last click, shared by all stickers, so quick taps on two different
     * stickers also count as a double tap.
     */
    private long lastClickTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.GRAY);
    }

    /**
     * Adds the sticker centred on the view, shrunk to fit when larger, and makes it current.
     */
    public void addSticker(Sticker sticker) {
        sticker.matrix.reset();
        // Before layout the size is zero, so the matrix stays identity and the sticker sits at the
        // top-left corner. Example: a 1000x800 view and a 2000x400 sticker give scale min(1, 0.5,
        // 2) = 0.5 and an offset of (0, 300).
        if (getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(1f, Math.min(getWidth() / (float) sticker.getWidth(),
                    getHeight() / (float) sticker.getHeight()));
            sticker.matrix.postScale(scale, scale);
            sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2,
                    (getHeight() - sticker.getHeight() * scale) / 2);
        }
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public void setCurrentSticker(Sticker sticker) {
        currentSticker = sticker;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /**
     * When constrained, a dragged sticker's centre stays inside the view.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!locked && currentSticker != null) {
            canvas.save();
            // The border is drawn in the sticker's own coordinates, so it scales and turns with
            // the sticker.
            canvas.concat(currentSticker.matrix);
            canvas.drawRect(0, 0, currentSticker.getWidth(), currentSticker.getHeight(), borderPaint);
            canvas.restore();
        }
    }

    private Sticker findSticker(float x, float y) {
        Matrix inverse = new Matrix();
        // Walks from the top sticker down and maps the touch into each sticker's box through the
        // inverse matrix, so a rotated or scaled sticker is hit only inside its true outline.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            sticker.matrix.invert(inverse);
            point[0] = x;
            point[1] = y;
            inverse.mapPoints(point);
            if (point[0] >= 0 && point[1] >= 0 && point[0] <= sticker.getWidth()
                    && point[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only the down decides the target. Tapping an empty spot clears the current sticker and
        // returns false, so children still get that touch.
        if (locked || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        Sticker hit = findSticker(event.getX(), event.getY());
        if (hit != currentSticker) {
            currentSticker = hit;
            invalidate();
        }
        return hit != null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked || currentSticker == null) {
            return false;
        }
        Matrix matrix = currentSticker.matrix;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downMatrix.set(matrix);
                zoomed = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Span and angle are taken from pointers 0 and 1, and the snapshot is retaken so
                // the two-finger change applies to wherever the drag left the sticker.
                startSpan = span(event);
                startAngle = angle(event);
                downMatrix.set(matrix);
                zoomed = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (zoomed && event.getPointerCount() > 1) {
                    matrix.set(downMatrix);
                    float midX = (event.getX(0) + event.getX(1)) / 2;
                    float midY = (event.getY(0) + event.getY(1)) / 2;
                    // Both changes are relative to the second finger's down, pivoting on the
                    // fingers' current midpoint. Example: a span going from 100 to 150 scales by
                    // 1.5, and an angle going from 10 to 40 turns the sticker 30 degrees clockwise
                    // on screen.
                    float scale = span(event) / startSpan;
                    matrix.postScale(scale, scale, midX, midY);
                    matrix.postRotate(angle(event) - startAngle, midX, midY);
                } else if (!zoomed) {
                    matrix.set(downMatrix);
                    matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    if (constrained) {
                        keepCentreInside(matrix);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (listener != null) {
                    // Fires each time a finger other than the last one lifts.
                    listener.onStickerZoomFinished(currentSticker);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (listener == null || zoomed) {
                    break;
                }
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Movement under the touch slop on both axes counts as a click; anything larger
                // counts as a finished drag.
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    listener.onStickerClicked(currentSticker);
                    if (event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                        listener.onDoubleTapped(currentSticker);
                    }
                    lastClickTime = event.getEventTime();
                } else {
                    listener.onStickerDragFinished(currentSticker);
                }
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private void keepCentreInside(Matrix matrix) {
        point[0] = currentSticker.getWidth() / 2f;
        point[1] = currentSticker.getHeight() / 2f;
        matrix.mapPoints(point);
        // Clamps the sticker's mapped box centre into 0..width and 0..height and shifts by the
        // difference. For example, a centre at x 560 in a 500-wide view moves by -60.
        float x = Math.max(0, Math.min(getWidth(), point[0]));
        float y = Math.max(0, Math.min(getHeight(), point[1]));
        matrix.postTranslate(x - point[0], y - point[1]);
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        // Gives the direction from pointer 0 to pointer 1 in degrees, in -180..180, measured with
        // y pointing down.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0),
                event.getX(1) - event.getX(0)));
    }
}
