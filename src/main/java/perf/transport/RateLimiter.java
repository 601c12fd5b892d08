/*
 * Token-bucket limiter: tryAcquire credits tokens in proportion to the time since the last refill
 * at the current rate, caps them at the current capacity and spends one if any are left.
 * Foreground and background rates and capacities are built once from ConfigResolver counts over a
 * shared rate-limit window, and setForeground swaps which pair is active. Both public methods are
 * synchronized, so bucket state changes only under the object lock. The bucket starts full at 500
 * tokens with the constructor's rate until setForeground is first called.
 */
package perf.transport;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Rate;
import com.google.firebase.perf.util.Timer;

import java.util.concurrent.TimeUnit;

/** Token bucket rate limiter with separate foreground and background rates. */
public final class RateLimiter {

    // Bucket capacity is the maximum number of tokens allowed in the bucket.
    public final long foregroundCapacity;
    public final Rate foregroundRate;

    public final long backgroundCapacity;
    public final Rate backgroundRate;

    /**
     * Active capacity and rate, replaced by setForeground with the foreground or background pair.
     */
    public long capacity;
    public Rate currentRate;

    public final Clock clock;
    // This variable tracks how many tokens are currently available in the bucket.
    public long tokensAvailable;
    /**
     * Time the bucket was last credited; it advances only by whole tokens' worth of time, so
     * partial progress toward the next token carries over.
     */
    public Timer lastRefillTimer;
    public static final long ONE_SECOND_MICROS =
            TimeUnit.SECONDS.toMicros(/* duration= */ 1);

    private static final AndroidLogger logger = AndroidLogger.getInstance();

    private static final long DEFAULT_CAPACITY = 500;

    public RateLimiter(Rate rate, Clock clock, ConfigResolver configResolver, String eventName) {
        this.clock = clock;
        capacity = DEFAULT_CAPACITY;
        currentRate = rate;
        tokensAvailable = DEFAULT_CAPACITY;
        lastRefillTimer = clock.getTime();

        long rateLimitSec =
                eventName == "Trace"
                        ? configResolver.getRateLimitSec()
                        : configResolver.getRateLimitSec();

        long traceEventCountForeground =
                eventName == "Trace"
                        ? configResolver.getTraceEventCountForeground()
                        : configResolver.getNetworkEventCountForeground();

        foregroundRate =
                new Rate(
                        traceEventCountForeground,
                        rateLimitSec,
                        TimeUnit.SECONDS);
        // Capacity equals the per-window count, so a full bucket lets one window's worth of events
        // through in a burst.
        foregroundCapacity = traceEventCountForeground;

        long rateLimitSec2 =
                eventName == "Trace"
                        ? configResolver.getRateLimitSec()
                        : configResolver.getRateLimitSec();

        long traceEventCountBackground =
                eventName == "Trace"
                        ? configResolver.getTraceEventCountBackground()
                        : configResolver.getNetworkEventCountBackground();
        backgroundRate =
                new Rate(
                        traceEventCountBackground,
                        rateLimitSec2,
                        TimeUnit.SECONDS);
        backgroundCapacity = traceEventCountBackground;
    }

    public final synchronized void setForeground(boolean inForeground) {
        currentRate = inForeground ? foregroundRate : backgroundRate;
        capacity = inForeground ? foregroundCapacity : backgroundCapacity;
    }

    public final synchronized boolean tryAcquire() {
        final Timer now = clock.getTime();

        double numTokensToAdd =
                ((double) lastRefillTimer.getDurationMicros(now))
                        * currentRate.getTokensPerSeconds();

        // Example: at 100 tokens per minute (about 1.667 per second), 1,500,000 µs elapsed gives
        // 1,500,000 × 1.667 / 1,000,000 ≈ 2.5, truncated to 2 tokens. A zero rate adds nothing and
        // skips the refill-time update below.
        long tokensToAdd = Math.max(0, (long) (numTokensToAdd / ONE_SECOND_MICROS));

        // Tokens above capacity are dropped, so a long idle period never allows more than capacity
        // events at once.
        tokensAvailable = Math.min(tokensAvailable + tokensToAdd, capacity);
        if (tokensToAdd > 0) {
            // Preserve remainder of tokens
            double consumedTokens = tokensToAdd * ONE_SECOND_MICROS / currentRate.getTokensPerSeconds();
            // Continuing the example, 2 tokens take 2 × 1,000,000 / 1.667 ≈ 1,200,000 µs, so the
            // refill time moves forward by that much and the remaining 300,000 µs count toward the
            // next token.
            lastRefillTimer = new Timer(lastRefillTimer.getMicros() + (long) consumedTokens);
        }

        // With no token left, the call returns false at once instead of waiting.
        if (tokensAvailable > 0) {
            tokensAvailable--;
            return true;
        }
        return false;
    }
}
