/*
 * Re-runs the NotificationTriggerItem composable with the arguments it was first called with
 * whenever Compose restarts that item. The eight fields capture the item's six arguments plus its
 * two changed-flag masks at construction. invoke receives the Composer as its first argument and
 * returns Unit.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentMap;

public final class AvailableNotificationTriggerListScreenLambda implements Function2 {
    /**
     * Changed-flag bits of the original call, reused on each restart.
     */
    public final int $changed;
    public final Color $color;
    public final boolean $enabled;
    public final int $selectedIndex;
    public final String $title;
    public final int $$changed1;
    public final Modifier $modifier;
    public final Function0 $onClick;

    public AvailableNotificationTriggerListScreenLambda(int selectedIndex, Color color, String title, Function0 onClick, boolean enabled, Modifier modifier, int changed, int changed1) {
        this.$selectedIndex = selectedIndex;
        this.$color = color;
        this.$title = title;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        ((Number) obj2).intValue();
        PersistentMap map = AvailableNotificationTriggerListScreenKt.triggerTypeTitles;
        // The argument order matches NotificationTriggerItem. The first mask has its lowest bit
        // set and then passes through updateChangedFlags, while the second mask is forwarded as it
        // was captured.
        AvailableNotificationTriggerListScreenKt.NotificationTriggerItem(
                this.$selectedIndex,
                this.$color,
                this.$title,
                this.$onClick,
                this.$enabled,
                this.$modifier,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                this.$$changed1);
        return Unit.INSTANCE;
    }
}
