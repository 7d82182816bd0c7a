/*
 * Holds a gradient type, a background colour and a colour list that stays null unless given.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.util.ArrayList

data class GradientData(var gradientType: String = "1", var backgroundColor: String = "", var gradientColor: ArrayList<String>? = null)
