/*
 * Declares the Room queries for stored addresses. An address is linked to a location when
 * location.addressId equals address.externalId. The observe queries return flows, and the write
 * queries are suspend functions.
 */
package com.norriria.watts.core.database.dao.location

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.location.LocationId
import kotlinx.coroutines.flow.Flow

@Dao
interface AddressDao {
    @Query("""
        SELECT location.id 'locationId', address.* 
          FROM location 
    INNER JOIN address on location.addressId = address.externalId 
         """)
    /**
     * Keyed by location id. A location whose addressId matches no address is left out by the inner
     * join.
     */
    fun observeAddresses(): Flow<Map<LocationId, AddressEntity>>

    @Query("""
        SELECT a.* 
          FROM address a 
    INNER JOIN location l on a.externalId = l.addressId 
         WHERE l.id = :location 
         """)
    fun observeAddress(location: LocationId): Flow<AddressEntity?>

    @Upsert
    suspend fun upsertAddress(address: AddressEntity)

    @Query("""
        DELETE FROM address WHERE externalId IN (
              SELECT a.externalId 
                FROM address a
          INNER JOIN location l ON a.externalId = l.addressId
               WHERE (l.id = :location OR :location IS NULL)
                 AND a.externalId NOT IN (:addresses)
        )
    """)
    /**
     * A null location widens the delete to the addresses of all locations. An address referenced
     * by no location falls outside the subquery and is kept.
     */
    suspend fun deleteAddressesNotIn(location: LocationId?, addresses: List<AddressId>)

    @Query("DELETE FROM address WHERE externalId NOT IN (SELECT addressId FROM location)")
    suspend fun deleteDanglingAddresses()
}
