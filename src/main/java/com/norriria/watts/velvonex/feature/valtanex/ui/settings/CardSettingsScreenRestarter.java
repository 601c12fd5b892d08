/*
 * Re-runs one of two card settings composables when its recompose scope restarts. It reuses the
 * state, click callback, modifier and changed flags captured when the scope was set up. Selector 0
 * calls CardSettingsContent, and any other value calls CardSettingsDetails.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.feature.user.domain.model.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose-scope restart block that re-invokes one of the card settings composables.
 */
public final class CardSettingsScreenRestarter implements Function2 {
    public final int switchingField;
    public final ValtaNexCardSettingsUiState uiState;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    /**
     * The changed flags come fourth and the selector last. So new
     * CardSettingsScreenRestarter(state, click, mod, 5, 0) stores changed = 5 and restarts
     * CardSettingsContent.
     */
    public CardSettingsScreenRestarter(ValtaNexCardSettingsUiState valtaNexCardSettingsUiState, Function0 function0, Modifier modifier, int i, int i2) {
        this.switchingField = i2;
        this.uiState = valtaNexCardSettingsUiState;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changed = this.changed;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        ValtaNexCardSettingsUiState uiState = this.uiState;
        Composer composer = (Composer) obj;
        Location location = ValtaNexCardSettingsScreenKt.location;
        switch (this.switchingField) {
            case 0:
                // The stored flags get their lowest bit set before updateChangedFlags. For changed
                // = 4, the value passed on is updateChangedFlags(5), and both branches do this.
                ValtaNexCardSettingsScreenKt.CardSettingsContent(uiState, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                ValtaNexCardSettingsScreenKt.CardSettingsDetails(uiState, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
