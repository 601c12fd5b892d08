/*
 * Stores the arguments of one HomegridCollapsingTopAppBar call and replays them when invoked with
 * a Composer. invoke sets bit 0 of the saved change mask, normalises it, and passes it together
 * with every stored value and the saved default flags to
 * HomegridTopAppBarKt.HomegridCollapsingTopAppBar_88mDfTA, then returns Unit.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomegridCollapsingTopAppBarContent2 implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Modifier modifier;
    public final String actionIcon;
    public final Function0 $onNavigationClick;
    public final Function0 $onActionClick;
    /**
     * The container colour is kept as a raw long and handed on unchanged to the top app bar call.
     */
    public final long $containerColor;
    public final int $$changed;
    public final int $defaultFlags;

    public HomegridCollapsingTopAppBarContent2(String title, String subtitle, TopAppBarScrollBehavior scrollBehavior, Modifier modifier, String actionIcon, Function0 onNavigationClick, Function0 onActionClick, long containerColor, int changed, int defaultFlags) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.scrollBehavior = scrollBehavior;
        this.modifier = modifier;
        this.actionIcon = actionIcon;
        this.$onNavigationClick = onNavigationClick;
        this.$onActionClick = onActionClick;
        this.$containerColor = containerColor;
        this.$$changed = changed;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException; the unboxed int is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only one change mask is stored here, so a single updateChangedFlags call covers it,
        // while $defaultFlags is passed on without normalising.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        HomegridTopAppBarKt.HomegridCollapsingTopAppBar_88mDfTA(this.$title, this.$subtitle, this.scrollBehavior, this.modifier, this.actionIcon, this.$onNavigationClick, this.$onActionClick, this.$containerColor, composer, updateChangedFlags, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
