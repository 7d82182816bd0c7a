/*
 * Holds texts, state flags and gradient strings describing an offered product.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

/**
 * Only gradientList is nullable, and it defaults to an empty list.
 */
data class FreebieProductData(var heading: String = "", var subHeading: String = "",
                              var offerError: String = "", var isDisabled: Boolean = false,
                              var isFree: Boolean = false, var gradientList: ArrayList<String>? = arrayListOf(), var autoApplyOfferedProduct: Boolean = false)
