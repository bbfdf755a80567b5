/*
 * Builds the frame picker rows. populateFrameRow adds one square ImageView per id in
 * SharedBitmaps.frameIds, and populateFrameColorRow adds one per hex string in
 * CollageAssets.colorHexes. Each view's id is its index. FrameImageClickListener and
 * FrameColorClickListener look up that index in the static arrays here at click time and report
 * the drawable id or parsed color to the PanelCallback.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import java.util.ArrayList;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.SharedBitmaps;

public class FrameThumbnailRowBuilder {
    public static ArrayList items = new ArrayList();
    public static int[] drawableIds = null;
    public static String[] colorValues = null;
    public static int[] selectedIds = null;

    public static void populateFrameRow(Context context, LinearLayout grid, PanelCallback listener, int selectedIndex) {
        // getDimension returns pixels as a float, and the cast truncates it, so 52.5 becomes 52.
        // The result is both width and height of each square.
        int dimension = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if (grid != null) {
            // Clears the earlier thumbnails, so repeated calls rebuild the row instead of
            // appending to it.
            grid.removeAllViewsInLayout();
        }
        drawableIds = SharedBitmaps.frameIds;
        // Both arrays point at the same ids, so the image shown and the id a click reports are the
        // same drawable.
        selectedIds = SharedBitmaps.frameIds;
        for (int i = 0; i < drawableIds.length; i++) {
            LayoutParams galleryParams = new LayoutParams(dimension, dimension);
            galleryParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(galleryParams);
            imageView.setImageResource(selectedIds[i]);
            // The fourth thumbnail gets id 3, and a click on it sends drawableIds[3].
            imageView.setId(i);
            imageView.setOnClickListener(new FrameImageClickListener(listener, imageView));
            grid.addView(imageView);
        }
    }

    public static void populateFrameColorRow(Context context, LinearLayout grid, PanelCallback listener, int selectedIndex) {
        int dimension = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if (grid != null) {
            grid.removeAllViewsInLayout();
        }
        // Shares the same color table as the collage rows, so frame and collage swatches list the
        // same 28 colors in the same order.
        colorValues = CollageAssets.colorHexes;
        for (int i = 0; i < colorValues.length; i++) {
            LayoutParams galleryParams = new LayoutParams(dimension, dimension);
            galleryParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(galleryParams);
            // parseColor adds full alpha, so "#00FFFF" becomes 0xFF00FFFF.
            imageView.setBackgroundColor(Color.parseColor(colorValues[i]));
            imageView.setId(i);
            imageView.setOnClickListener(new FrameColorClickListener(listener, imageView));
            grid.addView(imageView);
        }
    }
}
