/*
 * Lets the user pick an optional item name and a start and end date, then returns them to the
 * caller as intent extras with result code 1. Two date pickers are built in initView. Each writes
 * a display string into its label and a separate request-format string into startTime or endTime.
 * The confirm button reads those two fields plus the trimmed item text. The clear button empties
 * both dates but leaves the item text.
 */
package com.cyriza.detection.application.query.ui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyriza.detection.R;
import com.cyriza.detection.base.activity.BaseActivity;
import com.cyriza.detection.base.utils.DateUtils;
import com.cyriza.detection.base.utils.SoftKeyboardUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

public class FiltrateActivity extends BaseActivity {
    /**
     * These are null until a date is picked and become empty strings after clearing. QueryModel
     * treats both the same way and sends no date range.
     */
    String startTime, endTime;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_startdate)
    TextView tvStartdate;
    @BindView(R.id.tv_enddate)
    TextView tvEnddate;
    @BindView(R.id.item_et)
    EditText itemEt;

    /**
     * Both are built in initDate, which initView calls, so onViewClicked relies on initView having
     * run before any date label is tapped.
     */
    TimePickerDialog startPicker, endPicker;

    @Override
    public void initView() {
        setTitle(toolbar, "筛选", "确定");
        initDate();
    }

    /**
     * Builds both pickers as year-month-day dialogs in the app colour. The start picker opens on
     * the stamp from DateUtils.getWeekAgoStamp and the end picker opens on the current time. Where
     * a picker opens does not set startTime or endTime; only a confirmed pick does.
     */
    private void initDate() {
        // 开始年月日
        startPicker = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        try {
                            // The label gets the t2sNYR format and startTime gets the t2sYMD
                            // format, so what the user sees is not the string sent to the server.
                            String text = DateUtils.t2sNYR(millseconds);
                            tvStartdate.setText(text);
                            startTime = DateUtils.t2sYMD(millseconds);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setTitleStringId("请选择时间")
                .setCurrentMillseconds(DateUtils.getWeekAgoStamp())
                .setThemeColor(ContextCompat.getColor(this, R.color.colorApp))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.colorApp))
                .setWheelItemTextSize(12)
                .build();

        // 结束年月日
        endPicker = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        try {
                            // Same split as the start picker: the label gets the display format
                            // and endTime gets the request format.
                            String text = DateUtils.t2sNYR(millseconds);
                            tvEnddate.setText(text);
                            endTime = DateUtils.t2sYMD(millseconds);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                })
                .setTitleStringId("请选择时间")
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.colorApp))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.colorApp))
                .setWheelItemTextSize(12)
                .build();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_filtrate;
    }


    /**
     * Leaving by the back button never reaches setResult, so the caller receives the default
     * cancelled code and keeps its current filters.
     */
    @OnClick({R.id.action_text_right, R.id.tv_enddate, R.id.tv_startdate, R.id.clear_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_text_right:// 确定
                // The keyboard is hidden before the activity finishes so it does not stay open
                // over the caller.
                SoftKeyboardUtils.hideSoftInput(this, itemEt);
                String itemName = itemEt.getText().toString().trim();
                Intent intent = new Intent();
                // startTime and endTime may still be null or empty here, and the receiving side
                // treats either as no date filter.
                intent.putExtra("START", startTime);
                intent.putExtra("END", endTime);
                intent.putExtra("JOBS", itemName);
                // QueryActivity acts on this result only when both the request code and this
                // result code are 1.
                setResult(1, intent);
                finish();
                break;
            case R.id.tv_enddate:// 选择结束日期
                // The tag strings name the dialog fragments in the fragment manager.
                endPicker.show(getSupportFragmentManager(), "endTime");
                break;
            case R.id.tv_startdate:// 选择开始日期
                startPicker.show(getSupportFragmentManager(), "startTime");
                break;
            case R.id.clear_view:// 清除
                // Clearing sets empty strings rather than null, and QueryModel's isEmpty check
                // treats the two alike, so the next confirm sends no date range.
                startTime = "";
                endTime = "";
                tvStartdate.setText("");
                tvEnddate.setText("");
                break;
        }
    }
}
