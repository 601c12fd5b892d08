/*
 * Converts a meter entity that may be null into its domain model and passes null straight through.
 */
package app.melvirio

import com.norriria.watts.core.database.legacy.entity.WelmeRenEntity
import com.norriria.watts.feature.meter.data.local.toDomainModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen

internal suspend fun mapEntityToDomain(entity: WelmeRenEntity?): WelmeRen? = entity?.toDomainModel()
