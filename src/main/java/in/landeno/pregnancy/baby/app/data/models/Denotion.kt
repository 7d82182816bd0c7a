/*
 * Because every parameter has a default, this class gets a no-argument constructor for reflective
 * creation.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class Denotion(
    var text: String? = null
)
