/*
 * Builds and immediately shows a two-button popup menu beside an anchor view, with an arrow
 * pointing at the anchor. The constructor inflates the layout and measures it with unspecified
 * specs to learn its natural size. It wraps the content in an inner PopupWindow and places it
 * below the anchor, or above when there is not enough room below. Each button dismisses that inner
 * window and reports its position to the listener. After the first layout pass, autoAdjustArrowPos
 * shifts both arrows so their centres line up with the anchor's centre.
 */
package com.cyriza.detection.application.external.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.cyriza.detection.R;
import com.cyriza.detection.base.utils.ScreenUtils;

public class MenuPopup extends PopupWindow {

    /**
     * The anchor must already be laid out and attached, because its on-screen location and size
     * drive every offset; the listener receives 0 for set_btn and 1 for choose_btn.
     */
    public MenuPopup(View anchorView, final OnMenuClickListener onMenuClickListener) {
        final View contentView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.popup_menu, null);
        // Measuring with UNSPECIFIED gives the content's natural width and height, which size the
        // window and feed the offset maths before anything has been drawn.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The final false creates the window non-focusable; setFocusable(true) below changes that
        // before it is shown.
        final PopupWindow popupWindow = new PopupWindow(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight(), false);

        contentView.findViewById(R.id.set_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal happens before the callback, so the listener runs with the menu
                // already closed.
                popupWindow.dismiss();
                onMenuClickListener.onClick(0);
            }
        });

        contentView.findViewById(R.id.choose_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                onMenuClickListener.onClick(1);
            }
        });

        // Focusable and outside-touchable with a background drawable set let a touch outside the
        // content close the window.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置背景透明
        popupWindow.setOutsideTouchable(true);

        // 观察contentView的Layout完成事件
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The arrow margins depend on the content's real screen position, which exists only
            // after the window has been shown and laid out, so this work waits for the first
            // global layout.
            @Override
            public void onGlobalLayout() {
                // 布局完成后执行方法
                // 调整箭头的位置
                autoAdjustArrowPos(contentView, anchorView);

                // 一定要移除，不然会重复执行
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // 计算坐标
        int[] anchorLoc = new int[2];
        // 当前View的位置
        anchorView.getLocationOnScreen(anchorLoc);
        // contentView的高和宽
        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();
        // 当前View的高和宽
        int anchorWidth = anchorView.getWidth();
        int anchorHeight = anchorView.getHeight();

        // 计算contentView的坐标
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        // Flips the popup above the anchor when placing it below would push its bottom past the
        // screen; e.g. anchor top 1800, height 100, content 300, screen 2000 gives 2200 > 2000, so
        // it opens above.
        boolean isNeedShowUp = (anchorLoc[1] + anchorHeight + contentHeight) > screenHeight;
        //  anchorLoc[0] - (contentWidth / 2 - anchorWidth / 2), 若使anchorView的中点恰好在contentView水平中点，则anchorView的left坐标-contentView的width与anchorView的width的差值的一半

        int offsetX = anchorLoc[0] - (contentWidth / 2 - anchorWidth / 2);
        // For offsetX, e.g. anchor left 400, width 100, content 300 gives 400 - (150 - 50) = 300,
        // which centres the popup on the anchor.
        int offsetY;

        View upArrow = contentView.findViewById(R.id.up_arrow);
        View downArrow = contentView.findViewById(R.id.down_arrow);
        // 决定箭头
        if (isNeedShowUp) {
            // INVISIBLE rather than GONE keeps the hidden arrow's space in the layout.
            upArrow.setVisibility(View.INVISIBLE);
            downArrow.setVisibility(View.VISIBLE);
            // Above: the window's bottom sits on the anchor's top, e.g. anchor top 1800 and
            // content 300 give a top of 1500, and the down arrow points at the anchor.
            offsetY = anchorLoc[1] - contentHeight;
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, offsetX, offsetY);
        } else {
            upArrow.setVisibility(View.VISIBLE);
            downArrow.setVisibility(View.INVISIBLE);
            // Below: the window's top is the anchor's bottom edge, and the up arrow points up at
            // it.
            offsetY = anchorLoc[1] + anchorHeight;
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, offsetX, offsetY);
        }
    }

    /**
     * 自动调整箭头位置。调整箭头的中点对齐anchorView的中点
     */
    private void autoAdjustArrowPos(View contentView, View anchorView) {
        // Both arrows get the same margin, so whichever one is visible lines up with the anchor.
        View upArrowView = contentView.findViewById(R.id.up_arrow);
        View downArrowView = contentView.findViewById(R.id.down_arrow);

        int[] contentLocation = new int[2];
        // 获得contentView在整个屏幕中的位置
        contentView.getLocationOnScreen(contentLocation);
        // contentLocation is reused: once the content's left is saved here, the array is
        // overwritten with the anchor's location.
        int contentLeft = contentLocation[0];

        // anchor在整个屏幕的中位置
        anchorView.getLocationOnScreen(contentLocation);

        // 设置偏移量
        RelativeLayout.LayoutParams upArrowParams = (RelativeLayout.LayoutParams) upArrowView.getLayoutParams();
        // The casts require both arrows to sit in a RelativeLayout; any other parent type throws
        // ClassCastException.
        RelativeLayout.LayoutParams downArrowParams = (RelativeLayout.LayoutParams) downArrowView.getLayoutParams();

        // upArrowParams.leftMargin 应该是 anchor中点 - contentLeft. 箭头左对齐，那么应该去补齐箭头的宽度/2
        upArrowParams.leftMargin = (contentLocation[0] + anchorView.getWidth() / 2) - contentLeft - upArrowView.getWidth() / 2;

        // Example: anchor left 400, anchor width 100, content left 300, arrow width 20 gives 400 +
        // 50 - 300 - 10 = 140.
        downArrowParams.leftMargin = upArrowParams.leftMargin;
        // Setting the params again triggers a new layout so the changed margins take effect.
        upArrowView.setLayoutParams(upArrowParams);
        downArrowView.setLayoutParams(downArrowParams);
    }

    /**
     * Receives the clicked button's position: 0 for the set button, 1 for the choose button.
     */
    public interface OnMenuClickListener{
        void onClick(int pos);
    }
}
