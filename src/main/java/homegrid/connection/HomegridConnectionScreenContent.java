/*
 * Holds the arguments for one of two composable calls and, when Compose invokes it with a Composer
 * and an int, replays that call with the stored arguments. The variant field picks the target. The
 * constructor that takes the text first sets variant 0, for the ethernet connection screen. The
 * constructor that takes the three actions first sets variant 1, for the Bluetooth permission
 * scaffold. Both targets receive the same text, actions, modifier and default flags, only in a
 * different parameter order.
 */
package homegrid.connection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.HomegridConnectionEthernetScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ValtaNexSetupRequestBluetoothScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomegridConnectionScreenContent implements Function2 {
    public final int variant;
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public HomegridConnectionScreenContent(Function0 function0, Function0 function02, Function0 function03, String str, Modifier modifier, int i, int i2) {
        this.variant = 1;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.text = str;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 goes to the ethernet screen, and any other value takes the default branch. The
        // constructors only ever set 0 or 1.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the stored changed flags before
                // RecomposeScopeImplKt.updateChangedFlags adjusts them for the replayed call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomegridConnectionEthernetScreenKt.HomegridConnectionEthernetScreen(this.text, this.firstAction, this.secondAction, this.thirdAction, this.modifier, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ValtaNexSetupRequestBluetoothScreenKt.BluetoothPermissionScaffold(this.firstAction, this.secondAction, this.thirdAction, this.text, this.modifier, composer2, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    public HomegridConnectionScreenContent(String str, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i, int i2) {
        this.variant = 0;
        this.text = str;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
