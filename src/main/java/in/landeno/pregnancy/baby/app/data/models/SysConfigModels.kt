/*
 * Groups two configuration models. DuplicateQuesSettingsModel has no defaults, so all three values
 * must be given.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class SysConfigModels {
    data class DuplicateQuesSettingsModel(
        val enable_switch: Boolean,
        val keystroke_delay: Int,
        val start_char: Int
    )

    data class HindiPdpUIData(
        val showNewUi: Boolean = false
    )
}
