/*
 * Supplies SignalRSocket with an access token by asking the AuthorizationService for a token
 * object and returning that object's string. Both switch branches make the same call, so type has
 * no effect on the result. MsalException and TokenException from the service pass straight out to
 * the caller.
 */
package app.signalr.auth;

import com.microsoft.identity.client.exception.MsalException;
import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.signalr.SignalRSocket;
import com.norriria.watts.util.network.connectivity.TokenException;

public final class AuthorizationTokenProvider implements SignalRSocket.AccessTokenProvider {
    public final int type;
    public final AuthorizationService authorizationService;

    public AuthorizationTokenProvider(AuthorizationService authorizationService, int i) {
        this.type = i;
        this.authorizationService = authorizationService;
    }

    @Override // com.norriria.watts.signalr.SignalRSocket.AccessTokenProvider
    public final String provideAccessToken() throws MsalException, TokenException {
        switch (this.type) {
            case 0:
                // Asks the service on every call; this class keeps no copy of the token.
                return this.authorizationService.getAccessToken().getAccessToken();
            default:
                return this.authorizationService.getAccessToken().getAccessToken();
        }
    }
}
