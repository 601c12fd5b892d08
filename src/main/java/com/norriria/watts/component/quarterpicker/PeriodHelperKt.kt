/*
 * Adds an extension that splits an interval into month or quarter intervals through PeriodHelper;
 * JvmName sets the class name Java callers see.
 */
@file:JvmName("PeriodHelperKt")

package com.norriria.watts.component.quarterpicker

import com.norriria.watts.component.periodselector.PeriodGranularity
import com.norriria.watts.util.OffsetDateTimeInterval

/**
 * The `when` is an expression, so it must cover every PeriodGranularity value; adding a value
 * fails to compile until a branch is added here.
 */
fun OffsetDateTimeInterval.splitByGranularity(granularity: PeriodGranularity): List<OffsetDateTimeInterval> =
    when (granularity) {
        PeriodGranularity.QUARTERLY -> PeriodHelper.splitPeriodToQuarters(start, end)
        PeriodGranularity.MONTHLY -> PeriodHelper.splitPeriodToMonths(start, end)
    }
