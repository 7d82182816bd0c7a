/*
 * Pairs a pincode with a city, both set by the constructor.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class LocationData {
    var pincode = 0
    var city = ""

    constructor(pincode: Int, city: String) {
        this.pincode = pincode
        this.city = city
    }
}
