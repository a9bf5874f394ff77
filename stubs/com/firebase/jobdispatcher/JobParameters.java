// Stand-in for Firebase JobDispatcher (not served here): nothing schedules jobs.
package com.firebase.jobdispatcher;

public interface JobParameters {
}
