/*
 * Binds one ServiceApiCall to a reply: when zab delivers an int status code, it is wrapped in a
 * new Status and passed to the owner's setResult, which completes that call.
 */
package app.gms;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.service.zaa;

public final class ResultCallback extends zaa {

    public final ServiceApiCall owner;

    public ResultCallback(ServiceApiCall serviceApiCall) {
        this.owner = serviceApiCall;
    }

    @Override // com.google.android.gms.common.internal.service.zaa
    public final void zab(int i) {
        Status status = new Status(i);
        this.owner.setResult(status);
    }
}
