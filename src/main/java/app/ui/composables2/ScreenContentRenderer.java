/*
 * Stores the arguments of one of three composables and calls that composable again when invoked as
 * a Function2 with a Composer and an Int. The constructor used fixes the target. The Result form
 * sets variant 0 (EditNotificationTriggerGeneralInfo), the Function0 form sets variant 1
 * (LocationItem), and the Modifier-first form sets variant 2 (ListContainer). Four untyped slots
 * carry the arguments that differ between targets, while flag, modifier, changed and defaults are
 * shared by all three. On each call the stored changed value gets its lowest bit set and passes
 * through updateChangedFlags, while defaults is handed on unchanged.
 */
package app.ui.composables2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.type.location.HouseType;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ListContainerKt;
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.EditNotificationTriggerGeneralInfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


public final class ScreenContentRenderer implements Function2 {
    /**
     * Set only by the constructors. The switch's default branch handles variant 2.
     */
    public final int variant;
    /**
     * Slots first through fourth hold values in each constructor's parameter order, and invoke
     * casts them back by variant. A mismatch would fail with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Modifier modifier;
    /**
     * Change bits from the original call. They are never modified here and are reused on every
     * invocation.
     */
    public final int changed;
    /**
     * Default-argument mask, passed through to the target composable without change.
     */
    public final int defaults;

    /**
     * Builds the ListContainer case (variant 2). The horizontal alignment, vertical arrangement,
     * padding and content lambda fill the four slots in that order.
     */
    public ScreenContentRenderer(Modifier modifier, Alignment.Horizontal horizontal, Arrangement.Vertical vertical, PaddingValues paddingValues, boolean flag, Function3 function3, int changed, int defaults) {
        this.variant = 2;
        this.modifier = modifier;
        this.first = horizontal;
        this.second = vertical;
        this.third = paddingValues;
        this.flag = flag;
        this.fourth = function3;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        int changed = this.changed;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each branch casts the slots back to the types its own constructor stored.
        switch (variant) {
            case 0:
                Result result = (Result) first;
                String title = (String) second;
                String description = (String) third;
                Action action = (Action) fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Example: a stored changed of 6 becomes 7 before updateChangedFlags runs.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The flag comes after the three slot values and before the Action, matching the
                // Result constructor's parameter order.
                EditNotificationTriggerGeneralInfoKt.EditNotificationTriggerGeneralInfo(result, title, description, this.flag, action, this.modifier, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Function0 onDismissRequest = (Function0) first;
                String title2 = (String) second;
                String secondaryTitle = (String) third;
                HouseType icon = (HouseType) fourth;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The slots come first, followed by the flag, the modifier, the adjusted change
                // bits and the defaults mask.
                LocationListScreenKt.LocationItem(onDismissRequest, title2, secondaryTitle, icon, this.flag, this.modifier, composer2, updateChangedFlags3, this.defaults);
                return Unit.INSTANCE;
            default:
                Alignment.Horizontal alignment = (Alignment.Horizontal) first;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) second;
                PaddingValues contentPadding = (PaddingValues) third;
                boolean flag = this.flag;
                // Reading the field again gives the same value as the local copy, because the
                // fields are final.
                Function3 content = (Function3) this.fourth;
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Uses the field directly, which is equal to the local changed read at the top.
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Unlike the other two targets, ListContainer receives the modifier as its first
                // argument rather than after the flag.
                ListContainerKt.ListContainer(this.modifier, alignment, verticalArrangement, contentPadding, flag, content, composer3, updateChangedFlags4, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the EditNotificationTriggerGeneralInfo case (variant 0). The Result, title,
     * description and Action fill slots first through fourth.
     */
    public ScreenContentRenderer(Result result, String title, String description, boolean flag, Action action, Modifier modifier, int changed, int defaults) {
        this.variant = 0;
        this.first = result;
        this.second = title;
        this.third = description;
        this.flag = flag;
        this.fourth = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds the LocationItem case (variant 1). The dismiss callback, both titles and the
     * HouseType icon fill slots first through fourth.
     */
    public ScreenContentRenderer(Function0 onDismissRequest, String title, String secondaryTitle, HouseType icon, boolean flag, Modifier modifier, int changed, int defaults) {
        this.variant = 1;
        this.first = onDismissRequest;
        this.second = title;
        this.third = secondaryTitle;
        this.fourth = icon;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
