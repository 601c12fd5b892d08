/*
 * Captures the arguments of one SettingContainer call and replays it: invoke takes the Composer
 * handed to it, ignores the second argument and calls
 * HomegridSettingsDeviceSettingsScreenKt.SettingContainer with the stored label, enabled flag,
 * icon, modifier and content.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeviceSettingsItemComposable implements Function2 {
    public final ActionIcon actionIcon;
    public final Modifier modifier;
    public final Function3 content;
    public final String label;
    public final boolean enabled;
    /**
     * Change bits from the first call; invoke never passes them on raw but sets bit 0 first.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public DeviceSettingsItemComposable(String label, boolean enabled, ActionIcon actionIcon, Modifier modifier, Function3 function3, int changedFlags, int defaultFlags) {
        this.label = label;
        this.enabled = enabled;
        this.actionIcon = actionIcon;
        this.modifier = modifier;
        this.content = function3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String label = this.label;
        boolean enabled = this.enabled;
        ActionIcon actionIcon = this.actionIcon;
        Modifier modifier = this.modifier;
        Function3 function3 = this.content;
        // Bit 0 is ORed in before updateChangedFlags, so stored flags of 6 go in as 7 and 7 stays
        // 7; defaultFlags, by contrast, is passed through exactly as stored.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        float itemHeight = HomegridSettingsDeviceSettingsScreenKt.DefaultItemHeight;
        int defaultFlags = this.defaultFlags;
        HomegridSettingsDeviceSettingsScreenKt.SettingContainer(label, enabled, actionIcon, modifier, function3, composer, updatedChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
