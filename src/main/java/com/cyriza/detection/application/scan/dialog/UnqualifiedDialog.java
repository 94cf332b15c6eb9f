/*
 * A popup lists causes in a recycler view, centred over the activity, and dims the activity while
 * it is open. Picking a row passes its id to the caller's listener and closes the popup, and
 * closing it restores the window's alpha. init builds the adapter once over the datas list, and
 * show refills that same list before it displays the popup.
 */
package com.cyriza.detection.application.scan.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyriza.detection.R;
import com.cyriza.detection.application.scan.adapter.UnqualifiedAdapter;
import com.cyriza.detection.application.scan.pojo.CauseBean;
import com.cyriza.detection.application.scan.view.OnUnqualifiedClickListener;
import com.cyriza.detection.base.utils.ScreenUtils;
import com.lqr.recyclerview.LQRRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class UnqualifiedDialog extends PopupWindow {
    private UnqualifiedAdapter adapter;
    private OnUnqualifiedClickListener listener;
    /**
     * The adapter holds this exact list, so it must be changed in place with clear and addAll,
     * never reassigned.
     */
    private List<CauseBean> datas = new ArrayList<>();

    public UnqualifiedDialog(Activity activity, OnUnqualifiedClickListener listener) {
        this.listener = listener;
        init(activity);
    }

    private void init(final Activity activity) {
        View view = ((LayoutInflater) activity.getSystemService(Context.
                LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_scan_unqualified, null);
        LQRRecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        adapter = new UnqualifiedAdapter(activity, R.layout.item_dialog_scan_unqualified,
                datas, new OnUnqualifiedClickListener() {
            @Override
            public void onClick(String id) {
                listener.onClick(id);
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        setContentView(view);
        // The width is two thirds of the screen width in integer math: a screen 1080 wide gives
        // 720.
        int w = ScreenUtils.getScreenWidth() * 2 / 3;
        setWidth(w);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable, with a background drawable set, lets the popup take touches and key
        // events such as Back.
        setFocusable(true);
        setAnimationStyle(R.style.anim_menu_bottombar);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.4 dim set in show, whatever way the popup was dismissed.
                final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    /**
     * 显示PopupWindow
     */
    public void show(Activity activity, List<CauseBean> datas) {
        // The given list is copied into the held one, so later changes to the caller's list do not
        // reach the popup.
        this.datas.clear();
        this.datas.addAll(datas);
        adapter.notifyDataSetChanged();
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Dims the whole activity window to 40% alpha while the popup is up.
        params.alpha = 0.4f;
        activity.getWindow().setAttributes(params);
    }
}
