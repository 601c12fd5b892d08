/*
 * Contract for whatever shows foreground work: start in the foreground, post or cancel
 * notifications by int id, and stop.
 */
package app.notification3;

import android.app.Notification;

public interface ForegroundHost {
    void cancelNotification(int i);

    void notify(int i, Notification notification);

    void startForeground(int i, int i2, Notification notification);

    void stop();
}
