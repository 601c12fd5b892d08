/*
 * Callers check isRequestAllowed before a request and report each response code to updateBackoff.
 * All four methods lock the instance, so the failure count and end time change together.
 */
package installations.backoff;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

/**
 * Tracks the backoff state for network requests. Uses exponential backoff for
 * error code 429 & 5xx, otherwise a fixed backoff of 24 hours.
 */
public final class RequestBackoffPolicy {

    public static final long ONE_DAY_IN_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long THIRTY_MINUTES_IN_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final Utils utils;

    public int failureCount;
    public long backoffEndTimeMillis;

    public RequestBackoffPolicy() {
        this.utils = Utils.getInstance();
    }

    public synchronized boolean isRequestAllowed() {
        // With no counted failures the end time is ignored. This matters because resetBackoff
        // clears only the count and leaves an old end time behind.
        return (failureCount == 0) || (utils.currentTimeInMillis() > backoffEndTimeMillis);
    }

    public final synchronized void resetBackoff() {
        failureCount = 0;
    }

    public final synchronized void updateBackoff(int errorCode) {
        boolean isSuccessResponseCode = (errorCode >= 200 && errorCode < 300);
        // Codes 2xx, 401 and 404 clear the backoff; any other code, such as 403 or 302, counts as
        // a failure.
        boolean clearBackoff =
                isSuccessResponseCode || errorCode == 401 || errorCode == 404;
        if (clearBackoff) {
            resetBackoff();
        } else {
            // The count goes up before the duration is computed, so the first failure already uses
            // 2^1.
            failureCount++;
            long durationMillis = computeBackoffDurationMillis(errorCode);
            long currentTimeMillis = utils.currentTimeInMillis();
            backoffEndTimeMillis = currentTimeMillis + durationMillis;
        }
    }

    public final synchronized long computeBackoffDurationMillis(int errorCode) {
        boolean isRetriableError =
                errorCode == 429 || (errorCode >= 500 && errorCode < 600);
        if (!isRetriableError) {
            return ONE_DAY_IN_MILLIS;
        } else {
            // Example: failureCount 3 gives 2^3 = 8 ms plus the random delay. From failureCount 21
            // on, 2^21 = 2,097,152 alone exceeds the 1,800,000 ms cap, so the duration stays at
            // thirty minutes. The cast to long drops any fraction.
            double randomDelayMillis = utils.getRandomDelayForSyncPrevention();
            // Random jitter keeps devices from retrying in sync.
            return (long) Math.min(
                    Math.pow(2.0, failureCount) + randomDelayMillis, THIRTY_MINUTES_IN_MILLIS);
        }
    }
}
