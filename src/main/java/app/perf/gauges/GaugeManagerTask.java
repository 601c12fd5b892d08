/*
 * Passes a stored GaugeManager, session id and ApplicationProcessState to one of two static
 * GaugeManager methods when run. The type given at construction picks the call: 0 goes to e, and
 * any other value goes to a. The other three values pass through unchanged.
 */
package app.perf.gauges;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManagerTask implements Runnable {
    /**
     * Fixed at construction, so a given task makes the same call every time it runs.
     */
    public final int type;
    public final GaugeManager manager;
    public final ApplicationProcessState state;
    public final String sessionId;

    public GaugeManagerTask(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, int type) {
        this.type = type;
        this.manager = gaugeManager;
        this.sessionId = str;
        this.state = applicationProcessState;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    String sessionId = this.sessionId;
                    ApplicationProcessState state = this.state;
                    GaugeManager.e(this.manager, sessionId, state);
                    return;
                }
            default:
                {
                    String sessionId = this.sessionId;
                    ApplicationProcessState state = this.state;
                    GaugeManager.a(this.manager, sessionId, state);
                    return;
                }
        }
    }
}
