/*
 * Returns one of the HistoryFragment's view model factories when invoked. The kind selects the
 * factory, and it is read through the fragment's getter at call time rather than at construction.
 */
package com.norriria.watts.velvonex.feature.history;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0 {
    // Selects which of the fragment's view model factories is returned
    public final int kind;
    public final HistoryFragment fragment;

    public ViewModelFactoryProvider(HistoryFragment historyFragment, int kind) {
        this.kind = kind;
        this.fragment = historyFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.getHistoryViewModelFactory();
            case 1:
                return this.fragment.getElectricityViewModelFactory();
            case 2:
                return this.fragment.getWaterViewModelFactory();
            // Kind 0 is the history factory, 1 electricity and 2 water; 3 and any other value fall
            // through to heating.
            default:
                return this.fragment.getHeatingViewModelFactory();
        }
    }
}
