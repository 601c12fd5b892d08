/*
 * Restart lambda that redraws one selectable item, either a notification-trigger item or a
 * location item, with the same click callback, selection flag, title, subtitle and modifier. The
 * constructor that built the object fixes which composable runs. That choice also decides which of
 * the two int flag fields goes through updateChangedFlags.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components.LocationItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationTriggerItemContent implements Function2 {
    /**
     * Never passed in. The constructor that takes firstFlags first sets it to 0, and the one that
     * takes onClick first sets it to 1, so overload resolution picks the branch.
     */
    public final int variant;
    public final Function0 onClick;
    public final boolean selected;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int firstFlags;
    public final int secondFlags;

    public NotificationTriggerItemContent(int firstFlags, String title, String subtitle, boolean selected, Function0 onClick, Modifier modifier, int secondFlags) {
        this.variant = 0;
        this.firstFlags = firstFlags;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For trigger items, secondFlags is updated with its lowest bit set, while
                // firstFlags is passed through untouched.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondFlags | 1);
                NotificationTriggerListScreenKt.NotificationTriggerItem(this.onClick, this.selected, this.title, this.subtitle, this.modifier, composer, this.firstFlags, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Location items swap the roles: firstFlags is updated and secondFlags is passed
                // as it is, in LocationItem's parameter order.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstFlags | 1);
                LocationItemKt.LocationItem(this.onClick, this.selected, this.title, this.subtitle, this.modifier, composer, updateChangedFlags, this.secondFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public NotificationTriggerItemContent(Function0 onClick, boolean selected, String title, String subtitle, Modifier modifier, int firstFlags, int secondFlags) {
        this.variant = 1;
        this.onClick = onClick;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }
}
