/*
 * Opens PhotoCollageActivity for the tapped grid position, passing PHOTO_TYPE 20 and the collage
 * id stored at that position.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageItemClickListener implements AdapterView.OnItemClickListener {

    final CollageActivity activity;

    CollageItemClickListener(CollageActivity collageActivity) {
        activity = collageActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                            long arg3) {

        // collageIds is refreshed from CollageData before it is indexed, so position must be below
        // that array's length.
        activity.collageIds = CollageData.collageIds;

        Intent intent = new Intent(activity, PhotoCollageActivity.class);
        intent.putExtra("PHOTO_TYPE", 20);
        intent.putExtra("COLLAGE", activity.collageIds[position]);
        // With CLEAR_TOP, if PhotoCollageActivity is already in the task, the activities above it
        // are closed instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

}
