/*
 * Returns, as given, the content authorities and URIs that JobParameters reports as having
 * triggered a job, with each getter isolated in a @DoNotInline static method.
 */
package app.work.jobs;

import android.app.job.JobParameters;
import android.net.Uri;

import androidx.annotation.DoNotInline;

public abstract class TriggeredContentHelper {
    @DoNotInline
    public static String[] getTriggeredAuthorities(JobParameters params) {
        return params.getTriggeredContentAuthorities();
    }
    
    @DoNotInline
    public static Uri[] getTriggeredUris(JobParameters params) {
        return params.getTriggeredContentUris();
    }
}
