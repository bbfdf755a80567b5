package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Color;

/**
 * Sticker sets (drawable ids) for the sticker dialogs and the colour list for the text dialogs.
 * The colour list starts with the two special swatches: #123123 (none / picker) and #f2f1f0 (picker).
 */
public class StickerList {
    public static int[] stickerResources = { R.drawable.stickerone1, R.drawable.stickerone2,
            R.drawable.stickerone3, R.drawable.stickerone4 };
    public static int[] stickerBorders = { R.drawable.stickertwo1, R.drawable.stickertwo2,
            R.drawable.stickertwo3, R.drawable.stickertwo4 };
    public static int[] stickerDecor = { R.drawable.stickerfour1, R.drawable.stickerfour2,
            R.drawable.stickerfour3, R.drawable.stickerfour4 };
    public static int[] stickerEmoji = { R.drawable.stickerfive1, R.drawable.stickerfive2,
            R.drawable.stickerfive3, R.drawable.stickerfive4 };
    public static int[] stickerFrames = { R.drawable.stickersix1, R.drawable.stickersix2,
            R.drawable.stickersix3, R.drawable.stickersix4 };
    public static int[] colors = { Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
            Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
            Color.CYAN, Color.MAGENTA, Color.GRAY, Color.parseColor("#ff8800"),
            Color.parseColor("#8800ff"), Color.parseColor("#884400") };
}
