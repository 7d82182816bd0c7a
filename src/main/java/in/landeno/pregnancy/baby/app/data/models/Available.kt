/*
 * Display data for an available entry; all fields are nullable, but only cta starts non-null, as
 * NewCta().
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class Available(
    var text: String? = null,
    var amount: String? = null,
    var cta: NewCta? = NewCta(),
    var backgroundColor: String? = null,
    var denotion: Denotion? = null
)
