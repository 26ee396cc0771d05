/*
 * Draws a row of round page dots: enabled dots are drawn larger in the dark color, and the others
 * smaller in the light color. The dots array holds their state. createDots rebuilds it,
 * onSizeChanged replaces each dot with a copy at its final position, and onDraw reads it. State
 * changes come from addActive, removeActive, changePositionByOne or a ViewPager listener installed
 * by setupWithViewPager, and each of these flags changed dots to animate. onDraw plays that
 * animation by drawing a larger circle that shrinks a little each frame, invalidating until it
 * reaches the dot's radius.
 */
package com.taltevio.erste.ui.shared.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.utils.ViewUtils;

import androidx.core.content.ContextCompat;

public class CircleStaticPagerIndicator extends View {
    private static final int DEFAULT_DOT_COUNT = 4;
    private static final int DEFAULT_DOT_RADIUS_ACTIVE = 4;
    private static final int DEFAULT_DOT_RADIUS_NORMAL = 3;
    private static final int DEFAULT_DOT_SPACING = 16;
    /**
     * Measured height is dotRadius times this, so a 4 px radius asks for 24 px.
     */
    private static final int HEIGHT_MODIFIER = 6;

    private Paint darkPaint;
    private Paint lightPaint;
    private int dotCount = DEFAULT_DOT_COUNT;
    private int desiredWidth;
    /**
     * Set to activeIndex by createDots. changePositionByOne compares against it to choose whether
     * to add or remove a dot.
     */
    private int currentPosition;
    private float smallDotRadius;
    private float dotRadius;
    private float dotSpacing;
    /**
     * createDots replaces the whole array, and onSizeChanged replaces each element, so a Dot
     * reference goes stale after either runs.
     */
    private Dot[] dots;

    public CircleStaticPagerIndicator(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CircleStaticPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CircleStaticPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void extractAttrs(AttributeSet attrs) {
        // When attrs is null the three sizes stay 0, so dots have no radius and no spacing.
        // Styleable indices 0, 2 and 1 are read as active radius, normal radius and spacing. Their
        // defaults are 4 dp, 3 dp and 16 dp, converted to pixels and truncated to int.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleStaticPagerIndicator);
            int defActiveDiameter = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_DOT_RADIUS_ACTIVE, getResources().getDisplayMetrics());
            int defRadiusNormal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_DOT_RADIUS_NORMAL, getResources().getDisplayMetrics());
            int defaultSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_DOT_SPACING, getResources().getDisplayMetrics());
            dotRadius = typedArray.getDimension(0, defActiveDiameter);
            smallDotRadius = typedArray.getDimension(2, defRadiusNormal);
            dotSpacing = typedArray.getDimension(1, defaultSpacing);
            typedArray.recycle();
        }
    }

    /**
     * Sizes are read before the dots are built because measuring and drawing depend on them. The
     * default four dots start with the first one enabled.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        darkPaint = new Paint();
        lightPaint = new Paint();
        extractAttrs(attrs);
        int darkColor = ContextCompat.getColor(getContext(), R.color.erste_blue);
        int lightColor = ContextCompat.getColor(getContext(), R.color.erste_blue_30);
        darkPaint.setColor(darkColor);
        darkPaint.setAntiAlias(true);
        lightPaint.setColor(lightColor);
        lightPaint.setAntiAlias(true);
        createDots(dotCount);
    }

    public enum Mode {
        PROGRESS,
        ACTIVE_CURRENT,
    }

    /**
     * Simple class to hold dot data(state, position and size)
     */
    static class Dot {
        /**
         * Coordinates are final, so onSizeChanged moves a dot by swapping in a copy that keeps
         * enabled, animate and transientRadius.
         */
        final int x, y;
        boolean enabled;
        boolean animate;
        /**
         * Current radius of the shrink animation in pixels. A value of 0 means it has not started,
         * and onDraw sets it back to 0 when it finishes.
         */
        int transientRadius;

        Dot(final int x, final int y) {
            this.x = x;
            this.y = y;
        }

        Dot copy(final int x, final int y) {
            final Dot copy = new Dot(x, y);
            copy.enabled = this.enabled;
            copy.animate = this.animate;
            copy.transientRadius = this.transientRadius;
            return copy;
        }
    }

    /**
     * Enables the leftmost disabled dot. If every dot is already enabled, nothing changes but a
     * redraw is still requested.
     */
    public void addActive() {
        for (Dot dot : dots) {
            if (!dot.enabled) {
                dot.enabled = true;
                dot.animate = true;
                break;
            }
        }
        invalidate();
    }

    /**
     * Scans from the right so the last filled dot is the one cleared.
     */
    public void removeActive() {
        for (int i = dots.length - 1; i >= 0; i--) {
            Dot dot = dots[i];
            if (dot.enabled) {
                dot.enabled = false;
                dot.animate = true;
                break;
            }
        }
        invalidate();
    }

    public void createDots(final int dotCount) {
        createDots(dotCount, 0);
    }

    /**
     * Every dot up to and including activeIndex starts enabled, so a negative index enables none.
     * Dots start at (0,0) until the view has a size.
     */
    public void createDots(final int dotCount, int activeIndex) {
        this.dotCount = dotCount;
        dots = new Dot[this.dotCount];
        for (int i = 0; i < this.dotCount; i++) {
            Dot dot = new Dot(0, 0);
            if (i <= activeIndex) {
                dot.enabled = true;
            }
            dots[i] = dot;
        }
        currentPosition = activeIndex;
        requestLayout();
        // Calls onSizeChanged directly so a view that already has a size places the new dots at
        // once. Before layout, width and height are 0 and the dots stay at (0,0).
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
    }

    /**
     * Moves exactly one dot whatever the gap, so going from 1 to 3 enables only one more dot and
     * callers must step by one. An equal position changes no dot but still updates
     * currentPosition.
     */
    public void changePositionByOne(int newPosition) {
        if (newPosition > currentPosition) {
            addActive();
        } else if (newPosition < currentPosition) {
            removeActive();
        }
        currentPosition = newPosition;
        requestLayout();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, Mode.PROGRESS);
    }

    public void setupWithViewPager(final ViewPager viewPager, final Mode mode) {
        // Without an adapter, neither the dots nor the listener are set up.
        if (viewPager.getAdapter() == null) {
            return;
        }
        dotCount = viewPager.getAdapter().getCount();
        // Rebuilds the dots with only the first one enabled, matching page 0.
        createDots(dotCount);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mode == Mode.PROGRESS) {
                    pageChangedForProgressMode(position);
                } else if (mode == Mode.ACTIVE_CURRENT) {
                    pageChangeForActiveCurrentMode(position);
                }
            }
        });
        requestLayout();
    }

    private void pageChangeForActiveCurrentMode(int position) {
        // Only the dot at position stays enabled. Clearing animate on the others also stops any
        // shrink they had running.
        for (int i = dots.length-1; i >= 0; i--) {
            final Dot dot = dots[i];
            dot.enabled = i == position;
            dot.animate = i == position;
        }
        invalidate();
    }

    private void pageChangedForProgressMode(int position) {
        // Every dot up to and including the position is enabled; dots whose state changes animate.
        for (int i = 0; i < dots.length; i++) {
            final Dot dot = dots[i];
            final boolean enabled = i <= position;
            if (dot.enabled != enabled) {
                dot.enabled = enabled;
                dot.animate = true;
            }
        }
        invalidate();
        currentPosition = position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot reserves a full active diameter plus one spacing, so radius 4, spacing 16 and
        // four dots give (8 + 16) * 4 = 96 px. ViewUtils.resolveMeasureSpec writes the final width
        // and height into dimens[0] and dimens[1].
        desiredWidth = (int) ((2.0f * dotRadius + dotSpacing) * dotCount);
        final int[] dimens = new int[2];
        ViewUtils.resolveMeasureSpec(
                widthMeasureSpec,
                heightMeasureSpec,
                desiredWidth,
                (int) (dotRadius * HEIGHT_MODIFIER),
                dimens);
        setMeasuredDimension(dimens[0], dimens[1]);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        if (width > 0 && height > 0) {
            // Distance between dot centres. The first centre is half the leftover width plus a
            // margin. With width 96, desiredWidth 96, radii 4 and 3 and spacing 16, cx = (0 + 23)
            // / 2, which truncates to 11, giving centres at 11, 35, 59 and 83. desiredWidth is set
            // by onMeasure.
            final int dotDiameter = (int) ((2.0f * dotRadius) + dotSpacing);
            final int cy = height / 2;
            final int cx = (int) (
                    (width - desiredWidth + dotRadius + smallDotRadius + dotSpacing) / 2.0f
            );
            for (int i = 0; i < dots.length; i++) {
                dots[i] = dots[i].copy(
                        cx + dotDiameter * i,
                        cy
                );
            }
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        Dot[] drawingDots = dots;
        boolean animating = false;
        for (Dot dot : drawingDots) {
            final boolean activeDot = dot.enabled;
            final float radius = activeDot ? dotRadius : smallDotRadius;
            final Paint paint = activeDot ? darkPaint : lightPaint;

            // An animating dot first gets an extra circle at twice dotRadius, which shrinks 2 px
            // per frame until it is at or below the target radius. A dot turning small with radius
            // 3 from 4 draws 8, 6, 4 and 2, then transientRadius returns to 0.
            if (dot.animate) {
                if (dot.transientRadius == 0) {
                    dot.transientRadius = (int) (dotRadius * 2.0f);
                }
                canvas.drawCircle(dot.x, dot.y, dot.transientRadius, paint);
                if (dot.transientRadius <= radius) {
                    dot.transientRadius = 0;
                    dot.animate = false;
                } else {
                    dot.transientRadius -= 2;
                }
                animating = true;
            }

            // The steady dot is drawn on top of the transient circle.
            canvas.drawCircle(dot.x, dot.y, radius, paint);

            // Any dot still animating schedules another frame. The flag is cleared per dot, so
            // invalidate can run several times in one pass.
            if (animating) {
                animating = false;
                invalidate();
            }
        }
    }
}
