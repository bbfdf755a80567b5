/*
 * Fills the collage background picker rows. populateImageRow adds one square thumbnail per entry
 * of CollageAssets.bigDrawableIds and shows the matching small drawable. populateColorRow adds one
 * solid swatch per hex in CollageAssets.colorHexes. ImageSwatchClickListener and
 * ColorSwatchClickListener index the static arrays here by view id at click time, so a click
 * reports the big drawable id or parsed color at that position to the PanelCallback.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import java.util.ArrayList;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.ColorAdapter;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.ColorAdapter2;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.FontAdapter;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.FontAdapter2;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.PhotoFrames;

public class ThumbnailRowBuilder {
    public static ArrayList items = new ArrayList();
    public static int[] drawableIds = null;
    public static String[] colorValues = null;
    public static int[] selectedIds = null;
    /**
     * Built once, when the class is first initialized, by joining the keyPart strings of five
     * classes in this fixed order. Changing the order changes the resulting string.
     */
    public static String storageKey = new StringBuilder(String.valueOf(FontAdapter.keyPart)).append(ColorAdapter.keyPart).append(ColorAdapter2.keyPart).append(FontAdapter2.keyPart).append(PhotoFrames.keyPart).toString();

    public static void populateImageRow(Context context, LinearLayout grid, PanelCallback listener, int selectedIndex) {
        int dimension = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if (grid != null) {
            grid.removeAllViewsInLayout();
        }
        // Big ids are what a click reports, and small ids are what the row shows.
        drawableIds = CollageAssets.bigDrawableIds;
        selectedIds = CollageAssets.smallDrawableIds;
        // The loop is bounded by the big array but also indexes selectedIds, so both need the same
        // length, 52 each.
        for (int i = 0; i < drawableIds.length; i++) {
            LayoutParams galleryParams = new LayoutParams(dimension, dimension);
            galleryParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(galleryParams);
            imageView.setImageResource(selectedIds[i]);
            // For example, id 0 shows whitenone75, and a click on it reports whitenone.
            imageView.setId(i);
            imageView.setOnClickListener(new ImageSwatchClickListener(listener, imageView));
            grid.addView(imageView);
        }
    }

    public static void populateColorRow(Context context, LinearLayout grid, PanelCallback listener, int selectedIndex) {
        int dimension = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if (grid != null) {
            grid.removeAllViewsInLayout();
        }
        colorValues = CollageAssets.colorHexes;
        // 28 swatches get ids 0 through 27, which match the positions in colorValues that the
        // click listener reads.
        for (int i = 0; i < colorValues.length; i++) {
            LayoutParams galleryParams = new LayoutParams(dimension, dimension);
            galleryParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(galleryParams);
            imageView.setBackgroundColor(Color.parseColor(colorValues[i]));
            imageView.setId(i);
            // Each listener holds its own ImageView, so it reads that view's id and not whichever
            // view was created last.
            imageView.setOnClickListener(new ColorSwatchClickListener(listener, imageView));
            grid.addView(imageView);
        }
    }
}
