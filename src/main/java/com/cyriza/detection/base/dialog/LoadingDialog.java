/*
 * Shows a loading dialog with a progress bar and a message that the back key and outside taps
 * cannot dismiss; the layout is inflated in onCreate and callers can change the message
 * afterwards.
 */
package com.cyriza.detection.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.cyriza.detection.R;

public class LoadingDialog extends AlertDialog {

    private BaiduProgressBar progressBar;
    private TextView         tips_loading_msg;

    /**
     * Held so text passed to a constructor can be applied once onCreate has found the TextView.
     */
    private String message = null;

    public LoadingDialog(Context context, int themeResId, String message) {
        super(context, themeResId);
        this.message = message;
        setCancelable(false);
    }

    public LoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_loading);
        progressBar = findViewById(R.id.progress);
        tips_loading_msg = findViewById(R.id.tips_loading_msg);
        tips_loading_msg.setText(message);
    }

    /**
     * Relies on the views found in onCreate, so it only works after the dialog has been created;
     * it also restarts the progress animation each time.
     */
    public void setText(String message) {
        this.message = message;
        progressBar.startAnimator();
        tips_loading_msg.setText(this.message);
    }

    public void setText(int msgId) {
        setText(getContext().getResources().getString(msgId));
    }
}
