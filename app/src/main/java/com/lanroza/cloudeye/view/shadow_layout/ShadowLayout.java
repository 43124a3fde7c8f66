/*
 * Adds the shadow radius to the padding from the layout on every side, so children are laid out
 * inside the panel. onDraw draws the rounded panel in that inset rectangle, shifted up by the
 * shadow offset so the downward shadow shows evenly around it. Because a ViewGroup draws its
 * children after onDraw, the panel always sits beneath them.
 */
package com.lanroza.cloudeye.view.shadow_layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card: a FrameLayout that draws a soft shadow around its children. It pads itself by the
 * shadow's size and draws, inside that margin, a rounded panel in the card colour whose blurred
 * shadow shows around the edges; the children sit on the panel.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint panelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF panel = new RectF();
    private final float shadowRadius;
    private final float shadowOffsetY;
    private final float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        shadowRadius = 4 * density;
        shadowOffsetY = 1 * density;
        cornerRadius = 6 * density;
        panelPaint.setColor(Color.WHITE);
        // Blur of shadowRadius, shifted down by shadowOffsetY, in black at alpha 0x33 (20%).
        panelPaint.setShadowLayer(shadowRadius, 0, shadowOffsetY, Color.argb(0x33, 0, 0, 0));
        // A blurred shadow layer is drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // ViewGroups skip onDraw by default; without this the panel would not be drawn.
        setWillNotDraw(false);
        int margin = Math.round(shadowRadius);
        setPadding(getPaddingLeft() + margin, getPaddingTop() + margin,
                getPaddingRight() + margin, getPaddingBottom() + margin);
    }

    /**
     * Sets the card colour of the panel.
     */
    public void setLayoutBackground(int color) {
        panelPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float margin = shadowRadius;
        // At density 2 the margin is 8px and the offset 2px, so on a 200x100 view the panel spans
        // (8, 6) to (192, 90).
        panel.set(margin, margin - shadowOffsetY, getWidth() - margin, getHeight() - margin - shadowOffsetY);
        // Skipped when the view is no larger than twice the margin.
        if (panel.width() > 0 && panel.height() > 0) {
            canvas.drawRoundRect(panel, cornerRadius, cornerRadius, panelPaint);
        }
        super.onDraw(canvas);
    }
}
