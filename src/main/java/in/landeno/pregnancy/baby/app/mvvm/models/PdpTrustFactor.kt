/*
 * Pairs an icon and text with popup details; showPopup defaults to false.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class PdpTrustFactor(val icon : String = "" ,
                          val text : String = "" ,
                          val info : PdpTrustInfo = PdpTrustInfo() ,
                          val showPopup : Boolean = false)
