/*
 * Bundles an optional form, its question fields and an optional call-to-action, and implements
 * Serializable for Java object serialization.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import `in`.landeno.pregnancy.baby.app.data.models.CTAData

import java.io.Serializable
import java.util.ArrayList

data class ServiceFormData(
    var form: FormData? = null,
    var questions: ArrayList<FormField> = arrayListOf(),
    var formCta: CTAData? = null
) : Serializable
