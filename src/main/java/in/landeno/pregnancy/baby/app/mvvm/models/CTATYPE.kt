/*
 * Pairs an optional primary and secondary CTADATA, either of which may stay null.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.io.Serializable

data class CTATYPE(
    var primary: CTADATA? = null,
    var secondary: CTADATA? = null
) : Serializable {}
