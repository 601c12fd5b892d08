/*
 * Gives a HomegridSettingsDeviceSettingsFragment a set of zero-argument callbacks chosen by an
 * index fixed at construction. Index 0 returns the fragment's view model factory, 2 its inverter
 * settings factory, and any value other than 0 to 3 its system settings factory; 1 and 3 call
 * navigateToSelf and return Unit.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Fragment callbacks selected by index: view model factories or the navigation action.
public final class DeviceSettingsFragmentLambda implements Function0 {
    public final int index;
    public final HomegridSettingsDeviceSettingsFragment fragment;

    public DeviceSettingsFragmentLambda(HomegridSettingsDeviceSettingsFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.fragment.getViewModelFactory();
            case 1:
                // Cases 1 and 3 behave identically; navigation yields no value, so Unit is
                // returned.
                HomegridSettingsDeviceSettingsFragment.navigateToSelf(this.fragment);
                return Unit.INSTANCE;
            case 2:
                return this.fragment.getInverterSettingsViewModelFactory();
            case 3:
                HomegridSettingsDeviceSettingsFragment.navigateToSelf(this.fragment);
                return Unit.INSTANCE;
            default:
                return this.fragment.getSystemSettingsViewModelFactory();
        }
    }
}
