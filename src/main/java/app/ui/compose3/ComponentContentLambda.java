/*
 * Repeats one of four composable calls, chosen when the object is built. Each constructor fixes
 * variant and fills the shared Object slots first to fourth plus two booleans, and invoke casts
 * the slots back to the types that variant's target expects. Variant 0 drives
 * VelvoNexTextFieldKt.Container, 1 HomegridGranularityDropDownItem, 2 MessagesLazyList and 3
 * EnterKeyContent. Because the slots are untyped, the pairing of constructor and branch is what
 * keeps every cast valid.
 */
package app.ui.compose3;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState;
import com.norriria.watts.core.ui.components.VelvoNexTextFieldKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardAppBarKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType;
import com.norriria.watts.velvonex.feature.support.chat.SupportChartScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class ComponentContentLambda implements Function2 {
    // Selects which composable is recomposed; set by the constructor used
    public final int variant;
    /**
     * first to fourth change type by variant. For example, first is an InteractionSource for
     * variant 0, a HomegridEnergyPowerFlowSchemeType for 1, an ImmutableList for 2 and a String
     * for 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Object fourth;
    /**
     * This is the single changed mask of the first call; every branch ORs in the lowest bit before
     * passing it through updateChangedFlags.
     */
    public final int changed;

    /**
     * Builds variant 0. The parameter order differs from the slot numbering, so fourth receives
     * the Modifier, second the TextFieldColors and third the Shape.
     */
    public ComponentContentLambda(boolean flagOne, boolean flagTwo, InteractionSource first, Modifier fourth, TextFieldColors second, Shape third, int changed) {
        this.variant = 0;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // variant is final and set only by the constructors, so a given object always takes the
        // same branch; any value other than 0 to 2 reaches the EnterKeyContent branch.
        switch (this.variant) {
            case 0:
                ((Integer) p2).intValue();
                VelvoNexTextFieldKt.Container(this.flagOne, this.flagTwo, (InteractionSource) this.first, (Modifier) this.fourth, (TextFieldColors) this.second, (Shape) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).intValue();
                Function1 callback = (Function1) this.third;
                HomegridDashboardAppBarKt.HomegridGranularityDropDownItem((HomegridEnergyPowerFlowSchemeType) this.first, (VelvoNexDropDownTopAppBarState) this.second, callback, this.flagOne, this.flagTwo, (Modifier) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) p2).intValue();
                SupportChartScreenKt.MessagesLazyList((ImmutableList) this.first, this.flagOne, (LazyListState) this.second, this.flagTwo, (Function1) this.third, (Modifier) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                // For variant 3, second holds the Function0 action, third the String and fourth
                // the Function1. EnterKeyContent receives them as first, fourth, the two flags,
                // second, then third.
                Function0 action = (Function0) this.second;
                String text = (String) this.third;
                ValtaNexSetupEncryptionKeyScreenKt.EnterKeyContent((String) this.first, (Function1) this.fourth, this.flagOne, this.flagTwo, action, text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 3. first and third are both Strings, so swapping them at a call site would
     * still compile but would pass them in each other's positions.
     */
    public ComponentContentLambda(String first, Function1 fourth, boolean flagOne, boolean flagTwo, Function0 second, String third, int changed) {
        this.variant = 3;
        this.first = first;
        this.fourth = fourth;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Builds variant 2. The ImmutableList and LazyListState reach MessagesLazyList interleaved
     * with the two flags, in the order declared here.
     */
    public ComponentContentLambda(ImmutableList first, boolean flagOne, LazyListState second, boolean flagTwo, Function1 third, Modifier fourth, int changed) {
        this.variant = 2;
        this.first = first;
        this.flagOne = flagOne;
        this.second = second;
        this.flagTwo = flagTwo;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Builds variant 1, whose third slot carries the item's Function1 callback.
     */
    public ComponentContentLambda(HomegridEnergyPowerFlowSchemeType first, VelvoNexDropDownTopAppBarState second, Function1 third, boolean flagOne, boolean flagTwo, Modifier fourth, int changed) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.fourth = fourth;
        this.changed = changed;
    }
}
