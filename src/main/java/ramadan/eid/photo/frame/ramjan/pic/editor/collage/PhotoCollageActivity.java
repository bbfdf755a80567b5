/*
 * Builds a photo collage over a chosen layout bitmap. onCreate loads that layout into the canvas
 * view, masks a default texture to the layout's opaque area as the background, and fills the
 * thumbnail and layout strips. Photo paths come back through onActivityResult, which picks a task
 * by request code. Those tasks call back editPath or editImage, and the photo is placed on a slot
 * outline that slotOutline scales from layout pixels to canvas coordinates. Changing the layout
 * re-seats the photos in order and masks the background again. Saving first checks that every slot
 * holds a photo, then draws the view into a bitmap for a save task.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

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
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.bluereffect.Axtoralub1;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading.BitmapBlur;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading.Pcecadnameacts;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.BitmapUtils;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The collage editor: photos in the slots of a layout (COLLAGE, one of CollageData.collageIds) over
 * a background (texture, colour or gallery photo) that can be blurred, with styled text, stickers
 * and freehand drawing. Save goes on to the share screen.
 */
public class PhotoCollageActivity extends Activity implements ValueListener, ObjectActionCallback,
		IntPairCallback {

	/**
	 * Adapter of the sticker dialog's grid, made anew each time openStickerDialog runs.
	 */
	ImageAdapter toolPanel;

	/**
	 * Reassigned from the style dialog each time it opens, so it is null until openStyleDialog has
	 * run once; hideKeyboard depends on it.
	 */
	StyledTextView textStyleView;

	ImageView keyboardButton;

	ImageView firstPanelButton;

	ImageView secondPanelButton;

	ImageView thirdPanelButton;

	ImageView fourthPanelButton;

	ImageView alignButton;

	ImageView applyButton;

	GridView firstPanelView;

	GridView secondPanelView;

	GridView thirdPanelView;

	GridView fourthPanelView;

	LinearLayout firstPanelHint;

	LinearLayout secondPanelHint;

	FontAdapter firstPanelAdapter;

	ColorAdapter secondPanelAdapter;

	ColorAdapter2 thirdPanelAdapter;

	FontAdapter2 fourthPanelAdapter;

	/**
	 * The same array object as Pcecadnameacts.fontPaths, not a copy, so a change made through
	 * either name is seen by both.
	 */
	String[] fontPaths = Pcecadnameacts.fontPaths;

	/**
	 * Zero, meaning transparent, when no background is chosen; openStyleDialog resets it to zero
	 * on every open.
	 */
	int textBackgroundColor;

	/**
	 * Zero when no shadow colour is chosen; openStyleDialog resets it on every open.
	 */
	int textShadowColor;

	/**
	 * openStyleDialog sets this back to 1 on every open, at the same time as it centres the text.
	 */
	int textAlignMode = 1;

	int brushSize;

	/**
	 * Set back to 0 whenever onValueChanged switches the layout.
	 */
	int textureIndex;

	/**
	 * Starts as the third thumbnail's drawable, the texture that onCreate shows first.
	 */
	int textureResId;

	CollageCanvasView collageView;

	SeekBar blurSeekBar;

	Dialog cropDialog;

	Dialog styleDialog;

	LoadingDialog flipDialog;

	/**
	 * Created in saveCollage and shown while SavePhotoTask runs.
	 */
	LoadingDialog saveDialog;

	/**
	 * Editor for the "myshare" preferences, the file from which ShareActivity reads the saved
	 * picture's "path".
	 */
	SharedPreferences.Editor prefsEditor;

	String selectedPath;

	boolean isTextureSet;

	Bitmap frameBitmap;

	/**
	 * The last non-overlay photo that was tapped, set in onItemTapped before its dialog opens.
	 */
	CollageImage selectedImage;

	boolean isShapeColorMode;

	private InterstitialAd interstitialAd;

	/**
	 * onSizeChanged dismisses this dialog, so a sticker pick needs it to have been opened first.
	 */
	private Dialog stickerDialog;

	/**
	 * Drawable id of the current layout. It is also the key for LayoutPathProvider.getPaths in
	 * slotOutline.
	 */
	private int collageId;

	/**
	 * 1-based slot index from onRectChosen; editPath subtracts one from it.
	 */
	private int selectedRect;

	/**
	 * togglePanel keeps at most one of the three panels visible at a time.
	 */
	private View layoutPanel;

	private View backgroundPanel;

	private View drawPanel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photocollage);
		prefsEditor = getSharedPreferences("myshare", Context.MODE_PRIVATE).edit();

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new EditorAdClosedListener(this));
		loadInterstitialAd();

		// Without a "COLLAGE" extra, the first layout in CollageData.collageIds is used.
		collageId = getIntent().getIntExtra("COLLAGE", CollageData.collageIds[0]);
		collageView = findViewById(R.id.collageview);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);
		// Brush colour comes from key "color_1" in the default preferences, the same key onClick
		// gives the brush colour picker as its starting value.
		collageView.setDrawColor(PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543));
		collageView.setupLayout(collageId, BitmapFactory.decodeResource(getResources(), collageId), getScreenSize());

		textureResId = CollageData.viewResIds[2];
		// collageBitmap and backgroundBitmap end up as the same bitmap object.
		AppUtils.collageBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
		AppUtils.backgroundBitmap = AppUtils.collageBitmap;
		showBackground(AppUtils.collageBitmap);

		layoutPanel = findViewById(R.id.collagelayoutpanel);
		backgroundPanel = findViewById(R.id.collagebackgroundpanel);
		drawPanel = findViewById(R.id.collagedrawpanel);
		blurSeekBar = findViewById(R.id.collageblur);
		blurSeekBar.setOnSeekBarChangeListener(new TextureOpacitySeekBarListener(this));
		((SeekBar) findViewById(R.id.collagebrush)).setOnSeekBarChangeListener(new BrushSizeSeekBarListener(this));

		// A thumbnail's view id is its index in CollageData.viewResIds, as EffectClickListener reads it.
		LinearLayout thumbnails = findViewById(R.id.collagetexturestrip);
		LayoutInflater inflater = getLayoutInflater();
		for (int i = 0; i < CollageData.viewResIds.length; i++) {
			View thumbnail = inflater.inflate(R.layout.loadasdo1, thumbnails, false);
			thumbnail.setId(i);
			thumbnail.setOnClickListener(new EffectClickListener(this));
			((ImageView) thumbnail.findViewById(R.id.photorimgbtns)).setImageResource(CollageData.viewResIds[i]);
			thumbnails.addView(thumbnail);
		}
		// Without a "PHOTO_TYPE" extra, 0 is passed on.
		IconStripBuilder.populateIcons(this, (LinearLayout) findViewById(R.id.collagelayoutstrip), this,
				getIntent().getIntExtra("PHOTO_TYPE", 0));
	}

	/** The toolbar buttons (android:onClick in photocollage.xml). */
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.collagelayouts) {
			togglePanel(layoutPanel);
		} else if (id == R.id.collagebackground) {
			togglePanel(backgroundPanel);
		} else if (id == R.id.collagedraw) {
			togglePanel(drawPanel);
		} else if (id == R.id.collagebrushcolor) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			new AmbilWarnaDialog(this, prefs.getInt("color_1", -845543), true,
					new ColorSaveListener(this, prefs)).show();
		} else if (id == R.id.collagetext) {
			openStyleDialog();
		} else if (id == R.id.collagesticker) {
			openStickerDialog();
		} else if (id == R.id.collagesave) {
			saveCollage();
		}
	}

	/** Shows the panel (hiding the others) or hides it; drawing is on while the draw panel shows. */
	private void togglePanel(View panel) {
		// Visibility must be read before all panels are hidden; otherwise the panel would always
		// look hidden and a second tap could never close it.
		boolean show = panel.getVisibility() != View.VISIBLE;
		layoutPanel.setVisibility(View.GONE);
		backgroundPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		if (show) {
			panel.setVisibility(View.VISIBLE);
		}
		// Runs after the visibility changes, so drawing is on exactly when the draw panel ends up
		// shown.
		collageView.setFreHandDrawMode(drawPanel.getVisibility() == View.VISIBLE);
	}

	/** A tap on a photo opens Edit / Replace / Flip / Cancel; on a sticker or text, the delete question. */
	@Override
	public void onItemTapped(Object item, TouchInfo touchInfo, int actionType) {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Overlay images such as stickers get the delete dialog, not the photo dialog.
		if (item instanceof CollageImage && !((CollageImage) item).isOverlay()) {
			selectedImage = (CollageImage) item;
			dialog.setContentView(R.layout.loadasds1);
			dialog.findViewById(R.id.dotabdilogs).setOnClickListener(new OpenFilterClickListener(this, dialog, item));
			dialog.findViewById(R.id.phtooreplces).setOnClickListener(new OpenGalleryListener(this, dialog));
			dialog.findViewById(R.id.fliperliouter).setOnClickListener(new ApplyFilterClickListener(this, dialog, item));
			dialog.findViewById(R.id.canslfotos).setOnClickListener(new DialogCancelListener(this, dialog));
		} else {
			dialog.setContentView(R.layout.loadasdj1);
			dialog.findViewById(R.id.okayimgs).setOnClickListener(new RemoveItemConfirmListener(this, item, dialog));
			dialog.findViewById(R.id.noimaglinyers).setOnClickListener(new DismissDialogListener2(this, dialog));
		}
		dialog.show();
	}

	/** The "+" of an empty slot (1-based): a photo is picked for it. */
	@Override
	public void onRectChosen(int mode, int rectIndex) {
		selectedRect = rectIndex;
		// Request code 100 sends the picked path to PhotoLoadTask in onActivityResult.
		startActivityForResult(new Intent(this, ImagePickerActivity.class), 100);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a missing result changes nothing.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		// Only code 101 reads its path from "savepath"; every other code reads "path". Codes other
		// than 100, 105, 101 and 300 are ignored.
		String path = data.getStringExtra(requestCode == 101 ? "savepath" : "path");
		if (requestCode == 100) {
			new PhotoLoadTask(this).execute(path);
		} else if (requestCode == 105) {
			new LoadPhotoTask2(this, path).execute(path);
		} else if (requestCode == 101) {
			new FilterApplyTask(this, path).execute();
		} else if (requestCode == 300) {
			openCropDialog(path);
		}
	}

	/** The gallery background: the picked photo, turned with Rotate, becomes the background on Apply. */
	private void openCropDialog(String path) {
		Point size = getScreenSize();
		// Decoded at up to screen size into the static AppUtils.stickerBitmap, where code outside
		// this method can reach it.
		AppUtils.stickerBitmap = BitmapUtils.decodeSampledBitmap(this, size.x, size.y, true, null, path);
		cropDialog = new Dialog(this);
		cropDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		cropDialog.setContentView(R.layout.collagecrop);
		Axtoralub1 image = cropDialog.findViewById(R.id.cropimage);
		image.setImageBitmap(AppUtils.stickerBitmap);
		cropDialog.findViewById(R.id.croprotate).setOnClickListener(new RotateClickListener(this, image));
		cropDialog.findViewById(R.id.cropapply).setOnClickListener(
				new ApplyBitmapClickListener(this, (RelativeLayout) cropDialog.findViewById(R.id.cropframe)));
		cropDialog.show();
	}

	/** A new photo into the chosen empty slot: decoded off the UI thread, placed on it. */
	void editPath(String path) {
		// Converts from 1-based to 0-based: the "+" of the second slot gives 2, which becomes slot
		// 1.
		int slot = selectedRect - 1;
		CollageImage image = decodePhoto(path);
		// Decoding runs on the calling thread; only placing the photo is posted to the UI thread.
		runOnUiThread(new PlacePhotoTask(this, image, slot));
	}

	/** The photo at path takes item's place in its slot: decoded off the UI thread, placed on it. */
	void editImage(String path, Path placement, CollageImage item) {
		// The replacement photo takes the given placement path, not a freshly computed slot
		// outline.
		runOnUiThread(new ReplacePhotoTask(this, item, decodePhoto(path), placement));
	}

	private CollageImage decodePhoto(String path) {
		Point size = getScreenSize();
		CollageImage image = new CollageImage(BitmapUtils.decodeSampledBitmap(this, size.x, size.y, true, null, path),
				getResources());
		image.setSourcePath(path);
		// Not draggable, so the photo stays inside its slot.
		image.setDraggable(false);
		return image;
	}

	void placePhoto(CollageImage image, Path outline) {
		// The image is added before placeItem is called with the slot outline.
		collageView.addImage(image);
		collageView.placeItem(this, new RectF(), outline);
	}

	/** A slot's outline (0-based) on the canvas, from the layout's outline in layout bitmap pixels. */
	Path slotOutline(int slot) {
		// Outline points are in layout bitmap pixels. The slot index must be below the number of
		// outlines for this layout.
		float[][] points = LayoutPathProvider.getPaths(collageId)[slot];
		RectF bounds = collageView.canvasBounds;
		// Example: a layout bitmap 1000 px wide shown over bounds 500 wide at left 20 gives scale
		// 0.5, so point (400, 200) maps to (220, top + 100).
		float scale = bounds.width() / collageView.getBitmap().getWidth();
		Path outline = new Path();
		outline.moveTo(points[0][0] * scale + bounds.left, points[0][1] * scale + bounds.top);
		// Starts at 1 because point 0 is used by moveTo.
		for (int i = 1; i < points.length; i++) {
			outline.lineTo(points[i][0] * scale + bounds.left, points[i][1] * scale + bounds.top);
		}
		outline.close();
		return outline;
	}

	/** A layout from the strip: the photos move into its slots in order, the background is masked anew. */
	@Override
	public void onValueChanged(int layout) {
		// Picking the current layout again only closes the panel.
		if (collageId != layout) {
			collageId = layout;
			// A copy is needed because getImages is the live list: clearImages empties it, and the
			// loop adds items back into it.
			ArrayList<Object> items = new ArrayList<Object>(collageView.getImages());
			collageView.clearImages();
			collageView.setLayout(BitmapFactory.decodeResource(getResources(), layout), layout);
			int slot = 0;
			for (Object item : items) {
				// Stickers, text and other overlays are kept as they are and take no slot.
				if (!(item instanceof CollageImage) || ((CollageImage) item).isOverlay()) {
					collageView.getImages().add(item);
				} else if (slot < collageView.getNumberOfRectInFrame()) {
					placePhoto((CollageImage) item, slotOutline(slot));
					collageView.markRectUsed(slot++);
				}
			}
			// The texture and blur are reset, and the stored background is masked again to the new
			// layout's shape.
			textureIndex = 0;
			blurSeekBar.setProgress(0);
			showBackground(AppUtils.collageBitmap);
		}
		layoutPanel.setVisibility(View.GONE);
	}

	private void showBackground(Bitmap background) {
		// Masks the background to the layout first, then softens the masked edges.
		collageView.setTexture(blurBitmapEdges(drawableToBitmap(new BitmapDrawable(getResources(), background))));
		collageView.invalidate();
	}

	/** The drawable stretched over the layout bitmap, kept only where the layout is not transparent. */
	Bitmap drawableToBitmap(BitmapDrawable drawable) {
		Bitmap layout = collageView.getBitmap();
		// Sized to the layout bitmap, not the screen, so the result lines up with the layout pixel
		// for pixel.
		Bitmap result = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		drawable.setBounds(0, 0, result.getWidth(), result.getHeight());
		drawable.draw(canvas);
		Paint mask = new Paint();
		// DST_IN keeps the drawn texture only where the layout has alpha, scaled by that alpha;
		// transparent parts of the layout become transparent.
		mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		canvas.drawBitmap(layout, 0, 0, mask);
		return result;
	}

	/** The bitmap with soft edges: its own alpha, blurred, becomes its alpha. */
	Bitmap blurBitmapEdges(Bitmap bitmap) {
		Paint blur = new Paint();
		blur.setMaskFilter(new BlurMaskFilter(4, BlurMaskFilter.Blur.NORMAL));
		int[] offset = new int[2];
		// A blurred alpha spreads past the original edges, so extractAlpha returns a larger bitmap
		// plus an offset, usually negative, that locates it.
		Bitmap alpha = bitmap.extractAlpha(blur, offset);
		// A mutable copy is needed because a Canvas can only draw into a mutable bitmap.
		Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		Paint mask = new Paint();
		mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		// Drawing at the returned offset lines the blurred alpha up with the picture; DST_IN then
		// multiplies the picture's alpha by it.
		new Canvas(result).drawBitmap(alpha, offset[0], offset[1], mask);
		return result;
	}

	Bitmap blurBitmap(Bitmap bitmap, int radius) {
		return BitmapBlur.blur(this, bitmap, radius);
	}

	static Bitmap prepareBitmap(Bitmap bitmap, ChoiceMode mode) {
		// The ChoiceMode constant's name must match an Orientation constant; otherwise valueOf
		// throws IllegalArgumentException.
		return PhotoTextEditActivity.flipBitmap(bitmap, Orientation.valueOf(mode.name()));
	}

	static Bitmap textToBitmap(View view) {
		return PhotoTextEditActivity.captureView(view);
	}

	static Bitmap captureLayoutBitmap(RelativeLayout layout) {
		return PhotoTextEditActivity.captureView(layout);
	}

	static void finishTextEditing(Context context, View view) {
		PhotoTextEditActivity.hideKeyboard(context, view);
	}

	void hideKeyboard() {
		finishTextEditing(this, textStyleView);
	}

	Point getScreenSize() {
		// Full display size in pixels; it is used as the decode limit for photos.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	/** The styled text dialog; its OK adds the rendered text to the collage. */
	private void openStyleDialog() {
		// Drawing is turned off so touches on the collage are not taken as strokes while text is
		// edited.
		collageView.setFreHandDrawMode(false);
		styleDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		styleDialog.setContentView(R.layout.loadxasdh1);
		keyboardButton = styleDialog.findViewById(R.id.imcviersd);
		fourthPanelButton = styleDialog.findViewById(R.id.stylersds);
		thirdPanelButton = styleDialog.findViewById(R.id.colotxts);
		firstPanelButton = styleDialog.findViewById(R.id.backcoltxts);
		secondPanelButton = styleDialog.findViewById(R.id.shodicolors);
		alignButton = styleDialog.findViewById(R.id.txtliersd);
		applyButton = styleDialog.findViewById(R.id.colookays);
		textStyleView = styleDialog.findViewById(R.id.shoeditr);
		fourthPanelView = styleDialog.findViewById(R.id.gritxtsd);
		thirdPanelView = styleDialog.findViewById(R.id.colotgrids);
		firstPanelView = styleDialog.findViewById(R.id.gricolors);
		secondPanelView = styleDialog.findViewById(R.id.gridoldf);
		firstPanelHint = styleDialog.findViewById(R.id.linkabkers);
		secondPanelHint = styleDialog.findViewById(R.id.bolerods);
		((SeekBar) styleDialog.findViewById(R.id.sekbropcitys)).setOnSeekBarChangeListener(new TextBackgroundAlphaListener(this));
		((SeekBar) styleDialog.findViewById(R.id.shreolsdf)).setOnSeekBarChangeListener(new TextShadowAlphaListener(this));
		keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));
		firstPanelButton.setOnClickListener(new ShowFirstPanelClickListener(this));
		secondPanelButton.setOnClickListener(new ShowSecondPanelClickListener(this));
		thirdPanelButton.setOnClickListener(new ShowThirdPanelClickListener(this));
		fourthPanelButton.setOnClickListener(new ShowFourthPanelClickListener(this));
		alignButton.setOnClickListener(new TextAlignCycleClickListener(this));
		applyButton.setOnClickListener(new ApplyTextClickListener(this));
		textStyleView.setOnFocusChangeListener(new TextFocusChangeListener(this));
		// These resets make every text start centred, with no background and no shadow.
		textAlignMode = 1;
		textBackgroundColor = 0;
		textShadowColor = 0;
		textStyleView.setGravity(Gravity.CENTER);
		styleDialog.show();
		// Focus is requested after show so the new text field receives typing.
		textStyleView.requestFocus();
	}

	/** The sticker dialog: five category icons switch the grid's set; a sticker tapped is added. */
	private void openStickerDialog() {
		collageView.setFreHandDrawMode(false);
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.loadasdv1);
		// The grid opens with the EditorConstants.TOOL_FIRST set.
		toolPanel = new ImageAdapter(this, R.layout.loadxasdc1, EditorConstants.TOOL_FIRST, this);
		((GridView) stickerDialog.findViewById(R.id.gristickers)).setAdapter(toolPanel);
		stickerDialog.findViewById(R.id.imgstcka1).setOnClickListener(new ToolClickListener(this));
		stickerDialog.findViewById(R.id.imgstcka8).setOnClickListener(new ToolClickListener2(this));
		stickerDialog.findViewById(R.id.imgstcka2).setOnClickListener(new ToolClickListener3(this));
		stickerDialog.findViewById(R.id.imgstcka5).setOnClickListener(new ToolClickListener4(this));
		stickerDialog.findViewById(R.id.imgstcka7).setOnClickListener(new ToolClickListener5(this));
		stickerDialog.show();
	}

	/** A sticker (drawable id) from the sticker grid, added in the middle of the collage. */
	@Override
	public void onSizeChanged(int resId) {
		CollageImage sticker = new CollageImage(BitmapFactory.decodeResource(getResources(), resId), getResources());
		collageView.addImage(sticker);
		sticker.setSelected(false);
		// As an overlay, the sticker is not counted as a photo in saveCollage and is not put into
		// a slot by onValueChanged.
		sticker.setOverlay(true);
		// The sticker is centred using the layout bitmap's size, not the view's size.
		collageView.centerItem(this, true, new int[] { collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight() });
		collageView.invalidate();
		stickerDialog.dismiss();
	}

	/** A font (asset path) from the font tab. */
	@Override
	public void onValueSet(Object font) {
		// Typeface.createFromAsset throws if no font exists at that asset path.
		textStyleView.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
	}

	// "#123123" is the picker / none swatch, "#f2f1f0" the picker swatch (StickerList.colors)

	/** The text colour tab. */
	@Override
	public void onColorChanged(int color) {
		// The special swatch opens a picker that starts at red instead of setting a colour.
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();
		} else {
			textStyleView.setTextColor(color);
		}
	}

	/** The text background colour tab. */
	@Override
	public void onAlphaChanged(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this)).show();
		} else {
			// The "#123123" swatch means none and becomes 0, which makes the background
			// transparent.
			textBackgroundColor = Color.parseColor("#123123") == color ? 0 : color;
			textStyleView.setBackgroundColor(textBackgroundColor);
		}
	}

	/** The text shadow colour tab. */
	@Override
	public void onShadowChanged(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener(this)).show();
		} else {
			textShadowColor = Color.parseColor("#123123") == color ? 0 : color;
			// Radius 0.01 with offset (-3, 3) gives a hard shadow shifted left and down.
			textStyleView.setShadowLayer(0.01f, -3.0f, 3.0f, textShadowColor);
		}
	}

	/** Saves once every slot holds a photo (an empty slot would be saved with its "+"). */
	private void saveCollage() {
		collageView.setFreHandDrawMode(false);
		// Only non-overlay photos count. Example: with three slots and two photos, the toast shows
		// and nothing is saved.
		int photos = 0;
		for (Object item : collageView.getImages()) {
			if (item instanceof CollageImage && !((CollageImage) item).isOverlay()) {
				photos++;
			}
		}
		if (photos < collageView.getNumberOfRectInFrame()) {
			Toast.makeText(this, "Please Add photo and create Photo Frame !!!", Toast.LENGTH_LONG).show();
			return;
		}
		// The bitmap has the view's size, so everything on screen, including stickers, text and
		// drawing, is captured.
		Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
		collageView.draw(new Canvas(bitmap));
		saveDialog = new LoadingDialog(this);
		saveDialog.setMessage("Save Photo...");
		saveDialog.show();
		new SavePhotoTask(this, this, bitmap).execute();
	}

	void showInterstitialAd() {
		// If no ad is loaded, this only starts a load; nothing is shown this time.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	void loadInterstitialAd() {
		// A load is skipped while an ad is already loaded, so a ready ad is not replaced.
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}
}
