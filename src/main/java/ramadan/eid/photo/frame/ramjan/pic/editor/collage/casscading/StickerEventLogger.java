/*
 * Sticker listener for the text editor activity that logs each sticker event under the activity's
 * LOG_TAG. Only a click on a TextSticker has an effect: it selects that sticker on the sticker
 * view. Double taps, deletions, drag and zoom ends, and flips are logged and nothing more.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.util.Log;

class StickerEventLogger
    implements StickerListener
{
    final Pceinstacolgnames activity;

    @Override
    public void onDoubleTapped(Sticker sticker)
    {
        Log.d(Pceinstacolgnames.LOG_TAG, "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public void onStickerClicked(Sticker sticker)
    {
    	// Only text stickers become the current sticker; other stickers are just logged.
    	if (sticker instanceof TextSticker) {
    		
    		activity.stickerView.setCurrentSticker(sticker);
    		// Redraw straight after so the change shows at once.
    		activity.stickerView.invalidate();
        }
    	
        // Every clicked sticker is logged, whether or not it is text.
        Log.d(Pceinstacolgnames.LOG_TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker)
    {
        Log.d(Pceinstacolgnames.LOG_TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker)
    {
        Log.d(Pceinstacolgnames.LOG_TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker)
    {
        Log.d(Pceinstacolgnames.LOG_TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker)
    {
        Log.d(Pceinstacolgnames.LOG_TAG, "onStickerZoomFinished");
    }

    StickerEventLogger(Pceinstacolgnames activity)
    {
        this.activity = activity;
    }
}
