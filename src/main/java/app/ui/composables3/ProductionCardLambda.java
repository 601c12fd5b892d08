/*
 * Restart callback for three composables: a production card with chart, a message input row, and a
 * device-list settings content. Their calls share a shape of seven values plus a boolean, a
 * Modifier, change flags and a defaults mask. Each constructor sets classId and spreads its
 * arguments over the same Object fields, and invoke casts each field back to the type its branch
 * expects. A field has no single meaning, so any change to a constructor's slot assignment must be
 * mirrored in the matching cast in invoke.
 */
package app.ui.composables3;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.type.device.DeviceUnit;
import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.feature.history.components.DeviceProductionCardWithChartKt;
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityProductionHeaderData;
import com.norriria.watts.velvonex.feature.history.model.DataDimension;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState;
import com.norriria.watts.velvonex.feature.support.chat.components.TypeMessageRowKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ImmutableList;

public final class ProductionCardLambda implements Function2 {
    public final int $changed;
    /**
     * Holds the Function4 content slot for classId 0, the Result for 1 and tertiaryAction for 2.
     */
    public final Object $contentSlot;
    /**
     * Holds the DataDimension for classId 0, secondaryAction for 1 and the Throwable error for 2.
     */
    public final Object $dataDimension;
    /**
     * Holds the DeviceUnit for classId 0, the TextFieldState for 1 and primaryAction for 2.
     */
    public final Object $deviceUnit;
    /**
     * Holds the Granularity for classId 0, onOptionClick for 1 and onDeviceClick for 2.
     */
    public final Object $preset;
    /**
     * Holds the header data for classId 0, primaryAction for 1 and the Devices state for 2.
     */
    public final Object headerData;
    /**
     * The only value kept in a typed boolean field, with the same meaning in every branch; only
     * its position in the call changes.
     */
    public final boolean isLoading;
    public final Modifier modifier;
    /**
     * Holds the PagerState for classId 0, the ImmutableList of options for 1 and secondaryAction
     * for 2.
     */
    public final Object pagerState;
    public final int $$default;
    // Selects which composable this restart lambda re-invokes
    public final int classId;

    public ProductionCardLambda(ElectricityProductionHeaderData headerData, DataDimension dataDimension, DeviceUnit deviceUnit, PagerState pagerState, boolean isLoading, Granularity granularity, Function4 contentSlot, Modifier modifier, int changed, int defaults) {
        this.classId = 0;
        this.headerData = headerData;
        this.$dataDimension = dataDimension;
        this.$deviceUnit = deviceUnit;
        this.pagerState = pagerState;
        this.isLoading = isLoading;
        this.$preset = granularity;
        this.$contentSlot = contentSlot;
        this.modifier = modifier;
        this.$changed = changed;
        this.$$default = defaults;
    }

    public ProductionCardLambda(Function0 primaryAction, Function0 secondaryAction, TextFieldState textFieldState, boolean isLoading, ImmutableList options, Function1 onOptionClick, Result result, Modifier modifier, int changed, int defaults) {
        this.classId = 1;
        this.headerData = primaryAction;
        this.$dataDimension = secondaryAction;
        this.$deviceUnit = textFieldState;
        this.isLoading = isLoading;
        this.pagerState = options;
        this.$preset = onOptionClick;
        this.$contentSlot = result;
        this.modifier = modifier;
        this.$changed = changed;
        this.$$default = defaults;
    }

    public ProductionCardLambda(boolean isLoading, HomegridSettingsDeviceListUiState.Devices devices, Throwable error, Function0 primaryAction, Function0 secondaryAction, Function1 onDeviceClick, Function0 tertiaryAction, Modifier modifier, int changed, int defaults) {
        this.classId = 2;
        this.isLoading = isLoading;
        this.headerData = devices;
        this.$dataDimension = error;
        this.$deviceUnit = primaryAction;
        this.pagerState = secondaryAction;
        this.$preset = onDeviceClick;
        this.$contentSlot = tertiaryAction;
        this.modifier = modifier;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The int argument is unboxed only as part of the cast and then dropped.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the flags to force the re-run, and the defaults mask goes back
                // unchanged, as in the other two branches.
                DeviceProductionCardWithChartKt.DeviceProductionCardWithChart((ElectricityProductionHeaderData) this.headerData, (DataDimension) this.$dataDimension, (DeviceUnit) this.$deviceUnit, (PagerState) this.pagerState, this.isLoading, (Granularity) this.$preset, (Function4) this.$contentSlot, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TypeMessageRowKt.TypeMessageRow((Function0) this.headerData, (Function0) this.$dataDimension, (TextFieldState) this.$deviceUnit, this.isLoading, (ImmutableList) this.pagerState, (Function1) this.$preset, (Result) this.$contentSlot, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$default);
                return Unit.INSTANCE;
            // Every classId other than 0 and 1 lands here; only the third constructor sets 2.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // isLoading moves to the first position in this call, while the Object fields keep
                // the same relative order as in the other branches.
                HomegridSettingsDeviceListScreenKt.homegridSettingsDeviceListContent(this.isLoading, (HomegridSettingsDeviceListUiState.Devices) this.headerData, (Throwable) this.$dataDimension, (Function0) this.$deviceUnit, (Function0) this.pagerState, (Function1) this.$preset, (Function0) this.$contentSlot, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
