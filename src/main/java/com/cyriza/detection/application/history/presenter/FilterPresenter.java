/*
 * Loads the JobsBean list through FilterModel into a list that this presenter owns, and reports
 * the load state to the view through listener. getDatas exposes that list. Selection flags set on
 * those beans are read back by getJobsStr, which returns the SID of the selected bean as a filter
 * string.
 */
package com.cyriza.detection.application.history.presenter;

import com.cyriza.detection.R;
import com.cyriza.detection.application.history.model.FilterModel;
import com.cyriza.detection.application.history.view.FilterView;
import com.cyriza.detection.application.login.pojo.JobsBean;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BasePresenter;
import com.cyriza.detection.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterPresenter extends BasePresenter<FilterView, FilterModel> {
    private List<JobsBean> datas = new ArrayList<>();

    public FilterPresenter(FilterView view) {
        super(view);
    }

    @Override
    public FilterModel createModel() {
        return new FilterModel();
    }

    public void getJobs() {
        model.getJobs(new OnServerListener<List<JobsBean>>() {
            @Override
            public void onSuccess(List<JobsBean> list) {
                if (list != null && list.size() > 0) {
                    // Rows are appended to whatever the list already holds. The list is never
                    // cleared in this class.
                    datas.addAll(list);
                    listener.notifyAdapter();
                    listener.showContent();
                } else {
                    // An empty list shows the empty state. A null list is treated as a failure and
                    // shown with the do_fail text.
                    if (list != null && list.size() == 0) {
                        listener.showEmpty();
                    } else {
                        listener.showError(CommonUtils.getString(R.string.do_fail));
                    }
                }
            }

            @Override
            public void onError(String message) {
                listener.showError(message);
            }

            // onFail ignores its message and shows the no-network state instead.
            @Override
            public void onFail(String message) {
                listener.showNoNetwork();
            }
        });
    }

    /**
     * Returns the SID of the first selected bean, or an empty string when no bean is selected. If
     * this string is passed to HistoryModel as jobs, the empty case adds no gangwei parameter.
     */
    public String getJobsStr() {
        String jobs = "";

        for (JobsBean bean : datas) {
            if (bean.isSelected()) {
                jobs = bean.getSID();
                break;
            }
        }
        return jobs;
    }


    public List<JobsBean> getDatas() {
        return datas;
    }

}
