// Stand-in for the ribbon view (com.skydoves.androidribbon), which the registry does not serve: a frame holding a ribbon label.
package com.skydoves.androidribbon;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A frame with one ribbon label; callers set the label's text through {@link #getRibbon()}. No shimmer. */
public class ShimmerRibbonView extends FrameLayout {

    private final TextView ribbon;

    public ShimmerRibbonView(Context context) {
        this(context, null);
    }

    public ShimmerRibbonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ribbon = new TextView(context);
        ribbon.setGravity(Gravity.CENTER);
        ribbon.setTextColor(Color.WHITE);
        ribbon.setBackgroundColor(Color.rgb(0xE5, 0x39, 0x35));
        addView(ribbon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getRibbon() {
        return ribbon;
    }
}
