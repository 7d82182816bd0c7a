/*
 * Builds an object for BabyMusicActivity by kind: the BabyMusicRecyclerAdapter for 0, a
 * VariantOptionListener2 on imageSeven for 1, and one on layoutThree otherwise.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.babymusic

import popup.VariantOptionListener2

class ComponentFactory(val activity: BabyMusicActivity, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any = when (kind) {
        0 -> BabyMusicRecyclerAdapter(activity)
        1 -> VariantOptionListener2(activity, activity.binding.imageSeven)
        else -> VariantOptionListener2(activity, activity.binding.layoutThree)
    }
}
