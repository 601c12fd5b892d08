package app.crash.reports;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

// Delegates to one of two report file filters of CrashlyticsReportPersistence, chosen by kind.
public final class CrashReportFileFilter implements FilenameFilter {
    public final int kind;

    public CrashReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        // Only kind 0 uses a; every other value, negative or above 1, falls through to b, so no
        // kind is rejected.
        switch (this.kind) {
            case 0:
                return CrashlyticsReportPersistence.a(file, str);
            default:
                return CrashlyticsReportPersistence.b(file, str);
        }
    }
}
