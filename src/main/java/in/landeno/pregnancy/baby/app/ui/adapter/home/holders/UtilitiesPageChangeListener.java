/*
 * Keeps the utilities banner pager's dot indicators and impression tracking in step with the
 * selected page. The wrapped index is written to the holder's currentPosition before the
 * impression fires and the dots are redrawn.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import androidx.viewpager.widget.ViewPager;

import in.landeno.pregnancy.baby.app.R;

import java.util.ArrayList;

public final class UtilitiesPageChangeListener implements ViewPager.OnPageChangeListener {

    public final UtilitiesViewHolder holder;

    public final ArrayList pageItems;

    public final ArrayList trackedItems;

    public final int sectionIndex;

    public UtilitiesPageChangeListener(UtilitiesViewHolder holder, ArrayList pageItems, ArrayList trackedItems, int sectionIndex) {
        this.holder = holder;
        this.pageItems = pageItems;
        this.trackedItems = trackedItems;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        ArrayList arrayList = pageItems;
        UtilitiesViewHolder holder = this.holder;
        // Indices past the end wrap modulo the pageItems size; for example, 5 items and position 7
        // give 2. An empty list throws ArithmeticException.
        if (position >= arrayList.size()) {
            holder.currentPosition = position % arrayList.size();
        } else {
            holder.currentPosition = position;
        }
        // Fired after currentPosition is updated, using the tracked list and section index
        // captured at construction.
        holder.fireImpressionEvent(trackedItems, sectionIndex);
        if (holder.ivArrayDotsPager != null) {
            // Every dot is reset first so that only one stays selected. The selected dot is set
            // only when the dot array is long enough to hold the index.
            for (int i = 0; i < holder.ivArrayDotsPager.length; i++) {
                holder.ivArrayDotsPager[i].setImageResource(R.drawable.page_indicator_unselector);
            }
            if (holder.ivArrayDotsPager.length > holder.currentPosition) {
                holder.ivArrayDotsPager[holder.currentPosition].setImageResource(R.drawable.page_indicator_selector);
            }
        }
    }
}
