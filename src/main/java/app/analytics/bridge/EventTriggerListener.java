/*
 * Reacts to measurement-SDK events whose name is in the stored zze's `a` collection. For those, it
 * sends message type 2 to that zze's `b` handler with a Bundle holding zzc.zzc(name) under
 * "events". Unlike the forwarding listener, it does not check the origin.
 */
package app.analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.analytics.connector.internal.zze;

public final class EventTriggerListener implements AppMeasurementSdk.OnEventListener {
    public final zze listener;

    public EventTriggerListener(zze EventTriggerListener) {
        this.listener = EventTriggerListener;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        final zze IEventTrigger = this.listener;
        if (IEventTrigger.a.contains(name)) {
            Bundle mEventList = new Bundle();
            mEventList.putString("events", zzc.zzc(name));
            IEventTrigger.b.onMessageTriggered(2, mEventList);
        }
    }
}
