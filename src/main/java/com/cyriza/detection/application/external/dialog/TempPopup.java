/*
 * Shows a popup list of template names next to an anchor view and dims the host activity while it
 * is open. The constructor binds the templates into a recycler list and measures the content. It
 * builds the inner PopupWindow and decides once whether it opens above or below the anchor. show
 * then places it using the sizes stored in the fields and lowers the activity window's alpha to
 * 0.6. Tapping a name passes that name to the listener and dismisses the popup; any dismissal
 * restores the alpha to 1.0.
 */
package com.cyriza.detection.application.external.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyriza.detection.R;
import com.cyriza.detection.application.external.pojo.TemplateBean;
import com.cyriza.detection.application.external.view.OnTempClickListener;
import com.cyriza.detection.base.utils.ScreenUtils;
import com.lqr.recyclerview.LQRRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TempPopup extends PopupWindow {
    /**
     * The window actually displayed; the item click handler reads this field, which is assigned in
     * the constructor before show can open the list.
     */
    private PopupWindow popupWindow;
    /**
     * Computed once in the constructor from the anchor's position at that moment and reused by
     * every show call, even if the anchor has moved since.
     */
    private boolean isNeedShowUp;
    /**
     * Natural content size from the constructor's unspecified measure and the anchor size at
     * construction time; show reads all four for placement.
     */
    private int contentWidth;
    private int contentHeight;
    private int anchorWidth;
    private int anchorHeight;

    public TempPopup(final Activity activity,View anchorView, List<TemplateBean> templateBeanList, final OnTempClickListener listener) {
        View contentView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.popup_temp, null);
        LQRRecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);

        CommonAdapter<TemplateBean> adapter = new CommonAdapter<TemplateBean>(anchorView.getContext(), R.layout.item_popup_template, templateBeanList) {

            @Override
            protected void convert(ViewHolder holder,final TemplateBean templateBean, final int position) {
                holder.setText(R.id.name_tv,templateBean.getSName());
                holder.setOnClickListener(R.id.name_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the template's name, not the bean or its position; the
                        // dismiss that follows also fires the alpha reset.
                        listener.onClick(templateBean.getSName());
                        popupWindow.dismiss();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // Measured after the adapter is attached, with unspecified specs, so the window takes the
        // content's natural width and height.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Created non-focusable; the next line makes it focusable before it can be shown.
        popupWindow = new PopupWindow(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight(), false);

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置背景透明
        popupWindow.setOutsideTouchable(true);


        // 计算坐标
        int[] anchorLoc = new int[2];
        // 当前View的位置
        anchorView.getLocationOnScreen(anchorLoc);
        // contentView的高和宽
        contentWidth = contentView.getMeasuredWidth();
        contentHeight = contentView.getMeasuredHeight();
        // 当前View的高和宽
        anchorWidth = anchorView.getWidth();
        anchorHeight = anchorView.getHeight();

        // 计算contentView的坐标
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        // Example: anchor top 1800, height 100, content 300, screen 2000 gives 2200 > 2000, so
        // every later show opens above the anchor.
        isNeedShowUp = (anchorLoc[1] + anchorHeight + contentHeight) > screenHeight;

        // Runs on every dismissal, whether from an item tap or an outside touch, and undoes the
        // dimming applied in show.
        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params=activity.getWindow().getAttributes();
                params.alpha=1.0f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Call on the constructed object; the activity passed here is the one dimmed, while the
     * constructor's activity is the one restored on dismiss.
     */
    public void show(Activity activity,View anchorView){
        // 计算坐标
        int[] anchorLoc = new int[2];
        // 当前View的位置
        anchorView.getLocationOnScreen(anchorLoc);
        //  anchorLoc[0] - (contentWidth / 2 - anchorWidth / 2), 若使anchorView的中点恰好在contentView水平中点，则anchorView的left坐标-contentView的width与anchorView的width的差值的一半

        int offsetX = anchorLoc[0] - (contentWidth / 2 - anchorWidth / 2);
        // offsetX centres the popup on the anchor, e.g. anchor left 400, width 100, content 300
        // gives 400 - (150 - 50) = 300.
        int offsetY;

        // 决定显示在上方还是下方
        if(isNeedShowUp) {
            // Above: the window's bottom edge meets the anchor's top edge.
            offsetY = anchorLoc[1] - contentHeight;
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, offsetX, offsetY);
        } else {
            // Below: the window's top edge is the anchor's bottom edge.
            offsetY = anchorLoc[1] + anchorHeight;
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, offsetX, offsetY);
        }

        // Dimming is applied after showAtLocation and affects the whole activity window behind the
        // popup.
        WindowManager.LayoutParams params=activity.getWindow().getAttributes();
        params.alpha=0.6f;
        activity.getWindow().setAttributes(params);
    }
}
