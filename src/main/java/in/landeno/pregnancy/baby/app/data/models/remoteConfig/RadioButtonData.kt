/*
 * Wraps the CommonSelection text for one radio button, null until set.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

class RadioButtonData {
    var radio_btn_text: CommonSelection? = null
}
