/*
 * Wraps a UriHandler and a uri string as a no-argument Kotlin function that opens that uri through
 * the handler each time it is invoked, returning Unit.
 */
package app.compose.animation;

import androidx.compose.ui.platform.UriHandler;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenUriLambda implements Function0 {
    // Selects which branch of invoke runs.
    public final int variant;
    public final String uri;
    public final UriHandler uriHandler;

    /**
     * The trailing int is the branch selector; any value other than 0 takes the default branch,
     * and both branches make the same openUri call.
     */
    public OpenUriLambda(UriHandler uriHandler2, String str, int i) {
        this.variant = i;
        this.uriHandler = uriHandler2;
        this.uri = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String str = this.uri;
                this.uriHandler.openUri(str);
                return Unit.INSTANCE;
            default:
                this.uriHandler.openUri(this.uri);
                return Unit.INSTANCE;
        }
    }
}
