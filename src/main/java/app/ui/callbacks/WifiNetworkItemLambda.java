/*
 * Defers the rendering of the network credentials content. It captures the network, SSID,
 * passphrase, the select and click callbacks, the selected and enabled states, and a modifier.
 * Compose invokes it with a composer, and each call forwards the captured values unchanged and
 * returns Unit. Repeated calls therefore draw the same captured state.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork;
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WifiNetworkItemLambda implements Function2 {
    public final WifiNetwork network;
    public final String ssid;
    public final String passphrase;
    public final Function1 onSelect;
    public final boolean isSelected;
    public final Function0 onClick;
    public final boolean isEnabled;
    public final Modifier modifier;
    /**
     * Changed flags from the original call; only the lowest bit is changed when they are passed
     * on.
     */
    public final int changedFlags;

    /**
     * Stores every argument as is, with no null checks and no copies.
     */
    public WifiNetworkItemLambda(WifiNetwork network, String ssid, String passphrase, Function1 onSelect, boolean isSelected, Function0 onClick, boolean isEnabled, Modifier modifier, int changedFlags) {
        this.network = network;
        this.ssid = ssid;
        this.passphrase = passphrase;
        this.onSelect = onSelect;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Only the first argument is used, and it must be a Composer or the cast throws. The second
     * argument is unboxed, and its value is not passed on.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        WifiNetwork network = this.network;
        String ssid = this.ssid;
        String passphrase = this.passphrase;
        Function1 onSelect = this.onSelect;
        boolean isSelected = this.isSelected;
        Function0 onClick = this.onClick;
        boolean isEnabled = this.isEnabled;
        Modifier modifier = this.modifier;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        // changedFlags | 1 sets the lowest bit, so 2 becomes 3 and 3 stays 3. updateChangedFlags
        // then adjusts the value that is passed as the single flags argument.
        ValtaNexWifiSetupScreenKt.NetworkCredentialsContent(network, ssid, passphrase, onSelect, isSelected, onClick, isEnabled, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        Unit result = Unit.INSTANCE;
        return result;
    }
}
