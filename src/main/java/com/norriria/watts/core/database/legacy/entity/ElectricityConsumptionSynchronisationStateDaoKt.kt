/*
 * Prefix for ids of temporary devices, whose synchronisation states the state DAO deletes.
 */
@file:JvmName("ElectricityConsumptionSynchronisationStateDaoKt")

package com.norriria.watts.core.database.legacy.entity

const val DEVICE_TEMPORARY_ID_PREFIX = "temp_id_"
