/*
 * Draws a square check box that asks for 22dp. The stroke width, corner radius and tick all scale
 * with the smaller side. The whole state is one boolean: a tap flips it, redraws and then notifies
 * the listener. The paint, rect and path are reused on every draw, so onDraw allocates nothing.
 */
package com.cyriza.detection.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.cyriza.detection.R;

/**
 * A check box drawn as a box, filled and ticked when checked. A tap toggles it and tells the
 * listener; setChecked from code does not.
 */
public class MaterialCheckBox extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Path tick = new Path();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View checkBox, boolean isChecked);
    }

    public MaterialCheckBox(Context context) {
        this(context, null);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Made clickable so that a tap reaches performClick even when no click listener is set
        // from outside.
        setClickable(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnCheckedChangedListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // The flip and invalidate run before the listener, so isChecked inside the callback
        // already returns the new state.
        setChecked(!checked);
        if (listener != null) listener.onCheckedChanged(this, checked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 22dp converted to pixels: at density 2.0 this gives 44 px. resolveSize then keeps 44
        // under a loose limit but takes the parent's size when it is exact or smaller.
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = Math.min(getWidth(), getHeight());
        float w = s / 10;
        paint.setStrokeWidth(w);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorApp));
        paint.setStyle(checked ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        // The box is inset by one stroke width so the half of the stroke outside the path stays
        // inside the view; at s = 44, w = 4.4 and the box spans 4.4 to 39.6.
        box.set(w, w, s - w, s - w);
        canvas.drawRoundRect(box, w, w, paint);
        if (checked) {
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            tick.reset();
            // The tick points are fractions of s: at s = 44 the tick runs from (11.9, 22.9) down
            // to (19.4, 29.9), then up to (32.6, 15.0).
            tick.moveTo(s * 0.27f, s * 0.52f);
            tick.lineTo(s * 0.44f, s * 0.68f);
            tick.lineTo(s * 0.74f, s * 0.34f);
            canvas.drawPath(tick, paint);
        }
    }
}
