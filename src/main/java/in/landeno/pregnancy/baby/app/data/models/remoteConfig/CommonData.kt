/*
 * Holds the text for one onboarding screen from remote config: titles, subtitles and
 * call-to-action text, with father variants where present. It also holds radio option labels for
 * stage, role and baby gender, and language lists. Every field is null until set, except
 * show_parent_role_selection, which defaults to false.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

import java.util.ArrayList

class CommonData {
    var screen_title: CommonSelection? = null
    var screen_title_father: CommonSelection? = null
    var screen_sub_title: CommonSelection? = null
    var screen_sub_title_father: CommonSelection? = null
    var bottom_cta: CommonSelection? = null
    var cta_text: CommonSelection? = null
    var father_ttc_stage_text: RadioButtonData? = null
    var ttc: RadioButtonData? = null
    var pregnant: RadioButtonData? = null
    var father_pregnant_stage_text: RadioButtonData? = null
    var father_stage_text: RadioButtonData? = null
    var show_parent_role_selection: Boolean = false
    var father_husband_text: RadioButtonData? = null
    var mother_wife_text: RadioButtonData? = null
    var boy: RadioButtonData? = null
    var girl: RadioButtonData? = null
    var boy_father: RadioButtonData? = null
    var girl_father: RadioButtonData? = null
    var lang_list: ArrayList<String>? = null
    var parent_role_select_in_lang: ArrayList<String>? = null
    var mother: RadioButtonData? = null
}
