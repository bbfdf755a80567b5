package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.BackgroundHolder;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.HomeActivity;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.ImagePickerActivity;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StyledTextView;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.BitmapUtils;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The scrapbook collage: the picked photo as a background whose blur level can be set, with
 * stickers and styled text on top. It implements PanelCallback to receive picks from the adapters.
 */
public class Pcescrapbokcollagenams extends Activity implements View.OnClickListener,
        PanelCallback {

    static final String TAG = Pcescrapbokcollagenams.class.getSimpleName();

    StickerView stickerView;
    ImageView previewImage;
    Bitmap processedBitmap;
    int seekLevel;

    SharedPreferences.Editor editor;
    LoadingDialog loadingDialog;
    private SharedPreferences prefs;
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    private AdView stickerAdView;
    private Point screenSize;

    /**
     * The sticker dialog's adapter while that dialog is open; the text colour tab puts its own
     * adapter here when it is tapped.
     */
    StickerListAdapter stickerAdapter;
    private Dialog stickerDialog;

    Dialog textDialog;
    StyledTextView editText;

    // The text dialog's seven tabs under the names the listeners use: firstTab and btnTab1 are the
    // same view, and so on down to doneTab and btnTab7.
    ImageView firstTab, secondTab, thirdTab, colorTab, textureTab, sixthTab, doneTab;
    ImageView btnTab1, btnTab2, btnTab3, btnTab4, btnTab5, btnTab6, btnTab7;

    // The font grid (colorGrid, firstPanel) and the text colour grid (stickerGrid, secondPanel),
    // then the background and shadow grids with their alpha panels, each also one of panel1..4.
    GridView colorGrid, stickerGrid;
    View firstPanel, secondPanel;
    GridView colorList, textureList;
    View colorOptions, textureOptions;
    View panel1, panel2, panel3, panel4;
    private SeekBar backgroundAlphaBar;
    private SeekBar shadowAlphaBar;

    FontGridAdapter colorAdapter;
    BackColorAdapter backColorAdapter;
    MiddleFontAdapter middleFontAdapter;

    /**
     * The font asset paths for the font tab, the cascade screen's list.
     */
    String[] fontPaths = Pcecadnameacts.fontPaths;

    int alignState = 1;
    int textBackgroundColor;
    int shadowColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scrapbookcollage);
        textBackgroundColor = 0;
        shadowColor = 0;
        prefs = getSharedPreferences("myshare", 0);
        editor = prefs.edit();
        // The picker opens at once. Cancelling this first pick closes the screen (onActivityResult).
        AppUtils.adsEnabled = true;
        startActivityForResult(new Intent(this, ImagePickerActivity.class), 300);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        screenSize = new Point();
        wm.getDefaultDisplay().getSize(screenSize);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener2(this));
        loadInterstitial();

        try {
            // Offline, the banner is collapsed to zero height. Any failure in ad setup is ignored.
            bannerAd = (AdView) findViewById(R.id.mainLayout1);
            if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                bannerAd.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build());
            } else {
                bannerAd.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        previewImage = (ImageView) findViewById(R.id.Cascadingimgnumber1);

        // The canvas is a square as wide as the screen.
        stickerView.getLayoutParams().width = screenSize.x;
        stickerView.getLayoutParams().height = screenSize.x;
        previewImage.getLayoutParams().width = screenSize.x;
        previewImage.getLayoutParams().height = screenSize.x;

        // The bar's maximum is 25, the largest radius BitmapBlur accepts. It starts at 0, the
        // untouched photo.
        SeekBar levelBar = (SeekBar) findViewById(R.id.secondskbarcadcading);
        levelBar.setOnSeekBarChangeListener(new RotationSeekListener(this));
        stickerView.setOnStickerOperationListener(new StickerEventListener2(this));
    }

    /**
     * Blurs the photo at the given radius (1 to 25). The result is 40% of the photo's size.
     */
    public Bitmap applyLevel(Bitmap bitmap, float level) {
        return BitmapBlur.blur(this, bitmap, level);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.stickertouch) {
            showStickerDialog();
        } else if (v.getId() == R.id.textimgviewtouch) {
            showTextDialog();
        } else if (v.getId() == R.id.savephototouch) {
            try {
                // The sticker view stays locked until onRestart, when the user comes back. A
                // failure to capture skips the save.
                stickerView.setLocked(true);
                AppUtils.frameBitmap = captureStickerView();
                saveImage();
            } catch (Exception e) {
            }
        }
    }

    private Bitmap captureStickerView() {
        // The photo is a child of the sticker view, so this captures the photo with the stickers.
        Bitmap b = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(b));
        return b;
    }

    public void saveImage() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("Save Photo...");
        loadingDialog.show();
        new SaveImageTask2(this, this, AppUtils.frameBitmap).execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the first pick, started in onCreate, closes the screen when it is cancelled.
        if (resultCode == RESULT_CANCELED && AppUtils.adsEnabled) {
            AppUtils.adsEnabled = false;
            finish();
        }
        if (resultCode == RESULT_OK && requestCode == 300 && data != null && data.getStringExtra("path") != null) {
            BackgroundHolder.sourceBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
            processedBitmap = BackgroundHolder.sourceBitmap;
            previewImage.setImageBitmap(processedBitmap);
        }
    }

    @SuppressLint("NewApi")
    private void showTextDialog() {
        // A new dialog is built on every open, and all text fields are rebound to its views.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout fontsLayout = (RelativeLayout) textDialog.findViewById(R.id.colfnots);
        fontsLayout.getLayoutParams().height = (int) (HomeActivity.screenHeight / 2.2);

        firstTab = btnTab1 = (ImageView) textDialog.findViewById(R.id.imcviersd);
        secondTab = btnTab2 = (ImageView) textDialog.findViewById(R.id.stylersds);
        thirdTab = btnTab3 = (ImageView) textDialog.findViewById(R.id.colotxts);
        colorTab = btnTab4 = (ImageView) textDialog.findViewById(R.id.backcoltxts);
        textureTab = btnTab5 = (ImageView) textDialog.findViewById(R.id.shodicolors);
        sixthTab = btnTab6 = (ImageView) textDialog.findViewById(R.id.txtliersd);
        doneTab = btnTab7 = (ImageView) textDialog.findViewById(R.id.colookays);
        editText = (StyledTextView) textDialog.findViewById(R.id.shoeditr);
        firstPanel = colorGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
        secondPanel = stickerGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
        panel1 = colorList = (GridView) textDialog.findViewById(R.id.gricolors);
        panel2 = textureList = (GridView) textDialog.findViewById(R.id.gridoldf);
        panel3 = colorOptions = textDialog.findViewById(R.id.linkabkers);
        panel4 = textureOptions = textDialog.findViewById(R.id.bolerods);
        backgroundAlphaBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
        shadowAlphaBar = (SeekBar) textDialog.findViewById(R.id.shreolsdf);

        editText.setGravity(Gravity.CENTER);
        editText.setOnFocusChangeListener(new TextFocusListener(this));
        editText.requestFocus();
        backgroundAlphaBar.setOnSeekBarChangeListener(new TextColorListener2(this));
        shadowAlphaBar.setOnSeekBarChangeListener(new ShadowAlphaListener2(this));
        btnTab1.setOnClickListener(new ScrapbookKeyboardClickListener(this));
        btnTab2.setOnClickListener(new ScrapbookTextGridClickListener(this));
        btnTab3.setOnClickListener(new ScrapbookStickerGridClickListener(this));
        btnTab4.setOnClickListener(new ColorTabClickListener(this));
        btnTab5.setOnClickListener(new TextureTabClickListener(this));
        btnTab6.setOnClickListener(new ScrapbookAlignClickListener(this));
        btnTab7.setOnClickListener(new DoneTextClickListener(this));

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void showStickerDialog() {
        if (stickerAdView != null) {
            stickerAdView.destroy();
        }
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        stickerAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            stickerAdView.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build());
        } else {
            stickerAdView.getLayoutParams().height = 0;
        }
        // The dialog's grid is local: stickerGrid is the text dialog's colour grid.
        GridView grid = (GridView) stickerDialog.findViewById(R.id.gristickers);
        stickerAdapter = new StickerListAdapter(this, R.layout.loadxasdc1, StickerList.stickerResources, this);
        grid.setAdapter(stickerAdapter);

        stickerDialog.findViewById(R.id.imgstcka1).setOnClickListener(new FirstSetClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka2).setOnClickListener(new SecondSetClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka5).setOnClickListener(new FourthSetClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka7).setOnClickListener(new FifthSetClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka8).setOnClickListener(new SixthSetClickListener(this));
        stickerDialog.show();
    }

    @Override
    public void onStickerPicked(int drawableId) {
        // A picked sticker is added and the sticker dialog closes.
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), drawableId);
        stickerView.addSticker(new StickerDrawable(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onTextColorPicked(int color) {
        // The #123123 swatch opens the colour picker for the text colour.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener2(this)).show();
        } else {
            editText.setTextColor(color);
        }
    }

    @Override
    public void onBackgroundColorPicked(int color) {
        // #f2f1f0 opens the picker, #123123 clears the background. The alpha bar goes back to 255
        // first: reset afterwards, its listener would repaint the choice in the old colour's RGB.
        backgroundAlphaBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener2(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = Color.TRANSPARENT;
            editText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = color;
            editText.setBackgroundColor(color);
        }
    }

    @Override
    public void onShadowColorPicked(int color) {
        // The same swatch rules as onBackgroundColorPicked, for the shadow.
        shadowAlphaBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = Color.TRANSPARENT;
            editText.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            shadowColor = color;
            editText.setShadowLayer(0.01f, -3, 3, color);
        }
    }

    @Override
    public void onFontPicked(Object fontPath) {
        editText.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    @Override
    public void onOutlineColorPicked(int color) {
        // This screen has no frame, so there is no frame outline colour to set.
    }

    @Override
    public void onFramePicked(int frameId) {
        // This screen has no frame row.
    }

    /**
     * Runs after a save: shows the interstitial if one is ready, otherwise requests one.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Requests the next interstitial, unless one is already loaded. Also runs when an ad is closed.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (stickerAdView != null) {
            stickerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        if (stickerAdView != null) {
            stickerAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (stickerAdView != null) {
            stickerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }
}
