/*
 * Moves, scales and rotates a view by writing its translation, scale, rotation and pivot
 * properties directly. onTouch passes every event to a gesture detector first. When translation is
 * enabled, it then follows one active pointer and drags the view by that finger's offset, but
 * skips the drag while the detector reports a gesture in progress. applyTransform applies a
 * TransformInfo (pivot, deltas, scale bounds, angle change) through the same pivot and move
 * helpers, so dragging and pinching share one way of updating the view.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class MultiTouchListener implements View.OnTouchListener {

  public boolean rotateEnabled = true;
  public boolean translateEnabled = true;
  public boolean scaleEnabled = true;
  public float minimumScale = .5f;
  public float maximumScale = 10.0f;
  private static final int INVALID_POINTER_ID = -1;
  private float lastTouchX;
  private float lastTouchY;
  /**
   * -1 means no pointer is tracked, the same value as INVALID_POINTER_ID; moves are ignored until
   * a down event sets a real id.
   */
  private int activePointerId =-1;
  /**
   * Built with a listener that holds this object. It receives each touch before the drag logic
   * runs.
   */
  private GestureEvent scaleDetector;
  
  public MultiTouchListener(){
	  scaleDetector = new GestureEvent(new TransformGestureListener(this));
  }
  /**
   * Wraps the angle at most once. Sums between -540 and 540 end in [-180, 180]; for example 170 +
   * 30 = 200 becomes -160.
   */
  private static float normalizeAngle(float angle) {
      if (angle > 180.0f) {
          angle -= 360.0f;      
      } 
      else
          if (angle < -180.0f) {
              angle += 360.0f;
          }
      return angle;
  }

  @SuppressLint("NewApi")
  static void applyTransform(View view, TransformInfo info) {
      // The pivot moves first so the scale and rotation below turn about the gesture's focal point
      // without shifting the view.
      setPivotKeepPosition(view, info.pivotX, info.pivotY);
      moveBy(view, info.deltaX, info.deltaY);
      // Scale is multiplicative, then clamped. For example, current 2.0 times delta 1.5 gives 3.0,
      // while 8.0 times 1.5 gives 12.0, which clamps to a maximum of 10. X and Y get the same
      // value, so the aspect ratio is kept.
      float scale = view.getScaleX() * info.deltaScale;
      scale = Math.max(info.minimumScale, Math.min(info.maximumScale, scale));
      view.setScaleX(scale);
      view.setScaleY(scale);
      float rotation = normalizeAngle(view.getRotation() + info.deltaAngle);
      view.setRotation(rotation);
  }

  @SuppressLint("NewApi")
  private static void moveBy(View view, float dx, float dy) {
    // The offsets are in the view's own coordinates. Mapping them as vectors through the view's
    // matrix applies its scale and rotation but not its translation, giving the shift in the
    // parent's space.
    float[] points = new float[] {dx, dy};
    view.getMatrix().mapVectors(points);
    view.setTranslationX(view.getTranslationX() + points[0]);
    view.setTranslationY(view.getTranslationY() + points[1]);
  }

  // Moves the pivot and shifts the translation so the view stays in place on screen.
  @SuppressLint("NewApi")
  private static void setPivotKeepPosition(View view, float px, float py) {
    // Exact float comparison. An unchanged pivot needs no correction.
    if (view.getPivotX() == px && view.getPivotY() == py) {
      return;
    }

    float px0 = 0, py0 = 0;
    float[] pvec = new float[] {0, 0};
    // Screen position of the view's local origin under the old pivot.
    view.getMatrix().mapPoints(pvec);
    px0 = pvec[0];
    py0 = pvec[1];

    view.setPivotX(px);
    view.setPivotY(py);

    float px1 = 0, py1 = 0;
    pvec = new float[] {0, 0};
    view.getMatrix().mapPoints(pvec);
    px1 = pvec[0];
    py1 = pvec[1];

    // Undoes the shift the pivot change caused. If the origin moved from (10, 10) to (14, 8),
    // translation changes by (-4, +2), which puts the origin back at (10, 10).
    view.setTranslationX(view.getTranslationX() - (px1 - px0));
    view.setTranslationY(view.getTranslationY() - (py1 - py0));
  }

  @SuppressLint({"NewApi", "ClickableViewAccessibility"})
@Override
  public boolean onTouch(View view, MotionEvent event) {
    // The detector sees the event even when translation is off. Returning true claims the whole
    // gesture for this view.
    scaleDetector.onTouchEvent(view, event);
	  if(translateEnabled){
		    int action = event.getAction();
	        switch (event.getActionMasked() & action) {
	            case MotionEvent.ACTION_DOWN:
	                lastTouchX = event.getX();
	                lastTouchY = event.getY();
	                // Tracking starts with the first finger down. Its local position is the drag
	                // reference.
	                activePointerId = event.getPointerId(0);
	                break;
	            case MotionEvent.ACTION_UP:
	            	activePointerId = INVALID_POINTER_ID;
	                break;
	            case MotionEvent.ACTION_MOVE:
	                int pointerIndex = event.findPointerIndex(activePointerId);
	                // The tracked id is absent from this event, for example after an up or a
	                // cancel reset it to -1, so nothing moves.
	                if(pointerIndex==-1)
	                	break;
	            	float x = event.getX(pointerIndex);
	                float y = event.getY(pointerIndex);
	                // lastTouchX/Y are not updated on moves. Event coordinates are local to the
	                // view, and the view itself shifts by each delta, so the finger's offset from
	                // the down point is the fresh step every time.
	                if(!scaleDetector.isInProgress()){
	                	float dx = x - lastTouchX;
	                	float dy = y - lastTouchY;
	                	moveBy(view, dx, dy);
	                }
	                break;
	            case MotionEvent.ACTION_CANCEL:
	            	activePointerId = INVALID_POINTER_ID;
	            	break;
	            case MotionEvent.ACTION_POINTER_UP:
	            	// Index of the finger that lifted, taken from the action's pointer-index bits.
	            	int pointerIndex1 = (action   & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	            	int pointerId = event.getPointerId(pointerIndex1);
	            	if(pointerId==activePointerId){
	            		// When the tracked finger lifts, tracking passes to the other of the first
	            		// two pointers: index 0 lifted hands over to index 1, any other index
	            		// hands over to 0.
	            		int newPointerIndex = pointerIndex1==0?1:0;
	            		lastTouchX = event.getX(newPointerIndex);
	            		lastTouchY = event.getY(newPointerIndex);
	            		activePointerId = event.getPointerId(newPointerIndex);
	            	}
	            	break;
	          }
	  }
    return true;
  }
}
