/*
 * Reads the shape, gradient, state-drawable and text-stroke attributes once in the constructor
 * into fields, and builds one GradientDrawable from them through updateShape. onDraw then paints
 * in three passes: the text outline, the normal TextView text, and the state drawable on top.
 * setSolid and setStrokeColor change a field, rebuild the same shape and set it as background
 * again. Corner radii are fixed at construction, and no setter changes them.
 */
package com.pribelio.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.pribelio.common.R;

/**
 * TextView drawn on a shape: rounded corners (corner, or one radius per corner), a solid fill or a
 * two-colour gradient (shader*), a stroke; optionally a state drawable placed by state_drawable_mode
 * (isShowState) and outlined text (text_stroke*). The shape becomes the background unless the layout
 * gives a background and no shape colour. autoAdjust has no adjusters to run here.
 */
public class ShapeTextView extends TextView {
    /** Values of state_drawable_mode. */
    private static final int MODE_LEFT = 0;
    private static final int MODE_TOP = 1;
    private static final int MODE_RIGHT = 2;
    private static final int MODE_BOTTOM = 3;
    private static final int MODE_LEFT_TOP = 4;
    private static final int MODE_RIGHT_TOP = 5;
    private static final int MODE_LEFT_BOTTOM = 6;
    private static final int MODE_RIGHT_BOTTOM = 7;
    private static final int MODE_CENTER = 8;
    private static final int MODE_FILL = 9;
    /** Values of shaderMode. */
    private static final int SHADER_TOP_TO_BOTTOM = 0;
    private static final int SHADER_BOTTOM_TO_TOP = 1;
    private static final int SHADER_LEFT_TO_RIGHT = 2;
    private static final int SHADER_RIGHT_TO_LEFT = 3;

    /**
     * One drawable reused for the whole life of the view; updateShape changes it in place, so both
     * setters alter what is already on screen.
     */
    private final GradientDrawable shape = new GradientDrawable();
    private int solid;
    private int strokeWidth;
    private int strokeColor;
    private boolean shaderEnable;
    private int shaderStartColor;
    private int shaderEndColor;
    private int shaderMode;
    private boolean isShowState;
    private Drawable stateDrawable;
    private int stateDrawableWidth;
    private int stateDrawableHeight;
    private int stateDrawableMode;
    private int stateDrawablePaddingLeft;
    private int stateDrawablePaddingTop;
    private boolean textStroke;
    private int textStrokeColor;
    private int textStrokeWidth;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        float corner = a.getDimension(R.styleable.ShapeTextView_corner, 0);
        // Each corner falls back to corner, so corner=8dp alone rounds all four, and adding
        // left_top_corner=0dp squares only the top-left one.
        float leftTop = a.getDimension(R.styleable.ShapeTextView_left_top_corner, corner);
        float rightTop = a.getDimension(R.styleable.ShapeTextView_right_top_corner, corner);
        float rightBottom = a.getDimension(R.styleable.ShapeTextView_right_bottom_corner, corner);
        float leftBottom = a.getDimension(R.styleable.ShapeTextView_left_bottom_corner, corner);
        // Worked out before the fields are filled so the background choice below can tell whether
        // the layout asked for a shape at all; stroke_width alone or the corner attributes do not
        // count.
        boolean hasShapeColour = a.hasValue(R.styleable.ShapeTextView_solid)
                || a.hasValue(R.styleable.ShapeTextView_stroke_color)
                || a.hasValue(R.styleable.ShapeTextView_shaderEnable);
        solid = a.getColor(R.styleable.ShapeTextView_solid, Color.TRANSPARENT);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeTextView_stroke_width, 0);
        strokeColor = a.getColor(R.styleable.ShapeTextView_stroke_color, Color.TRANSPARENT);
        shaderEnable = a.getBoolean(R.styleable.ShapeTextView_shaderEnable, false);
        shaderStartColor = a.getColor(R.styleable.ShapeTextView_shaderStartColor, Color.TRANSPARENT);
        shaderEndColor = a.getColor(R.styleable.ShapeTextView_shaderEndColor, Color.TRANSPARENT);
        shaderMode = a.getInt(R.styleable.ShapeTextView_shaderMode, SHADER_TOP_TO_BOTTOM);
        isShowState = a.getBoolean(R.styleable.ShapeTextView_isShowState, false);
        stateDrawable = a.getDrawable(R.styleable.ShapeTextView_state_drawable);
        stateDrawableWidth = a.getDimensionPixelSize(R.styleable.ShapeTextView_state_drawable_width, -1);
        stateDrawableHeight = a.getDimensionPixelSize(R.styleable.ShapeTextView_state_drawable_height, -1);
        stateDrawableMode = a.getInt(R.styleable.ShapeTextView_state_drawable_mode, MODE_CENTER);
        stateDrawablePaddingLeft = a.getDimensionPixelSize(R.styleable.ShapeTextView_state_drawable_padding_left, 0);
        stateDrawablePaddingTop = a.getDimensionPixelSize(R.styleable.ShapeTextView_state_drawable_padding_top, 0);
        textStroke = a.getBoolean(R.styleable.ShapeTextView_text_stroke, false);
        textStrokeColor = a.getColor(R.styleable.ShapeTextView_text_stroke_color, Color.BLACK);
        textStrokeWidth = a.getDimensionPixelSize(R.styleable.ShapeTextView_text_stroke_width, 0);
        // text_fill_color replaces the text colour only when the outline is on; otherwise the
        // layout's textColor stays.
        if (textStroke && a.hasValue(R.styleable.ShapeTextView_text_fill_color)) {
            setTextColor(a.getColor(R.styleable.ShapeTextView_text_fill_color, getCurrentTextColor()));
        }
        a.recycle();

        // GradientDrawable takes eight values, an x and a y radius per corner, clockwise from the
        // top-left, so each corner gets one radius for both axes.
        shape.setCornerRadii(new float[]{leftTop, leftTop, rightTop, rightTop,
                rightBottom, rightBottom, leftBottom, leftBottom});
        updateShape();
        // getBackground here returns what the layout's android:background set during super(); a
        // layout with its own background and no solid, stroke_color or shaderEnable keeps it, and
        // every other case shows the shape.
        if (getBackground() == null || hasShapeColour) {
            setBackground(shape);
        }
    }

    /**
     * Sets the shape as background even when the layout kept its own; while shaderEnable is on,
     * updateShape fills with the gradient, so the new solid shows only without it.
     */
    public void setSolid(int color) {
        solid = color;
        updateShape();
        setBackground(shape);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        updateShape();
        setBackground(shape);
    }

    /**
     * Gradient and solid fill exclude each other: setColors is used when shaderEnable is on,
     * setColor otherwise; the stroke is applied in both cases, and invalidate redraws with the
     * changed drawable.
     */
    private void updateShape() {
        if (shaderEnable) {
            shape.setColors(new int[]{shaderStartColor, shaderEndColor});
            shape.setOrientation(shaderOrientation());
        } else {
            shape.setColor(solid);
        }
        shape.setStroke(strokeWidth, strokeColor);
        invalidate();
    }

    private GradientDrawable.Orientation shaderOrientation() {
        switch (shaderMode) {
            case SHADER_BOTTOM_TO_TOP:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case SHADER_LEFT_TO_RIGHT:
                return GradientDrawable.Orientation.LEFT_RIGHT;
            case SHADER_RIGHT_TO_LEFT:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            default:
                return GradientDrawable.Orientation.TOP_BOTTOM;
        }
    }

    /**
     * The outline goes first so the normal text is painted over its inner half, and the state
     * drawable goes last so it covers the text; a textStrokeWidth of 0 skips the outline even with
     * text_stroke set.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (textStroke && textStrokeWidth > 0) {
            drawTextStroke(canvas);
        }
        super.onDraw(canvas);
        if (isShowState && stateDrawable != null) {
            drawStateDrawable(canvas);
        }
    }

    /** The outline in text_stroke_color, under the text that super.onDraw fills. */
    private void drawTextStroke(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        Paint paint = getPaint();
        // Recomputes where TextView puts the text vertically: for a 100 px view with 10 px
        // extended padding top and bottom and a 40 px layout, boxHeight is 80, centring gives
        // offset (80-40)/2 = 20 and BOTTOM gives 40; text taller than the box gets no offset.
        int boxHeight = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int offset = 0;
        if (verticalGravity != Gravity.TOP && layout.getHeight() < boxHeight) {
            offset = verticalGravity == Gravity.BOTTOM ? boxHeight - layout.getHeight() : (boxHeight - layout.getHeight()) / 2;
        }
        canvas.save();
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + offset);
        // getPaint is the TextView's own paint, so its style is set back to FILL afterwards; left
        // on STROKE, super.onDraw would outline the text instead of filling it.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(textStrokeWidth);
        paint.setColor(textStrokeColor);
        layout.draw(canvas);
        paint.setStyle(Paint.Style.FILL);
        canvas.restore();
    }

    private void drawStateDrawable(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // A size of -1 (none given) uses the intrinsic size; MODE_FILL replaces both with the view
        // size below.
        int drawableWidth = stateDrawableWidth >= 0 ? stateDrawableWidth : stateDrawable.getIntrinsicWidth();
        int drawableHeight = stateDrawableHeight >= 0 ? stateDrawableHeight : stateDrawable.getIntrinsicHeight();
        int left;
        int top;
        // Positions count from the view's own top-left corner and ignore its padding: a 40x40
        // drawable in a 200x100 view gets left 80, top 30 at MODE_CENTER, and left 160, top 60 at
        // MODE_RIGHT_BOTTOM.
        switch (stateDrawableMode) {
            case MODE_LEFT:
                left = 0;
                top = (height - drawableHeight) / 2;
                break;
            case MODE_TOP:
                left = (width - drawableWidth) / 2;
                top = 0;
                break;
            case MODE_RIGHT:
                left = width - drawableWidth;
                top = (height - drawableHeight) / 2;
                break;
            case MODE_BOTTOM:
                left = (width - drawableWidth) / 2;
                top = height - drawableHeight;
                break;
            case MODE_LEFT_TOP:
                left = 0;
                top = 0;
                break;
            case MODE_RIGHT_TOP:
                left = width - drawableWidth;
                top = 0;
                break;
            case MODE_LEFT_BOTTOM:
                left = 0;
                top = height - drawableHeight;
                break;
            case MODE_RIGHT_BOTTOM:
                left = width - drawableWidth;
                top = height - drawableHeight;
                break;
            case MODE_FILL:
                left = 0;
                top = 0;
                drawableWidth = width;
                drawableHeight = height;
                break;
            // MODE_CENTER and any unknown mode centre the drawable.
            default:
                left = (width - drawableWidth) / 2;
                top = (height - drawableHeight) / 2;
        }
        // The paddings shift the drawable after placement in every mode, MODE_FILL included;
        // negative values move it left or up.
        left += stateDrawablePaddingLeft;
        top += stateDrawablePaddingTop;
        stateDrawable.setBounds(left, top, left + drawableWidth, top + drawableHeight);
        stateDrawable.draw(canvas);
    }
}
