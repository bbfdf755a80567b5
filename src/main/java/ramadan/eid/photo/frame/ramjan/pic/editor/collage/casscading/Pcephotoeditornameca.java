/*
 * Lets the user place stickers and styled text over one picked photo, then save the square result.
 * onCreate starts the image picker, and onActivityResult decodes the returned path into photoView,
 * a child of stickerView. Each tap on the sticker or text button builds a new full-screen dialog
 * and rebinds the package-visible fields that the separate listener classes and grid adapters
 * reach through this activity. The PanelCallback methods read those fields, so each one depends on
 * its matching dialog having been opened first. Saving captures stickerView into the static
 * AppUtils.frameBitmap and hands it to SaveImageTask.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.AppUtils;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.HomeActivity;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.ImagePickerActivity;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StyledTextView;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.BitmapUtils;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * This activity shows the picked photo on the sticker canvas, with stickers and styled text on
 * top. It implements PanelCallback to receive picks from the adapters.
 */
public class Pcephotoeditornameca extends Activity implements View.OnClickListener, PanelCallback {

    static final String TAG = Pcephotoeditornameca.class.getSimpleName();

    /**
     * The last chosen text background and shadow colours. onCreate starts both at TRANSPARENT, the
     * colour callbacks below set them, and the #123123 swatch puts them back to TRANSPARENT.
     */
    int textBackgroundColor, textShadowColor;

    /**
     * The "myshare" preferences, opened in onCreate with mode 0 (MODE_PRIVATE), together with
     * their editor.
     */
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Stays null if the lookup or cast in onCreate's try block fails, so the lifecycle methods
     * null-check it.
     */
    private AdView bannerAdTop;
    /**
     * Null until the first sticker dialog opens; replaced on each later open, after the old one is
     * destroyed.
     */
    private AdView bannerAdSticker;
    private InterstitialAd interstitialAd;
    /**
     * Display size in pixels, filled in onCreate. Its x sets the side of the square canvas, and x
     * and y bound the size of the decoded photo.
     */
    private Point screenSize;

    StickerView stickerView;
    private ImageView photoView;

    /**
     * Null until showStickerDialog first runs. onStickerPicked dismisses it, so a sticker pick is
     * expected to come from this dialog's grid.
     */
    private Dialog stickerDialog;
    /**
     * Recreated with StickerList.stickerResources every time the sticker dialog opens.
     */
    StickerListAdapter stickerList;

    /**
     * A new text dialog is built on every open. progressDialog is likewise replaced on every save.
     */
    Dialog textDialog;
    LoadingDialog progressDialog;

    // The text dialog's tab icons are reached under two sets of names; both are bound to the same
    // seven views.
    ImageView keyboardIcon, colorIcon, borderIcon, styleIcon, alignIcon, backgroundIcon, okIcon;
    ImageView btnTab1, btnTab2, btnTab3, btnTab4, btnTab5, btnTab6, btnTab7;

    /**
     * textEditor and editText are bound to the same view in showTextDialog and stay null until
     * then.
     */
    StyledTextView textEditor;
    StyledTextView editText;

    /**
     * showTextDialog binds each of these views twice: colorGrid with fontPanel, borderGrid with
     * stylePanel, backColorGrid with stickerGrid, middleFontGrid with shapeGrid, backColorPanel
     * with textPanel, and middleFontPanel with backgroundPanel.
     */
    GridView colorGrid;
    GridView borderGrid;
    View shapeGrid, stickerGrid;
    View textPanel, backgroundPanel;
    View fontPanel, stylePanel;
    GridView backColorGrid;
    GridView middleFontGrid;
    View backColorPanel;
    View middleFontPanel;
    /**
     * Both bars are set back to 255 whenever a background or shadow swatch is picked.
     */
    private SeekBar backgroundAlphaBar;
    private SeekBar shadowAlphaBar;

    FontGridAdapter colorAdapter;
    BottomFontAdapter borderAdapter;
    BackColorAdapter backColorAdapter;
    MiddleFontAdapter middleFontAdapter;

    int alignState = 1;

    /**
     * The font grid's asset paths, the cascade screen's list.
     */
    String[] fontPaths = Pcecadnameacts.fontPaths;

    /**
     * The picker is launched before the views are found. This works because its result reaches
     * onActivityResult only after onCreate has returned, so photoView is bound by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoeditactvity);
        textBackgroundColor = Color.TRANSPARENT;
        textShadowColor = Color.TRANSPARENT;

        // Mode 0 is Context.MODE_PRIVATE.
        prefs = getSharedPreferences("myshare", 0);
        prefsEditor = prefs.edit();
        // Marks that the first, startup pick is pending. onActivityResult reads and clears this
        // flag.
        AppUtils.adsEnabled = true;

        // Request code 300 is the only code onActivityResult loads a photo for.
        startActivityForResult(new Intent(this, ImagePickerActivity.class), 300);

        screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);

        // The interstitial is requested right away, so it may already be loaded when resetEditor
        // runs after a save.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitial();

        // The try block covers the cast as well as loadAd. Any exception is dropped and leaves the
        // banner as laid out.
        try {
            bannerAdTop = (AdView) findViewById(R.id.mainLayout1);
            if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                // tagForChildDirectedTreatment(true) flags the ad request as child-directed.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                bannerAdTop.loadAd(adRequest);
            } else {
                // With no network the top banner is collapsed to zero height.
                bannerAdTop.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        // White fills any part of the square that the photo leaves uncovered, and it is saved too,
        // because captureStickerView draws the whole view.
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        // The photo is a child of the sticker canvas, so it is drawn under the stickers and saved
        // with them.
        photoView = (ImageView) findViewById(R.id.photoeditimgvw);

        // The canvas is a square as wide as the screen.
        stickerView.getLayoutParams().width = screenSize.x;
        stickerView.getLayoutParams().height = screenSize.x;

        // The listener gets this activity, so it can reach the package-visible fields.
        stickerView.setOnStickerOperationListener(new StickerEventListener(this));
    }

    /**
     * Dispatches on the id of the tapped view. Any id other than these three is ignored.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.stickertouch) {

            showStickerDialog();

        } else if (v.getId() == R.id.textimgviewtouch) {

            showTextDialog();

        } else if (v.getId() == R.id.savephototouch) {

            // If the capture or the save start throws, the exception is swallowed and the canvas
            // stays locked until onRestart.
            try {
                // The sticker view is locked while it is captured and saved. onRestart unlocks it
                // when the user returns.
                stickerView.setLocked(true);
                // A static field: saveImage reads the bitmap from here, not from a parameter.
                AppUtils.frameBitmap = captureStickerView();

                saveImage();

            } catch (Exception e) {
            }
        }
    }

    /**
     * The bitmap takes the view's current laid-out size. For example, a 1080 px wide screen gives
     * 1080×1080 ARGB_8888, 4 bytes per pixel, which is 4,665,600 bytes. A zero width before layout
     * makes createBitmap throw, and onClick catches that.
     */
    private Bitmap captureStickerView() {

        Bitmap b = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(),
                Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(b));
        return b;
    }

    /**
     * Reads AppUtils.frameBitmap at the moment of the call. Each call creates a new LoadingDialog
     * and overwrites the field.
     */
    public void saveImage() {
        // The progress dialog is shown before the save starts in the background.
        progressDialog = new LoadingDialog(this);
        progressDialog.setMessage("Save Photo...");
        progressDialog.show();
        new SaveImageTask(this, this, AppUtils.frameBitmap).execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // adsEnabled is true only for the picker launched from onCreate, so cancelling that first
        // pick closes this screen. The flag is cleared here so this finish happens once.
        if (resultCode == RESULT_CANCELED && AppUtils.adsEnabled) {
            AppUtils.adsEnabled = false;
            finish();
        }
        if (resultCode == RESULT_OK) {
            // Results with other request codes, or with no "path" extra, are ignored.
            if (requestCode == 300 && data != null && data.getStringExtra("path") != null) {
                // The picked image is decoded down to about screen size and shown on the canvas.
                photoView.setImageBitmap(BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null,
                        data.getStringExtra("path")));
            }
        } else {
            // Any non-OK result, whatever its request code, sets this activity's own result to
            // cancelled.
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * The dialog is rebuilt on each call, and every text field is rebound to the new dialog's
     * views, so the colour and font callbacks always act on the most recent dialog.
     */
    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout bottomHeaderAdd = (RelativeLayout) textDialog.findViewById(R.id.colfnots);
        // The colour panel takes a fixed share of the screen. For example, a 1920 px tall screen
        // gives 1920 / 2.2 = 872.7, which the cast truncates to 872.
        bottomHeaderAdd.getLayoutParams().height = (int) (HomeActivity.screenHeight / 2.2);

        btnTab1 = keyboardIcon = (ImageView) textDialog.findViewById(R.id.imcviersd);
        btnTab2 = colorIcon = (ImageView) textDialog.findViewById(R.id.stylersds);
        btnTab3 = borderIcon = (ImageView) textDialog.findViewById(R.id.colotxts);
        btnTab4 = backgroundIcon = (ImageView) textDialog.findViewById(R.id.backcoltxts);
        btnTab5 = styleIcon = (ImageView) textDialog.findViewById(R.id.shodicolors);
        btnTab6 = alignIcon = (ImageView) textDialog.findViewById(R.id.txtliersd);
        btnTab7 = okIcon = (ImageView) textDialog.findViewById(R.id.colookays);
        editText = textEditor = (StyledTextView) textDialog.findViewById(R.id.shoeditr);
        fontPanel = colorGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
        stylePanel = borderGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
        stickerGrid = backColorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
        shapeGrid = middleFontGrid = (GridView) textDialog.findViewById(R.id.gridoldf);
        textPanel = backColorPanel = textDialog.findViewById(R.id.linkabkers);
        backgroundPanel = middleFontPanel = textDialog.findViewById(R.id.bolerods);
        backgroundAlphaBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
        shadowAlphaBar = (SeekBar) textDialog.findViewById(R.id.shreolsdf);
        editText.setGravity(Gravity.CENTER);

        // The focus listener is set before requestFocus, so it also sees this first focus gain.
        editText.setOnFocusChangeListener(new TextFocusChangeListener(this));
        editText.requestFocus();
        // These listeners take this activity and read textBackgroundColor and textShadowColor
        // through it.
        backgroundAlphaBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
        shadowAlphaBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));

        // Each tab listener gets this activity and reaches the aliased fields above through
        // package access.
        keyboardIcon.setOnClickListener(new ToggleKeyboardListener(this));
        colorIcon.setOnClickListener(new ShowTextPanelListener(this));
        borderIcon.setOnClickListener(new ShowBorderPanelListener(this));
        backgroundIcon.setOnClickListener(new ImageGridClickListener(this));
        styleIcon.setOnClickListener(new TextGridClickListener(this));
        alignIcon.setOnClickListener(new TextAlignClickListener(this));
        okIcon.setOnClickListener(new SaveTextClickListener2(this));

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard with SHOW_FORCED when it is hidden. When the keyboard
        // is already showing, it hides it only if it was shown implicitly (HIDE_IMPLICIT_ONLY).
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public void onStickerPicked(int drawableId) {
        // The value passed in is a drawable resource id. Each pick adds a new sticker and closes
        // the sticker dialog.
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), drawableId);
        stickerView.addSticker(new StickerDrawable(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onTextColorPicked(int color) {
        // #123123 is the palette entry that opens the free colour picker for text colour.
        if (Color.parseColor("#123123") == color) {
            // The picker opens at red and, because of the true argument, offers an alpha slider.
            // Its listener applies the chosen colour.
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    @Override
    public void onBackgroundColorPicked(int color) {
        // Here #f2f1f0 opens the free picker and #123123 means no background (transparent). The
        // alpha bar is reset to 255 first, so its listener does not repaint the new choice.
        backgroundAlphaBar.setProgress(255);
        // The picker swatch is checked first. For example, picking plain red 0xFFFF0000 falls
        // through to the last branch, which stores it and paints the background red at full alpha.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
    }

    @Override
    public void onShadowColorPicked(int color) {
        // Reset before the colour changes, for the same reason as the background bar.
        shadowAlphaBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextShadowColorPickerListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            textShadowColor = Color.TRANSPARENT;
            // A shadow with radius 0.01, offset 3 px left and 3 px down. With TRANSPARENT the
            // layer stays in place but draws nothing.
            textEditor.setShadowLayer(0.01f, -3f, 3f, Color.TRANSPARENT);
        } else {
            textShadowColor = color;
            textEditor.setShadowLayer(0.01f, -3f, 3f, color);
        }
    }

    @Override
    public void onFontPicked(Object font) {
        // The value's string form is an asset path such as "fonts/fnttxts01.ttf".
        textEditor.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
    }

    @Override
    public void onOutlineColorPicked(int color) {
        // The frame outline colour; this screen has no frame.
    }

    @Override
    public void onFramePicked(int frameId) {
        // The frame; this screen has no frame.
    }

    /**
     * The old sticker banner is destroyed before the field is overwritten, because after that the
     * field no longer holds it.
     */
    private void showStickerDialog() {
        if (bannerAdSticker != null) {
            bannerAdSticker.destroy();
        }
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        bannerAdSticker = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
        // Network availability is checked each time the dialog opens, so a sticker banner can load
        // even when the top banner was collapsed.
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true).build();
            bannerAdSticker.loadAd(adRequest);
        } else {
            bannerAdSticker.getLayoutParams().height = 0;
        }

        // The activity passes itself as the PanelCallback, so a tapped grid cell reaches
        // onStickerPicked.
        stickerList = new StickerListAdapter(this, R.layout.loadxasdc1, StickerList.stickerResources, this);
        ((GridView) stickerDialog.findViewById(R.id.gristickers)).setAdapter(stickerList);

        // Five tabs (imgstcka1, 2, 5, 7 and 8), each with a listener that holds this activity.
        stickerDialog.findViewById(R.id.imgstcka1).setOnClickListener(new ToolOptionGListener(this));
        stickerDialog.findViewById(R.id.imgstcka2).setOnClickListener(new ModeOneClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka5).setOnClickListener(new ModeTwoClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka7).setOnClickListener(new ModeThreeClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka8).setOnClickListener(new ModeFourClickListener(this));

        // The dialog is shown only after its grid and tabs are wired.
        stickerDialog.show();
    }

    /**
     * Runs after a save: shows the interstitial if one is ready, otherwise requests one.
     */
    final void resetEditor() {
        // While a request is still in flight, isLoaded is false, so another request is attempted
        // here.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // This skips the request while an ad is already loaded, so a ready ad is not replaced.
        if (!interstitialAd.isLoaded()) {
            // Unlike the banner requests, this request sets no test device.
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onPause() {
        // The banners are paused before super.onPause and resumed after super.onResume.
        if (bannerAdTop != null)
            bannerAdTop.pause();
        if (bannerAdSticker != null)
            bannerAdSticker.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdTop != null)
            bannerAdTop.resume();
        if (bannerAdSticker != null)
            bannerAdSticker.resume();
    }

    @Override
    public void onDestroy() {
        // The banners are destroyed before super.onDestroy. The null checks cover a failed
        // top-banner lookup and a sticker dialog that was never opened.
        if (bannerAdTop != null)
            bannerAdTop.destroy();
        if (bannerAdSticker != null)
            bannerAdSticker.destroy();
        super.onDestroy();
    }

    /**
     * onRestart runs after any stop, not only after a save, so coming back from anywhere unlocks
     * the canvas.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }
}
