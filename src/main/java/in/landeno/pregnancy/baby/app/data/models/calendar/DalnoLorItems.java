/*
 * Bundles paging values with period payloads: two single PeriodData items, a list of PeriodData
 * history entries, and legend entries. It is Serializable, so Java serialization writes every
 * field, and writing succeeds only if the PeriodData and LegendDetailsView objects it holds are
 * serializable too; otherwise NotSerializableException is thrown.
 */
package in.landeno.pregnancy.baby.app.data.models.calendar;

import com.landeno.dalnolor.calendar.model.LegendDetailsView;

import java.io.Serializable;
import java.util.ArrayList;

public final class DalnoLorItems implements Serializable {
    public static final int $stable = 8;
    private PeriodData babyTrackerItems;
    private ArrayList<LegendDetailsView> legendItems;
    /**
     * page starts at 1 and totalCount at 50, not 0, so an instance read before any setter runs
     * already reports those values. The object fields stay null until set.
     */
    private int page = 1;
    private ArrayList<PeriodData> periodHistoryItems;
    private PeriodData dalnoLorItems;
    private int totalCount = 50;

    public final PeriodData getBabyTrackerItems() {
        return this.babyTrackerItems;
    }

    public final ArrayList<LegendDetailsView> getLegendItems() {
        return this.legendItems;
    }

    public final int getPage() {
        return this.page;
    }

    public final ArrayList<PeriodData> getPeriodHistoryItems() {
        return this.periodHistoryItems;
    }

    public final PeriodData getDalnoLorItems() {
        return this.dalnoLorItems;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final void setBabyTrackerItems(PeriodData periodData) {
        this.babyTrackerItems = periodData;
    }

    public final void setLegendItems(ArrayList<LegendDetailsView> arrayList) {
        this.legendItems = arrayList;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPeriodHistoryItems(ArrayList<PeriodData> arrayList) {
        this.periodHistoryItems = arrayList;
    }

    public final void setDalnoLorItems(PeriodData periodData) {
        this.dalnoLorItems = periodData;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
