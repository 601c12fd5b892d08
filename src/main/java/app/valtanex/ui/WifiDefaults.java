/*
 * Calls Meter.setWifi_0QlMsC0 and returns its result, first replacing the password with null when
 * its mask bit is set. The Continuation passes through untouched.
 */
package app.valtanex.ui;

import com.norriria.watts.feature.valtanex.domain.model.Meter;
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork;

import kotlin.coroutines.Continuation;

/**
 * Default-argument bridge for Meter.setWifi.
 */
public abstract class WifiDefaults {
    public static Object setWifi(
            Meter meter,
            WifiNetwork wifiNetwork,
            String password,
            Continuation continuation,
            int defaultsMask,
            Object marker
    ) {
        // A non-null marker is rejected before the meter is touched.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setWifi-0QlMsC0");
        }
        // Only bit 2 is read, and it turns the password into null; wifiNetwork and continuation
        // always pass as given. For example, a mask of 2 gives a null password, while a mask of 0
        // keeps the caller's password.
        return meter.setWifi_0QlMsC0(
                wifiNetwork,
                (defaultsMask & 2) != 0 ? null : password,
                continuation
        );
    }
}
