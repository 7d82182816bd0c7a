/*
 * Gives grid span sizes for a list of ResponseGeneralData items. Every position takes one span,
 * except the last position when its view type is BOTTOM_BUTTON, which takes two. spanMode is
 * stored, but every value gets the same rule.
 */
package app.layout;

import androidx.recyclerview.widget.GridLayoutManager;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

import java.util.ArrayList;

public final class BottomButtonSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int spanMode;
    /**
     * Read on every call, so items added later change which position counts as last.
     */
    public final ArrayList items;

    public BottomButtonSpanSizeLookup(ArrayList arrayList, int i) {
        this.spanMode = i;
        this.items = arrayList;
    }

    @Override
    public final int getSpanSize(int i) {
        switch (spanMode) {
            case 0:
            default:
                ArrayList arrayList = items;
                // A trailing bottom button takes two spans, every other item one.
                if (i == arrayList.size() - 1) {
                    String viewType = ((ResponseGeneralData) arrayList.get(i)).getViewType();
                    // A null view type is read as empty and never matches; with 5 items, position
                    // 4 returns 2 only when it is the bottom button.
                    if ((viewType == null ? "" : viewType).equals("BOTTOM_BUTTON")) {
                        return 2;
                    }
                }
                return 1;
        }
    }
}
