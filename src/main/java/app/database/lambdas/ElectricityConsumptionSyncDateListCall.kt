/*
 * Two single-call objects write consumption synchronisation dates on a caller-supplied
 * SQLiteConnection. One passes the captured list to __insertIgnoreAdapter and returns the ids that
 * adapter reports. The other passes the same kind of list to handleMultiple on __updateAdapter.
 * Both keep only their constructor values.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateEntity

private class ElectricityConsumptionSyncDateListCall(
  private val `this$0`: ElectricityConsumptionSynchronisationDateDao_Impl,
  private val `$date`: List<ElectricityConsumptionSynchronisationDateEntity>,
) : Function1<SQLiteConnection, List<Long>> {
  public override operator fun invoke(connection: SQLiteConnection): List<Long> {
    return `this$0`.__insertIgnoreAdapter.insertAndReturnIdsList(connection, `$date`)
  }
}

private class ElectricityConsumptionSyncDateUpdateListCall(
  private val `this$0`: ElectricityConsumptionSynchronisationDateDao_Impl,
  private val `$date`: List<ElectricityConsumptionSynchronisationDateEntity>,
) : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(connection: SQLiteConnection) {
    `this$0`.__updateAdapter.handleMultiple(connection, `$date`)
  }
}
