/*
 * Two single-call objects write forecast-update synchronisation dates on a caller-supplied
 * SQLiteConnection. One inserts the captured list through the DAO's insert adapter and returns the
 * ids that adapter reports. The other runs the update adapter's handleMultiple over a list of the
 * same entity type. Neither keeps state beyond its constructor values, and the caller chooses
 * which connection the write runs on.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateEntity

private class ElectricityForecastSyncDateDaoCall(
  private val `this$0`: ElectricityConsumptionForecastUpdateSynchronisationDateDao_Impl,
  private val `$consumptionSynchronisationDate`: List<ElectricityConsumptionForecastUpdateSynchronisationDateEntity>,
) : Function1<SQLiteConnection, List<Long>> {
  public override operator fun invoke(connection: SQLiteConnection): List<Long> {
    return `this$0`.__insertAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity.insertAndReturnIdsList(connection, `$consumptionSynchronisationDate`)
  }
}

private class ElectricityForecastSyncDateUpdateListCall(
  private val `this$0`: ElectricityConsumptionForecastUpdateSynchronisationDateDao_Impl,
  private val `$consumptionSynchronisationDate`: List<ElectricityConsumptionForecastUpdateSynchronisationDateEntity>,
) : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(connection: SQLiteConnection) {
    `this$0`.__updateAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity.handleMultiple(connection, `$consumptionSynchronisationDate`)
  }
}
