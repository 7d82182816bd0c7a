/*
 * Holds a list of HistoryItem entries, a CommonValue named abnormalItemData, and paging values,
 * all behind plain getters and setters.
 */
package in.landeno.pregnancy.baby.app.data.models.calendar;

import java.util.ArrayList;

public final class PeriodHistory {
    public static final int $stable = 8;
    private CommonValue abnormalItemData;
    private ArrayList<HistoryItem> items;
    /**
     * page starts at 1 and totalCount at 50, so those values show before any setter runs. items
     * and abnormalItemData stay null, not empty, until set.
     */
    private int page = 1;
    private int totalCount = 50;

    public final CommonValue getAbnormalItemData() {
        return this.abnormalItemData;
    }

    public final ArrayList<HistoryItem> getItems() {
        return this.items;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final void setAbnormalItemData(CommonValue commonValue) {
        this.abnormalItemData = commonValue;
    }

    public final void setItems(ArrayList<HistoryItem> arrayList) {
        this.items = arrayList;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
