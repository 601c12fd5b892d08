/*
 * Replays one of nine composables that each take a text string and a Modifier, choosing the target
 * by the variant number when Compose invokes it with a Composer. Each constructor records the
 * captured arguments: the first two fix the variant at 7 and 0, and the third accepts any variant.
 * Variants 0 and 7 take an extra integer and then the $changed mask, while the others take
 * $changed and then a $default mask, which is why number and flags swap roles between the two
 * groups.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.history.components.ErrorCardKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridDeviceIdRowKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridItemCardKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.NoWifiNetworksKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreenKt;
import com.norriria.watts.velvonex.feature.insight.components.NoUtilityTilesKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.NotificationTriggerDescriptionCardKt;
import com.norriria.watts.velvonex.feature.price.components.PriceDetailsKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardScreenKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    // Selects which composable is invoked.
    public final int variant;
    public final String text;
    public final Modifier modifier;
    // An extra argument for variants 0 and 7, the $changed flags otherwise.
    public final int number;
    // The $changed flags for variants 0 and 7, the $default mask otherwise.
    public final int flags;

    /**
     * Fixes variant 7 (instructionImage). It differs from the next constructor only in the order
     * of the String and int parameters, so that order alone decides which composable is replayed.
     */
    public ScreenContentLambda2(String text, int number, Modifier modifier, int flags) {
        this.variant = 7;
        this.text = text;
        this.number = number;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Fixes variant 0 (EmptyUtilityTile); number is its extra integer and flags its $changed mask.
     */
    public ScreenContentLambda2(int number, String text, Modifier modifier, int flags) {
        this.variant = 0;
        this.number = number;
        this.modifier = modifier;
        this.text = text;
        this.flags = flags;
    }

    /**
     * Accepts any variant; for values other than 0 and 7, number must be the $changed mask and
     * flags the $default mask, because invoke reads them that way.
     */
    public ScreenContentLambda2(int number, int flags, int variant, Modifier modifier, String text) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.number = number;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        int flags = this.flags;
        int number = this.number;
        Modifier modifier = this.modifier;
        String text = this.text;
        Composer composer = (Composer) composerObject;
        Integer changedValue = (Integer) changedObject;
        // Any variant outside 0 to 7, including negative values, falls to the default branch and
        // replays NotificationTriggerDescriptionCard.
        switch (variant) {
            case 0:
                changedValue.getClass();
                // Here flags holds $changed, so it gets the lowest bit while number goes in as the
                // composable's extra integer; for example flags 6 becomes 7 before
                // updateChangedFlags.
                NoUtilityTilesKt.EmptyUtilityTile(text, modifier, composer, number, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                changedValue.intValue();
                // From here on number holds $changed and gets the lowest bit, while flags is
                // forwarded unchanged as the $default mask.
                ErrorCardKt.ErrorCard(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                return Unit.INSTANCE;
            case 2:
                changedValue.getClass();
                PriceDetailsKt.PriceLevelInfo(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                return Unit.INSTANCE;
            case 3:
                changedValue.intValue();
                HomegridDeviceIdRowKt.HomegridDeviceIdRow(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                return Unit.INSTANCE;
            case 4:
                changedValue.intValue();
                HomegridItemCardKt.HomegridItemCard(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                return Unit.INSTANCE;
            case 5:
                changedValue.intValue();
                HomegridSettingsDeviceSettingsScreenKt.DescriptiveSettingItem(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                return Unit.INSTANCE;
            case 6:
                changedValue.intValue();
                NoWifiNetworksKt.NoWifiNetworks(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                return Unit.INSTANCE;
            case 7:
                changedValue.getClass();
                ValtaNexSetupConnectCardScreenKt.instructionImage(text, modifier, composer, number, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                changedValue.intValue();
                NotificationTriggerDescriptionCardKt.NotificationTriggerDescriptionCard(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                return Unit.INSTANCE;
        }
    }
}
