/*
 * Base for calls whose result is a bare Status: createFailedResult returns the failure Status
 * itself, so success and failure reach callers as the same type.
 */
package app.gms;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class StatusApiMethod extends ApiCallBase {
    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    public StatusApiMethod(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }
}
