/*
 * Wraps JobParameters.getNetwork in a @DoNotInline static method so the call is not inlined into
 * callers.
 */
package app.work.jobs;

import android.app.job.JobParameters;
import android.net.Network;

import androidx.annotation.DoNotInline;

public abstract class JobParametersNetworkHelper {
    @DoNotInline
    public static Network getNetwork(JobParameters params) {
        return params.getNetwork();
    }
}
