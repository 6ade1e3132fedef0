// Stand-in for ProfilePercentageView (com.ss.profilepercentageview), which the registry does not serve: a photo with a progress ring.
package com.ss.profilepercentageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image (the profile photo) with a ring around it filled to the value, a percentage from 0 to 100. */
public class ProfilePercentageView extends ImageView {

    private int value;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public ProfilePercentageView(Context context) {
        this(context, null);
    }

    public ProfilePercentageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = Math.max(0, Math.min(100, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 20f;
        ringPaint.setStrokeWidth(stroke);
        ring.set(stroke / 2f, stroke / 2f, getWidth() - stroke / 2f, getHeight() - stroke / 2f);
        canvas.drawArc(ring, -90f, 360f * value / 100f, false, ringPaint);
    }
}
