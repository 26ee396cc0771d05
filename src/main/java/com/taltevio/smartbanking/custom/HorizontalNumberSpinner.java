/*
 * Draws a horizontal ruler that the user drags or flings to pick a number, with a pointer bitmap
 * near the right edge marking the current value. The value exists only as scrollOffset, a pixel
 * offset that is zero or negative; getValue and setValue convert between the two at scaleStep
 * units per scaleDivisions × markerSpacing pixels. Touches go through a GestureDetector: drags
 * change the offset directly, and flings are animated by a Scroller that is polled every
 * REDRAW_DELAY ms. Both end in scrollToSelectableValue, which snaps to a multiple of step and then
 * reports to the listeners. A static activeSpinner records the spinner being touched so that
 * dispatchMotionEvent can forward events to it.
 */
package com.taltevio.smartbanking.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.taltevio.erste.R;

public class HorizontalNumberSpinner extends View implements GestureDetector.OnGestureListener {

    public final static int ARROW_BORDER = 10;
    public final static int BOTTOM_BORDER = 10;
    public final static int MARKER_DIFFERENCE = 8;
    public final static int REDRAW_DELAY = 20;
    public final static int TEXT_BORDER = 10;
    public final static int TEXT_HEIGHT = 10;
    public final static int TOP_BORDER = 10;
    /**
     * Spinner that got the last show-press and has not yet seen an up or cancel. It is shared by
     * all instances, so at most one is active at a time.
     */
    private static HorizontalNumberSpinner activeSpinner;
    /**
     * Default height of 60dp, used when the parent does not fix the height.
     */
    public final int controlHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    private Bitmap arrowBitmap;
    private int arrowOffset;
    private Paint arrowPaint;
    private Drawable backgroundBitmap;
    private Paint backgroundPaint;
    private int bottomBorder;
    private int currentX;
    private int firstMarkerIndex;
    private String format;
    private GestureDetector gestureDetector;
    private boolean isScrolling;
    private int lastMarkerIndex;
    private int markerDifference;
    private Paint markerPaint;
    private int markerSpacing;
    private int maxScrollOffset;
    private double maxValue;
    private int minScrollOffset;
    private double minValue;
    private OnChangeListener onChangeListener;
    private OnScrollListener onScrollListener;
    private int scaleDivisions;
    private double scaleStep;
    /**
     * Pixel position of the scale. 0 puts value 0 under the arrow, and more negative offsets show
     * larger values. Drags, flings and snapping keep it between -maxScrollOffset and
     * -minScrollOffset.
     */
    private volatile int scrollOffset;
    private volatile Scroller scroller;
    private Paint smallMarkerPaint;
    private double step;
    /**
     * Snap grid in pixels. With the defaults, 100 step × 5 divisions × 16 px / 1000 = 8 px.
     */
    private int stepInPixels;
    private int textBorder;
    private int textHeight;
    private int topBorder;
    double labelValue;

    public HorizontalNumberSpinner(Context context) {
        super(context);
        init(context);
    }

    public HorizontalNumberSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalNumberSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Sends the event to the spinner that is currently being touched, and returns false when there
     * is none.
     */
    public static boolean dispatchMotionEvent(MotionEvent event) {
        if (activeSpinner != null) {
            return activeSpinner.dispatchTouchEvent(event);
        }
        return false;
    }

    /**
     * Puts the arrow centre 10dp plus the bitmap width left of the right edge. It depends on the
     * measured width, so onDraw recomputes it on every draw.
     */
    private void getArrowOffset() {
        arrowOffset = getMeasuredWidth() - arrowBitmap.getWidth() - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, getResources().getDisplayMetrics());

    }

    /**
     * Pixel offset for maxValue. The defaults give ceil(1000000 × 5 × 16 / 1000) = 80000. It uses
     * the current scaleDivisions, markerSpacing and scaleStep.
     */
    private int getMaxScrollOffset() {
        return (int) Math.ceil(maxValue * scaleDivisions * markerSpacing / scaleStep);
    }

    /**
     * Same conversion for minValue; the default 0 gives an offset of 0.
     */
    private int getMinScrollOffset() {
        return (int) Math.ceil(minValue * scaleDivisions * markerSpacing / scaleStep);
    }

    private void init(Context context) {
        isScrolling = false;
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(this);
        // With long press on, a finger held still would stop later scroll callbacks, so it is
        // turned off.
        gestureDetector.setIsLongpressEnabled(false);

        topBorder = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources()
                .getDisplayMetrics());
        bottomBorder = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources()
                .getDisplayMetrics());
        markerDifference = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources()
                .getDisplayMetrics());
        textHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources()
                .getDisplayMetrics());
        textBorder = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources()
                .getDisplayMetrics());

        minValue = 0;
        maxValue = 1000000;

        scaleStep = 1000;
        step = 100;

        scaleDivisions = 5;

        arrowOffset = 200;
        markerSpacing = 16;

        format = "%f";

        // Derived from the values set above, so it must come after them.
        stepInPixels = (int) (step * scaleDivisions * markerSpacing / scaleStep);

        maxScrollOffset = getMaxScrollOffset();
        minScrollOffset = getMinScrollOffset();

        initPaint();

        // Replaces the dp text height with the measured height of label text at the small marker
        // paint's size. This reserves room for the labels below the markers.
        Rect smallMarkerRect = new Rect();
        smallMarkerPaint.getTextBounds("0.00", 0, 3, smallMarkerRect);
        textHeight = smallMarkerRect.height();

        backgroundBitmap = getResources().getDrawable(R.drawable.spinner_background);

        // A mutable ARGB_8888 copy of the pointer image.
        arrowBitmap = BitmapFactory.decodeResource(getContext().getResources(),
                R.drawable.spinner_pointer).copy(Bitmap.Config.ARGB_8888, true);
    }

    private void initPaint() {
        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setColor(0xFFFFFFFF);
        markerPaint.setStrokeWidth(3);
        markerPaint.setStyle(Paint.Style.FILL);

        smallMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallMarkerPaint.setColor(0xFFFFFFFF);
        smallMarkerPaint.setStrokeWidth(1);
        smallMarkerPaint.setStyle(Paint.Style.FILL);
        smallMarkerPaint.setTextAlign(Paint.Align.CENTER);
        smallMarkerPaint.setTextSize(10);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(0xFF000000);
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowPaint.setColor(0xFFFF0000);
        arrowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * EXACTLY uses the given size, AT_MOST caps controlHeight at the given size, and UNSPECIFIED
     * uses controlHeight.
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);

        int result = 0;
        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = MeasureSpec.getSize(measureSpec);
        } else if (specMode == MeasureSpec.AT_MOST) {
            // Use the default height unless less space is available
            if (MeasureSpec.getSize(measureSpec) < controlHeight) {
                result = MeasureSpec.getSize(measureSpec);
            } else {
                result = controlHeight;
            }
        } else {
            result = controlHeight;
        }
        return result;
    }

    /**
     * Every mode returns the size carried by the spec, including UNSPECIFIED.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int result;
        if (specMode == MeasureSpec.AT_MOST) {
            // We take the whole width
            result = specSize;
        } else if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            result = specSize;
        }
        return result;
    }

    /**
     * Formats the current value with format, so format must accept one double, as the default "%f"
     * does.
     */
    private void notifyListener() {
        if (onChangeListener != null) {
            double value = getValue();
            onChangeListener.onValueChanged(String.format(format, value), value);
        }
    }

    /**
     * Clears the static slot only when this spinner holds it, so another spinner's touch is not
     * cut off.
     */
    private void notifyScrollEnd() {
        if (activeSpinner == this) {
            activeSpinner = null;
        }
    }

    private void notifyScrollListener() {
        if (onScrollListener != null) {
            double value = getValue();
            onScrollListener.onScrollEnded(String.format(format, value), value);
        }
    }

    private void notifyScrollStart() {
        activeSpinner = this;
    }

    /**
     * Rounds the offset to the nearest multiple of stepInPixels, clamps it to the scroll range and
     * animates to it. Listeners are told only when the animation ends. With the defaults, -803 / 8
     * = -100.375, which rounds to -100 and gives -800, value 10000.
     */
    private void scrollToSelectableValue() {
        int scrollOffsetStep = (int) Math.round(((double) scrollOffset / stepInPixels)) * stepInPixels;
        final int moveTo =
                scrollOffsetStep < -maxScrollOffset ?
                        -maxScrollOffset :
                        scrollOffsetStep > -minScrollOffset ?
                                -minScrollOffset : scrollOffsetStep;
        scroller.startScroll(scrollOffset, 0, moveTo - scrollOffset, 0);
        post(new Runnable() {

            @Override
            public void run() {
                // Polls the Scroller, repainting every REDRAW_DELAY ms, until it reports that it
                // is done.
                if (scroller.computeScrollOffset()) {
                    scrollOffset = scroller.getCurrX();
                    invalidate();
                    postDelayed(this, REDRAW_DELAY);
                } else {
                    notifyListener();
                    notifyScrollListener();
                }
            }
        });
    }

    public String getFormat() {
        return format;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public double getMinValue() {
        return minValue;
    }

    public int getScaleDivisions() {
        return scaleDivisions;
    }

    public double getScaleStep() {
        return scaleStep;
    }

    public double getStep() {
        return step;
    }

    /**
     * Inverts the offset. With the defaults there are 1000 units per 80 px, so an offset of -200
     * gives 2500.
     */
    public double getValue() {
        return -scrollOffset * scaleStep / (scaleDivisions * markerSpacing);
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        getArrowOffset();
        backgroundBitmap.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        backgroundBitmap.draw(canvas);
        // Index of the marker at the left edge. Marker i sits at x = arrowOffset + i ×
        // markerSpacing + scrollOffset, which puts the current value under the arrow.
        firstMarkerIndex = (-scrollOffset - arrowOffset) / markerSpacing;
        // Steps further back so drawing starts past the left edge. For example, 12 with 5
        // divisions becomes 12 - (5 - 2) = 9.
        firstMarkerIndex = firstMarkerIndex - (scaleDivisions - firstMarkerIndex % scaleDivisions);
        currentX = arrowOffset + markerSpacing * firstMarkerIndex + scrollOffset;

        lastMarkerIndex = (-scrollOffset - arrowOffset + getMeasuredWidth()) / markerSpacing;
        // Extends past the right edge in the same way: 27 with 5 divisions becomes 27 + (5 - 2) =
        // 30.
        lastMarkerIndex = lastMarkerIndex + (scaleDivisions - lastMarkerIndex % scaleDivisions);

        for (int index = firstMarkerIndex; index <= lastMarkerIndex; index++) {

            // Every scaleDivisions-th marker is a major one with a label. With the defaults, index
            // 10 is labelled 10 / 5 × 1000 = 2000.
            if (index % scaleDivisions == 0) {

                labelValue = (1d * index / scaleDivisions) * scaleStep;

                canvas.drawLine(currentX, topBorder, currentX,
                        getMeasuredHeight() - bottomBorder - textHeight - textBorder,
                        markerPaint);
                canvas.drawText(String.format(format, labelValue), currentX,
                        getMeasuredHeight() - bottomBorder, smallMarkerPaint);

                currentX += markerSpacing;
            } else {
                // Minor markers end markerDifference higher than major ones, so they are shorter.
                canvas.drawLine(currentX, topBorder, currentX,
                        getMeasuredHeight() - bottomBorder - textHeight - textBorder - markerDifference,
                        smallMarkerPaint);
                currentX += markerSpacing;
            }
        }

        // Drawn last so the pointer stays above the markers, centred on arrowOffset.
        canvas.drawBitmap(arrowBitmap, arrowOffset - (arrowBitmap.getWidth() / 2), 0,
                backgroundPaint);

    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        // Flings within the same bounds that drags are clamped to; only x moves.
        scroller.fling(scrollOffset, 0, (int) velocityX, 0, -maxScrollOffset, -minScrollOffset, 0, 0);
        post(new Runnable() {

            @Override
            public void run() {
                if (scroller.computeScrollOffset()) {
                    scrollOffset = scroller.getCurrX();
                    invalidate();
                    // Unlike the snap animation, a fling reports the value on every frame.
                    notifyListener();
                    postDelayed(this, REDRAW_DELAY);
                } else {
                    // When the fling stops, the scale snaps to the nearest step.
                    scrollToSelectableValue();
                }
            }
        });
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight = measureHeight(heightMeasureSpec);
        int measuredWidth = measureWidth(widthMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, final float distanceX,
                            float distanceY) {
        isScrolling = true;
        // The offset change is queued to the view's message queue rather than applied at once.
        post(new Runnable() {

            @Override
            public void run() {
                // A finger moving left gives a positive distanceX, which lowers the offset and
                // raises the value.
                scrollOffset -= distanceX;
                if (scrollOffset < -maxScrollOffset) {
                    scrollOffset = -maxScrollOffset;
                } else if (scrollOffset > -minScrollOffset) {
                    scrollOffset = -minScrollOffset;
                }
                invalidate();
                notifyListener();
            }
        });
        return true;
    }

    @Override
    public void onShowPress(MotionEvent event) {

        // Takes the static active slot and stops any running fling or snap animation.
        notifyScrollStart();

        scroller.abortAnimation();

    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = gestureDetector.onTouchEvent(event);
        // A drag that ends without a fling, when the detector returns false on up, is snapped
        // after the queued scroll updates have run. A fling snaps itself when it stops.
        if (event.getAction() == MotionEvent.ACTION_UP && !result && isScrolling) {
            post(new Runnable() {

                @Override
                public void run() {

                    isScrolling = false;
                    notifyScrollEnd();
                    scrollToSelectableValue();

                }
            });
        }
        // Any up or cancel releases the static slot, whatever the gesture was.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            notifyScrollEnd();
        }
        return result;
    }

    public void setBackgroundBitmap(Drawable backgroundBitmap) {
        this.backgroundBitmap = backgroundBitmap;
    }

    /**
     * Used both for the drawn labels and for the strings passed to listeners.
     */
    public void setFormat(String format) {
        this.format = format;

    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        maxScrollOffset = getMaxScrollOffset();
        // Snaps at once so that the current offset keeps to the new upper bound.
        scrollToSelectableValue();
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
        // Does not snap, so the offset stays where it is until the next gesture or setValue.
        minScrollOffset = getMinScrollOffset();
        maxScrollOffset = getMaxScrollOffset();
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setScaleDivisions(int scaleDivisions) {
        // Changes pixels per value, so the bounds are recomputed. stepInPixels is not recomputed
        // here or in setScaleStep, so call setStep after these.
        this.scaleDivisions = scaleDivisions;
        minScrollOffset = getMinScrollOffset();
        maxScrollOffset = getMaxScrollOffset();
    }

    public void setScaleStep(double scaleStep) {
        this.scaleStep = scaleStep;
        minScrollOffset = getMinScrollOffset();
        maxScrollOffset = getMaxScrollOffset();
    }

    public void setStep(double step) {
        this.step = step;

        // Uses the current scaleDivisions, markerSpacing and scaleStep. With the defaults, a step
        // of 50 gives 4 px.
        stepInPixels = (int) (scaleDivisions * markerSpacing * step / scaleStep);
    }

    public void setValue(double value) {
        // Converts the value to pixels, truncating, then snaps with an animation, and listeners
        // get the snapped value. With the defaults, 2500 becomes -200.
        scrollOffset = (int) (-value * (scaleDivisions * markerSpacing) / scaleStep);
        invalidate();
        scrollToSelectableValue();
    }

    public interface OnChangeListener {

        /**
         * Called during drags and flings and after each snap, with the formatted label and the raw
         * value.
         */
        public abstract void onValueChanged(String label, double value);

    }

    public interface OnScrollListener {

        /**
         * Called when a snap animation finishes, with the same arguments as onValueChanged.
         */
        public abstract void onScrollEnded(String label, double value);

        public abstract void onScrollStarted();

    }

}
