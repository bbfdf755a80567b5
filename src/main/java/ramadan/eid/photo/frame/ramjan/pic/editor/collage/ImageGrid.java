/*
 * Fills a LinearLayout with one thumbnail ImageView per frame background. It keeps the arrays it
 * used in static fields, which GridClickListener reads later to map a tapped view back to a
 * background id.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ImageGrid {

	public static ArrayList pathList = new ArrayList();
	public static int ids[] = null;
	public static String mode = "n";
	public static int thumbs[] = null;
	
	public static void populateGrid(Context context, LinearLayout holder, ValueListener listener, int selected){

		int size = (int) context.getResources().getDimension(R.dimen.fontsixes);
		LinearLayout.LayoutParams params = null;
		
		if (holder != null){
			holder.removeAllViewsInLayout();
		}

			ids = PhotoFrames.backgrounds;
			// thumbs[i] is read for every index of ids, so ThumbnailHolder.thumbs must be at least
			// as long as PhotoFrames.backgrounds.
			thumbs = ThumbnailHolder.thumbs;
			
			for (int i = 0; i < ids.length; i++){
	    		
	    		params = new LinearLayout.LayoutParams(size, size);
	    		params.setMargins(5, 5, 5, 5);
	    		ImageView image = new ImageView(context);
	           	image.setLayoutParams(params);
	           	image.setImageResource(thumbs[i]);
	           	// The view id is the loop index, so GridClickListener can look up ids[i]; for
	           	// example, the third thumbnail gets id 2.
	           	image.setId(i);
	           	image.setOnClickListener(new GridClickListener(listener, image));
	           	holder.addView(image);
	    	}
	}
}
