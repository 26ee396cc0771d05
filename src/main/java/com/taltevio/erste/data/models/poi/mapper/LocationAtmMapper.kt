/*
 * Turns an ATM response into branch Location objects, one per Atm and in list order, so ATMs can
 * be handled like branches.
 */
package com.taltevio.erste.data.models.poi.mapper

import com.taltevio.erste.data.models.poi.response.atms.AtmResponse
import com.taltevio.erste.data.models.poi.response.branches.Location

object LocationAtmMapper {
    
    fun AtmResponse.mapAtmsToLocation(): List<Location> = list.map { atm ->
        Location().apply {
            country = atm.address.country
            name = atm.name
            address = atm.address.street
            zipcode = atm.address.postcode.toString()
            city = atm.address.city
            // ATMs carry no contact data, so these fields get empty strings.
            phone = ""
            fax = ""
            email = ""
            // Coordinates are turned into strings because Location takes them through string
            // setters.
            setLatitude(atm.position.lat.toString())
            setLongitude(atm.position.lng.toString())
        }
    }
}
