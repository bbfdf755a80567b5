/*
 * Builds a square cascading collage screen from one photo: the photo is shown sharp in a central
 * touch-movable view and blurred in five nested square views, with a frame-masked, outlined copy
 * and stickers layered on a sticker view. onCreate lays out the views and launches the image
 * picker, and onActivityResult loads the picked or filtered photo into the shared SharedBitmaps
 * fields and redraws the blurred layers and the frame. Panel callbacks for frames, outline colors,
 * stickers, fonts and text colors update the views and a full-screen text editor dialog. The save
 * button renders the sticker view into a bitmap and hands it to SaveCollageTask.
 * AppUtils.adsEnabled decides whether a cancelled picker closes the screen, and banner ads follow
 * the activity's pause, resume and destroy calls.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

public class Pcecadnameacts extends Activity implements View.OnClickListener,
        PanelCallback {

    /**
     * Simple class name, for use as a log tag.
     */
    static final String TAG = Pcecadnameacts.class.getSimpleName();

    /**
     * Path of the photo last returned by the image picker or the filter screen; it is passed to
     * FilterActivity as its "inputpath" extra. Being static, it outlives this activity instance.
     */
    public static String imagePath;
    StickerListAdapter stickerAdapter;
    ImageView squareImageView;
    ImageView tabButton1;
    ImageView tabButton2;
    ImageView tabButton3;
    ImageView tabButton4;
    ImageView tabButton5;
    ImageView alignmentButton;
    ImageView tabButton6;
    StickerView stickerView;
    Bitmap thumbnailBitmap;
    int alignmentMode = 1;
    /**
     * Asset paths of the 39 bundled fonts, in the asset path form that Typeface.createFromAsset in
     * onFontPicked accepts.
     */
    public static String[] fontPaths = new String[]{"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf",
            "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
            "fonts/fnttxts05.ttf", "fonts/fnttxts06.otf",
            "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
            "fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf",
            "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
            "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf",
            "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
            "fonts/fnttxts17.ttf", "fonts/fnttxts18.otf",
            "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
            "fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf",
            "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
            "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf",
            "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
            "fonts/fnttxts29.otf", "fonts/fnttxts30.otf",
            "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
            "fonts/fnttxts33.otf", "fonts/fnttxts34.otf",
            "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
            "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf",
            "fonts/fnttxts39.ttf"
    };
    /**
     * Current text background and shadow colors of the editor's text view; 0 means none, set when
     * the clear swatch is picked.
     */
    int textBackgroundColor;
    int textShadowColor;
    private GridView stickerGrid;
    private Dialog stickerDialog;
    private Point screenSize;
    private View textureInclude;
    private View stickerInclude;
    private View styleInclude;
    private SeekBar layoutSizeSeekBar;
    private SeekBar filterSeekBar;
    /**
     * Outline glow color for the framed image, changed by onOutlineColorPicked and reused whenever
     * applyFrame redraws the frame.
     */
    private int outlineColor = Color.WHITE;
    /**
     * Placeholder side length; onCreate replaces it with the screen width before any view is sized
     * from it.
     */
    int baseSize = 400;
    /**
     * Starts equal to the size seek bar's initial progress of 4.
     */
    int sizeLevel = 4;
    ViewGroup.LayoutParams paramsTwo;
    ViewGroup.LayoutParams paramsThree;
    ViewGroup.LayoutParams paramsFour;
    ViewGroup.LayoutParams paramsFive;
    ViewGroup.LayoutParams paramsSeven;
    ViewGroup.LayoutParams paramsSix;
    int spacingStep = 5;
    ImageView cascadeImageOne;
    ImageView imageTwo;
    ImageView imageThree;
    ImageView imageFour;
    ImageView imageFive;
    Pcecollageinstasqure cascadeView;
    RelativeLayout imageSix;
    private RelativeLayout cascadeContainer;
    private ViewGroup.LayoutParams layoutParamsContainer;
    /**
     * Frame drawable used as the mask in applyFrame; replaced by onFramePicked and kept so a newly
     * picked photo is reframed with the same frame.
     */
    int frameResId = R.drawable.whitenone;
    private InterstitialAd interstitialAd;
    private AdView adViewTop;
    private AdView stickerAdView;
    /**
     * Blur radius for the framed copy, matching the filter seek bar's starting progress of 25.
     */
    int blurRadius = 25;
    private ImageView stickerImageOne;
    private ImageView stickerImageTwo;
    private ImageView stickerImageThree;
    private ImageView stickerImageFour;
    private ImageView stickerImageFive;
    SharedPreferences.Editor prefsEditor;
    LoadingDialog loadingDialog;
    private SharedPreferences preferences;
    StyledTextView textView;
    Dialog textDialog;
    GridView fontGrid;
    FontGridAdapter fontAdapter;
    GridView backColorGrid;
    GridView shadowColorGrid;
    LinearLayout backgroundAlphaPanel;
    LinearLayout shadowAlphaPanel;
    private SeekBar backgroundAlphaSeekBar;
    private SeekBar shadowAlphaSeekBar;
    BottomFontAdapter textColorAdapter;
    BackColorAdapter backColorAdapter;
    MiddleFontAdapter shadowColorAdapter;
    GridView textColorGrid;

    /**
     * Sets up the screen, starts the photo picker at once with request code 300, and sizes the
     * cascade so each nested square is a fixed share of the screen width.
     */
    @Override
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textmanactvity);
        textBackgroundColor = 0;
        textShadowColor = 0;
        // Preferences file "myshare" in private mode; the editor is kept for later writes.
        preferences = getSharedPreferences("myshare", 0);
        prefsEditor = preferences.edit();
        // adsEnabled set here marks the first picker launch: if that picker is cancelled,
        // onActivityResult finishes this screen. Later launches from onClick clear the flag first,
        // so cancelling them keeps the screen open.
        AppUtils.adsEnabled = true;
        Intent photoIntent = new Intent(this, ImagePickerActivity.class);
        startActivityForResult(photoIntent, 300);

        // Screen size, used later as the target size when decoding picked or filtered photos.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        screenSize = getDisplaySize(wm.getDefaultDisplay());

        // The interstitial is created and its first load started here, so showInterstitialAd can
        // later show it or retry the load.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener(this));
        loadInterstitialAd();

        // Without a network the banner is collapsed to zero height instead of being hidden;
        // adViewTop is still assigned, so the lifecycle methods manage it either way.
        try {
            if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                adViewTop = (AdView) findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                adViewTop.loadAd(adRequest);
            } else {
                adViewTop = (AdView) findViewById(R.id.mainLayout1);
                adViewTop.getLayoutParams().height = 0;
            }

        } catch (Exception e) {
            // ad setup failures are ignored
        }
        // Plain white background and unlocked editing; the sticker view is locked only while
        // saving and unlocked again in onRestart.
        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        // All three option panels start hidden; onClick and handleBack toggle them.
        textureInclude = findViewById(R.id.textureinclude);
        stickerInclude = findViewById(R.id.stickerincluder);
        styleInclude = findViewById(R.id.styleincluder);
        textureInclude.setVisibility(View.GONE);
        stickerInclude.setVisibility(View.GONE);
        styleInclude.setVisibility(View.GONE);

        cascadeImageOne = (ImageView) findViewById(R.id.Cascadingimgnumber1);
        imageTwo = (ImageView) findViewById(R.id.Cascadingimgnumber2);
        imageThree = (ImageView) findViewById(R.id.Cascadingimgnumber3);
        imageFour = (ImageView) findViewById(R.id.Cascadingimgnumber4);
        imageFive = (ImageView) findViewById(R.id.Cascadingimgnumber5);
        imageSix = (RelativeLayout) findViewById(R.id.Cascadingimgnumber6);
        cascadeContainer = (RelativeLayout) findViewById(R.id.relativeviewcascading);
        cascadeView = (Pcecollageinstasqure) findViewById(R.id.Cascadingimgnumber7);
        squareImageView = (ImageView) findViewById(R.id.cassimgviewinsqre);

        // The picker started above has not returned yet, so this blurs the photo already held in
        // SharedBitmaps.photoBitmap. Case 300 in onActivityResult repeats this blur and image
        // setup once a new photo is chosen.
        thumbnailBitmap = blurBitmap(SharedBitmaps.photoBitmap, 25);
        // A view keeps one touch listener, so the MultiTouchListener set on the next line is the
        // one that handles touches on the central photo.
        cascadeView.setOnTouchListener(new NoTouchListener(this));
        cascadeView.setOnTouchListener(new MultiTouchListener());

        // The five cascade layers share one blurred bitmap; only the central view shows the sharp
        // photo.
        cascadeImageOne.setImageBitmap(thumbnailBitmap);
        imageTwo.setImageBitmap(thumbnailBitmap);
        imageThree.setImageBitmap(thumbnailBitmap);
        imageFour.setImageBitmap(thumbnailBitmap);
        imageFive.setImageBitmap(thumbnailBitmap);
        cascadeView.setImageBitmap(SharedBitmaps.photoBitmap);

        // Screen width becomes the base size for the whole cascade, so the collage fills the width
        // and stays square.
        Display dis = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        dis.getSize(point);
        baseSize = point.x;

        // The outermost layer and the sticker view both take the full base size; the sticker view
        // is the area that is captured when saving.
        cascadeImageOne.getLayoutParams().width = baseSize;
        cascadeImageOne.getLayoutParams().height = baseSize;
        stickerView.getLayoutParams().width = baseSize;
        stickerView.getLayoutParams().height = baseSize;
        // Each inner layer is 10% of the base smaller than the one around it, computed in integer
        // math. With a 1080 px wide screen the sides are 1080, 972, 864, 756 and 648, and the
        // central photo, its holder and its container are 540.
        paramsTwo = imageTwo.getLayoutParams();
        paramsTwo.height = baseSize * 90 / 100;
        paramsTwo.width = baseSize * 90 / 100;

        paramsThree = imageThree.getLayoutParams();
        paramsThree.height = baseSize * 80 / 100;
        paramsThree.width = baseSize * 80 / 100;
        paramsFour = imageFour.getLayoutParams();
        paramsFour.height = baseSize * 70 / 100;
        paramsFour.width = baseSize * 70 / 100;
        paramsFive = imageFive.getLayoutParams();
        paramsFive.height = baseSize * 60 / 100;
        paramsFive.width = baseSize * 60 / 100;
        paramsSeven = cascadeView.getLayoutParams();
        paramsSeven.height = baseSize * 50 / 100;
        paramsSeven.width = baseSize * 50 / 100;
        paramsSix = imageSix.getLayoutParams();

        paramsSix.height = baseSize * 50 / 100;
        paramsSix.width = baseSize * 50 / 100;
        // The container of the central photo gets the same half-width square, so the photo and its
        // holder line up inside it.
        layoutParamsContainer = cascadeContainer.getLayoutParams();
        layoutParamsContainer.height = baseSize * 50 / 100;
        layoutParamsContainer.width = baseSize * 50 / 100;
        layoutSizeSeekBar = (SeekBar) findViewById(R.id.firstcascadingskbar);
        filterSeekBar = (SeekBar) findViewById(R.id.secondskbarcadcading);
        // Progress is set before the listener is attached, so this starting value triggers no
        // change callback and just matches the blur of 25 already applied.
        filterSeekBar.setProgress(25);
        filterSeekBar.setOnSeekBarChangeListener(new FilterSeekListener(this));
        // Likewise the size bar is set to 4 before its listener exists, matching sizeLevel,
        // without firing a resize.
        layoutSizeSeekBar.setProgress(4);
        layoutSizeSeekBar.setOnSeekBarChangeListener(new LayoutSizeSeekListener(this));
        // Sticker taps, drags and deletions on the canvas are reported to StickerEventListener3.
        stickerView.setOnStickerOperationListener(new StickerEventListener3(this));
        // Fills the frame thumbnail row and the outline color row; this activity is passed as the
        // callback that receives onFramePicked and onOutlineColorPicked.
        ThumbnailRowBuilder.populateImageRow(this, (LinearLayout) findViewById(R.id.secondlinoouterfrmas), this, 20);
        ThumbnailRowBuilder.populateColorRow(this, (LinearLayout) findViewById(R.id.liouterfrmas), this, 20);
    }

    /**
     * Reads the display size into a new Point; on platforms without Display.getSize the
     * NoSuchMethodError is caught and the older getWidth and getHeight values are used.
     */
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    //Blur Effect
    public Bitmap blurBitmap(Bitmap bitmap, float radius) {
        // Blurring is delegated to BitmapBlur with this activity as context; the radius comes from
        // callers such as the filter seek bar value or the fixed 25 used for the cascade layers.
        return BitmapBlur.blur(this, bitmap, radius);
    }

    /**
     * Routes toolbar taps by view id. Opening one panel hides the other panels first, and tapping
     * the button of a visible panel closes it again.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        if (v.getId() == R.id.teturetouch) {
            if (textureInclude.getVisibility() == View.VISIBLE) {
                textureInclude.setVisibility(View.GONE);
            } else {
                // The texture panel plays the entry animation each time it opens.
                textureInclude.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
                stickerInclude.setVisibility(View.GONE);
                styleInclude.setVisibility(View.GONE);
                textureInclude.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.stickertouch) {
            // The sticker choices live in a dialog rather than the included panel, so opening them
            // only hides the other panels and shows the dialog.
            if (stickerInclude.getVisibility() == View.VISIBLE) {
                stickerInclude.setVisibility(View.GONE);
            } else {
                textureInclude.setVisibility(View.GONE);
                styleInclude.setVisibility(View.GONE);
                showStickerDialog();
            }
        } else if (v.getId() == R.id.textimgviewtouch) {
            textureInclude.setVisibility(View.GONE);
            stickerInclude.setVisibility(View.GONE);
            showTextEditor();
        } else if (v.getId() == R.id.savephototouch) {
            // Locking the sticker view before capture keeps it from taking edits during the save;
            // onRestart unlocks it. Any failure in capture or save is swallowed, leaving the
            // screen as it was.
            try {
                stickerView.setLocked(true);
                AppUtils.frameBitmap = captureCollage();
                saveCollage();
            } catch (Exception e) {
            }
        } else if (v.getId() == R.id.effecttouch) {
            textureInclude.setVisibility(View.GONE);
            stickerInclude.setVisibility(View.GONE);
            styleInclude.setVisibility(View.GONE);
            // The filter screen receives the current photo path and answers under request code 101
            // with a "savepath" extra.
            Intent intent = new Intent(this, FilterActivity.class);
            intent.putExtra("inputpath", imagePath);
            // Cleared so that cancelling the filter or picker does not finish this screen in
            // onActivityResult.
            AppUtils.adsEnabled = false;
            startActivityForResult(intent, 101);
        } else if (v.getId() == R.id.imgclickshape) {
            if (styleInclude.getVisibility() == View.VISIBLE) {
                styleInclude.setVisibility(View.GONE);
            } else {
                textureInclude.setVisibility(View.GONE);
                stickerInclude.setVisibility(View.GONE);
                styleInclude.setVisibility(View.VISIBLE);
                styleInclude.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
            }
        } else if (v.getId() == R.id.cloclickimgvw) {
            textureInclude.setVisibility(View.GONE);
            stickerInclude.setVisibility(View.GONE);
            styleInclude.setVisibility(View.GONE);
            AppUtils.adsEnabled = false;
            Intent photoIntent = new Intent(this, ImagePickerActivity.class);
            startActivityForResult(photoIntent, 300);
        }
    }

    /**
     * Shows a progress dialog, then saves the bitmap captured into AppUtils.frameBitmap; the
     * caller must have stored that capture first, as onClick does.
     */
    public void saveCollage() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("Save Photo...");
        loadingDialog.show();
        startSave(AppUtils.frameBitmap);
    }

    /**
     * Runs SaveCollageTask with this activity as both context and owner.
     */
    private void startSave(Bitmap bitmap) {
        new SaveCollageTask(this, this, bitmap).execute();
    }

    /**
     * Draws the sticker view, which holds the cascade and stickers, into a new ARGB bitmap of its
     * current size; the view must already be laid out or the width and height are 0 and
     * createBitmap throws.
     */
    private Bitmap captureCollage() {
        Bitmap b = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(b));
        return b;
    }

    /**
     * Back presses close an open option panel before they leave the screen.
     */
    @Override
    public void onBackPressed() {
        handleBack();

    }

    public void onClickBack(View v) {
        handleBack();
    }

    /**
     * Closes only the first shown panel in the order texture, sticker, style; when none is shown
     * the activity handles back normally.
     */
    private void handleBack() {
        if (textureInclude.isShown()) {
            textureInclude.setVisibility(View.GONE);
        } else if (stickerInclude.isShown()) {
            stickerInclude.setVisibility(View.GONE);
        } else if (styleInclude.isShown()) {
            styleInclude.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Redraws the glow from SharedBitmaps.outlineBitmap, the unoutlined image stored by
     * applyFrame, so calling this before any applyFrame has no image to work from.
     */
    @Override
    public void onOutlineColorPicked(int color) {

        // The color is kept for later applyFrame calls.
        outlineColor = color;
        squareImageView.setImageBitmap(outlineBitmap(SharedBitmaps.outlineBitmap, color));

    }

    /**
     * The frame is applied over a freshly blurred photo at the current blurRadius.
     */
    @Override
    public void onFramePicked(int resourceId) {
        frameResId = resourceId;
        applyFrame(squareImageView, frameResId, blurBitmap(SharedBitmaps.photoBitmap, blurRadius));
    }

    /**
     * Handles the filter result (101) and picker result (300). A cancel closes the screen only
     * while adsEnabled is still set from onCreate, and any result other than OK marks this
     * activity's own result as cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The flag is cleared before finishing so a second cancel callback cannot act on it again.
        if (resultCode == RESULT_CANCELED) {
            if (AppUtils.adsEnabled) {

                AppUtils.adsEnabled = false;
                finish();
            }
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    try {
                        // getExtras can be null, and any failure here is caught and printed,
                        // leaving the previous image in place.
                        String stringExtra = data.getExtras().getString("savepath");
                        if (stringExtra != null) {
                            imagePath = stringExtra;
                            // The filtered photo is decoded at screen size into
                            // SharedBitmaps.editedBitmap and shown only in the central view; the
                            // blurred layers and frame keep the unfiltered photo.
                            SharedBitmaps.editedBitmap = BitmapUtils.decodeSampledBitmap(Pcecadnameacts.this, screenSize.x, screenSize.y, true, null, imagePath);
                            cascadeView.setImageBitmap(SharedBitmaps.editedBitmap);
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    break;

                case 300:
                    if (resultCode == Activity.RESULT_OK) {
                        // A result with no "path" extra changes nothing.
                        if (data != null && data.getStringExtra("path") != null) {
                            imagePath = data.getStringExtra("path");
                            SharedBitmaps.photoBitmap = BitmapUtils.decodeSampledBitmap(Pcecadnameacts.this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                            cascadeView.setImageBitmap(SharedBitmaps.photoBitmap);
                            thumbnailBitmap = blurBitmap(SharedBitmaps.photoBitmap, 25);
                            cascadeImageOne.setImageBitmap(thumbnailBitmap);
                            imageTwo.setImageBitmap(thumbnailBitmap);
                            imageThree.setImageBitmap(thumbnailBitmap);
                            imageFour.setImageBitmap(thumbnailBitmap);
                            imageFive.setImageBitmap(thumbnailBitmap);
                            // Rebuilds the framed copy from the new photo with the last picked
                            // frame and blur radius, so frame choices survive a photo change.
                            applyFrame(squareImageView, frameResId, blurBitmap(SharedBitmaps.photoBitmap, blurRadius));
                        }
                    }
                    break;
            }
        } else {
            // Any result other than OK, including a cancel that did not finish the screen, is
            // passed on as cancelled.
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Masks the blurred photo with a frame drawable's shape and shows it with a colored glow. The
     * photo is scaled to the frame's pixel size, so the output always matches the frame drawable's
     * dimensions.
     */
    @SuppressLint("NewApi")
    public void applyFrame(ImageView imag, int frameId, Bitmap srcBitmap) {
        // decodeResource may return a density-scaled bitmap, and its size decides the size of
        // every bitmap below.
        Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), frameId);
        Bitmap alteredBitmap = Bitmap.createBitmap(frameBitmap.getWidth(), frameBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap srcScaledBitmap = Bitmap.createScaledBitmap(srcBitmap, frameBitmap.getWidth(), frameBitmap.getHeight(), true);
        alteredBitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(alteredBitmap);
        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        // With DST_ATOP and an opaque photo already on the canvas, the frame acts as a mask: the
        // photo stays where the frame is opaque and becomes transparent where the frame is
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        // The scaled photo is drawn first as the destination of the mask.
        canvas.drawBitmap(srcScaledBitmap, 0, 0, null);
        // Drawing the frame with the DST_ATOP paint trims the photo to the frame's shape.
        canvas.drawBitmap(frameBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint outlinePaint = new Paint();
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStrokeWidth(10);
        outlinePaint.setDither(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        outlinePaint.setStrokeCap(Paint.Cap.ROUND);
        outlinePaint.setPathEffect(new PathEffect());
        outlinePaint.setAntiAlias(true);
        Canvas outlineCanvas = new Canvas(alteredBitmap);
        outlineCanvas.drawBitmap(alteredBitmap, 0, 0, outlinePaint);

        // The glow uses the stored outlineColor, so a color picked earlier carries over to a new
        // frame or photo.
        imag.setImageBitmap(outlineBitmap(alteredBitmap, outlineColor));

        // The result is stored before any outline is added. onOutlineColorPicked can then redraw the
        // outline in a new color from this image instead of stacking a second glow on the old one.
        SharedBitmaps.outlineBitmap = alteredBitmap;
    }

    /**
     * Returns a same-sized bitmap with a blurred glow in strokeColor around the opaque parts of b,
     * and b drawn on top.
     */
    public Bitmap outlineBitmap(Bitmap b, int strokeColor) {
        Bitmap outline = Bitmap.createBitmap(b.getWidth(), b.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvasOutline = new Canvas(outline);
        // Starts from fully transparent pixels so only the glow and the source show.
        canvasOutline.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paintOutline = new Paint();
        paintOutline.setStyle(Paint.Style.STROKE);
        paintOutline.setStrokeWidth(8);
        paintOutline.setColor(strokeColor);
        // The blur mask widens the extracted alpha into a soft halo about 8 px around the shape.
        paintOutline.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));
        int[] offset = new int[2];
        // extractAlpha returns a mask larger than b because of the blur, and offset tells where to
        // draw it so it lines up with b; glow beyond b's own edges is cut off by the same-sized
        // output.
        Bitmap tmpBitmap = b.extractAlpha(paintOutline, offset);
        paintOutline = new Paint();
        paintOutline.setStyle(Paint.Style.STROKE);
        paintOutline.setStrokeWidth(8);
        paintOutline.setColor(strokeColor);
        // An alpha-only bitmap is drawn in the paint's color, which tints the halo with
        // strokeColor.
        canvasOutline.drawBitmap(tmpBitmap, offset[0], offset[1], paintOutline);

        tmpBitmap.recycle();

        // The source goes over the halo, so the glow shows only around the shape, not over it.
        canvasOutline.drawBitmap(b, 0, 0, null);

        return outline;
    }

    /**
     * Opens the full-screen text editor dialog, wires its tab buttons and color and alpha bars to
     * listener classes, and forces the soft keyboard open for typing.
     */
    @SuppressLint("NewApi")
    private void showTextEditor() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout relativeLayout = (RelativeLayout) textDialog.findViewById(R.id.colfnots);
        // The options area takes the screen height divided by 2.2, truncated; on a 1920 px tall
        // screen that is 872 px.
        relativeLayout.getLayoutParams().height = (int) (HomeActivity.screenHeight / 2.2);

        tabButton1 = (ImageView) textDialog.findViewById(R.id.imcviersd);
        tabButton2 = (ImageView) textDialog.findViewById(R.id.stylersds);
        tabButton3 = (ImageView) textDialog.findViewById(R.id.colotxts);
        tabButton4 = (ImageView) textDialog.findViewById(R.id.backcoltxts);
        tabButton5 = (ImageView) textDialog.findViewById(R.id.shodicolors);
        alignmentButton = (ImageView) textDialog.findViewById(R.id.txtliersd);
        tabButton6 = (ImageView) textDialog.findViewById(R.id.colookays);

        textView = (StyledTextView) textDialog.findViewById(R.id.shoeditr);
        fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
        textColorGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
        backColorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
        shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridoldf);
        backgroundAlphaPanel = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
        shadowAlphaPanel = (LinearLayout) textDialog.findViewById(R.id.bolerods);
        backgroundAlphaSeekBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
        shadowAlphaSeekBar = (SeekBar) textDialog.findViewById(R.id.shreolsdf);

        textView.setGravity(17);
        textView.setOnFocusChangeListener(new FocusChangeListener(this));
        // Focus on the text view, with the keyboard forced open below, lets typing start
        // immediately.
        textView.requestFocus();
        backgroundAlphaSeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener3(this));
        shadowAlphaSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener3(this));
        tabButton6.setOnClickListener(new TextConfirmListener(this));
        tabButton4.setOnClickListener(new FirstTabClickListener(this));
        tabButton5.setOnClickListener(new SecondTabClickListener(this));
        alignmentButton.setOnClickListener(new AlignmentCycleListener(this));
        tabButton3.setOnClickListener(new ThirdTabClickListener(this));
        tabButton2.setOnClickListener(new FourthTabClickListener(this));
        tabButton1.setOnClickListener(new KeyboardToggleListener(this));

        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example through
        // hideKeyboard.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    /**
     * Hides the soft keyboard attached to the window that holds the given view.
     */
    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Renders a view into a bitmap. An unmeasured view is measured and laid out at the origin at
     * its wanted size first; a measured view is drawn at its current size and position.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            // A measured but zero-width view makes createBitmap throw, since width and height must
            // be positive.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }

        return bitmap;
    }

    /**
     * stickerDialog must already exist, created by showStickerDialog; each pick adds a new sticker
     * and closes the dialog.
     */
    @Override
    public void onStickerPicked(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), drawableId);
        // Each pick adds a new sticker and closes the sticker dialog.
        stickerView.addSticker(new StickerDrawable(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * The swatch #123123 opens a full color picker starting at red; any other color is set
     * directly on the text.
     */
    @Override
    public void onTextColorPicked(int m) {
        if (Color.parseColor("#123123") == m) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener3(this)).show();
        } else {
            textView.setTextColor(m);
        }
    }

    @Override
    public void onBackgroundColorPicked(int n) {
        // Here #f2f1f0 opens the picker, #123123 clears the background to transparent, and any
        // other value is applied as is. The alpha bar goes back to 255 before every choice.
        backgroundAlphaSeekBar.setProgress(255);
        if ((Color.parseColor("#f2f1f0") == n)) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener3(this)).show();
        } else if ((Color.parseColor("#123123") == n)) {
            textBackgroundColor = 0;
            textView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = n;
            textView.setBackgroundColor(n);
        }
    }

    /**
     * The shadow sits 3 px left of and 3 px below the text, with a near-zero blur radius so it
     * stays sharp.
     */
    @Override
    public void onShadowColorPicked(int p) {
        // Same swatch rules as onBackgroundColorPicked, applied to the shadow color.
        shadowAlphaSeekBar.setProgress(255);
        if ((Color.parseColor("#f2f1f0") == p)) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener(this)).show();
        } else if ((Color.parseColor("#123123") == p)) {
            textShadowColor = 0;
            textView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            textShadowColor = p;
            textView.setShadowLayer(0.01f, -3, 3, p);
        }
    }

    /**
     * The picked value's toString must name a font asset, in the form of the fontPaths entries,
     * for createFromAsset to load it.
     */
    @Override
    public void onFontPicked(Object o) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), o.toString());
        textView.setTypeface(typeface);
    }

    /**
     * Builds a fresh full-screen sticker dialog each time, with its own banner and a grid of
     * StickerList.stickerResources that reports picks to onStickerPicked.
     */
    private void showStickerDialog() {
        // The previous dialog's banner is destroyed before stickerAdView is pointed at the new
        // one, so only the latest banner stays alive.
        if (stickerAdView != null) {
            stickerAdView.destroy();
        }
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        // As in onCreate, the banner is collapsed to zero height when there is no network.
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            stickerAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
            stickerAdView.loadAd(adRequest);
        } else {
            stickerAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            stickerAdView.getLayoutParams().height = 0;
        }
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
        // This activity is passed as the callback, so grid taps arrive in onStickerPicked.
        stickerAdapter = new StickerListAdapter(this, R.layout.loadxasdc1, StickerList.stickerResources, this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerImageOne = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);
        stickerImageFour = (ImageView) stickerDialog.findViewById(R.id.imgstcka8);
        stickerImageTwo = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);
        stickerImageThree = (ImageView) stickerDialog.findViewById(R.id.imgstcka5);
        stickerImageFive = (ImageView) stickerDialog.findViewById(R.id.imgstcka7);
        stickerImageOne.setOnClickListener(new FirstOptionClickListener(this));
        stickerImageFour.setOnClickListener(new SixthOptionClickListener(this));
        stickerImageTwo.setOnClickListener(new SecondOptionClickListener(this));
        stickerImageThree.setOnClickListener(new FourthOptionClickListener(this));
        stickerImageFive.setOnClickListener(new FifthOptionClickListener(this));
        stickerDialog.show();
    }

    /**
     * Shows the interstitial if one is ready; otherwise starts a load so a later call can show it.
     */
    final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * interstitialAd must exist, as onCreate creates it before the first call; an ad that is
     * already loaded is not requested again.
     */
    final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Both banners are paused before the activity pauses; the null checks cover a failed setup in
     * onCreate and a sticker dialog never opened.
     */
    @Override
    public void onPause() {
        if (adViewTop != null) {
            adViewTop.pause();
        }
        if (stickerAdView != null) {
            stickerAdView.pause();
        }
        super.onPause();
    }

    /**
     * Banners resume only after the activity has resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (stickerAdView != null) {
            stickerAdView.resume();
        }
        if (adViewTop != null) {
            adViewTop.resume();
        }
    }

    /**
     * Both banners are destroyed before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        if (stickerAdView != null) {
            stickerAdView.destroy();
        }
        if (adViewTop != null) {
            adViewTop.destroy();
        }
        super.onDestroy();
    }

    /**
     * Returning to this screen, for example after the save flow leaves it, unlocks the sticker
     * view so it can be edited again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }
}
