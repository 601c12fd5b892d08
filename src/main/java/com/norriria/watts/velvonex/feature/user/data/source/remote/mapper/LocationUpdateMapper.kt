/*
 * Turns the difference between two Location values into patch operations: each compared field
 * whose old and new values differ yields one PatchRequest.Add carrying the new value under a
 * remote path. Equal fields yield nothing, so two identical locations give an empty list.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.mapper

import com.norriria.watts.velvonex.feature.user.data.source.remote.type.toRemote
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import com.norriria.watts.velvonex.network.request.PatchRequest

object LocationUpdateMapper {

    /**
     * The list follows the order of the checks below, whichever fields changed.
     */
    fun createUpdatesList(oldLocation: Location, updatedLocation: Location): List<PatchRequest.Add> {
        return buildList {
            if (oldLocation.name != updatedLocation.name) {
                add(PatchRequest.Add(path = "/Name", value = updatedLocation.name))
            }
            if (oldLocation.houseType != updatedLocation.houseType) {
                add(PatchRequest.Add(path = "/HouseType", value = updatedLocation.houseType.toRemote()))
            }
            if (oldLocation.numberOfResidents != updatedLocation.numberOfResidents) {
                add(PatchRequest.Add(path = "/Persons", value = updatedLocation.numberOfResidents))
            }
            if (oldLocation.areaInMeter != updatedLocation.areaInMeter) {
                add(PatchRequest.Add(path = "/SquareMeters", value = updatedLocation.areaInMeter))
            }
            if (oldLocation.primaryHeatingType != updatedLocation.primaryHeatingType) {
                // A heating type changed to null still counts as a change and is sent with a null
                // value rather than being left out; the same holds for ObbeLiaType below.
                add(PatchRequest.Add(path = "/PrimaryHeatingType", value = updatedLocation.primaryHeatingType?.toRemote()))
            }
            if (oldLocation.obbeLiaType != updatedLocation.obbeLiaType) {
                add(PatchRequest.Add(path = "/ObbeLiaType", value = updatedLocation.obbeLiaType?.toRemote()))
            }
        }
    }
}
