/*
 * Sets the toolbar title in initView. The clicks of all five buttons go through one handler, which
 * starts the matching activity through ActivityUtils. This screen is not finished, so it stays
 * beneath the opened screen on the back stack.
 */
package com.cyriza.detection.application.main;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyriza.detection.R;
import com.cyriza.detection.application.external.ui.activity.ExternalActivity;
import com.cyriza.detection.application.history.ui.activity.HistoryActivity;
import com.cyriza.detection.application.query.ui.activity.QueryActivity;
import com.cyriza.detection.application.scan.ui.activity.CheckActivity;
import com.cyriza.detection.application.scan.ui.activity.ScanActivity;
import com.cyriza.detection.base.activity.BaseActivity;
import com.cyriza.detection.base.utils.ActivityUtils;

/**
 * Main menu opened after login; each entry opens one feature screen.
 */
public class MainActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in BaseActivity.onCreate, which runs before initView, so the
     * field is already set when setTitle uses it.
     */
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    @Override
    public int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Besides the text, setTitle makes the toolbar's back button finish this activity.
        setTitle(toolbar, "检测登记");
    }

    /**
     * The ids listed here must agree with the switch cases below; an id bound here that has no
     * case does nothing when clicked.
     */
    @OnClick({R.id.scan_btn, R.id.check_btn, R.id.query_btn, R.id.history_btn, R.id.external_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scan_btn:
                ActivityUtils.startActivity(this, ScanActivity.class);
                break;
            case R.id.check_btn:
                ActivityUtils.startActivity(this, CheckActivity.class);
                break;
            case R.id.query_btn:
                ActivityUtils.startActivity(this, QueryActivity.class);
                break;
            case R.id.history_btn:
                ActivityUtils.startActivity(this, HistoryActivity.class);
                break;
            case R.id.external_btn:
                ActivityUtils.startActivity(this, ExternalActivity.class);
                break;
        }
    }
}
