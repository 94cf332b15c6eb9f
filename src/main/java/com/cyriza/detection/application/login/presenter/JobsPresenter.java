/*
 * Loads the job list for a pick screen through JobsModel and appends the rows to a list the
 * screen's adapter reads by reference. The model's callback picks the view state. A non-empty list
 * shows content, an empty list shows the empty page, and null or a server error shows an error. A
 * network failure shows the no-network page.
 */
package com.cyriza.detection.application.login.presenter;

import com.cyriza.detection.R;
import com.cyriza.detection.application.login.model.JobsModel;
import com.cyriza.detection.application.login.pojo.JobsBean;
import com.cyriza.detection.application.login.view.JobsView;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BasePresenter;
import com.cyriza.detection.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class JobsPresenter extends BasePresenter<JobsView, JobsModel> {

    /**
     * Handed out by getDatas and shared with the adapter, so it is filled in place rather than
     * reassigned.
     */
    private List<JobsBean> datas = new ArrayList<>();

    public JobsPresenter(JobsView listener) {
        super(listener);
    }

    @Override
    public JobsModel createModel() {
        return new JobsModel();
    }

    public void getJobs() {
        model.getJobs(new OnServerListener<List<JobsBean>>() {
            @Override
            public void onSuccess(List<JobsBean> jobsBeanList) {
                if (jobsBeanList != null && jobsBeanList.size() > 0) {
                    datas.addAll(jobsBeanList);
                    // The adapter is refreshed before the content page is shown, so the rows are
                    // visible at once.
                    listener.notifyAdapter();
                    listener.showContent();
                } else if (jobsBeanList != null && jobsBeanList.size() == 0) {
                    listener.showEmpty();
                } else {
                    // A null result is treated like a failed call and shows the generic do_fail
                    // message.
                    listener.showError(CommonUtils.getString(R.string.do_fail));
                }
            }

            @Override
            public void onError(String error) {
                listener.showError(error);
            }

            @Override
            public void onFail(String fail) {
                // The fail text is ignored in favour of the view's no-network page.
                listener.showNoNetwork();
            }

        });
    }

    public List<JobsBean> getDatas() {
        return datas;
    }
}
