/*
 * Keeps one shared uptime clock factory instance for reuse.
 */
package app.timing;

import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

public abstract class Clocks {
  public static final TimeModule_UptimeClockFactory uptimeClock =
      new TimeModule_UptimeClockFactory();
}
