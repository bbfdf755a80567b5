package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class ToolOptionGListener implements android.view.View.OnClickListener
{
    final Pcephotoeditornameca activity;

    @Override
    public void onClick(View view)
    {
        // Sends the sticker list through panelCallback instead of a sticker adapter.
        activity.panelCallback.setItems(StickerList.stickerResources);
    }

    ToolOptionGListener(Pcephotoeditornameca activity)
    {
        this.activity = activity;
    }
}
