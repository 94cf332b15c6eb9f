/*
 * Animates a RelativeLayout container into a shrunk, slightly raised state and back, with a brief
 * backward tilt during each move. The screen height is read once at construction, and both
 * AnimatorSets are built from it ahead of time, so startShowAnim and startHiddenAnim only replay
 * prebuilt sets. Each set notifies the registered listener when it starts, not when it finishes,
 * so callers react while the motion runs. The hide animation's scale and translation start values
 * equal the show animation's end values.
 */
package com.cyriza.detection.base.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class ShopAnimatorView extends RelativeLayout {

    private int width;
    /**
     * Display height in pixels, captured in init before the animators are built; the animators
     * keep the offset computed from this value.
     */
    private int height;
    private AnimatorSet showAnim;

    /**
     * Replaces any earlier listener; passing null silences both callbacks, because each start
     * handler checks for null.
     */
    public void setOnShopAnimatorListener(onShopAnimatorListener shopAnimatorListener) {
        this.shopAnimatorListener = shopAnimatorListener;
    }

    private onShopAnimatorListener shopAnimatorListener;

    private AnimatorSet hiddenAnim;


    public ShopAnimatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ShopAnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShopAnimatorView(Context context) {
        super(context);
        init();
    }

    /**
     * Called by every constructor; height must be set before the animators are built, or both
     * translations would use an offset of zero.
     */
    private void init() {
        WindowManager wm = (WindowManager) getContext().getSystemService
                (Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        initShowAnim();
        initHiddenAnim();
    }

    private void initShowAnim() {
        ObjectAnimator mObAnimSmallX = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.8f);
        mObAnimSmallX.setDuration(350);

        ObjectAnimator mObAnimSmallY = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.9f);
        mObAnimSmallY.setDuration(350);

        // Both rotationX animators target the same property: this one tilts to 10 degrees by 200
        // ms, then the delayed one brings it back to 0 between 200 and 350 ms, so the tilt ends
        // with the 350 ms scale and translation.
        ObjectAnimator mObAnimTop = ObjectAnimator.ofFloat(this, "rotationX", 0f, 10f);
        mObAnimTop.setDuration(200);

        ObjectAnimator mObAnimBottom = ObjectAnimator.ofFloat(this, "rotationX", 10f, 0f);
        mObAnimBottom.setDuration(150);
        mObAnimBottom.setStartDelay(200);

        // Lifts the view by 1% of screen height; a 1920 px tall display gives 0 to -19.2 px.
        ObjectAnimator mObAnimTranslation = ObjectAnimator.ofFloat(this,
                "translationY", 0f, height * -0.01f);
        mObAnimTranslation.setDuration(350);

        showAnim = new AnimatorSet();
        showAnim.playTogether(mObAnimSmallX, mObAnimTop, mObAnimBottom,
                mObAnimTranslation,
                mObAnimSmallY);

        showAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Runs as the set begins, so onShowView coincides with the start of the 350 ms
                // motion.
                if (shopAnimatorListener!=null){
                    shopAnimatorListener.onShowView();
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private void initHiddenAnim() {
        ObjectAnimator mObAnimBigX = ObjectAnimator.ofFloat(this, "scaleX", 0.8f, 1.0f);
        mObAnimBigX.setDuration(350);

        ObjectAnimator mObAnimBigY = ObjectAnimator.ofFloat(this, "scaleY", 0.9f, 1.0f);
        mObAnimBigY.setDuration(350);

        ObjectAnimator mObAnimTop = ObjectAnimator.ofFloat(this, "rotationX", 0f, 10f);
        mObAnimTop.setDuration(200);

        ObjectAnimator mObAnimBottom = ObjectAnimator.ofFloat(this, "rotationX", 10f, 0f);
        mObAnimBottom.setDuration(150);
        mObAnimBottom.setStartDelay(200);

        // Runs from the lifted offset that the show animation ends at, back to 0.
        ObjectAnimator mObAnimTranslation = ObjectAnimator.ofFloat(this,
                "translationY", height * -0.01f, 0f);
        mObAnimTranslation.setDuration(350);

        hiddenAnim = new AnimatorSet();
        hiddenAnim.playTogether(mObAnimBigX, mObAnimTop, mObAnimBottom,
                mObAnimTranslation,
                mObAnimBigY);

        hiddenAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Reports onCancelView at the start of the reverse motion rather than at its end.
                if (shopAnimatorListener!=null){
                    shopAnimatorListener.onCancelView();
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * 开始执行动画
     */
    public void startShowAnim() {
        // Plays the set built in init; each call reuses the same animators with their fixed start
        // values.
        showAnim.start();
    }

    public void startHiddenAnim() {
        hiddenAnim.start();
    }

    /**
     * Implemented by callers to learn when a show or hide transition begins; neither method is
     * called when an animation ends.
     */
    public interface onShopAnimatorListener{
        void onShowView();
        void onCancelView();
    }
}
