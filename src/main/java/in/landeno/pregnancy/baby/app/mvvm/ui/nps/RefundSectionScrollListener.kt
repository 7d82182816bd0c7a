package `in`.landeno.pregnancy.baby.app.mvvm.ui.nps

/**
 * The refund section's scroll listener under the name NeedHelpAdapter's RefundSectionOuterViewHolder
 * builds it by: NpsScrollListener takes the same (layout manager, NeedHelpRefundAdapter, position,
 * NpsScreenData) and reports the refund cards left visible to that adapter; nothing else builds it.
 */
typealias RefundSectionScrollListener = NpsScrollListener
