/*
 * Labels a work spec "Periodic" if periodic, else "OneTime".
 */
package app.work

import androidx.work.impl.model.WorkSpec

object WorkSpecTypeLabel: (WorkSpec) -> String {
    override fun invoke(spec: WorkSpec): String {
        return if (spec.isPeriodic) "Periodic" else "OneTime"
    }
}
