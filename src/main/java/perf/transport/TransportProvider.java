/*
 * Created by TransportInitTask from the manager's l provider and the log source name cached by
 * ConfigResolver. The constructor leaves transport null, and unlike the other two fields it can be
 * reassigned.
 */
package perf.transport;

import com.google.android.datatransport.Transport;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.logging.AndroidLogger;

/** Holds the transport factory provider, the log source name and the transport. */
public final class TransportProvider {
    public static final AndroidLogger logger = AndroidLogger.getInstance();

    public final Provider transportFactoryProvider;

    public final String sourceName;

    public Transport transport;

    public TransportProvider(Provider transportFactoryProvider, String sourceName) {
        this.sourceName = sourceName;
        this.transportFactoryProvider = transportFactoryProvider;
    }
}
