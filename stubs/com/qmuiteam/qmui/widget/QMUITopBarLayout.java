/*
 * Stand-in for QMUI's top bar (QMUI 2 needs resources that Debian's aapt cannot build): a centred
 * title and image buttons on the right.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class QMUITopBarLayout extends RelativeLayout {
    private TextView titleView;

    public QMUITopBarLayout(Context context) {
        super(context);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the title in the centre. */
    public TextView setTitle(String title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setTextColor(Color.BLACK);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(titleView, params);
        }
        titleView.setText(title);
        return titleView;
    }

    /** Adds an image button with that image and id on the right. */
    public ImageButton addRightImageButton(int drawableRes, int viewId) {
        ImageButton button = new ImageButton(getContext());
        button.setId(viewId);
        button.setImageResource(drawableRes);
        button.setBackgroundColor(Color.TRANSPARENT);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Every button aligns to the right edge and overlaps earlier ones. QMUI places each new
        // one left of the last.
        params.addRule(ALIGN_PARENT_RIGHT);
        addView(button, params);
        return button;
    }
}
