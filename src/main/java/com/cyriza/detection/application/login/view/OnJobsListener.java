/*
 * Callback that hands the tapped JobsBean row to the list's owner.
 */
package com.cyriza.detection.application.login.view;

import com.cyriza.detection.application.login.pojo.JobsBean;

public interface OnJobsListener {

    void onClick(JobsBean jobsBean);
}
