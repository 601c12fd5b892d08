/*
 * Gathers one-line static wrappers so callers reach the JobInfo content-trigger APIs, LocaleSpan
 * and LocaleList through a single class. The builder methods change the passed JobInfo.Builder in
 * place and return nothing, so they must run before that builder's build() call.
 */
package app.job.compat;

import android.app.job.JobInfo;
import android.net.Uri;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.Locale;

public abstract class JobInfoHelper {
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static LocaleSpan createLocaleSpan(LocaleList locales) {
        return new LocaleSpan(locales);
    }

    public static Locale getFirstLocale(LocaleList locales) {
        return locales.get(0);
    }

    public static void doNothing() {
    }

    /**
     * Both delay setters take milliseconds, as JobInfo.Builder defines them.
     */
    public static void setTriggerUpdateDelay(JobInfo.Builder b, long l) {
        b.setTriggerContentUpdateDelay(l);
    }

    public static void addTriggerContentUri(JobInfo.Builder b, JobInfo.TriggerContentUri uri) {
        b.addTriggerContentUri(uri);
    }

    public static void setTriggerMaxDelay(JobInfo.Builder b, long l) {
        b.setTriggerContentMaxDelay(l);
    }
}
