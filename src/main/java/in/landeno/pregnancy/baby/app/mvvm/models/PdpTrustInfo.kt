/*
 * Groups an icon with popup content, both defaulting to empty values.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class PdpTrustInfo( val icon : String = "" , val popUpData : PdpPopUpData = PdpPopUpData() )
