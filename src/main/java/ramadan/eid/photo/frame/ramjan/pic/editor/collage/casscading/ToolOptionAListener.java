/*
 * Click handler that replaces the items of the activity's sticker adapter with
 * StickerList.stickerResources, so its grid shows that set instead.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class ToolOptionAListener implements android.view.View.OnClickListener
{
    final Pceinstacolgnames activity;

    @Override
    public void onClick(View view)
    {
        activity.stickerAdapter.setItems(StickerList.stickerResources);
    }
    
    ToolOptionAListener(Pceinstacolgnames activity)
    {
        this.activity = activity;
    }
}
