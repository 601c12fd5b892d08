/*
 * Zero-argument callback for card actions: kind 0 asks the view model to open Wi-Fi configuration,
 * and any other kind asks it to delete. The card state is read each time the callback runs, so
 * when there is no current card the call does nothing and still returns Unit.
 */
package app.valtanex.settings;

import androidx.compose.runtime.State;

import com.norriria.watts.feature.valtanex.domain.model.Card;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardActionLambda implements Function0 {

    public final int kind;
    public final State cardState;
    public final SettingsViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return navigateToWifiConfiguration(cardState, viewModel);
            default:
                return deleteCard(cardState, viewModel);
        }
    }

    public CardActionLambda(State state, SettingsViewModel settingsViewModel, int i) {
        kind = i;
        cardState = state;
        viewModel = settingsViewModel;
    }

    private static Unit navigateToWifiConfiguration(State state, SettingsViewModel settingsViewModel) {
        if (((Card) state.getValue()) != null) {
            settingsViewModel.onNavigateToWiFiConfiguration();
        }
        return Unit.INSTANCE;
    }

    /**
     * This uses the same null guard as the navigation branch, so a delete is never requested while
     * no card is present.
     */
    private static Unit deleteCard(State state, SettingsViewModel settingsViewModel) {
        if (((Card) state.getValue()) != null) {
            settingsViewModel.onDelete();
        }
        return Unit.INSTANCE;
    }
}
