/*
 * Holds one mutable integer array, which stays empty until something assigns it.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class PdpNewABData {
    var AbUserIds = intArrayOf()
}
