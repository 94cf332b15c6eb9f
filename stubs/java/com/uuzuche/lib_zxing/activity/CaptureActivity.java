package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the zxing CaptureActivity: written from this app's calls. The camera scanner is a
 * device and is not rebuilt: the code is typed into an EditText (android.R.id.edit), and 确定
 * (android.R.id.button1) returns RESULT_OK with extras result_type 1 and result_string, or
 * result_type 2 when nothing was typed.
 */
public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText edit = new EditText(this);
        edit.setId(android.R.id.edit);
        edit.setHint("请输入条码");
        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            String code = edit.getText().toString().trim();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", code.isEmpty() ? 2 : 1);
            if (!code.isEmpty()) bundle.putString("result_string", code);
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        });
        layout.addView(edit);
        layout.addView(ok);
        setContentView(layout);
    }
}
