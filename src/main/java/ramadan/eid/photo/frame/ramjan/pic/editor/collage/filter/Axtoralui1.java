/*
 * Builds a horizontally scrolling strip of square filter thumbnails and reports which one is
 * selected. populate clears the strip and adds one inflated tile per entry of FilterTypes.filters.
 * Each thumbnail button gets its index as view id and the matching PhotoFilter as tag, and the
 * FilterImageLoader is asked to fill it. ThumbClickListener turns a tap into selectedIndex and a
 * call to itemLockedListener, which populate also calls with 0 when it finishes.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.PhotoFilter;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.FilterTypes;

public class Axtoralui1 extends HorizontalScrollView {

    private Context context;
    private FilterImageLoader loader;
    private Bitmap placeholder;
    private Bitmap sourceBitmap;
    private Point itemSize;
    private ArrayList items = null;

    private long startTime = System.currentTimeMillis();
    /**
     * Must be set through setOnItemLockedListener before populate or any tap, since both call it
     * without a null check.
     */
    ItemLockedListener itemLockedListener;
    int selectedIndex = 0;

    public Axtoralui1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemLockedListener(ItemLockedListener listener) {
        this.itemLockedListener = listener;
    }

    public Axtoralui1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Axtoralui1(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void populate(
            Context context,
            FilterImageLoader loader,
            Bitmap placeholder,
            Bitmap sourceBitmap,
            ArrayList items,
            Point itemSize,
            PhotoFilter[] filterItems) {
        this.context = context;
        this.loader = loader;
        this.placeholder = placeholder;
        this.sourceBitmap = sourceBitmap;
        this.items = items;
        this.itemSize = itemSize;


        selectedIndex = 0;
        this.removeAllViews();
        LinearLayout ll = new LinearLayout(getContext());
        LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ll.setLayoutParams(layoutParams);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        addView(ll);

        // Each tile is a square one sixth of itemSize.x wide; an itemSize.x of 1080 gives 180
        // pixel tiles.
        int thumbNailWidth = itemSize.x / 6;
        for (int i = 0; i <= FilterTypes.filters.length - 1; i++) {
            RelativeLayout layout = (RelativeLayout) View.inflate(getContext(), R.layout.loadasdp1, null);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(thumbNailWidth, thumbNailWidth);
            layout.setLayoutParams(params);
            ImageButton thumbNail = layout.findViewById(R.id.photorimgbtns);
            ProgressBar processBar = layout.findViewById(R.id.preogasm);
            // The index doubles as the view id, which is how ThumbClickListener learns the
            // position; filterItems needs at least as many entries as FilterTypes.filters.
            thumbNail.setId(i);
            thumbNail.setOnClickListener(new ThumbClickListener(this));
            // Every button starts with the same placeholder bitmap before loadInto is handed the
            // button and the tile's progress bar.
            thumbNail.setImageBitmap(placeholder);
            thumbNail.setTag(filterItems[i]);
            loader.loadInto(filterItems[i], "", context, thumbNail, processBar);
            ll.addView(layout);
        }

        selectedIndex = 0;
        itemLockedListener.onItemLocked(selectedIndex);
    }
}
