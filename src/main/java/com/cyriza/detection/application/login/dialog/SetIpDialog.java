/*
 * Popup that edits the server base URL stored under the "url" preference key. When it opens, it
 * shows the saved value without its scheme. On OK, it rebuilds a URL with the scheme and a
 * trailing slash and saves it. On dismiss, it plays the hide animation of the passed
 * ShopAnimatorView and sets the activity window back to full opacity.
 */
package com.cyriza.detection.application.login.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.cyriza.detection.R;
import com.cyriza.detection.base.utils.SPUtils;
import com.cyriza.detection.base.utils.SoftKeyboardUtils;
import com.cyriza.detection.base.view.ShopAnimatorView;

public class SetIpDialog extends PopupWindow {

    @SuppressLint("WrongConstant")
    public SetIpDialog(final Activity activity, final ShopAnimatorView shopAnimatorView) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_login_set, null);
        final EditText et = view.findViewById(R.id.ip_tv);
        String ip = SPUtils.getString("url", null);
        if (!TextUtils.isEmpty(ip)) {
            if (ip.contains("http://")) {
                ip = ip.substring(7);
                et.setText(ip);
            }
        }

        view.findViewById(R.id.cancel_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.ok_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the popup closes, so it does not stay open over
                // the activity.
                SoftKeyboardUtils.hideSoftInput(activity, et);
                String ip = et.getText().toString().trim();
                if (!TextUtils.isEmpty(ip)) {
                    String lastStr = ip.substring(ip.length() - 1);
                    if (!lastStr.equals("/")) {
                        ip = ip + "/";
                    }
                    SPUtils.setString("url", "http://" + ip);
                } else {
                    // An empty or blank entry clears the saved URL by storing null under the same
                    // key.
                    SPUtils.setString("url", null);
                }
                dismiss();
            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup must be focusable, or the EditText would not get keyboard input.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Animation);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The background is a semi-transparent black (alpha 0xB0 of 0xFF).
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of closing, whether cancel, OK or a touch outside, runs this listener,
                // so the animation and the opacity reset always happen.
                shopAnimatorView.startHiddenAnim();
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
    }
}
