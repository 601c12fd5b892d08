/*
 * Builds the two rate limiters used for traces and network events, which share one Clock, one
 * ConfigResolver and the same starting Rate, and draws two random sampling buckets in [0, 1). The
 * constructor draws and checks the buckets, stores them with the resolver, and only then creates
 * the limiters. A static helper checks a session list for the gauges-and-system-events verbosity.
 */
package perf.transport;

import android.content.Context;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Rate;
import com.google.firebase.perf.util.Utils;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.SessionVerbosity;

import java.util.List;
import java.util.Random;

/** Holds the sampling buckets and the rate limiters for trace and network events. */
public final class PerfSampler {

    public RateLimiter traceLimiter;

    public RateLimiter networkLimiter;

    public final float traceSamplingBucket;
    public final float fragmentSamplingBucket;
    public final ConfigResolver configResolver;

    public PerfSampler(Context context, Rate rate) {
        Clock clock = new Clock();
        // Each bucket comes from its own Random, so the two values are independent; nextFloat
        // returns values in [0, 1), so the range checks below hold.
        float traceSamplingBucket = new Random().nextFloat();
        float fragmentSamplingBucket = new Random().nextFloat();
        ConfigResolver configResolver = ConfigResolver.getInstance();
        // Both limiters stay null until the last steps of the constructor assign them.
        traceLimiter = null;
        networkLimiter = null;
        Utils.checkArgument(
                0 <= traceSamplingBucket && traceSamplingBucket < 1,
                "Sampling bucket ID should be in range [0.0f, 1.0f).");
        Utils.checkArgument(
                0 <= fragmentSamplingBucket && fragmentSamplingBucket < 1,
                "Fragment sampling bucket ID should be in range [0.0f, 1.0f).");
        this.traceSamplingBucket = traceSamplingBucket;
        this.fragmentSamplingBucket = fragmentSamplingBucket;
        this.configResolver = configResolver;
        traceLimiter = new RateLimiter(rate, clock, this.configResolver, "Trace");
        networkLimiter = new RateLimiter(rate, clock, this.configResolver, "Network");
        Utils.isDebugLoggingEnabled(context);
    }

    /** Checks whether the first verbosity of the first session is GAUGES_AND_SYSTEM_EVENTS. */
    public static boolean hasGaugesAndSystemEvents(List<PerfSession> sessions) {
        // The size checks guard the get calls: an empty list, or a first session with zero
        // verbosity entries, returns false without indexing. Only index 0 of each is examined.
        if (sessions.size() > 0 && sessions.get(0).getSessionVerbosityCount() > 0
                && sessions.get(0).getSessionVerbosity(0) == SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS) {
            return true;
        }
        return false;
    }
}
