/*
 * Draws a 270-degree arc whose start angle follows a ValueAnimator that runs from 0 to 360 in one
 * second, linearly and without end. The gap in the arc therefore turns one full circle per second.
 */
package com.cyriza.detection.base.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.cyriza.detection.R;

/**
 * A rotating arc; startAnimator sets it going, and it stops when the view leaves the window.
 */
public class BaiduProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float angle;

    public BaiduProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(context, R.color.colorApp));
    }

    public void startAnimator() {
        // The animator is built once. Later calls only start it again when it is not running, for
        // example after onDetachedFromWindow has cancelled it.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 360);
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                // Each frame stores the new angle and asks for a redraw, so onDraw always uses the
                // latest value.
                angle = (float) a.getAnimatedValue();
                invalidate();
            });
        }
        if (!animator.isStarted()) animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) animator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 100 by 60 view: s = 60, the stroke is 6 wide, and the oval is inset to
        // (6,6,54,54). Half the stroke lies outside the oval, so the arc keeps a 3 px margin
        // inside the top-left 60-pixel square.
        float s = Math.min(getWidth(), getHeight());
        float w = s / 10;
        paint.setStrokeWidth(w);
        oval.set(w, w, s - w, s - w);
        canvas.drawArc(oval, angle, 270, false, paint);
    }
}
