/*
 * Runs the collage and photo frame editor screen: it loads a frame chosen by resource id, fills a
 * textured backdrop clipped to that frame, and lets the user drop picked photos into the frame's
 * cells, add stickers and styled text, draw freehand, switch layouts and save the result. Cell
 * geometry comes from ConfigHolder rect points and LayoutPathProvider polygons, which
 * scaleRectToCanvas maps onto the canvas view. That method also stores the scale factors that the
 * path-building code reads next, so it must run first. Picked photos come back through
 * onActivityResult and the static call* helpers. Saving is allowed only after frameCounter has
 * passed the frame's cell count.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.BitmapUtils;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

public class PhotoTextEditActivity extends Activity implements View.OnClickListener,
		ObjectActionCallback, IntPairCallback, ValueListener {

	/**
	 * Shared by all instances; onCreate points it at the frames folder and creates the folder if
	 * missing.
	 */
	private static File storageDir;

	ColorAdapter2 colorSwatchAdapter;

	GridView colorGrid;

	GridView shadowColorGrid;

	LinearLayout backgroundAlphaLayout;

	LinearLayout shadowAlphaLayout;

	private SeekBar backgroundAlphaBar;

	private SeekBar shadowAlphaBar;

	/**
	 * Text background color picked in the text dialog; 0 means none.
	 */
	int backgroundColor;

	/**
	 * Text shadow color picked in the text dialog; 0 means none.
	 */
	int shadowColor;

	private GridView stickerGrid;

	ImageAdapter stickerAdapter;

	private Dialog stickerDialog;

	ImageView stickerPreview1;

	ImageView stickerPreview8;

	ImageView stickerPreview2;

	ImageView stickerPreview5;

	ImageView stickerPreview7;

	Bitmap tempBitmap;

	/**
	 * Not read or written anywhere in this class.
	 */
	boolean isDirty;

	String lastPath;

	private Bitmap frameBitmap;

	/**
	 * One-based cell index set by onRectChosen; dim and paths are read at selectedRect - 1.
	 */
	private int selectedRect;

	private ConfigHolder configHolder;

	private LinearLayout thumbnailLayout;

	private EditText textInput;

	InterstitialAd interstitialAd;

	private String currentFontPath;

	private CollageText collageText;

	/**
	 * Selects which stored color openColorPicker edits: true for "color_2" (text), false for
	 * "color_1" (drawing).
	 */
	boolean useSecondColor;

	private View colorPanel;

	private View drawPanel;

	int brushSize;

	private View layoutPanel;

	/**
	 * Last non-overlay image the user tapped, kept by onItemTapped.
	 */
	CollageImage selectedItem;

	private LinearLayout textPanel;

	private LinearLayout effectPanel;

	private View stickerPanel;

	/**
	 * Horizontal canvas scale left by the last scaleRectToCanvas call and read by the path
	 * builders.
	 */
	private float scaleX;

	/**
	 * Vertical counterpart of scaleX, set in the same call.
	 */
	private float scaleY;

	private Point screenSize;

	/**
	 * Resource id of the current frame drawable; 0 means no frame was passed in, so no background
	 * frame is loaded.
	 */
	private int collageId;

	/**
	 * Drawable used for the tiled backdrop, chosen at random in onCreate and reused when the
	 * layout changes.
	 */
	int textureResId;

	private float density;

	private SeekBar sizeSeekBar;

	/**
	 * Touch position of the last tapped item; placeImageInPath only places an image if this point
	 * lies inside the target cell.
	 */
	private TouchInfo touchPoint;

	private int photoType;

	CollageCanvasView collageView;

	CollageItem collageItem;

	Context appContext;

	SharedPreferences.Editor prefsEditor;

	LoadingDialog progressDialog;

	LoadingDialog flipDialog;

	private SharedPreferences prefs;

	private ImageView toggleIconLeft;

	private ImageView toggleIconRight;

	private LinearLayout textureLayout;

	ImageView keyboardIcon;

	ImageView styleIcon;

	ImageView textColorIcon;

	ImageView backColorIcon;

	ImageView shadowColorIcon;

	ImageView alignIcon;

	ImageView okIcon;

	StyledTextView previewText;

	Dialog fontDialog;

	GridView textGrid;

	FontAdapter2 fontAdapter;

	ColorAdapter colorAdapter;

	GridView colorSwatchGrid;

	FontAdapter fontGallery;

	/**
	 * Alignment state for the text preview; starts at 1.
	 */
	int textAlignMode = 1;

	boolean fillEnabled = true;

	/**
	 * When true, onSizeChanged treats its argument as a size; otherwise it treats it as a sticker
	 * drawable id.
	 */
	boolean stickerMode = false;

	private ArrayList<Object> imageList = new ArrayList<Object>();

	/**
	 * Holds 39 identical entries, one for each entry in fontPaths.
	 */
	private String[] labels = { "God", "God", "God", "God", "God", "God", "God",
			"God", "God", "God", "God", "God", "God", "God", "God", "God",
			"God", "God", "God", "God", "God", "God", "God", "God",
			"God", "God", "God", "God", "God", "God", "God", "God",
			"God", "God", "God", "God", "God", "God", "God"
	};

	/**
	 * Asset paths of the 39 fonts; onValueSet builds a Typeface from whichever path it receives.
	 */
	String fontPaths[] = { "fonts/fnttxts01.ttf", "fonts/fnttxts02.otf",
			"fonts/fnttxts03.TTF", "fonts/fnttxts04.otf", "fonts/fnttxts05.ttf",
			"fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
			"fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf",
			"fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf",
			"fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf",
			"fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf",
			"fonts/fnttxts24.ttf", "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf",
			"fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf", "fonts/fnttxts29.otf",
			"fonts/fnttxts30.otf", "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
			"fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf",
			"fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf",
			"fonts/fnttxts39.ttf"
	};

	/**
	 * Starts at 1 and rises by one for each photo added through addImageAlongPath; saving requires
	 * it to exceed the frame's cell count.
	 */
	private int frameCounter = 1;

	/**
	 * Gives other classes, such as the photo-loading tasks, a way to reach the private placement
	 * method.
	 */
	static void callPlaceImageInPath(PhotoTextEditActivity activity,
			String imagePath, Path bound, Object item) {
		activity.placeImageInPath(imagePath, bound, item);
	}

	/**
	 * Static entry to the private addImageAlongPath, for callers outside this class.
	 */
	static void callAddImageAlongPath(PhotoTextEditActivity activity,
			String imagePath) {
		activity.addImageAlongPath(imagePath);
	}

	/**
	 * Uses the text field's window token, so textInput must already be bound by onCreate.
	 */
	final void dismissKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	@SuppressLint("InflateParams")
	private void populateThumbnails() {
		// Clears any earlier thumbnails so repeated calls do not duplicate the strip.
		if (thumbnailLayout != null) {
			thumbnailLayout.removeAllViews();
		}

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		for (int i = 0; i < ConfigHolder.thumbnailIds.length; i++) {

			RelativeLayout parent = (RelativeLayout) inflater.inflate(
					R.layout.loadasdo1, null);
			// The loop index becomes the view id, so each inflated thumbnail carries its position
			// in ConfigHolder.thumbnailIds.
			parent.setId(i);
			parent.setOnClickListener(new ThumbnailClickListener(this));
			ImageView imageview = (ImageView) parent
					.findViewById(R.id.photorimgbtns);
			imageview.setImageResource(ConfigHolder.thumbnailIds[i]);
			thumbnailLayout.addView(parent);
		}
	}

	/**
	 * Builds a texture the size of the canvas bitmap, blank wherever that bitmap is fully
	 * transparent. For a 100x50 canvas, both pixel arrays hold 5000 ints and are compared index by
	 * index.
	 */
	protected Bitmap createTexturedBitmap(int Rid) {
		Bitmap original = collageView.getBitmap();

		Rect rect = new Rect(0, 0, original.getWidth(), original.getHeight());

		BitmapDrawable textureDrawable = (BitmapDrawable) getResources()
				.getDrawable(Rid);

		// REPEAT on both axes makes a small texture tile across the whole rect instead of
		// stretching.
		textureDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

		Bitmap textureBmp = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas textureCanvas = new Canvas(textureBmp);

		textureDrawable.setBounds(rect);

		textureDrawable.draw(textureCanvas);

		int imgWidth = rect.width(), imgHeight = rect.height(), image_size = imgWidth
				* imgHeight;
		int[] rgbImage = new int[image_size], textureRgb = new int[image_size];

		original.getPixels(rgbImage, 0, imgWidth, 0, 0, imgWidth, imgHeight);

		textureBmp.getPixels(textureRgb, 0, imgWidth, 0, 0, imgWidth, imgHeight);

		// keep the texture only where the frame bitmap is not transparent
		for (int index = 0; index < image_size; index++) {
			// Only exact 0x00000000 pixels count as holes; a pixel with zero alpha but nonzero
			// color bits keeps its texture.
			if (rgbImage[index] == 0x00000000) {

				textureRgb[index] = 0x00000000;
			}
		}

		textureBmp.setPixels(textureRgb, 0, imgWidth, 0, 0, imgWidth, imgHeight);
		return textureBmp;
	}

	// Draws the bitmap over a blurred black copy of its own alpha channel
	public Bitmap addShadow(Bitmap bitmap) {
		Bitmap result = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		// Starts from a fully cleared canvas so the shadow composites onto transparency.
		canvas.drawColor(0, PorterDuff.Mode.CLEAR);
		Paint blurPaint = new Paint();
		// SOLID blur keeps the shape's inside opaque and adds a 15-pixel soft halo outside it.
		blurPaint.setMaskFilter(new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.SOLID));
		int[] offset = new int[2];
		// offset receives where the blurred alpha mask must be drawn, since the halo extends
		// beyond the source bounds.
		Bitmap alpha = bitmap.extractAlpha(blurPaint, offset);
		Paint shadowPaint = new Paint();
		shadowPaint.setColor(Color.BLACK);
		canvas.drawBitmap(alpha, offset[0], offset[1], shadowPaint);
		alpha.recycle();
		canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
		return result;
	}

	/**
	 * Same masking as createTexturedBitmap, but fills with one solid color instead of a tiled
	 * drawable.
	 */
	protected Bitmap createColoredBitmap(int color) {
		Bitmap original = collageView.getBitmap();

		Rect rect = new Rect(0, 0, original.getWidth(), original.getHeight());

		Bitmap textureBmp = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		new Canvas(textureBmp).drawColor(color);

		int imgWidth = rect.width(), imgHeight = rect.height(), image_size = imgWidth
				* imgHeight;
		int[] rgbImage = new int[image_size], textureRgb = new int[image_size];

		original.getPixels(rgbImage, 0, imgWidth, 0, 0, imgWidth, imgHeight);

		textureBmp.getPixels(textureRgb, 0, imgWidth, 0, 0, imgWidth, imgHeight);

		for (int index = 0; index < image_size; index++) {
			if (rgbImage[index] == 0x00000000) {

				textureRgb[index] = 0x00000000;
			}
		}

		textureBmp.setPixels(textureRgb, 0, imgWidth, 0, 0, imgWidth, imgHeight);
		return textureBmp;
	}

	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display d) {
		final Point point = new Point();
		try {
			d.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) {
			point.x = d.getWidth();
			point.y = d.getHeight();
		}
		return point;
	}

	/**
	 * Decodes with RGB_565, which drops alpha and halves memory per pixel. isScaled decides
	 * whether the platform applies density scaling to the resource.
	 */
	private Bitmap loadBitmap(int resId, boolean isScaled) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		if (isScaled) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}

		Bitmap image = BitmapFactory.decodeResource(getResources(), resId,
				options);

		return image;
	}

	/**
	 * This local prefs is the default shared preferences, not the "myshare" field. The dialog
	 * opens on the color already stored under the key chosen by useSecondColor.
	 */
	public void openColorPicker() {

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		int previousColor = (useSecondColor) ? prefs.getInt("color_2", -845543)
				: prefs.getInt("color_1", -845543);

		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, previousColor, true,
				new ColorPrefListener(this, prefs));
		dialog.show();
	}

	@Override
	public void onItemTapped(Object item, TouchInfo touchInfo, int mode) {

		if (item == null) {
			return;
		}
		if (item instanceof CollageImage && !((CollageImage) item).isOverlay()) {
			selectedItem = (CollageImage) item;
		} else {
			final Dialog aboutDialog = new Dialog(this);

			aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			aboutDialog.setContentView(R.layout.loadasdj1);

			aboutDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));
			aboutDialog.setCanceledOnTouchOutside(false);

			final ImageView aboutDialog1 = (ImageView) aboutDialog
					.findViewById(R.id.okayimgs);
			ImageView no = (ImageView) aboutDialog
					.findViewById(R.id.noimaglinyers);

			aboutDialog1.setOnClickListener(new ConfirmDeleteListener(this,
					item, aboutDialog));
			no.setOnClickListener(new DismissDialogListener(this, aboutDialog));
			aboutDialog.show();
			return;
		}
		// Saved only for image taps, because placeImageInPath later tests this point against the
		// cell region.
		touchPoint = touchInfo;

		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadasds1);
		// Not cancelable, so the dialog closes only through one of its four buttons.
		dialog.setCancelable(false);
		dialog.show();

		final LinearLayout replacePhoto, Edit;

		Edit = (LinearLayout) dialog.findViewById(R.id.dotabdilogs);

		replacePhoto = (LinearLayout) dialog.findViewById(R.id.phtooreplces);
		LinearLayout canls = (LinearLayout) dialog
				.findViewById(R.id.canslfotos);
		LinearLayout flipper = (LinearLayout) dialog
				.findViewById(R.id.fliperliouter);

		canls.setOnClickListener(new CancelDialogListener(this, dialog));

		flipper.setOnClickListener(new ProcessItemListener(this, dialog, item));

		Edit.setOnClickListener(new OpenEditItemListener(this, dialog, item));

		replacePhoto.setOnClickListener(new OpenCreationsListener(this, dialog));
	}

	/**
	 * Ubhais mirrors top to bottom (y scale -1) and Aaadis mirrors left to right (x scale -1). Any
	 * other value returns the same bitmap unchanged. The true argument turns on bilinear
	 * filtering.
	 */
	public static Bitmap flipBitmap(Bitmap bitmap, Orientation orientation) {
		Matrix matrix = new Matrix();
		if (orientation == Orientation.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (orientation == Orientation.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return bitmap;
		}
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);

		return bitmap;
	}

	final Point getScreenSize() {
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * Scale = (screen size minus twice the canvas inset) / bitmap size. For example, a screen
	 * width of 1080, canvasBounds.left of 40 and a bitmap width of 500 give safeWidth 1000 and
	 * scaleX 2.0.
	 */
	public RectF scaleRectToCanvas(Point p, RectF src) {
		RectF dst = new RectF();
		Bitmap bg = collageView.getBitmap();
		float x = p.x;
		float y = p.y;

		int canvasHeight = bg.getHeight() / 1;
		int canvasWidth = bg.getWidth() / 1;
		int safeHeight = (int) (y - (2 * collageView.canvasBounds.top));
		int safeWidth = (int) (x - (2 * collageView.canvasBounds.left));

		float scaleY = 1f * safeHeight / canvasHeight;
		float scaleX = 1f * safeWidth / canvasWidth;
		// These fields are side outputs that the path loops read right after this call, so this
		// call must come before any path building.
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		float left = src.left;
		float right = src.right;
		float top = src.top;
		float bottom = src.bottom;
		dst.set(left * scaleX + collageView.canvasBounds.left,
				top * scaleY + collageView.canvasBounds.top,
				right * scaleX + collageView.canvasBounds.right, bottom * scaleY
						+ collageView.canvasBounds.bottom);

		return dst;
	}

	/**
	 * Rebuilds the images for a new layout: each non-overlay image takes the next cell polygon in
	 * order. Overlays, and images beyond the number of paths, are not re-added.
	 */
	private void applyLayoutPaths(int layout) {
		float[][] dim = configHolder.getRectPoints(layout);
		float[][][] paths = LayoutPathProvider.getPaths(layout);
		// Works on a copy because clearImages empties the view's own list before the loop re-adds
		// items.
		ArrayList<Object> clonedImages = new ArrayList<Object>(
				collageView.getImages());
		collageView.clearImages();
		int index = 0;

		for (Object item : clonedImages) {
			if (item instanceof CollageImage
					&& !((CollageImage) item).isOverlay()) {
				CollageImage image = (CollageImage) item;
				if (index < paths.length) {

					float left = dim[index][0];
					float top = dim[index][1];

					RectF rectF = new RectF(left - 0, top - 0, left + 0, top
							+ 0);

					// Called before the path loop so scaleX and scaleY match the current canvas.
					rectF = scaleRectToCanvas(screenSize, rectF);

					Path path = new Path();

					boolean move = true;
					float[][] points = paths[index];
					for (int i = 0; i < points.length; i++) {
						// move is true only for the first point, so the path starts with moveTo
						// and joins every later point with lineTo.
						if (move) {
							if (move) {
								move = false;
							} else {
								move = true;
							}
							path.moveTo(
									points[i][0] * scaleX + collageView.canvasBounds.left,
									points[i][1] * scaleY + collageView.canvasBounds.top);
						} else {
							path.lineTo(
									points[i][0] * scaleX + collageView.canvasBounds.left,
									points[i][1] * scaleY + collageView.canvasBounds.top);
						}
					}

					image.setBounds(rectF);
					image.setDraggable(false);

					collageView.addImage(image);

					collageView.placeItem(getBaseContext(), rectF, path);

					// Marks the zero-based cell index as used, matching paths[index].
					collageView.markRectUsed(index);
					collageView.invalidate();
					index++;
				}
			}
		}
	}

	private void openImagePicker() {
		Intent imgChooser = new Intent(this, ImagePickerActivity.class);
		startActivityForResult(imgChooser, 100);
	}

	@Override
	public void onRectChosen(int mode, int rectIndex) {
		selectedRect = rectIndex;
		textPanel.setVisibility(View.GONE);
		// Closes the text and draw panels and stops freehand drawing before the picker opens, so
		// the canvas is not left in draw mode.
		drawPanel.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);
		openImagePicker();

	}

	@Override
	public void onSizeChanged(int size) {
		if (stickerMode) {
			collageView.setSelectedSize(size);
		} else {

			// Here size is a drawable resource id; the sticker is added as an unselected overlay
			// and centered on the canvas bitmap's dimensions.
			CollageImage sticker = new CollageImage(BitmapFactory
					.decodeResource(getResources(), size), getResources());
			collageView.addImage(sticker);
			sticker.setSelected(false);
			sticker.setOverlay(true);
			int dim[] = new int[2];
			dim[0] = collageView.getBitmap().getWidth();
			dim[1] = collageView.getBitmap().getHeight();
			collageView.centerItem(this, true, dim);
			// Assumes openStickerDialog has already created stickerDialog.
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}
		collageView.invalidate();
	}

	@Override
	public void onBackPressed() {
		hideOpenPanel();
	}

	/**
	 * Closes only the first shown panel, checked in this order: text, draw, color, sticker,
	 * effect, layout. Back leaves the activity only when none is shown.
	 */
	private void hideOpenPanel() {
		collageView.setFreHandDrawMode(false);
		collageView.setFreHandDrawMode(false);
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (drawPanel.isShown()) {
			drawPanel.setVisibility(View.GONE);
		} else if (colorPanel.isShown()) {
			colorPanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (effectPanel.isShown()) {
			effectPanel.setVisibility(View.GONE);
		} else if (layoutPanel.isShown()) {
			layoutPanel.setVisibility(View.GONE);
		} else
			super.onBackPressed();
	}

	public void onClickBack(View v) {
		hideOpenPanel();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loadasdf1);

		this.backgroundColor = 0;
		this.shadowColor = 0;
		this.prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
		this.prefsEditor = this.prefs.edit();

		// Intent extra "COLLAGE" supplies the frame id and "PHOTO_TYPE" is read only alongside it;
		// without "COLLAGE", collageId stays 0.
		AppUtils.firstRun = true;

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdCloseListener(this));
		loadInterstitialAd();

		this.appContext = this;

		configHolder = new ConfigHolder();
		storageDir = new File(AppUtils.dcimFramesDir);

		if (!storageDir.exists()) {
			storageDir.mkdirs();
		}
		File thumbdir = new File(AppUtils.cacheDirectory);
		if (!thumbdir.exists()) {
			thumbdir.mkdirs();
		}
		this.layoutPanel = findViewById(R.id.chngerlayoute);
		this.collageId = 0;

		Bundle bd = getIntent().getExtras();

		if (bd != null) {
			if (bd.containsKey("COLLAGE")) {
				this.photoType = bd.getInt("PHOTO_TYPE");
				this.collageId = bd.getInt("COLLAGE");
			}
		}

		this.textureLayout = (LinearLayout) findViewById(R.id.fotexture);
		this.textureLayout.setVisibility(View.VISIBLE);

		this.collageView = (CollageCanvasView) findViewById(R.id.imscrtos);
		this.collageView.setOnTapListener(this);
		this.collageView.setOnButtonClickListener(this);

		int defaultColor = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt("color_1", -845543);
		this.collageView.setDrawColor(defaultColor);
		this.sizeSeekBar = (SeekBar) findViewById(R.id.skbartxts);
		// Brush size range is 0 to 50, starting at 10.
		this.sizeSeekBar.setMax(50);
		this.sizeSeekBar.setProgress(10);
		this.sizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));
		this.toggleIconLeft = (ImageView) findViewById(R.id.layoutchnge);
		this.toggleIconRight = (ImageView) findViewById(R.id.imgnbareks);
		this.colorPanel = findViewById(R.id.chngerlayoutc);
		this.stickerPanel = findViewById(R.id.chngerlayoutd);
		this.effectPanel = (LinearLayout) findViewById(R.id.edfiotssd);
		this.thumbnailLayout = (LinearLayout) findViewById(R.id.liidsrey);
		populateThumbnails();
		this.colorPanel.setVisibility(View.GONE);

		this.drawPanel = findViewById(R.id.chngerlayouta);
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

		this.screenSize = getDisplaySize(wm.getDefaultDisplay());
		// Loaded without density scaling and handed to setupLayout with the screen size.
		Bitmap img = loadBitmap(R.drawable.pads, false);
		if (collageId != 0) {

			frameBitmap = loadBitmap(this.collageId, true);
			this.collageView.setBackgroundBitmap(frameBitmap);

			collageView.invalidate();
		}
		this.textInput = (EditText) findViewById(R.id.edioborxs);
		setupTextListeners();

		this.imageList.clear();
		this.textPanel = (LinearLayout) findViewById(R.id.chngerlayoutb);
		this.textPanel.setVisibility(View.INVISIBLE);
		this.collageView.setupLayout(collageId, img, screenSize);

		this.density = getResources().getDisplayMetrics().density;

		// Picks a random thumbnail drawable as the texture; the text-font thumbnail is swapped for
		// a fixed background texture.
		int resId = pickRandomId(ConfigHolder.thumbnailIds);
		if (resId == R.drawable.txtpltfont) {
			this.textureResId = R.drawable.texturebackgrounds02;
		} else {
			this.textureResId = resId;
		}

		// The backdrop is the texture masked to the canvas bitmap, then given a blurred black halo
		// by addShadow.
		this.collageView.setTexture(addShadow(this.createTexturedBitmap(textureResId)));
		collageView.invalidate();
		ImageGrid.populateGrid(
				this,
				(LinearLayout) findViewById(R.id.liouterlinsd),
				this,
				photoType);
	}

	@Override
	protected void onDestroy() {
		try {
			// Deletes the temp folder under DCIM for this app's folder name; any error is ignored
			// so that super.onDestroy still runs.
			FileUtils.deleteRecursively(Environment
					.getExternalStorageDirectory()
					+ "/dcim/"
					+ AppUtils.folderName + "/temp");
		} catch (Exception e) {

		}
		super.onDestroy();

	}

	/**
	 * Adds the typed text at the screen center using the stored "color_2" color. An empty field
	 * only shows a toast.
	 */
	public void addTextOverlay() {
		collageView.setFreHandDrawMode(false);
		CharSequence text = this.textInput.getText().toString();

		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int x = screenSize.x / 2;
			int y = screenSize.y / 2;

			Resources res = getResources();
			int selectedColor = PreferenceManager
					.getDefaultSharedPreferences(this).getInt("color_2", -845543);

			// The font is 35 dp; at density 2.0 that is 70 px. On a 1080x1920 screen the placement
			// rect becomes (400, 910, 640, 960).
			int size = (int) (35 * density);
			collageText = new CollageText(text.toString(), this.currentFontPath, size,
					selectedColor, colorToHex(selectedColor), res,
					getBaseContext());

			collageText.setCentered(true);
			collageText.setUnderline(true);
			collageView.addText(collageText);
			RectF rectF = new RectF(x - (2 * size), y - 50, x + 100, y);

			collageView.placeItem(this, rectF, (Path) null);
			collageView.invalidate();
		}
	}

	/**
	 * %06X sets a minimum width, so an opaque color keeps its alpha byte; 0xFFFF0000 becomes
	 * "#FFFF0000".
	 */
	private String colorToHex(int color) {
		return String.format("#%06X", Integer.valueOf(color & 0xFFFFFFFF));
	}

	/**
	 * Renders the view at its current size into a new ARGB bitmap, including everything drawn on
	 * it.
	 */
	private Bitmap captureCanvas() {

		Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(),
				collageView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		collageView.draw(canvas);
		return bitmap;
	}

	@Override
	public void onValueChanged(int layout) {
		if (this.collageId != layout) {
			this.collageId = layout;
			this.collageView.setLayout(
					this.loadBitmap(this.collageId, true),
					this.collageId);
			this.collageView.setTexture(addShadow(this.createTexturedBitmap(this.textureResId)));
			applyLayoutPaths(this.collageId);
			collageView.invalidate();
		}
		this.layoutPanel.setVisibility(View.GONE);
		toggleIconLeft.setImageResource(R.drawable.selctorefada);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Any other result code only sets a cancelled result.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {

			case 200:
				if (data != null) {
					Bundle b = data.getExtras();
					boolean isChanged = true;
					if (b != null)

						isChanged = b.getBoolean("bitmapchanged");

				}
				break;

			// Request code 100 matches openImagePicker; the returned "path" extra is loaded by a
			// task.
			case 100:

				if (resultCode == RESULT_OK && data != null) {
					String path = data.getStringExtra("path");
					if (path != null) {
						new LoadPhotoFromPathTask(this).execute(path);
					}
				}
				break;

			case 105:

				if (resultCode == RESULT_OK && data != null) {
					String path = data.getStringExtra("path");
					if (path != null) {
						new LoadPhotoTask(this, path).execute(path);
					}
				}

				break;

			// Reads "savepath" from the extras; a missing bundle throws and is caught, so nothing
			// is loaded.
			case 101:
				try {
					Bundle bundle = data.getExtras();
					String path = bundle.getString("savepath");
					if (path != null) {
						new LoadPhotoPathTask(this, path).execute(path);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			default:
				break;
			}

		} else
			setResult(RESULT_CANCELED);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.photofilter) {
			// Pressing the draw button a second time closes the panel and stops freehand drawing.
			if (this.drawPanel.isShown()) {
				collageView.setFreHandDrawMode(false);
				this.drawPanel.setVisibility(View.GONE);

			} else {

				// Every other panel is hidden so only the draw panel shows.
				collageView.setFreHandDrawMode(true);

				this.textPanel.setVisibility(View.GONE);
				this.colorPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.effectPanel.setVisibility(View.GONE);
				this.layoutPanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.VISIBLE);
				this.drawPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fotoanimf));

			}
			this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);
			this.toggleIconLeft.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.imstickerts) {
			collageView.setFreHandDrawMode(false);
			if (this.stickerPanel.getVisibility() == View.VISIBLE) {
				this.stickerPanel.setVisibility(View.GONE);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.effectPanel.setVisibility(View.GONE);
				this.colorPanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				this.layoutPanel.setVisibility(View.GONE);
				openStickerDialog();
				this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);
				this.toggleIconLeft.setImageResource(R.drawable.selctorefada);
			}

		} else if (v.getId() == R.id.sviroasd) {
			collageView.setFreHandDrawMode(false);
			if (this.stickerPanel.getVisibility() == View.VISIBLE) {
				this.stickerPanel.setVisibility(View.GONE);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.effectPanel.setVisibility(View.GONE);
				this.colorPanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				this.layoutPanel.setVisibility(View.GONE);
				this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);
				this.toggleIconLeft.setImageResource(R.drawable.selctorefada);
			}

		} else if (v.getId() == R.id.imgstickergirs) {
			this.stickerPanel.setVisibility(View.GONE);
			this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);
			this.toggleIconLeft.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.layoutchnge) {
			collageView.setFreHandDrawMode(false);
			if (this.layoutPanel.getVisibility() == View.VISIBLE) {
				this.layoutPanel.setVisibility(View.GONE);
				this.toggleIconLeft.setImageResource(R.drawable.selctorefada);

			} else {
				this.textPanel.setVisibility(View.GONE);
				this.effectPanel.setVisibility(View.GONE);
				this.colorPanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.layoutPanel.setVisibility(View.VISIBLE);
				this.layoutPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fotoanimf));
				this.toggleIconLeft.setImageResource(R.drawable.selctorefadb);
				this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);
			}
		} else if (v.getId() == R.id.imgnbareks) {
			collageView.setFreHandDrawMode(false);
			if (this.colorPanel.getVisibility() == View.VISIBLE) {
				this.colorPanel.setVisibility(View.GONE);
				this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);

			} else {
				this.colorPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fotoanimf));
				this.textPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.effectPanel.setVisibility(View.GONE);
				this.layoutPanel.setVisibility(View.GONE);
				this.colorPanel.setVisibility(View.VISIBLE);
				this.drawPanel.setVisibility(View.GONE);
				this.toggleIconRight.setImageResource(R.drawable.selctorefadwh);
				this.toggleIconLeft.setImageResource(R.drawable.selctorefada);
			}
		} else if (v.getId() == R.id.imcolimgers) {

			this.colorPanel.setVisibility(View.GONE);
			this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);
			this.toggleIconLeft.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.txtfonttsd) {
			collageView.setFreHandDrawMode(false);
			if (this.textPanel.getVisibility() == View.VISIBLE) {
				this.textPanel.setVisibility(View.GONE);

			} else {
				this.effectPanel.setVisibility(View.GONE);
				this.colorPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.layoutPanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);

				openTextEditorDialog();
				this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);
				this.toggleIconLeft.setImageResource(R.drawable.selctorefada);
			}
		} else if (v.getId() == R.id.colotsts) {
			collageView.setFreHandDrawMode(true);
			collageView.enablePainting();
			this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);
			this.toggleIconLeft.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.cliktxtsdf) {
			collageView.setFreHandDrawMode(true);
			collageView.enableErasing();
			this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);
			this.toggleIconLeft.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.oaytxs) {
			collageView.setFreHandDrawMode(false);
			if (this.drawPanel.isShown()) {
				this.drawPanel.setVisibility(View.GONE);

			}
			this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);
			this.toggleIconLeft.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.sshoeimgers) {
			// Freehand mode stays on while this button shows or hides the brush size bar.
			collageView.setFreHandDrawMode(true);
			if (this.sizeSeekBar.isShown()) {
				this.sizeSeekBar.setVisibility(View.INVISIBLE);

			} else {
				this.sizeSeekBar.setVisibility(View.VISIBLE);
			}
			this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);
			this.toggleIconLeft.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.sectats) {
			collageView.setFreHandDrawMode(true);
			// false makes the picker edit the drawing color ("color_1").
			useSecondColor = false;

			openColorPicker();
			this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);
			this.toggleIconLeft.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.btnimgesd) {
			// The text panel is made INVISIBLE, not GONE, so it keeps its space in the layout.
			addTextOverlay();
			this.textPanel.setVisibility(View.INVISIBLE);
			this.textPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.fotoanimi));
			this.effectPanel.setVisibility(View.VISIBLE);
			this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);
			this.toggleIconLeft.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.imcolorviers) {
			collageView.setFreHandDrawMode(false);
			// true makes the picker edit the text color ("color_2").
			useSecondColor = true;
			openColorPicker();
			this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);
			this.toggleIconLeft.setImageResource(R.drawable.selctorefada);
		} else if (v.getId() == R.id.efctslfs) {
			this.effectPanel.setVisibility(View.GONE);
			this.toggleIconRight.setImageResource(R.drawable.selctorefadwi);
			this.toggleIconLeft.setImageResource(R.drawable.selctorefada);

		} else if (v.getId() == R.id.svacratoins) {
			try {
				// frameCounter starts at 1, so a three-cell frame needs three photos added
				// (frameCounter 4) before saving. The snapshot is kept in AppUtils.frameBitmap for
				// the save task.
				if (frameCounter > collageView.getNumberOfRectInFrame()) {
					AppUtils.frameBitmap = captureCanvas();
					saveCollage();
				} else {
					Toast.makeText(this, "Please Add photo and create Photo Frame !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Shows a progress dialog, then hands the captured bitmap to the save task.
	 */
	public void saveCollage() {

		try {
			if (false)
				throw new FileNotFoundException();
			progressDialog = new LoadingDialog(PhotoTextEditActivity.this);
			progressDialog.setMessage("Save Photo...");
			progressDialog.show();
			saveBitmapAsync(AppUtils.frameBitmap);


		} catch (FileNotFoundException e) {

			e.printStackTrace();
		}

	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * Replaces the tapped image (item) with a photo decoded from imagePath inside the cell
	 * outlined by bound. selectedRect is read one-based.
	 */
	private void placeImageInPath(String imagePath, Path bound, Object item) {
		float[][] dim = configHolder.getRectPoints(collageId);

		float left = dim[this.selectedRect - 1][0];
		float top = dim[selectedRect - 1][1];
		RectF rectF = new RectF(left - 0, top - 0, left + 0, top + 0);

		Bitmap bitmp = BitmapUtils.decodeSampledBitmap(PhotoTextEditActivity.this,
				screenSize.x, screenSize.y, true, null, imagePath);
		RectF scaledRect = scaleRectToCanvas(screenSize, rectF);

		// The region is the path clipped to its own bounds, which allows a point-in-polygon test.
		Region r = new Region();
		RectF b = new RectF();
		bound.computeBounds(b, true);
		r.setPath(bound, new Region((int) b.left, (int) b.top, (int) b.right,
				(int) b.bottom));
		float[][] points = dim;

		for (int i = 0; i < points.length; i++) {
			// The test uses the saved touch point, not the loop index; once the point is inside,
			// one image is placed and the loop stops.
			if (!r.contains((int) this.touchPoint.getX(), (int) this.touchPoint.getY())) {
				continue;
			}

			CollageImage image = new CollageImage(bitmp, getResources());

			image.setBounds(rectF);
			// Removes the old image from the view's list before the new one is added.
			collageView.getImages().remove(item);

			image.setSourcePath(imagePath);
			image.setOverlay(false);
			image.setDraggable(false);

			collageView.addImage(image);

			collageView.placeItem(getBaseContext(), scaledRect, bound);
			break;
		}
	}

	/**
	 * Adds a new photo to the cell chosen by onRectChosen. The cell polygon is built from
	 * LayoutPathProvider points scaled to the canvas.
	 */
	private void addImageAlongPath(String imagePath) {
		float[][] dim = configHolder.getRectPoints(collageId);
		float[][][] paths = LayoutPathProvider.getPaths(collageId);

		Path bound = new Path();
		float left = dim[selectedRect - 1][0];
		float top = dim[selectedRect - 1][1];
		RectF rectF = new RectF(left - 0, top - 0, left + 0, top + 0);

		Bitmap bitmp = BitmapUtils.decodeSampledBitmap(PhotoTextEditActivity.this,
				screenSize.x, screenSize.y, true, null, imagePath);
		// Runs before the path loop so scaleX and scaleY are current when the points are scaled.
		RectF scaledRect = scaleRectToCanvas(screenSize, rectF);
		float[][] points = paths[selectedRect - 1];
		boolean move = true;
		for (int i = 0; i < points.length; i++) {
			if (move) {
				if (move) {
					move = false;
				} else {
					move = true;
				}
				bound.moveTo(points[i][0] * scaleX + collageView.canvasBounds.left,
						points[i][1] * scaleY + collageView.canvasBounds.top);
			} else {
				bound.lineTo(points[i][0] * scaleX + collageView.canvasBounds.left,
						points[i][1] * scaleY + collageView.canvasBounds.top);
			}
		}

		CollageImage item = new CollageImage(bitmp, getResources());

		item.setBounds(rectF);
		item.setOverlay(false);
		item.setSourcePath(imagePath);
		item.setDraggable(false);

		collageView.addImage(item);

		collageView.placeItem(getBaseContext(), scaledRect, bound);

		// The one-based selectedRect becomes the zero-based index for markRectUsed.
		this.collageView.markRectUsed(this.selectedRect -
				1);
		// Passes the current count to the view; overall frameCounter ends one higher after each
		// call.
		this.collageView.setRectIndex(this.frameCounter++);
		this.frameCounter = this.frameCounter++;
	}

	/**
	 * Renders any view to a bitmap. A view not yet measured (height 0 or less) is measured and
	 * laid out at the origin first; otherwise its current size and position are used.
	 */
	public static Bitmap captureView(View v) {
		Bitmap bitmap = null;
		if (v.getMeasuredHeight() <= 0) {
			v.measure(-2, -2);

			bitmap = Bitmap.createBitmap(v.getMeasuredWidth(),
					v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return bitmap;
	}

	private void setupTextListeners() {
		this.textInput.addTextChangedListener(new TextInputWatcher(this));
		this.textInput.setOnFocusChangeListener(new TextFocusListener(this));
	}

	public static void hideKeyboard(Context context, View view) {
		InputMethodManager inputManager = (InputMethodManager) context
				.getSystemService(
						Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * If no ad is ready, starts a load instead, so a later call can show it.
	 */
	final void showInterstitialAd() {
		if ((interstitialAd != null) && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {

			loadInterstitialAd();
		}
	}

	/**
	 * Skips the request when an ad is already loaded; requests are tagged as child-directed.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()

					.tagForChildDirectedTreatment(true).build();

			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onValueSet(Object font) {
		Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
		previewText.setTypeface(typeface);
	}

	// "#123123" marks the "none" swatch, "#f2f1f0" the custom color swatch
	@Override
	public void onColorChanged(int color) {
		// Any color other than the marker is applied straight to the preview text.
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new TextColorPickListener(this)).show();
		} else {
			previewText.setTextColor(color);
		}
	}

	@Override
	public void onAlphaChanged(int color) {
		// Every pick resets opacity to full (255), even when the color is cleared. It comes first:
		// the bar's listener repaints with the current color, which the pick then replaces.
		backgroundAlphaBar.setProgress(255);
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new TextBackgroundColorPickListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = 0;
			previewText.setBackgroundColor(0);
		} else {
			backgroundColor = color;
			previewText.setBackgroundColor(color);
		}
	}

	@Override
	public void onShadowChanged(int color) {
		// Shadow opacity also resets to full on every pick.
		shadowAlphaBar.setProgress(255);
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new ShadowColorPickListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			shadowColor = 0;
			// Clearing keeps the same offset but uses color 0, which draws nothing.
			previewText.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
		} else {
			shadowColor = color;
			// A tiny radius with a -3, +3 offset gives a hard shadow shifted left and down.
			previewText.setShadowLayer(0.01F, -3.0F, 3.0F, color);
		}
	}

	/**
	 * Each id is equally likely; an empty array throws from nextInt(0).
	 */
	public static int pickRandomId(int[] ids) {
		return ids[new Random().nextInt(ids.length)];
	}

	/**
	 * Builds a fresh full-screen text dialog on each call and binds its preview, color grids and
	 * opacity bars to fields used by the color callbacks.
	 */
	@SuppressLint("NewApi")
	private void openTextEditorDialog() {
		fontDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.loadxasdh1);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();
		RelativeLayout fontsLayout = (RelativeLayout) fontDialog
				.findViewById(R.id.colfnots);

		// The font area takes the screen height divided by 2.2; a 1920-pixel screen gives 872.
		fontsLayout.getLayoutParams().height = (int) (HomeActivity.screenHeight / 2.2);

		keyboardIcon = (ImageView) fontDialog.findViewById(R.id.imcviersd);
		styleIcon = (ImageView) fontDialog.findViewById(R.id.stylersds);
		textColorIcon = (ImageView) fontDialog.findViewById(R.id.colotxts);
		backColorIcon = (ImageView) fontDialog.findViewById(R.id.backcoltxts);
		shadowColorIcon = (ImageView) fontDialog.findViewById(R.id.shodicolors);
		alignIcon = (ImageView) fontDialog.findViewById(R.id.txtliersd);
		okIcon = (ImageView) fontDialog.findViewById(R.id.colookays);
		previewText = (StyledTextView) fontDialog.findViewById(R.id.shoeditr);
		textGrid = (GridView) fontDialog.findViewById(R.id.gritxtsd);
		colorSwatchGrid = (GridView) fontDialog.findViewById(R.id.colotgrids);
		colorGrid = (GridView) fontDialog.findViewById(R.id.gricolors);
		shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridoldf);
		backgroundAlphaLayout = (LinearLayout) fontDialog.findViewById(R.id.linkabkers);

		shadowAlphaLayout = (LinearLayout) fontDialog.findViewById(R.id.bolerods);

		backgroundAlphaBar = (SeekBar) fontDialog.findViewById(R.id.sekbropcitys);

		shadowAlphaBar = (SeekBar) fontDialog.findViewById(R.id.shreolsdf);

		previewText.setGravity(Gravity.CENTER);
		// The opacity listeners must be set before onAlphaChanged or onShadowChanged can move
		// these bars.
		backgroundAlphaBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
		shadowAlphaBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
		okIcon.setOnClickListener(new ConfirmTextClickListener(this));
		backColorIcon.setOnClickListener(new ShowFontTabListener(this));

		shadowColorIcon.setOnClickListener(new ShowColorTabListener(this));

		alignIcon.setOnClickListener(new AlignToggleListener(this));

		textColorIcon.setOnClickListener(new ShowStickerTabListener(this));

		styleIcon.setOnClickListener(new ShowBorderTabListener(this));

		keyboardIcon.setOnClickListener(new ShowKeyboardListener(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		// The keyboard opens with the dialog.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Creates a new sticker dialog on each call. A tap in its grid reaches onSizeChanged, which
	 * adds the sticker and dismisses this dialog.
	 */
	private void openStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.loadasdv1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
		stickerAdapter = new ImageAdapter(this, R.layout.loadxasdc1,
				StickerList.stickerResources, this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerPreview1 = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);

		stickerPreview8 = (ImageView) stickerDialog.findViewById(R.id.imgstcka8);

		stickerPreview2 = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);

		stickerPreview5 = (ImageView) stickerDialog.findViewById(R.id.imgstcka5);

		stickerPreview7 = (ImageView) stickerDialog.findViewById(R.id.imgstcka7);

		stickerPreview1.setOnClickListener(new ApplyPresetAListener(this));

		stickerPreview8.setOnClickListener(new ApplyPresetBListener(this));

		stickerPreview2.setOnClickListener(new StickerPreviewTwoListener(this));

		stickerPreview5.setOnClickListener(new StickerPreviewFiveListener(this));

		stickerPreview7.setOnClickListener(new StickerPreviewSevenListener(this));

		stickerDialog.show();
	}

	/**
	 * Passes the activity twice to SaveCollageTask along with the bitmap and starts it with no
	 * arguments.
	 */
	private void saveBitmapAsync(Bitmap bitmap) {
		new SaveCollageTask(PhotoTextEditActivity.this, PhotoTextEditActivity.this, bitmap).execute(new Void[0]);
	}
}
