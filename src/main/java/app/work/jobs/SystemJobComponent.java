/*
 * Holds the ComponentName of WorkManager's SystemJobService, created once from the application
 * context in the constructor, and TAG, the WorkManager-prefixed log tag for
 * SystemJobInfoConverter.
 */
package app.work.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobComponent {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

    public final ComponentName componentName;

    public SystemJobComponent(Context context) {
        context = context.getApplicationContext();
        componentName = new ComponentName(context, SystemJobService.class);
    }
}
