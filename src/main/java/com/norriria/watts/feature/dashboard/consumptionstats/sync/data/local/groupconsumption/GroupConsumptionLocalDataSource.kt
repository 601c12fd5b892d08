/*
 * Keeps group consumption records in the local Room database, with each record's distribution
 * values and characteristics in separate tables linked by the group's id. Saving writes all three
 * tables in one transaction on the IO dispatcher. Reading watches the group table as a Flow and,
 * on each emission, joins in the matching distribution values and characteristics. Each operation
 * turns exceptions into Result.Error.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.data.local.groupconsumption

import androidx.room.withTransaction
import com.norriria.watts.common.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.CharacteristicsDao
import com.norriria.watts.core.database.legacy.entity.DistributionDao
import com.norriria.watts.core.database.legacy.entity.DistributionEntity
import com.norriria.watts.core.database.legacy.entity.GroupConsumptionDao
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.local.characteristics.toDomainModel
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.local.characteristics.toEntity
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model.GroupConsumptionDomainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class GroupConsumptionLocalDataSource(
    private val groupConsumptionDao: GroupConsumptionDao,
    private val distributionDao: DistributionDao,
    private val characteristicsDao: CharacteristicsDao,
    private val wattsDatabase: WattsDatabase
) {
    /**
     * The id given here links the group row to its distribution and characteristics rows. If any
     * insert throws, Room rolls back the whole transaction, so no partial group is left, and the
     * exception is returned as Result.Error.
     */
    suspend fun saveGroupConsumption(
        id: String, locationId: String,
        groupConsumption: GroupConsumptionDomainModel
    ): Result<Unit> = withContext(Dispatchers.IO) {
        return@withContext try {
            wattsDatabase.withTransaction {
                groupConsumptionDao.insertGroupConsumption(
                    groupConsumption.toEntity(
                        id = id, locationId = locationId,
                    )
                )

                // Each distribution value is stored as its own row tagged with this group's id. An
                // empty or missing list writes no rows.
                groupConsumption.distribution?.forEach { distribution ->
                    distributionDao.insertDistrbution(
                        listOf(
                            DistributionEntity(
                                groupConsumptionId = id,
                                value = distribution
                            )
                        )
                    )
                }
                // Null characteristics write nothing; otherwise the one set is converted with this
                // group's id as its link.
                groupConsumption.characteristics?.let { characteristics ->
                    characteristicsDao.insertCharacteristics(
                        characteristics.toEntity(groupConsumptionId = id)
                    )
                }
                // The transaction block's value becomes the value of the try, so Success is
                // returned only after the commit.
                Result.Success(Unit)
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * The DAO's getDistribution and getCharacteristics are called again for each group and
     * filtered in memory. For example, three groups and twenty distribution rows mean three calls
     * and sixty id comparisons.
     */
    fun getGroupConsumption(): Flow<Result<List<GroupConsumptionDomainModel>>> {
        // The explicit type arguments make the mapped flow a Result flow, so the catch below can
        // emit Result.Error into it. A failure then ends the flow after that one error.
        return groupConsumptionDao.getGroupConsumptionFlow().map<_, Result<List<GroupConsumptionDomainModel>>> { list ->
            val groupConsumptionWithDistributionEntities = list.map { groupConsumptionEntity ->
                val distribution = distributionDao.getDistribution()
                    .filter { distribution ->
                        distribution.groupConsumptionId == groupConsumptionEntity.id
                    }.map { distribution ->
                        distribution.value
                    }

                // find keeps the first characteristics row whose id matches, and yields null when
                // none matches.
                val characteristics = characteristicsDao.getCharacteristics()
                    .find { characteristics ->
                        characteristics.groupConsumptionId == groupConsumptionEntity.id
                    }?.toDomainModel()

                // The arguments are positional, so their order must follow the constructor's
                // parameter order.
                GroupConsumptionDomainModel(
                    groupConsumptionEntity.locationId,
                    groupConsumptionEntity.classificationTimeRange,
                    groupConsumptionEntity.classificationNode,
                    groupConsumptionEntity.minimum,
                    groupConsumptionEntity.lowerQuartile,
                    groupConsumptionEntity.mean,
                    groupConsumptionEntity.upperQuartile,
                    groupConsumptionEntity.maximum,
                    distribution,
                    characteristics,
                )
            }
            Result.Success(
                data = groupConsumptionWithDistributionEntities
            )
        }.catch { throwable ->
            emit(Result.Error(throwable as? Exception ?: Exception(throwable)))
        }
    }

    /**
     * This runs on the caller's dispatcher and only calls the group consumption DAO; it makes no
     * distribution or characteristics DAO calls.
     */
    suspend fun deleteAllGroupConsumptions(): Result<Unit> {
        return try {
            groupConsumptionDao.deleteAllGroupConsumptions()
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
