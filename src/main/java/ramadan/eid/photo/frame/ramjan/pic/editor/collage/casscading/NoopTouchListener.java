/*
 * Touch listener whose handler returns true. In Android this also skips the view's own
 * onTouchEvent, so click and long-click listeners on that view never fire.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class NoopTouchListener implements android.view.View.OnTouchListener
{
    final Pceinstacolgnames activity;

    // Consumes every touch so nothing reaches the views below
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        return true;
    }
    
    NoopTouchListener(Pceinstacolgnames activity)
    {
        this.activity = activity;
    }
}
