/*
 * Fills a LinearLayout with one square icon per collage id and wires each icon to an
 * IconClickListener. The static collageIds and iconResIds arrays are assigned here and read later
 * by those listeners, so populateIcons must run before any icon is tapped.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class IconStripBuilder {

    public static ArrayList items = new ArrayList<>();

    public static int[] collageIds = null;
    public static int[] iconResIds = null;

    public static void populateIcons(Context paramContext,
                                     LinearLayout paramLinearLayout, ValueListener listener, int action) {
        Resources localResources = paramContext.getResources();
        // Each icon is i by i pixels, taken from the dimension resource and truncated to an int.
        int i = (int) localResources.getDimension(R.dimen.fontsixes);
        if (paramLinearLayout != null)
            paramLinearLayout.removeAllViewsInLayout();
        collageIds = CollageData.collageIds;
        // iconResIds is read with the same index j, so it needs at least as many entries as
        // collageIds.
        iconResIds = DrawableIds.drawableIds;

        for (int j = 0; j < collageIds.length; j++) {
            LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(i, i);
            localLayoutParams.setMargins(5, 5, 5, 5);

            ImageView localImageView = new ImageView(paramContext);
            localImageView.setLayoutParams(localLayoutParams);
            localImageView.setImageResource(iconResIds[j]);
            localImageView
                    .setOnClickListener(new IconClickListener(listener,
                            localImageView));
            // The id is the loop index, which IconClickListener maps back to the collage id at the
            // same position.
            localImageView.setId(j);
            paramLinearLayout.addView(localImageView);
        }
    }

}
