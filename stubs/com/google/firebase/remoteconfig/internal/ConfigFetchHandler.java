// Stand-in for firebase-config: fetch bookkeeping; h keeps the last fetch status in shared preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigFetchHandler {
    public final Metadata h;

    public ConfigFetchHandler(SharedPreferences preferences) {
        h = new Metadata(preferences);
    }

    public static class Metadata {
        public final SharedPreferences a;
        public final Object b = new Object();

        public Metadata(SharedPreferences preferences) {
            a = preferences;
        }

        /** Records a failed fetch. */
        public void c() {
            synchronized (b) {
                a.edit().putInt("last_fetch_status", 1).apply();
            }
        }

        /** Records a throttled fetch. */
        public void d() {
            synchronized (b) {
                a.edit().putInt("last_fetch_status", 2).apply();
            }
        }
    }
}
