/*
 * Seek bar listener that records the blur strength while the thumb is dragged. It recomputes the
 * blurred photo and its framed preview only when the thumb is released.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.widget.SeekBar;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.SharedBitmaps;

class BlurSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener
{
    final Pceinstacolgnames activity;

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        activity.blurStrength = i;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar)
    {
        
        // Zero means no blur. The stored strength becomes 1 and the shared original photo is used
        // unchanged.
        if(activity.blurStrength==0){
        	activity.blurStrength =1;
        	activity.blurredBitmap = SharedBitmaps.photoBitmap;
        }else
            
    		activity.blurredBitmap = activity.blurBitmap(SharedBitmaps.photoBitmap,activity.blurStrength);
    		
        // This runs after either branch, because the unbraced else covers only the blur call.
        activity.blurredView.setImageBitmap(activity.blurredBitmap);
        activity.applyFrame(activity.frameView,activity.frameResId,activity.blurredBitmap);
        
    }
    
    BlurSeekBarListener(Pceinstacolgnames activity)
    {
        this.activity = activity;
    }
}
