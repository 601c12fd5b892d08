/*
 * Restart lambda that re-invokes one of two NotificationTriggerList composables with captured
 * arguments, picked by the variant set at construction. Compose calls invoke with a composer, and
 * the stored column scope, result and click callback are passed on unchanged.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentMap;

public final class NotificationTriggerColumnContent implements Function2 {
    /**
     * A value of 0 selects the list screen's NotificationTriggerList; any other value selects the
     * available-trigger list version.
     */
    public final int variant;
    public final ColumnScope columnScope;
    public final Result result;
    public final Function1 onItemClick;
    public final int changed;

    public NotificationTriggerColumnContent(ColumnScope columnScope, Result result, Function1 onItemClick, int changed, int variant) {
        this.variant = variant;
        this.columnScope = columnScope;
        this.result = result;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed argument is read and thrown away. The flags captured at
        // construction are passed on instead, with their lowest bit set through
        // updateChangedFlags.
        int changed = this.changed;
        int variant = this.variant;
        Function1 onItemClick = this.onItemClick;
        Result result = this.result;
        ColumnScope columnScope = this.columnScope;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                NotificationTriggerListScreenKt.NotificationTriggerList(columnScope, result, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                // Reading this static field makes the JVM initialize
                // AvailableNotificationTriggerListScreenKt before its function runs.
                PersistentMap titles = AvailableNotificationTriggerListScreenKt.triggerTypeTitles;
                AvailableNotificationTriggerListScreenKt.NotificationTriggerList(columnScope, result, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
