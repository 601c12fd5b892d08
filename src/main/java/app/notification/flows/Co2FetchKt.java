/*
 * Applies a Kotlin-style default-argument bit mask to the optional arguments and then delegates to
 * the API's fetchCo2AndOrigin. The resulting Flow is returned as is.
 */
package app.notification.flows;

import com.norriria.watts.velvonex.feature.co2.data.remote.Co2AndOriginApi;

import java.time.Instant;

import kotlinx.coroutines.flow.Flow;

public abstract class Co2FetchKt {
    // Each set bit in the mask replaces the matching argument with its default value, null.
    public static Flow fetchCo2AndOriginWithDefaults(Co2AndOriginApi co2AndOriginApi, String str, Double d, Double d2, Instant instant, Instant instant2, Instant instant3, int mask, Object superMarker) {
        // A non-null marker means a super call with defaults, which this path rejects by throwing
        // before any fetch is made.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchCo2AndOrigin");
        }
        // Only bits 2 to 32 are tested, so str is always passed as given. For example, mask 6
        // (2|4) nulls both doubles and keeps all three instants.
        if ((mask & 2) != 0) {
            d = null;
        }
        Double firstValue = d;
        if ((mask & 4) != 0) {
            d2 = null;
        }
        Double secondValue = d2;
        if ((mask & 8) != 0) {
            instant = null;
        }
        Instant firstInstant = instant;
        if ((mask & 16) != 0) {
            instant2 = null;
        }
        Instant secondInstant = instant2;
        if ((mask & 32) != 0) {
            instant3 = null;
        }
        return co2AndOriginApi.fetchCo2AndOrigin(str, firstValue, secondValue, firstInstant, secondInstant, instant3);
    }
}
