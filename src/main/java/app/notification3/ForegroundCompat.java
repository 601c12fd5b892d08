/*
 * Promotes a service to the foreground with the given id, notification and foreground service
 * type. If the platform refuses with ForegroundServiceStartNotAllowedException, a warning is
 * logged and the call returns normally; any other exception still propagates.
 */
package app.notification3;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.annotation.DoNotInline;
import androidx.work.Logger;
import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundCompat {
    @DoNotInline
    public static void startForegroundCompat(Service service, int i, Notification notification, int i2) {
        try {
            service.startForeground(i, notification, i2);
        } catch (ForegroundServiceStartNotAllowedException e) {
            Logger.get().warning(SystemForegroundService.k, "Unable to start foreground service", e);
        }
    }
}
