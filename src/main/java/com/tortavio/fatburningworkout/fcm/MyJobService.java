package com.tortavio.fatburningworkout.fcm;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

/**
 * A job that does no work. onStartJob reports it finished at once, and onStopJob never asks for a
 * reschedule.
 */
public class MyJobService extends JobService {

    private static final String TAG = "MyJobService";

    @Override
    public boolean onStartJob(JobParameters job) {
        // Called by system when it's time to run a job.

        // returns a true if there is more work remaining for the requested job.
        // false if the job is already finished

        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // called when the conditions are not met anymore in the requested job.
        // false will drop the job
        // true will reschedule the job

        return false;
    }
}
