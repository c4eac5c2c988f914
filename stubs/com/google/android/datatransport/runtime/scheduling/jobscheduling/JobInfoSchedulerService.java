// Stand-in for the data transport's job scheduler service (library internals; no job runs through it).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

/**
 * Abstract and empty, unlike the library's service, which runs jobs.
 */
public abstract class JobInfoSchedulerService extends JobService {
}
