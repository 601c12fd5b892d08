/*
 * Lets Compose re-run one of two ConnectMeterScreenKt permission wrappers with arguments captured
 * at construction: variant 0 selects WithOldPermissions and any other value selects
 * WithApi31Permissions. Each call takes the Composer from its first argument and passes the
 * adapter, the denial callback, the content slot and adjusted change flags straight through.
 */
package app.ui.lambdas2;

import android.bluetooth.BluetoothAdapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.feature.valtanex.ui.components.connectmeter.ConnectMeterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConnectMeterPermissionContent implements Function2 {
    public final int variant;

    public final BluetoothAdapter adapter;

    public final Function0 onPermissionDenied;

    public final Function2 content;

    public final int changedFlags;

    public ConnectMeterPermissionContent(BluetoothAdapter adapter, Function0 onPermissionDenied, Function2 content, int changedFlags, int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.onPermissionDenied = onPermissionDenied;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (this.variant) {
            case 0:
                {
                    // Bit 0 is set before Compose's updateChangedFlags processes the stored flags,
                    // so a changedFlags value of 6 is passed in as 7.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ConnectMeterScreenKt.WithOldPermissions(this.adapter, this.onPermissionDenied, this.content, $composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ConnectMeterScreenKt.WithApi31Permissions(this.adapter, this.onPermissionDenied, this.content, $composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
