package app.melvirio

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.local.toEntity
import com.norriria.watts.feature.meter.domain.model.manual.ReadingModel

/**
 * Replaces the stored manual readings of a meter with the given readings.
 * Any exception is reported as [Result.Error].
 */
public class MelviRioReplacer(
    private val dataSource: MeterDataSource,
    private val meterId: String,
    private val readings: List<ReadingModel.UserEntered>
) {
    public suspend fun replace(): com.norriria.watts.common.Result<Unit> =
        try {
            val dao = dataSource.readingDao
            // Mapping runs before the DAO call, so a failing conversion leaves the stored readings
            // untouched. Every reading is stored under this meterId.
            val mapped = readings.map { it.toEntity(meterId) }
            dao.replaceReadingList(meterId, mapped)
            Result.Success(Unit)
        } catch (e: Exception) {
            // Only Exception subclasses become Result.Error. Other Throwables reach the caller.
            Result.Error(e)
        }
}
