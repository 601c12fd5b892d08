/*
 * Models the pop-up list rows: one row per saved location, followed by a single add-new-location
 * entry.
 */
package com.norriria.watts.feature.location.presentation.selectlocation

import com.norriria.watts.feature.location.domain.model.LocationDomainModel

sealed class LocationPopUpListItem {
    data class LocationItem(val locationDomainModel: LocationDomainModel) : LocationPopUpListItem()
    object AddNewLocationItem : LocationPopUpListItem()
}
