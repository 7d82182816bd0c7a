/*
 * Routes a click on one part of an FAQ row to the matching static handler on
 * FaqAdapter.FaqsViewHolder, passing along the adapter, holder, FAQ item and row position captured
 * at creation.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.FAQData;

/**
 * switching_field picks the handler: 0 calls the header handler, 1 the arrow handler, and any
 * other value the title handler.
 */
public final class FaqClickListener2 implements View.OnClickListener { public final int switching_field; public final FaqAdapter adapter;public final FaqAdapter.FaqsViewHolder viewHolder;public final FAQData faq;public final int position;@Override
public void onClick(View view) {        switch (this.switching_field) {
    // position is the value fixed at construction, not one read from the holder at click time, so
    // the handlers receive the row index the listener was built with.
    case 0:        FaqAdapter.FaqsViewHolder.onHeaderClick(this.adapter,                this.viewHolder,                this.faq,                this.position,                view);        return;    case 1:        FaqAdapter.FaqsViewHolder.onArrowClick(this.adapter,                this.viewHolder,                this.faq,                this.position,                view);        return;    default:        FaqAdapter.FaqsViewHolder.onTitleClick(this.adapter,                this.viewHolder,                this.faq,                this.position,                view);    }    }   public FaqClickListener2(FaqAdapter adapter, FaqAdapter.FaqsViewHolder viewHolder, FAQData faq, int position,             int i) {     this.switching_field = i; this.adapter = adapter;this.viewHolder = viewHolder;this.faq = faq;this.position = position;    }   }
