/*
 * Sets how many cascade layers are visible, and their sizes, from a seek bar level of 0 to 4. The
 * level is recorded on every move, and the layout params are rewritten only when the thumb is
 * released. Each higher level shows one more of imageTwo to imageFive. Each visible layer gets a
 * square size that is a share of activity.baseSize, stepping down evenly to the 50% used by
 * imageSix and cascadeView.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;
import android.widget.SeekBar;

class LayoutSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Pcecadnameacts activity;

    LayoutSizeSeekListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Level 0 hides all four middle layers, leaving imageSix and cascadeView, both at half of
        // baseSize.
        if (activity.sizeLevel == 0) {
            // Views hidden here keep the params they last had. Each level rewrites the size of
            // every layer it shows, so those old values are replaced before the view is shown
            // again.
            activity.imageTwo.setVisibility(View.GONE);
            activity.imageThree.setVisibility(View.GONE);
            activity.imageFour.setVisibility(View.GONE);
            activity.imageFive.setVisibility(View.GONE);
            activity.imageSix.setVisibility(View.VISIBLE);

            // Params are fetched from the view and changed in place, and the activity field holds
            // that same object. With a baseSize of 601, the integer sum 601 * 50 / 100 = 30050 /
            // 100 = 300, so there is a single truncation at the end.
            activity.paramsSix = activity.imageSix.getLayoutParams();
            activity.paramsSix.height = activity.baseSize * 50 / 100;
            activity.paramsSix.width = activity.baseSize * 50 / 100;
            // cascadeView matches imageSix at half size in every level.
            activity.paramsSeven = activity.cascadeView.getLayoutParams();
            activity.paramsSeven.height =activity.baseSize * 50 / 100;
            activity.paramsSeven.width = activity.baseSize * 50 / 100;
        } else if (activity.sizeLevel == 1) {
            activity.imageTwo.setVisibility(View.VISIBLE);
            activity.imageThree.setVisibility(View.GONE);
            activity.imageFour.setVisibility(View.GONE);
            activity.imageFive.setVisibility(View.GONE);
            activity.imageSix.setVisibility(View.VISIBLE);

            activity.paramsTwo = activity.imageTwo.getLayoutParams();
            activity.paramsTwo.height = activity.baseSize * 75 / 100;
            activity.paramsTwo.width =  activity.baseSize * 75 / 100;
            activity.paramsSix = activity.imageSix.getLayoutParams();
            activity.paramsSix.height = activity.baseSize * 50 / 100;
            activity.paramsSix.width = activity.baseSize * 50 / 100;
            activity.paramsSeven = activity.cascadeView.getLayoutParams();
            activity.paramsSeven.height =activity.baseSize * 50 / 100;
            activity.paramsSeven.width = activity.baseSize * 50 / 100;
        } else if (activity.sizeLevel == 2) {
            activity.imageTwo.setVisibility(View.VISIBLE);
            activity.imageThree.setVisibility(View.VISIBLE);
            activity.imageFour.setVisibility(View.GONE);
            activity.imageFive.setVisibility(View.GONE);
            activity.imageSix.setVisibility(View.VISIBLE);

            activity.paramsTwo = activity.imageTwo.getLayoutParams();
            activity.paramsTwo.height = (int) (activity.baseSize * 83.33 / 100);
            activity.paramsTwo.width = (int) (activity.baseSize * 83.33 / 100);
            activity.paramsThree = activity.imageThree.getLayoutParams();
            activity.paramsThree.height = (int) (activity.baseSize * 66.66 / 100);
            activity.paramsThree.width = (int) (activity.baseSize * 66.66 / 100);
            activity.paramsSix = activity.imageSix.getLayoutParams();
            activity.paramsSix.height =activity.baseSize * 50 / 100;
            activity.paramsSix.width = activity.baseSize * 50 / 100;
            activity.paramsSeven = activity.cascadeView.getLayoutParams();
            activity.paramsSeven.height =  activity.baseSize * 50 / 100;
            activity.paramsSeven.width =  activity.baseSize * 50 / 100;
        } else if (activity.sizeLevel == 3) {
            activity.imageTwo.setVisibility(View.VISIBLE);
            activity.imageThree.setVisibility(View.VISIBLE);
            activity.imageFour.setVisibility(View.VISIBLE);
            activity.imageFive.setVisibility(View.GONE);
            activity.imageSix.setVisibility(View.VISIBLE);

            activity.paramsTwo = activity.imageTwo.getLayoutParams();
            activity.paramsTwo.height = (int) (activity.baseSize * 87.5 / 100);
            activity.paramsTwo.width = (int) (activity.baseSize * 87.5 / 100);
            activity.paramsThree = activity.imageThree.getLayoutParams();
            activity.paramsThree.height = activity.baseSize * 75 / 100;
            activity.paramsThree.width =activity.baseSize * 75 / 100;
            activity.paramsFour = activity.imageFour.getLayoutParams();
            activity.paramsFour.height = (int) (activity.baseSize * 62.5 / 100);
            activity.paramsFour.width = (int) (activity.baseSize * 62.5 / 100);
            activity.paramsSix = activity.imageSix.getLayoutParams();
            activity.paramsSix.height = activity.baseSize * 50 / 100;
            activity.paramsSix.width = activity.baseSize * 50 / 100;
            activity.paramsSeven = activity.cascadeView .getLayoutParams();
            activity.paramsSeven.height =activity.baseSize * 50 / 100;
            activity.paramsSeven.width = activity.baseSize * 50 / 100;
        } else if (activity.sizeLevel == 4) {
            activity.imageTwo.setVisibility(View.VISIBLE);
            activity.imageThree.setVisibility(View.VISIBLE);
            activity.imageFour.setVisibility(View.VISIBLE);
            activity.imageFive.setVisibility(View.VISIBLE);
            activity.imageSix.setVisibility(View.VISIBLE);

            activity.paramsTwo = activity.imageTwo.getLayoutParams();
            activity.paramsTwo.height = activity.baseSize * 90 / 100;
            activity.paramsTwo.width = activity.baseSize * 90 / 100;
            activity.paramsThree = activity.imageThree.getLayoutParams();
            activity.paramsThree.height = activity.baseSize * 80 / 100;
            activity.paramsThree.width = activity.baseSize * 80 / 100;
            activity.paramsFour = activity.imageFour.getLayoutParams();
            activity.paramsFour.height = activity.baseSize * 70 / 100;
            activity.paramsFour.width = activity.baseSize * 70 / 100;
            activity.paramsFive = activity.imageFive.getLayoutParams();
            activity.paramsFive.height = activity.baseSize * 60 / 100;
            activity.paramsFive.width = activity.baseSize * 60 / 100;
            activity.paramsSix = activity.imageSix.getLayoutParams();
            activity.paramsSix.height =activity.baseSize * 50 / 100;
            activity.paramsSix.width = activity.baseSize * 50 / 100;
            activity.paramsSeven = activity.cascadeView.getLayoutParams();
            activity.paramsSeven.height =activity.baseSize * 50 / 100;
            activity.paramsSeven.width =activity.baseSize * 50 / 100;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Only records the level while dragging; the layers are resized once, in
        // onStopTrackingTouch.
        activity.sizeLevel = progress;
    }
}
