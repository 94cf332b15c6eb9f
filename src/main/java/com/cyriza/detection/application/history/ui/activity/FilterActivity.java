/*
 * Lets the user choose a start date, an end date and a set of jobs, then hands them back to the
 * caller as an activity result. initView builds the two date pickers and the job list over
 * presenter.getDatas(), shows the loading state and asks FilterPresenter for jobs; the presenter
 * calls notifyAdapter to redraw the list. Each picker callback writes one string to its label and
 * a separately formatted string to startTime or endTime. The confirm action packs those with
 * presenter.getJobsStr() into an Intent under START, END and JOBS with result code 1.
 */
package com.cyriza.detection.application.history.ui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.cyriza.detection.R;
import com.cyriza.detection.application.history.adapter.FilterAdapter;
import com.cyriza.detection.application.history.presenter.FilterPresenter;
import com.cyriza.detection.application.history.view.FilterView;
import com.cyriza.detection.base.activity.BaseMvpActivity;
import com.cyriza.detection.base.utils.DateUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lqr.recyclerview.LQRRecyclerView;

/**
 * @name FilterActivity
 * @package com.cyriza.detection.application.history.ui.activity
 */
public class FilterActivity extends BaseMvpActivity<FilterPresenter> implements FilterView {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_startdate)
    TextView tvStartdate;
    @BindView(R.id.tv_enddate)
    TextView tvEnddate;
    @BindView(R.id.recycler_view)
    LQRRecyclerView recyclerView;

    @BindView(R.id.content_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.mu_view)
    MultipleStatusView muView;

    /**
     * Built once in initDate and reused on every tap of its date label.
     */
    TimePickerDialog startPicker;
    TimePickerDialog endPicker;

    FilterAdapter adapter;

    /**
     * Null until a date is picked and "" after the clear action; these are passed into the result
     * exactly as they are.
     */
    String startTime;
    String endTime;
    /**
     * Filled only at confirm time from the presenter, so the job choice is read when the user
     * presses confirm.
     */
    String jobs;

    @Override
    public int getLayoutID() {
        return R.layout.activity_filter;
    }

    @Override
    public FilterPresenter createPresenter() {
        return new FilterPresenter(this);
    }

    @Override
    protected MultipleStatusView getMultipleStatusView() {
        return muView;
    }

    @Override
    public void initView() {
        setTitle(toolbar,"筛选","确定");
        // Scrolling is left to the outer NestedScrollView, so the list scrolls as part of the page
        // instead of on its own.
        nestedScrollView.setNestedScrollingEnabled(false);
        // Keeps the list from taking focus when touched.
        recyclerView.setFocusableInTouchMode(false);
        // Must run before any click reaches onViewClicked, which calls show on both pickers
        // without a null check.
        initDate();

        // The adapter is created before getJobs is called, so notifyAdapter always has an adapter
        // to refresh.
        adapter = new FilterAdapter(this,R.layout.item_filter_jobs,presenter.getDatas());
        recyclerView.setAdapter(adapter);

        muView.showLoading();
        presenter.getJobs();
    }

    private void initDate()
    {
        // Opens on the value of DateUtils.getWeekAgoStamp(). The label gets t2sNYR and startTime
        // gets t2sYMD. An exception is printed and swallowed: if t2sYMD throws, the label already
        // shows the new date while startTime keeps its old value.
        startPicker = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        try
                        {
                            String text = DateUtils.t2sNYR(millseconds);
                            tvStartdate.setText(text);
                            startTime =DateUtils.t2sYMD(millseconds);
                        }
                        catch (Exception e){e.printStackTrace();}
                    }
                })
                .setTitleStringId("请选择时间")
                .setCurrentMillseconds(DateUtils.getWeekAgoStamp())
                .setThemeColor(ContextCompat.getColor(this,R.color.colorApp))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this,R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this,R.color.colorApp))
                .setWheelItemTextSize(12)
                .build();


        // Same as the start picker, but it opens on the current time and writes tvEnddate and
        // endTime.
        endPicker = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        try
                        {
                            String text = DateUtils.t2sNYR(millseconds);
                            tvEnddate.setText(text);
                            endTime=DateUtils.t2sYMD(millseconds);
                        }
                        catch (Exception e){e.printStackTrace();}
                    }
                })
                .setTitleStringId("请选择时间")
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this,R.color.colorApp))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this,R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this,R.color.colorApp))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * One handler serves all four views and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_startdate, R.id.tv_enddate,R.id.action_text_right,R.id.clear_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_startdate:
                startPicker.show(getSupportFragmentManager(),"startTime");
                break;
            case R.id.tv_enddate:
                endPicker.show(getSupportFragmentManager(),"endTime");
                break;
            // Result code 1 paired with these three keys is exactly what
            // HistoryActivity.onActivityResult accepts.
            case R.id.action_text_right:
                jobs = presenter.getJobsStr();
                Intent i = new Intent();
                i.putExtra("START",startTime);
                i.putExtra("END",endTime);
                i.putExtra("JOBS",jobs);
                setResult(1,i);
                finish();
                break;
            // Resets the dates to empty strings, not null, and leaves the job selection in the
            // presenter unchanged.
            case R.id.clear_view:
                startTime="";
                endTime="";
                tvStartdate.setText("");
                tvEnddate.setText("");
                break;
        }
    }

    /**
     * Called by the presenter once its job list has changed.
     */
    @Override
    public void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }
}
