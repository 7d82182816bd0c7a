/*
 * Routes a click on one FAQ row to one of five static handlers on
 * FaqInnerAdapter.FaqsInnerViewHolder, so one listener class can serve several views in the row.
 * The handler is chosen by the clickType fixed at construction. Each handler receives the same
 * holder, FAQ item, position, adapter and expandedRef, plus the clicked view.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.view.View
import `in`.landeno.pregnancy.baby.app.data.models.FAQDataInner

class FaqOptionClickListener(
    private val holder: FaqInnerAdapter.FaqsInnerViewHolder,
    private val faqInner: FAQDataInner,
    private val position: Int,
    private val faqAdapter: FaqInnerAdapter,
    private val expandedRef: kotlin.jvm.internal.x_2,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Values 0 to 3 each pick a named handler; any other value, including negatives, falls
        // through to onFaqQuestionExpand.
        when (clickType) {
            0 -> FaqInnerAdapter.FaqsInnerViewHolder.onHelpfulYesClick(holder, faqInner, position, faqAdapter, expandedRef, v)
            1 -> FaqInnerAdapter.FaqsInnerViewHolder.onHelpfulNoClick(holder, faqInner, position, faqAdapter, expandedRef, v)
            2 -> FaqInnerAdapter.FaqsInnerViewHolder.onFaqQuestionClick(holder, faqInner, position, faqAdapter, expandedRef, v)
            3 -> FaqInnerAdapter.FaqsInnerViewHolder.onFaqQuestionToggle(
                holder,
                faqInner,
                position,
                faqAdapter,
                expandedRef,
                v
            )
            else -> FaqInnerAdapter.FaqsInnerViewHolder.onFaqQuestionExpand(
                holder,
                faqInner,
                position,
                faqAdapter,
                expandedRef,
                v
            )
        }
    }
}
