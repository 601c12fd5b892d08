/*
 * Forwards measurement-SDK events to the `a` handler of the stored zzg connector as message type
 * 3. Before sending, it packs the event name, timestamp and parameter bundle into a new Bundle.
 * Events are dropped if their origin is null or "crash", or if zzc.zzk returns false for the name.
 */
package app.analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.analytics.connector.internal.zzg;

public final class EventForwardListener implements AppMeasurementSdk.OnEventListener {
    public final zzg connector;

    public EventForwardListener(zzg IEventForward) {
        this.connector = IEventForward;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // The null check comes first, so origin.equals below is never called on null.
        if (origin != null) {
            zzg IEventForward = this.connector;
            if (!origin.equals("crash") && zzc.zzk(name)) {
                Bundle eventBundle = new Bundle();
                eventBundle.putString("name", name);
                eventBundle.putLong("timestampInMillis", timestampInMillis);
                // The incoming params bundle goes under its own "params" key, next to the name and
                // timestamp.
                eventBundle.putBundle("params", params);
                IEventForward.a.onMessageTriggered(3, eventBundle);
            }
        }
    }
}
