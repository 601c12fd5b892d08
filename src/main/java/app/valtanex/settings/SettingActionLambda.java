/*
 * Restart callback that redraws one setting row from saved arguments whenever Compose invokes it
 * with a composer. Kind 0 draws SettingAction and kind 1 draws MainSettingItem. The kind is fixed
 * by which constructor is used, and the two constructors differ only in whether the Modifier or
 * the String comes first.
 */
package app.valtanex.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingActionLambda implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final Function2 content;
    public final int changed;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return settingAction(modifier, text, content, changed, flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return mainSettingItem(modifier, text, content, changed, flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public SettingActionLambda(Modifier modifier, String str, Function2 function2, int i, int i2) {
        kind = 0;
        this.modifier = modifier;
        text = str;
        content = function2;
        changed = i;
        flags = i2;
    }

    private static Unit settingAction(Modifier modifier, String str, Function2 function2, int i, int i2, Composer composer, int i3) {
        // Setting bit 0 marks the call as forced, so the row is redrawn on restart even if its
        // arguments match; for example, saved flags 6 become 7 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        SettingsScreenKt.SettingAction(modifier, str, function2, composer, changed, i2);
        return Unit.INSTANCE;
    }

    private static Unit mainSettingItem(Modifier modifier, String str, Function2 function2, int i, int i2, Composer composer, int i3) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        // MainSettingItem takes the text before the modifier, the reverse of SettingAction.
        HomegridSettingsDeviceSettingsScreenKt.MainSettingItem(str, modifier, function2, composer, changed, i2);
        return Unit.INSTANCE;
    }

    /**
     * Putting the String before the Modifier selects this constructor and therefore kind 1.
     */
    public SettingActionLambda(String str, Modifier modifier, Function2 function2, int i, int i2) {
        kind = 1;
        text = str;
        this.modifier = modifier;
        content = function2;
        changed = i;
        flags = i2;
    }
}
