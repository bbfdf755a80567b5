/*
 * An editing screen that puts a sharp photo over a blurred copy of itself, clips that blurred copy
 * through a chosen frame drawable, and adds stickers and styled text. onCreate at once launches
 * ImagePickerActivity with request 300. onActivityResult decodes the chosen path into
 * SharedBitmaps.photoBitmap and rebuilds the sharp view, the blurred view and the frame view from
 * it. Bottom buttons switch among three overlay panels, open the sticker and text dialogs, or send
 * the photo to FilterActivity with request 101. Saving draws stickerView into AppUtils.frameBitmap
 * and hands it to SaveCollageTask2. Picks made in panels, grids and rows come back through the
 * PanelCallback methods.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileNotFoundException;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.AppUtils;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.FilterActivity;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.HomeActivity;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.ImagePickerActivity;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StyledTextView;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.SharedBitmaps;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.BitmapUtils;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

public class Pceinstacolgnames extends Activity implements View.OnClickListener, PanelCallback{
    static final String LOG_TAG = Pceinstacolgnames.class.getSimpleName();

    /**
     * Static, so every instance shares it. It holds the path from the latest picker result or the
     * effect editor's "savepath", and is sent to FilterActivity as "inputpath".
     */
    public static String selectedImagePath;


    /**
     * These are the text background and shadow colours last chosen. onCreate starts both as
     * transparent, and the colour callbacks set each one together with textEditor.
     */
    int textBackgroundColor,textShadowColor;

    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private AdView bannerAdTop;

    private Pcecollageinstasqure photoView;
    private InterstitialAd interstitialAd;
    StickerView stickerView;


    /**
     * Three overlay panels. In the shown code, making one visible always hides the other two, and
     * hideOverlays closes them one at a time.
     */
    private View textureLayer;
    private View stickerLayer;
    private View styleLayer;

    ImageView fontIcon;
    ImageView styleIcon;
    ImageView textColorIcon;
    ImageView backColorIcon;
    ImageView shadowColorIcon;
    ImageView alignIcon;
    ImageView okIcon;

    ImageView frameView;
    private Point screenSize;
    private AdView bannerAdFrame;
    private GridView stickerGrid;

    StickerListAdapter stickerAdapter;

    private Dialog stickerDialog;
    private ImageView stickerThumb1,stickerThumb8,stickerThumb2,stickerThumb5,stickerThumb7;
    Dialog textDialog;

    int loadMode = 1;
    BackColorAdapter shapeAdapter;
    GridView fontGrid;
    FontGridAdapter fontAdapter;
    GridView colorGrid;
    GridView shapeGrid;
    StyledTextView textEditor;
    LinearLayout backgroundAlphaPanel;
    LinearLayout shadowAlphaPanel;
    private SeekBar backgroundAlphaBar;
    private SeekBar shadowAlphaBar;
    BottomFontAdapter colorAdapter;
    MiddleFontAdapter styleAdapter;


    GridView textureGrid;
    LoadingDialog progressDialog;
    ImageView blurredView;
    private SeekBar cascadeSeekBar;
    Bitmap blurredBitmap;

    /**
     * Glow colour that makeOutline draws around the frame mask. applyFrame reads it too, so a new
     * frame or photo keeps the last colour picked.
     */
    private int outlineColor=Color.WHITE;
    /**
     * onCreate replaces this with the screen width and makes blurredView and stickerView squares
     * of that side. For example, a screen 1080 px wide gives a 1080×1080 canvas.
     */
    private int canvasSize=400;

    /**
     * Blur radius used for the framed background in onFramePicked and in the picker result. It
     * matches the seek bar's starting progress of 25.
     */
    int blurStrength=25;

    /**
     * Paths are relative to the assets folder, as Typeface.createFromAsset expects, so each entry
     * must match its asset file name as written, including the mixed-case extensions.
     */
    String[] fontPaths = { "fonts/fnttxts01.ttf",
            "fonts/fnttxts02.otf",
            "fonts/fnttxts03.TTF",
            "fonts/fnttxts04.otf",
            "fonts/fnttxts05.ttf",
            "fonts/fnttxts06.otf",
            "fonts/fnttxts07.TTF",
            "fonts/fnttxts08.ttf",
            "fonts/fnttxts09.ttf",
            "fonts/fnttxts10.ttf",
            "fonts/fnttxts11.otf",
            "fonts/fnttxts12.ttf",
            "fonts/fnttxts13.ttf",
            "fonts/fnttxts14.otf",
            "fonts/fnttxts15.ttf",
            "fonts/fnttxts16.ttf",
            "fonts/fnttxts17.ttf",
            "fonts/fnttxts18.otf",
            "fonts/fnttxts19.ttf",
            "fonts/fnttxts20.ttf",
            "fonts/fnttxts21.ttf",
            "fonts/fnttxts22.ttf",
            "fonts/fnttxts23.ttf",
            "fonts/fnttxts24.ttf",
            "fonts/fnttxts25.otf",
            "fonts/fnttxts26.ttf",
            "fonts/fnttxts27.ttf",
            "fonts/fnttxts28.ttf",
            "fonts/fnttxts29.otf",
            "fonts/fnttxts30.otf",
            "fonts/fnttxts31.ttf",
            "fonts/fnttxts32.ttf",
            "fonts/fnttxts33.otf",
            "fonts/fnttxts34.otf",
            "fonts/fnttxts35.ttf",
            "fonts/fnttxts36.ttf",
            "fonts/fnttxts37.ttf",
            "fonts/fnttxts38.ttf",
            "fonts/fnttxts39.ttf",

    };

    /**
     * Drawable used as the mask in applyFrame. onFramePicked replaces it, and a newly picked photo
     * is framed again with whatever it holds.
     */
    int frameResId = R.drawable.whitenone;

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The picker is started before the rest of setup, but its result only arrives later
        // through onActivityResult. Until then every view below is built from the existing
        // SharedBitmaps.photoBitmap.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extracollaegmm);
        textBackgroundColor=Color.TRANSPARENT;
        textShadowColor=Color.TRANSPARENT;

        prefs= getSharedPreferences("myshare", 0);
        prefsEditor = prefs.edit();
        // The set flag marks that the first picker is pending. If that picker is cancelled while
        // the flag is still true, onActivityResult closes this screen.
        AppUtils.adsEnabled=true;

        Intent intent = new Intent(Pceinstacolgnames.this,
                ImagePickerActivity.class);

        // Request code 300 is also used by the picker button in onClick, so both results go
        // through the same branch in onActivityResult.
        startActivityForResult(intent, 300);

        // display size
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // This size is the target for decodeSampledBitmap when a picked or edited photo is loaded.
        screenSize = getDisplaySize(display);

        // The interstitial must exist before loadInterstitial runs, because that method calls it
        // without a null check.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialCloseListener(Pceinstacolgnames.this));
        loadInterstitial();

        // Without a network connection the banner's height is set to 0, so it takes no room. Any
        // exception is swallowed, so the rest of onCreate still runs.
        try {
            if(AppUtils.isNetworkAvailable(getApplicationContext()))
            {
                bannerAdTop = (AdView) findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                bannerAdTop.loadAd(adRequest);
            }
            else
            {
                bannerAdTop = (AdView) findViewById(R.id.mainLayout1);
                bannerAdTop.getLayoutParams().height = 0;
            }

        } catch (Exception e)
        {

        }

        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        // Stickers start unlocked. Saving locks them, and onRestart unlocks them again.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        textureLayer = findViewById(R.id.textureinclude);
        stickerLayer = findViewById(R.id.stickerincluder);

        styleLayer = findViewById(R.id.styleincluder);
        // All three panels start hidden, so the first back press can leave the screen.
        textureLayer.setVisibility(View.GONE);
        stickerLayer.setVisibility(View.GONE);
        styleLayer.setVisibility(View.GONE);
        blurredView=(ImageView)findViewById(R.id.Cascadingimgnumber1);
        photoView = (Pcecollageinstasqure) findViewById(R.id.Cascadingimgnumber7);
        frameView = (ImageView) findViewById(R.id.cassimgviewinsqre);
        // This blurs whatever SharedBitmaps.photoBitmap holds when the screen opens. A photo
        // picked through request 300 replaces it in onActivityResult.
        blurredBitmap=blurBitmap(SharedBitmaps.photoBitmap,25.0f);
        photoView.setOnTouchListener(new NoopTouchListener(this));
        // A view keeps a single OnTouchListener, so this MultiTouchListener is the one that
        // handles touches on the photo.
        photoView.setOnTouchListener(new MultiTouchListener());
        blurredView.setImageBitmap(blurredBitmap);

        photoView.setImageBitmap(SharedBitmaps.photoBitmap);

        Display display11 = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display11.getSize(size);
        // Only the width is used, which keeps the canvas square even on a tall screen.
        canvasSize=size.x;

        blurredView.getLayoutParams().width=canvasSize;
        blurredView.getLayoutParams().height=canvasSize;

        stickerView.getLayoutParams().width=canvasSize;
        stickerView.getLayoutParams().height=canvasSize;
        cascadeSeekBar = (SeekBar) findViewById(R.id.secondskbarcadcading);
        // The starting progress of 25 matches blurStrength and the 25.0f radius of the first blur.
        cascadeSeekBar.setProgress(25);
        cascadeSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(Pceinstacolgnames.this));

        stickerView.setOnStickerOperationListener(new StickerEventLogger(Pceinstacolgnames.this));


            // Both rows get this activity as context and as the PanelCallback that receives their
            // picks.
            ThumbnailRowBuilder.populateImageRow(
                    this,
                    (LinearLayout) findViewById(R.id.secondlinoouterfrmas),
                    this,
                    20);

        ThumbnailRowBuilder.populateColorRow(
                this,
                (LinearLayout) findViewById(R.id.liouterfrmas),
                this,
                20);
    }

    /**
     * getSize is tried first. On a platform without it, NoSuchMethodError is caught and the
     * deprecated getWidth and getHeight fill the same Point.
     */
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {

        final Point point = new Point();

        try {

            display.getSize(point);

        } catch (java.lang.NoSuchMethodError ignore) { // Older device

            point.x = display.getWidth();

            point.y = display.getHeight();

        }

        return point;

    }

    /**
     * Passes this activity as context to BitmapBlur and returns what it gives. Callers pass 25.0f
     * or blurStrength as the radius.
     */
    public Bitmap blurBitmap(Bitmap bitmap,float blurStrength){


        return BitmapBlur.blur(Pceinstacolgnames.this,bitmap,blurStrength);

    }

    /**
     * One handler for every bottom button, chosen by view id. The panel branches hide the other
     * panels before showing their own, and the launching branches hide all three first.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {

        // Texture button: a visible panel is closed. A hidden one is animated in and shown, and
        // the other two are hidden.
        if (v.getId() == R.id.teturetouch) {

            // Texture button click
            if (textureLayer.getVisibility() == View.VISIBLE) {
                textureLayer.setVisibility(View.GONE);
            } else {

                Animation pushDown = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.fotoanimf);
                textureLayer.startAnimation(pushDown);

                stickerLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.GONE);
                textureLayer.setVisibility(View.VISIBLE);
            }

        } else if (v.getId() == R.id.stickertouch) {

            // Sticker button click
            if (stickerLayer.getVisibility() == View.VISIBLE) {
                stickerLayer.setVisibility(View.GONE);
            } else {

                textureLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.GONE);
                // The sticker button never makes stickerLayer visible here. Stickers are chosen in
                // a new dialog instead.
                showStickerDialog();
            }

        } else if (v.getId() == R.id.textimgviewtouch) {

            textureLayer.setVisibility(View.GONE);
            stickerLayer.setVisibility(View.GONE);
            styleLayer.setVisibility(View.GONE);
            showTextDialog();

        } else if (v.getId() == R.id.savephototouch) {

            try {
                // Stickers are locked before stickerView is drawn into the bitmap. If the view has
                // no size yet, createBitmap throws, and the empty catch means no save starts.
                stickerView.setLocked(true);
                AppUtils.frameBitmap = captureStickerView();

                saveImage();

            } catch (Exception e) {
            }

        }
        else if (v.getId() == R.id.effecttouch) {

            textureLayer.setVisibility(View.GONE);
            stickerLayer.setVisibility(View.GONE);
            styleLayer.setVisibility(View.GONE);

            Intent intent = new Intent(Pceinstacolgnames.this,
                    FilterActivity.class);
            intent.putExtra("inputpath", selectedImagePath);
            // Clearing the flag first means a cancelled effect editor does not close this screen
            // in onActivityResult.
            AppUtils.adsEnabled = false;
            startActivityForResult(intent, 101);


        }
        else if (v.getId() == R.id.imgclickshape) {

            // Shape button click
            if (styleLayer.getVisibility() == View.VISIBLE) {
                styleLayer.setVisibility(View.GONE);
            } else {
                textureLayer.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                // The style panel is made visible before its animation starts, while the texture
                // branch starts its animation first. Either way the panel ends up visible.
                styleLayer.setVisibility(View.VISIBLE);


                Animation pushDown = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.fotoanimf);
                styleLayer.startAnimation(pushDown);
            }

        }
        else if (v.getId() == R.id.cloclickimgvw) {

            textureLayer.setVisibility(View.GONE);
            stickerLayer.setVisibility(View.GONE);
            styleLayer.setVisibility(View.GONE);

            // The picker is launched again with request 300, but with the flag cleared, so
            // cancelling it leaves the current photo in place.
            AppUtils.adsEnabled = false;
            Intent intent = new Intent(Pceinstacolgnames.this,
                    ImagePickerActivity.class);
            startActivityForResult(intent, 300);
        }
    }

    /**
     * Draws stickerView, with the views it contains, into a new ARGB_8888 bitmap of its current
     * size. For a 1080×1080 view that is about 4.6 MB of pixels.
     */
    private Bitmap captureStickerView() {

        Bitmap b = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        stickerView.draw(c);
        return b;
    }

    /**
     * Back and the back button share hideOverlays, so each press closes at most one panel before
     * the screen itself is left.
     */
    @Override
    public void onBackPressed() {

        hideOverlays();
    }

    public void onClickBack(View v) {
        hideOverlays();
    }

    /**
     * Texture, then sticker, then style is checked. Only the first one shown is hidden. isShown is
     * also false when an ancestor view is hidden. With none shown, the normal back action runs.
     */
    private void hideOverlays() {

        if (textureLayer.isShown()) {
            textureLayer.setVisibility(View.GONE);
        } else if (stickerLayer.isShown()) {
            stickerLayer.setVisibility(View.GONE);
        } else if (styleLayer.isShown()) {
            styleLayer.setVisibility(View.GONE);

        } else {
            super.onBackPressed();
        }
    }

    /**
     * The mask stored by applyFrame is recoloured without decoding the frame again, so a frame
     * must have been applied first.
     */
    @Override
    public void onOutlineColorPicked(int color) {
        outlineColor=color;
        frameView.setImageBitmap(makeOutline(SharedBitmaps.outlineBitmap, color));
    }

    /**
     * The frame is rebuilt from the current photo, blurred with blurStrength, and outlined in
     * outlineColor.
     */
    @Override
    public void onFramePicked(int frameId) {
        frameResId=frameId;
        applyFrame(frameView,frameResId,blurBitmap(SharedBitmaps.photoBitmap,blurStrength));
    }

    /**
     * Cancelling while AppUtils.adsEnabled is true closes the screen. finish() does not return
     * early, so execution still reaches the else branch and sets RESULT_CANCELED.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED && AppUtils.adsEnabled)
        {
            AppUtils.adsEnabled = false;

            finish();

        }
        if (resultCode == RESULT_OK) {
            // 300: picked photo, 101: photo returned from the effect editor
            switch (requestCode) {
                case 300:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            String pathData = data.getStringExtra("path");
                            if(pathData!=null)
                            {
                                selectedImagePath = data.getStringExtra("path");
                                // The picked file is decoded to roughly screen size, and then the
                                // sharp view, the blurred view and the framed background are all
                                // rebuilt from it.
                                SharedBitmaps.photoBitmap = BitmapUtils.decodeSampledBitmap(this,screenSize.x,screenSize.y,true,null,
                                        data.getStringExtra("path"));
                                photoView.setImageBitmap(SharedBitmaps.photoBitmap);
                                blurredBitmap=blurBitmap(SharedBitmaps.photoBitmap,25.0f);
                                blurredView.setImageBitmap(blurredBitmap);
                                applyFrame(frameView,frameResId,blurBitmap(SharedBitmaps.photoBitmap,blurStrength));

                            }

                        }
                    }


                    break;
                case 101:
                    try {

                        // A null data Intent or missing extras throws here, and the catch below
                        // only prints the trace.
                        String path = data.getExtras().getString("savepath");
                        if(path!=null)
                        {
                            selectedImagePath = path;
                            SharedBitmaps.editedBitmap = BitmapUtils.decodeSampledBitmap(this,screenSize.x,screenSize.y,true,null,selectedImagePath);

                            // Only the sharp view shows the edited photo.
                            // SharedBitmaps.photoBitmap, the blurred view and the frame keep the
                            // earlier picture.
                            photoView.setImageBitmap(SharedBitmaps.editedBitmap);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;


                default:
                    break;
            }

        } else {
            setResult(RESULT_CANCELED);
        }
    }


    /**
     * The output is the frame drawable's size, and the background is stretched to it. For example,
     * a 1080×720 photo with a 500×500 frame is scaled to 500×500 before masking.
     */
    @SuppressLint("NewApi")
    public void applyFrame(ImageView view, int frameId, Bitmap bgimage) {

        // If the resource cannot be decoded this is null, and the getWidth call below throws.
        Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(),
                frameId);

        Bitmap maskBitmap = Bitmap.createBitmap(frameBitmap.getWidth(),
                frameBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap scaledBackground=Bitmap.createScaledBitmap(bgimage, frameBitmap.getWidth(),
                frameBitmap.getHeight(), true);

        maskBitmap.setHasAlpha(true);

        Canvas canvas = new Canvas(maskBitmap);

        Paint paint = new Paint();

        paint.setStrokeWidth(10);

        // DST_ATOP keeps the drawn background only where the frame is opaque, taking the frame's
        // alpha. A frame pixel with alpha 0 becomes transparent, and one with alpha 255 shows the
        // background pixel in full.
        paint.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.DST_ATOP));

        {

            canvas.drawBitmap(scaledBackground, 0, 0, null);

        }

        canvas.drawBitmap(frameBitmap, 0, 0, paint);
        paint.setXfermode(new

                PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        Paint paintb = new Paint();
        paintb.setColor(Color.WHITE);
        paintb.setStrokeWidth(10);
        paintb.setDither(true);
        paintb.setStyle(Paint.Style.STROKE);
        paintb.setStrokeJoin(Paint.Join.ROUND);
        paintb.setStrokeCap(Paint.Cap.ROUND);
        paintb.setPathEffect(new PathEffect());
        paintb.setAntiAlias(true);


        Canvas canvas1 = new Canvas(maskBitmap);
        canvas1.drawBitmap(maskBitmap, 0, 0, paintb);
        // The view gets an outlined copy, while the unoutlined mask is kept for later recolouring.
        view.setImageBitmap(makeOutline(maskBitmap, outlineColor));
        // This is stored so onOutlineColorPicked can recolour the outline without decoding and
        // masking the frame again.
        SharedBitmaps.outlineBitmap = maskBitmap;

    }

    /**
     * Returns a new bitmap the size of src. It holds a blurred halo of outlineColor around src's
     * opaque pixels, with src drawn on top. Any halo that spreads past src's edges is cut off.
     */
    public Bitmap makeOutline(Bitmap src, int outlineColor) {
        // Create a new bitmap same size as original to hold the result
        Bitmap outlineBmp = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outlineBmp);

        // Clear the bitmap
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Paint used to draw the outline
        Paint outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(8);
        outlinePaint.setColor(outlineColor);
        outlinePaint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));

        // Extract the blurred alpha channel of the source image
        int[] offsetXY = new int[2];
        // With a BlurMaskFilter on the paint, extractAlpha returns a blurred alpha-only copy.
        // offsetXY receives where that copy must be drawn relative to src, which is negative when
        // the blur spreads past the top-left edge.
        Bitmap alphaBmp = src.extractAlpha(outlinePaint, offsetXY);

        // Draw the extracted alpha in the outline color at its offset
        Paint alphaPaint = new Paint();
        alphaPaint.setStyle(Paint.Style.STROKE);
        alphaPaint.setStrokeWidth(8);
        alphaPaint.setColor(outlineColor);
        // An alpha-only bitmap is drawn in the paint's colour, which turns the blurred alpha into
        // the coloured halo. The halo is recycled once drawn, and src is then painted over it so
        // the halo shows only at the edges.
        canvas.drawBitmap(alphaBmp, offsetXY[0], offsetXY[1], alphaPaint);

        // Clean up
        alphaBmp.recycle();

        // Paint original image over outline
        canvas.drawBitmap(src, 0, 0, null);

        // Return the result
        return outlineBmp;
    }


    /**
     * Each call makes a new full-screen dialog and points the text fields at its views. Later
     * colour, font and alpha callbacks therefore change the most recently opened dialog.
     */
    @SuppressLint("NewApi")
    private void showTextDialog()
    {
        textDialog = new Dialog(Pceinstacolgnames.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout bottomHeaderAdd=(RelativeLayout)textDialog.findViewById(R.id.colfnots);

        // The tool area is sized from HomeActivity.screenHeight. For example, 1920 / 2.2 is about
        // 872.7, which is cast down to 872 px.
        bottomHeaderAdd.getLayoutParams().height= (int) (HomeActivity.screenHeight/2.2);

        fontIcon=(ImageView) textDialog.findViewById(R.id.imcviersd);
        styleIcon=(ImageView) textDialog.findViewById(R.id.stylersds);
        textColorIcon=(ImageView) textDialog.findViewById(R.id.colotxts);
        backColorIcon=(ImageView) textDialog.findViewById(R.id.backcoltxts);
        shadowColorIcon=(ImageView) textDialog.findViewById(R.id.shodicolors);
        alignIcon=(ImageView) textDialog.findViewById(R.id.txtliersd);
        okIcon=(ImageView) textDialog.findViewById(R.id.colookays);
        textEditor=(StyledTextView) textDialog.findViewById(R.id.shoeditr);
        fontGrid=(GridView) textDialog.findViewById(R.id.gritxtsd);
        textureGrid=(GridView) textDialog.findViewById(R.id.colotgrids);
        colorGrid=(GridView) textDialog.findViewById(R.id.gricolors);
        shapeGrid=(GridView) textDialog.findViewById(R.id.gridoldf);
        backgroundAlphaPanel=(LinearLayout) textDialog.findViewById(R.id.linkabkers);
        shadowAlphaPanel=(LinearLayout) textDialog.findViewById(R.id.bolerods);
        backgroundAlphaBar=(SeekBar) textDialog.findViewById(R.id.sekbropcitys);
        shadowAlphaBar=(SeekBar) textDialog.findViewById(R.id.shreolsdf);
        textEditor.setGravity(Gravity.CENTER);


        // Focus is requested after the listener is set, so the listener sees the first focus
        // change.
        textEditor.setOnFocusChangeListener(new FocusKeyboardListener(Pceinstacolgnames.this));
        textEditor.requestFocus();
        backgroundAlphaBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(Pceinstacolgnames.this));
        shadowAlphaBar.setOnSeekBarChangeListener(new ShadowAlphaListener(Pceinstacolgnames.this));

        okIcon.setOnClickListener(new SaveTextClickListener(Pceinstacolgnames.this));
        backColorIcon.setOnClickListener(new ShowStylePanelListener(Pceinstacolgnames.this));

        shadowColorIcon.setOnClickListener(new ImageTabClickListener(Pceinstacolgnames.this));
        alignIcon.setOnClickListener(new AlignmentToggleClickListener(Pceinstacolgnames.this));
        textColorIcon.setOnClickListener(new StickerTabClickListener(Pceinstacolgnames.this));
        styleIcon.setOnClickListener(new TextTabClickListener(Pceinstacolgnames.this));
        fontIcon.setOnClickListener(new KeyboardToggleClickListener(Pceinstacolgnames.this));

        InputMethodManager inputMethodManager=(InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so typing can start as soon as the dialog appears.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * The view must be attached to a window, because its window token tells the input method which
     * window to hide the keyboard from.
     */
    public static void hideKeyboard(Context context,View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * An unmeasured view, with height 0 or less, is measured, laid out at the origin and drawn at
     * its measured size. Otherwise it is drawn at its current size and laid out again at its
     * current bounds.
     */
    public static Bitmap viewToBitmap(View view){

        Bitmap returnedBitmap;
        if(view.getMeasuredHeight() <= 0){

            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
            return returnedBitmap;
        }else{

            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(c);
            return returnedBitmap;
        }

    }

    /**
     * The chosen drawable is added to stickerView as a new sticker. This relies on stickerDialog
     * having been created by showStickerDialog.
     */
    @Override
    public void onStickerPicked(int drawableId) {
        Drawable drawable=ContextCompat.getDrawable(getApplicationContext(), drawableId);

        stickerView.addSticker(new StickerDrawable(drawable));

        if(stickerDialog.isShowing())
            stickerDialog.dismiss();
    }

    @Override
    public void onTextColorPicked(int color) {
        // One fixed colour value acts as a marker that opens the free colour picker, starting at
        // red, instead of being applied. Any other colour is set on the text right away.
        if(Color.parseColor("#123123")==color)
        {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener(this)).show();
        }
        else
        {
            textEditor.setTextColor(color);
        }

    }

    @Override
    public void onBackgroundColorPicked(int color) {

        // Here #f2f1f0 opens the free picker and #123123 means no background (transparent). The
        // field and the view are kept in step in every branch. Any new background choice starts
        // fully opaque at 255, so the alpha bar is reset first: reset afterwards, its listener
        // would repaint the choice in the old colour's RGB.
        backgroundAlphaBar.setProgress(255);
        if(Color.parseColor("#f2f1f0")==color)
        {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener(this)).show();
        }
        else if(Color.parseColor("#123123")==color)
        {
            textBackgroundColor=Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        }
        else
        {
            textBackgroundColor=color;
            textEditor.setBackgroundColor(color);
        }
    }

    /**
     * Follows the same rules as onBackgroundColorPicked, for the shadow. The shadow uses a 0.01
     * radius and is offset 3 px left and 3 px down.
     */
    @Override
    public void onShadowColorPicked(int color) {

        shadowAlphaBar.setProgress(255);
        if(Color.parseColor("#f2f1f0")==color)
        {
            new AmbilWarnaDialog(this, Color.RED, true, new ColorPickerShadowListener(this)).show();
        }
        else if(Color.parseColor("#123123")==color)
        {
            textShadowColor=Color.TRANSPARENT;
            textEditor.setShadowLayer(0.01f, -3f, 3f,Color.TRANSPARENT );
        }
        else
        {
            textShadowColor=color;
            textEditor.setShadowLayer(0.01f, -3f, 3f,color );
        }
    }

    /**
     * font.toString() is used as an asset path. Typeface.createFromAsset throws if there is no
     * such asset.
     */
    @Override
    public void onFontPicked(Object font) {
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                font.toString());
        textEditor.setTypeface(typeface);

    }

    private void showStickerDialog()
    {

        // Each call creates a new dialog. The earlier dialog's banner is destroyed and
        // bannerAdFrame is reassigned, so the pause, resume and destroy calls act on the newest.
        if(bannerAdFrame!=null)
        {
            bannerAdFrame.destroy();
        }
        // The dialog's banner is loaded when a network is available, and otherwise collapsed to
        // height 0, as in onCreate.
        stickerDialog = new Dialog(Pceinstacolgnames.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        if(AppUtils.isNetworkAvailable(getApplicationContext()))
        {
            bannerAdFrame = (AdView)stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true).build();
            bannerAdFrame.loadAd(adRequest);
        }
        else{
            bannerAdFrame = (AdView)stickerDialog.findViewById(R.id.mainLayout1);
            bannerAdFrame.getLayoutParams().height = 0;
        }
        stickerGrid=(GridView) stickerDialog.findViewById(R.id.gristickers);

        // This activity is the adapter's callback, so a tapped sticker comes back through
        // onStickerPicked.
        stickerAdapter=new StickerListAdapter(this,R.layout.loadxasdc1, StickerList.stickerResources,this);

        stickerGrid.setAdapter(stickerAdapter);

        stickerThumb1=(ImageView) stickerDialog.findViewById(R.id.imgstcka1);
        stickerThumb8=(ImageView) stickerDialog.findViewById(R.id.imgstcka8);
        stickerThumb2=(ImageView) stickerDialog.findViewById(R.id.imgstcka2);
        stickerThumb5=(ImageView) stickerDialog.findViewById(R.id.imgstcka5);
        stickerThumb7=(ImageView) stickerDialog.findViewById(R.id.imgstcka7);

        // The five thumbnails each get their own listener, all bound to this activity.
        stickerThumb1.setOnClickListener(new ToolOptionAListener(Pceinstacolgnames.this));
        stickerThumb8.setOnClickListener(new ToolOptionFListener(Pceinstacolgnames.this));

        stickerThumb2.setOnClickListener(new ToolOptionBListener(Pceinstacolgnames.this));

        stickerThumb5.setOnClickListener(new ToolOptionDListener(Pceinstacolgnames.this));

        stickerThumb7.setOnClickListener(new ToolOptionEListener(Pceinstacolgnames.this));





        stickerDialog.show();

    }

    /**
     * The save is handed to SaveCollageTask2, started with execute(). This activity is passed
     * twice, as its context and as its second argument.
     */
    private void saveImageAsync(Bitmap editFrame) {
        new SaveCollageTask2(this, this, editFrame).execute();
    }

    /**
     * Shows a loaded interstitial. If none is loaded, it requests one so a later call can show it.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else {
            // No ads to show, reload another one.
            loadInterstitial();
        }
    }

    /**
     * No request is made while an ad is already loaded, so a ready ad is not replaced.
     */
    final void loadInterstitial() {

        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Both banners are paused before super.onPause and resumed after super.onResume. bannerAdFrame
     * always refers to the newest sticker dialog's banner.
     */
    @Override
    public void onPause() {
        if(bannerAdTop!=null)
            bannerAdTop.pause();
        if(bannerAdFrame!=null)
            bannerAdFrame.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(bannerAdTop!=null)
        bannerAdTop.resume();
        if(bannerAdFrame!=null)
            bannerAdFrame.resume();
    }


    /**
     * Each banner is destroyed before super.onDestroy. The null checks cover a top banner that
     * failed to bind and a sticker dialog that was never opened.
     */
    @Override
    public void onDestroy() {
        if(bannerAdTop!=null)
            bannerAdTop.destroy();
        if(bannerAdFrame!=null)
            bannerAdFrame.destroy();
        super.onDestroy();
    }
    /**
     * Returning to this screen unlocks the stickers that were locked for saving, so they can be
     * edited again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }


    /**
     * Saves whatever is in AppUtils.frameBitmap, so captureStickerView must fill it first, as
     * onClick does.
     */
    public void saveImage()
    {
        try {
            if (false) {
                throw (FileNotFoundException) null;
            }

            // A new loading dialog is shown before the save starts, so it is visible while
            // SaveCollageTask2 runs.
            progressDialog=new LoadingDialog(Pceinstacolgnames.this);
            progressDialog.setMessage("Save Photo...");
            progressDialog.show();
            saveImageAsync(AppUtils.frameBitmap);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
