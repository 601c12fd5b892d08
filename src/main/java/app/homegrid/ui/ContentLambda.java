/*
 * Holds the arguments of one of three composable calls so that Compose can replay the call as a
 * Function2 taking a Composer and an int. The constructor used fixes kind, and invoke switches on
 * it: 0 calls SchemeItemCountIndicators, 1 calls LocationList, and any other value calls
 * ValtaNexSetupInstructionVideoScreen. The fields first, second and modifier are shared across
 * kinds and are cast back to that kind's types. Before each call, one stored int is ORed with 1
 * and run through updateChangedFlags; which field that is depends on kind.
 */
package app.homegrid.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.interaction.InputState;
import com.norriria.watts.core.type.valtanex.MeterType;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyAndPowerFlowSchemesKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeMode;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components.LocationListKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo.ValtaNexSetupInstructionVideoScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Only 0, 1 or 2 is stored, one value per constructor, so each branch's casts match what that
     * constructor stored.
     */
    public final int kind;
    public final Modifier modifier;
    public final Object first;
    public final Object second;
    /**
     * Both ints keep constructor order: changedFlags2 gets the first int parameter and
     * changedFlags gets the second.
     */
    public final int changedFlags2;
    public final int changedFlags;

    /**
     * Kind 2: i is the flag word that invoke ORs with 1, and i2 is passed unchanged as the last
     * argument of ValtaNexSetupInstructionVideoScreen.
     */
    public ContentLambda(Modifier modifier, MeterType meterType, Function0 action, int i, int i2) {
        kind = 2;
        this.modifier = modifier;
        this.first = meterType;
        this.second = action;
        changedFlags2 = i;
        changedFlags = i2;
    }

    /**
     * first must be the Composer and second must be an Integer; the int is unboxed but unused, so
     * null or another type there still throws.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                HomegridEnergyPowerFlowSchemeMode scheme = (HomegridEnergyPowerFlowSchemeMode) this.first;
                int updatedFlags0 = this.changedFlags2;
                Boolean canShowLoadingStates = (Boolean) this.second;
                Modifier modifier = this.modifier;
                int updatedFlags1 = this.changedFlags;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Here changedFlags is the flag word, so a stored 6 becomes 7 before
                // updateChangedFlags, while changedFlags2 goes in unchanged as the plain int
                // second argument.
                int i2 = updatedFlags1 | 1;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2);
                HomegridEnergyAndPowerFlowSchemesKt.SchemeItemCountIndicators(scheme, updatedFlags0, canShowLoadingStates, modifier, composer, updatedFlags2);
                return Unit.INSTANCE;
            }
            case 1: {
                InputState state = (InputState) this.first;
                List syntax = (List) this.second;
                Modifier modifier = this.modifier;
                int $changed = this.changedFlags2;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // In this kind the roles swap: changedFlags2 is the flag word ORed with 1, and
                // changedFlags is passed unchanged as the last argument.
                LocationListKt.LocationList(state, syntax, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                MeterType meterType = (MeterType) this.first;
                Function0 function0 = (Function0) this.second;
                Modifier modifier = this.modifier;
                int updatedFlags0 = this.changedFlags2;
                int updatedFlags1 = this.changedFlags;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int i2 = updatedFlags0 | 1;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2);
                // Argument order differs from storage: modifier comes first, then the meter type
                // and the action.
                ValtaNexSetupInstructionVideoScreenKt.ValtaNexSetupInstructionVideoScreen(modifier, meterType, function0, composer, updatedFlags2, updatedFlags1);
                return Unit.INSTANCE;
            }
        }
    }

    public ContentLambda(InputState state, List syntax, Modifier modifier, int i, int i2) {
        kind = 1;
        first = state;
        second = syntax;
        this.modifier = modifier;
        changedFlags2 = i;
        changedFlags = i2;
    }

    public ContentLambda(HomegridEnergyPowerFlowSchemeMode homegridEnergyPowerFlowSchemeMode, int i, Boolean canShowLoadingStates, Modifier modifier, int i2) {
        kind = 0;
        this.first = homegridEnergyPowerFlowSchemeMode;
        changedFlags2 = i;
        this.second = canShowLoadingStates;
        this.modifier = modifier;
        changedFlags = i2;
    }
}
