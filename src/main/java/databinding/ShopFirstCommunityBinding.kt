package databinding

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_shop_first_community_section: ProfileTabAdapter finds each view by id and
 * passes it here, and ProfileShopFirstCommunityViewHolder fills the heading, title, body and CTA.
 */
class ShopFirstCommunityBinding(
    private val rootView: ConstraintLayout,
    val body: AppCompatTextView,
    val ctaText: TextView,
    val title: TextView,
    val tvHeading: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
