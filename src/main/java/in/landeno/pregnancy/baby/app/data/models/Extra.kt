package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.c_2
import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class Extra(
        var name: String = "",
        var text: String = "",
        var image: String = "",
        @c_2("primary_text")
        var primaryText: String = "",
        var itemType: String = ""
) : Serializable
