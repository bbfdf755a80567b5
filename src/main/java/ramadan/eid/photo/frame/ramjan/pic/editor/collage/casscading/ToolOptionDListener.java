/*
 * Click handler that replaces the items of the activity's sticker adapter with
 * StickerList.stickerDecor, so its grid shows that set instead.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class ToolOptionDListener implements android.view.View.OnClickListener
{
    final Pceinstacolgnames activity;

    @Override
    public void onClick(View view)
    {
        activity.stickerAdapter.setItems(StickerList.stickerDecor);
    }
    
    ToolOptionDListener(Pceinstacolgnames activity)
    {
        this.activity = activity;
    }
}
