/*
 * Runs the call by casting the client to zah, taking its service as zal and calling zae with a
 * ResultCallback bound to this call, so the status code sent back becomes this call's result. A
 * client of another type fails the cast.
 */
package app.gms;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.service.zah;
import com.google.android.gms.common.internal.service.zal;

public final class ServiceApiCall extends StatusApiMethod {
    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        ((zal) ((zah) anyClient).getService()).zae(new ResultCallback(this));
    }

    public ServiceApiCall(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }
}
