package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

/**
 * The collage canvas. It works in screen coordinates (the screen size given to setupLayout) and
 * fits that area into the view when drawing. It draws the photos clipped to their slots, the
 * frame's texture, the overlays, a "+" button on each empty slot and the freehand strokes. A tap
 * on a slot's button goes to the button listener (1-based slot), a tap on an item to the tap
 * listener; draggable items are moved with one finger and scaled with two.
 */
public class CollageCanvasView extends View {

	/** Where the frame bitmap is drawn, centred on the screen area at its own aspect ratio. */
	public RectF canvasBounds = new RectF();

	private final ArrayList<Object> images = new ArrayList<Object>();
	private final ArrayList<Path> strokes = new ArrayList<Path>();
	private final ArrayList<Paint> strokePaints = new ArrayList<Paint>();
	private final Matrix viewMatrix = new Matrix();
	private final Matrix touchMatrix = new Matrix();
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
	private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float buttonRadius = 20 * getResources().getDisplayMetrics().density;
	private Point screenSize = new Point(1, 1);
	private Bitmap frame;
	private Bitmap texture;
	private float[][][] slots = new float[0][][];
	private boolean[] used = new boolean[0];
	private int rectIndex;
	private int drawColor = Color.RED;
	private int brushSize = 10;
	private boolean freeHand;
	private boolean erasing;
	private ObjectActionCallback tapListener;
	private IntPairCallback buttonListener;
	private CollageItem touched;
	private int touchedSlot;
	private boolean moved;
	private float downX, downY, lastX, lastY, lastSpan;

	public CollageCanvasView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTapListener(ObjectActionCallback listener) {
		tapListener = listener;
	}

	public void setOnButtonClickListener(IntPairCallback listener) {
		buttonListener = listener;
	}

	public void setDrawColor(int color) {
		drawColor = color;
	}

	public void setBrushSize(int size) {
		brushSize = size;
	}

	/** While on, touches draw strokes instead of tapping or moving items. */
	public void setFreHandDrawMode(boolean on) {
		freeHand = on;
	}

	/** Strokes paint in the draw colour. */
	public void enablePainting() {
		erasing = false;
	}

	/** Strokes erase earlier strokes. */
	public void enableErasing() {
		erasing = true;
	}

	/** The frame bitmap; its fully transparent pixels are the slots. */
	public void setBackgroundBitmap(Bitmap bitmap) {
		frame = bitmap;
	}

	/** placeholder stands in for the frame while none is set. */
	public void setupLayout(int collageId, Bitmap placeholder, Point screenSize) {
		this.screenSize = screenSize;
		setLayout(frame != null ? frame : placeholder, collageId);
	}

	/** A new frame: its slots (LayoutPathProvider) are all empty again. */
	public void setLayout(Bitmap bitmap, int collageId) {
		frame = bitmap;
		slots = LayoutPathProvider.getPaths(collageId);
		used = new boolean[slots.length];
		float scale = Math.min((float) screenSize.x / frame.getWidth(), (float) screenSize.y / frame.getHeight());
		int left = (int) ((screenSize.x - scale * frame.getWidth()) / 2);
		int top = (int) ((screenSize.y - scale * frame.getHeight()) / 2);
		canvasBounds.set(left, top, screenSize.x - left, screenSize.y - top);
		invalidate();
	}

	/** The textured frame, drawn over canvasBounds. */
	public void setTexture(Bitmap bitmap) {
		texture = bitmap;
		invalidate();
	}

	public Bitmap getBitmap() {
		return frame;
	}

	public ArrayList<Object> getImages() {
		return images;
	}

	public void clearImages() {
		images.clear();
	}

	public void addImage(CollageImage image) {
		images.add(image);
	}

	public void addText(CollageText text) {
		images.add(text);
	}

	public void removeItem(Object item) {
		images.remove(item);
	}

	/** Places the last added item in rect, or in the outline and clipped to it when one is given. */
	public void placeItem(Context context, RectF rect, Path outline) {
		((CollageItem) images.get(images.size() - 1)).place(rect, outline);
	}

	/**
	 * Centres the last added item on the frame. With scaled, it is drawn at the frame's scale,
	 * frameSize being the frame bitmap's {width, height}.
	 */
	public void centerItem(Context context, boolean scaled, int[] frameSize) {
		float scale = scaled ? canvasBounds.width() / frameSize[0] : 1;
		((CollageItem) images.get(images.size() - 1)).moveTo(canvasBounds.centerX(), canvasBounds.centerY(), scale);
	}

	/** Hides the button of a slot (0-based) that holds a photo. */
	public void markRectUsed(int slot) {
		used[slot] = true;
	}

	/** The editor's photo count, as it stands after each added photo. */
	public void setRectIndex(int index) {
		rectIndex = index;
	}

	public int getNumberOfRectInFrame() {
		return slots.length;
	}

	/** Scales the selected (last touched) item to size pixels wide, keeping its centre. */
	public void setSelectedSize(int size) {
		for (Object item : images) {
			CollageItem selected = (CollageItem) item;
			if (selected.selected) {
				RectF area = new RectF(0, 0, selected.bitmap.getWidth(), selected.bitmap.getHeight());
				selected.matrix.mapRect(area);
				selected.moveTo(area.centerX(), area.centerY(), (float) size / selected.bitmap.getWidth());
			}
		}
	}

	/** Fits the screen area into the view (viewMatrix) and maps touches back (touchMatrix). */
	private void fitScreen() {
		viewMatrix.setRectToRect(new RectF(0, 0, screenSize.x, screenSize.y),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		viewMatrix.invert(touchMatrix);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		fitScreen();
		canvas.save();
		canvas.concat(viewMatrix);
		for (Object item : images) {
			if (((CollageItem) item).placement != null) {
				((CollageItem) item).draw(canvas, paint);
			}
		}
		if (texture != null) {
			canvas.drawBitmap(texture, null, canvasBounds, paint);
		}
		for (Object item : images) {
			if (((CollageItem) item).placement == null) {
				((CollageItem) item).draw(canvas, paint);
			}
		}
		for (int i = 0; i < slots.length; i++) {
			if (!used[i]) {
				float[] centre = slotCentre(i);
				buttonPaint.setColor(0xCC1E88E5);
				canvas.drawCircle(centre[0], centre[1], buttonRadius, buttonPaint);
				buttonPaint.setColor(Color.WHITE);
				buttonPaint.setStrokeWidth(buttonRadius / 4);
				canvas.drawLine(centre[0] - buttonRadius / 2, centre[1], centre[0] + buttonRadius / 2, centre[1], buttonPaint);
				canvas.drawLine(centre[0], centre[1] - buttonRadius / 2, centre[0], centre[1] + buttonRadius / 2, buttonPaint);
			}
		}
		canvas.saveLayer(null, null);
		for (int i = 0; i < strokes.size(); i++) {
			canvas.drawPath(strokes.get(i), strokePaints.get(i));
		}
		canvas.restore();
		canvas.restore();
	}

	/** The centre of a slot's outline, in screen coordinates. */
	private float[] slotCentre(int slot) {
		float scale = canvasBounds.width() / frame.getWidth();
		float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
		for (float[] point : slots[slot]) {
			minX = Math.min(minX, point[0]);
			maxX = Math.max(maxX, point[0]);
			minY = Math.min(minY, point[1]);
			maxY = Math.max(maxY, point[1]);
		}
		return new float[] { (minX + maxX) / 2 * scale + canvasBounds.left, (minY + maxY) / 2 * scale + canvasBounds.top };
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		fitScreen();
		int index = event.getActionIndex();
		float[] point = { event.getX(index), event.getY(index) };
		touchMatrix.mapPoints(point);
		if (freeHand) {
			drawStroke(event.getActionMasked(), point[0], point[1]);
			return true;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			moved = false;
			downX = point[0];
			downY = point[1];
			touched = null;
			touchedSlot = slotButtonAt(point[0], point[1]);
			for (int i = images.size() - 1; i >= 0 && touchedSlot < 0 && touched == null; i--) {
				if (((CollageItem) images.get(i)).contains(point[0], point[1])) {
					touched = (CollageItem) images.get(i);
				}
			}
			if (touched != null && touched.draggable) {
				for (Object item : images) {
					((CollageItem) item).selected = item == touched;
				}
			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			lastSpan = span(event);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// the first finger that stays on goes on dragging from where it is
			point[0] = event.getX(index == 0 ? 1 : 0);
			point[1] = event.getY(index == 0 ? 1 : 0);
			touchMatrix.mapPoints(point);
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.hypot(point[0] - downX, point[1] - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				moved = true;
			}
			if (touched != null && touched.draggable && moved) {
				if (event.getPointerCount() > 1) {
					float span = span(event);
					touched.matrix.postScale(span / lastSpan, span / lastSpan, point[0], point[1]);
					lastSpan = span;
				} else {
					touched.matrix.postTranslate(point[0] - lastX, point[1] - lastY);
				}
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!moved && touchedSlot >= 0 && buttonListener != null) {
				buttonListener.onRectChosen(0, touchedSlot + 1);
			} else if (!moved && touched != null && tapListener != null) {
				tapListener.onItemTapped(touched, new TouchInfo(point[0], point[1]), 0);
			}
			break;
		}
		lastX = point[0];
		lastY = point[1];
		return true;
	}

	private float span(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}

	/** The empty slot whose button is under (x, y), or -1. */
	private int slotButtonAt(float x, float y) {
		for (int i = 0; i < slots.length; i++) {
			float[] centre = slotCentre(i);
			if (!used[i] && Math.hypot(x - centre[0], y - centre[1]) <= buttonRadius) {
				return i;
			}
		}
		return -1;
	}

	private void drawStroke(int action, float x, float y) {
		if (action == MotionEvent.ACTION_DOWN) {
			Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setStrokeCap(Paint.Cap.ROUND);
			strokePaint.setStrokeJoin(Paint.Join.ROUND);
			strokePaint.setStrokeWidth(brushSize);
			strokePaint.setColor(drawColor);
			if (erasing) {
				strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			}
			Path stroke = new Path();
			stroke.moveTo(x, y);
			strokes.add(stroke);
			strokePaints.add(strokePaint);
		} else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
			strokes.get(strokes.size() - 1).lineTo(x, y);
		}
		invalidate();
	}
}
