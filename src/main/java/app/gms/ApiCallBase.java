/*
 * Abstract base for Google API calls that hands the Api and client straight to
 * BaseImplementation.ApiMethodImpl and adds no behaviour of its own.
 */
package app.gms;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class ApiCallBase extends BaseImplementation.ApiMethodImpl {
    public ApiCallBase(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }
}
