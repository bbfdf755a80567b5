/*
 * Click handler for the photo editor activity that puts StickerList.stickerResources into its
 * stickerList adapter. This is the same set ToolOptionAListener loads for the other activity.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class ToolOptionGListener implements android.view.View.OnClickListener
{
    final Pcephotoeditornameca activity;

    @Override
    public void onClick(View view)
    {
        // Switches the sticker grid back to the first set.
        activity.stickerList.setItems(StickerList.stickerResources);
    }

    ToolOptionGListener(Pcephotoeditornameca activity)
    {
        this.activity = activity;
    }
}
