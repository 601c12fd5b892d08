/*
 * Supplies the client factory for a Google Play services Api: when a GoogleApiClient connects, it
 * calls buildClient, which wraps the context, looper, client settings and both listeners into a
 * new zzam.
 */
package app.auth.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzam;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {
    /**
     * The options argument must be null or an Api.ApiOptions.NoOptions, since the cast throws
     * ClassCastException for any other type.
     */
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
        GoogleApiClient.ConnectionCallbacks callbacks = connectionCallbacks;
        GoogleApiClient.OnConnectionFailedListener failedListener = onConnectionFailedListener;
        return new zzam(context, looper, clientSettings, callbacks, failedListener);
    }
}
