/*
 * Runs after the last upload request of a job has been handled. It logs at verbose level and tells
 * the hosting JobService that the job is finished, where false means the job is not rescheduled.
 * The host is cast to JobService, so it must be one.
 */
package app.ads.task;

import android.app.job.JobParameters;

public final class JobCompletionRunnable implements Runnable
{
    public final JobServiceHelper service;
    public final Logger logger;
    public final JobParameters params;
    
    public JobCompletionRunnable(final JobServiceHelper service, final Logger logger, final JobParameters params) {
        this.service = service;
        this.logger = logger;
        this.params = params;
    }
    
    @Override
    public final void run() {
        final JobServiceHelper service = this.service;
        final Logger logger = this.logger;
        final JobParameters params = this.params;
        if (service == null) {
            throw null;
        }
        logger.verboseLog.log("AppMeasurementJobService processed last upload request.");
        ((android.app.job.JobService)service.host).jobFinished(params, false);
    }
}
