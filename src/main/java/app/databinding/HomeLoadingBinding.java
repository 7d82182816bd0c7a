package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R.ViewIds;

/**
 * Maps 99 ids to slots 1 to 99. Through the superclass it keeps only slot 0, cast to LinearLayout.
 */
public final class HomeLoadingBinding extends LinearLayoutBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1. M() treats any non-zero value as pending, and the constructor sets it to 1
     * through O().
     */
    public long dirtyFlags = -1L;

    static {
        // SparseIntArray.put overwrites on a repeated key. If two ViewIds constants were equal,
        // the earlier mapping would be lost and its slot left unused.
        viewIdMap.put(ViewIds.shimmerLayout, 1);
        viewIdMap.put(ViewIds.ttcCard, 2);
        viewIdMap.put(ViewIds.clLoading, 3);
        viewIdMap.put(ViewIds.loadingicon, 4);
        viewIdMap.put(ViewIds.mainClloding, 5);
        viewIdMap.put(ViewIds.lineloding, 6);
        viewIdMap.put(ViewIds.tvperiodDaysValueloading, 7);
        viewIdMap.put(ViewIds.tvperiodDaysloading, 8);
        viewIdMap.put(ViewIds.tvperiodDaysssValueloading, 9);
        viewIdMap.put(ViewIds.tvperiodDayssloading, 10);
        viewIdMap.put(ViewIds.chancesTextClloading, 11);
        viewIdMap.put(ViewIds.periodClloading, 12);
        viewIdMap.put(ViewIds.nextPeriodsTvloading, 13);
        viewIdMap.put(ViewIds.periodDaysTvloading, 14);
        viewIdMap.put(ViewIds.periodDateTvloading, 15);
        viewIdMap.put(ViewIds.pregClloading, 16);
        viewIdMap.put(ViewIds.pregChanceTvloading, 17);
        viewIdMap.put(ViewIds.chanceTvloading, 18);
        viewIdMap.put(ViewIds.pregTvloading, 19);
        viewIdMap.put(ViewIds.ovuClloading, 20);
        viewIdMap.put(ViewIds.ovulationInTvloading, 21);
        viewIdMap.put(ViewIds.ovuDaysTvloading, 22);
        viewIdMap.put(ViewIds.ovuDateTvloading, 23);
        viewIdMap.put(ViewIds.viewCalendarTvloading, 24);
        viewIdMap.put(ViewIds.valueloading, 25);
        viewIdMap.put(ViewIds.llTrackUploading, 26);
        viewIdMap.put(ViewIds.ivUpDownloading, 27);
        viewIdMap.put(ViewIds.pregnantCard, 28);
        viewIdMap.put(ViewIds.greetingcl, 29);
        viewIdMap.put(ViewIds.tvGreeting, 30);
        viewIdMap.put(ViewIds.llTrackerloading1, 31);
        viewIdMap.put(ViewIds.ivFruitloading, 32);
        viewIdMap.put(ViewIds.babyImageClloading1, 33);
        viewIdMap.put(ViewIds.card_heading_stringloading, 34);
        viewIdMap.put(ViewIds.imageMainloading, 35);
        viewIdMap.put(ViewIds.ivBabyloading, 36);
        viewIdMap.put(ViewIds.prgTxtloading, 37);
        viewIdMap.put(ViewIds.weeksLLloading, 38);
        viewIdMap.put(ViewIds.tvWeeksloading, 39);
        viewIdMap.put(ViewIds.llExpandedViewloading, 40);
        viewIdMap.put(ViewIds.lookMummaloading, 41);
        viewIdMap.put(ViewIds.tvTrackerDetailloading, 42);
        viewIdMap.put(ViewIds.tvWeeklyTrackerloading, 43);
        viewIdMap.put(ViewIds.llTrackUploading1, 44);
        viewIdMap.put(ViewIds.ivUpDownloading1, 45);
        viewIdMap.put(ViewIds.motherCard, 46);
        viewIdMap.put(ViewIds.llTrackerloading2, 47);
        viewIdMap.put(ViewIds.babyExpandClloading, 48);
        viewIdMap.put(ViewIds.babyBgImgloading, 49);
        viewIdMap.put(ViewIds.expandBabyImgloading, 50);
        viewIdMap.put(ViewIds.cameraLlloading, 51);
        viewIdMap.put(ViewIds.ivCameraloading, 52);
        viewIdMap.put(ViewIds.editImgloading, 53);
        viewIdMap.put(ViewIds.babyImageClloading, 54);
        viewIdMap.put(ViewIds.dataClloading, 55);
        viewIdMap.put(ViewIds.rlBabyDetailloading, 56);
        viewIdMap.put(ViewIds.llbabySizeloading, 57);
        viewIdMap.put(ViewIds.tvBabySizeloading, 58);
        viewIdMap.put(ViewIds.tvBabySizeDataloading, 59);
        viewIdMap.put(ViewIds.lineloading, 60);
        viewIdMap.put(ViewIds.llBabyWeightloading, 61);
        viewIdMap.put(ViewIds.tvBabyWeightloading, 62);
        viewIdMap.put(ViewIds.tvBabyWeightDataloading, 63);
        viewIdMap.put(ViewIds.babyNameloading, 64);
        viewIdMap.put(ViewIds.weeksLLloading2, 65);
        viewIdMap.put(ViewIds.tvBabyData1loading, 66);
        viewIdMap.put(ViewIds.llExpandedViewloading2, 67);
        viewIdMap.put(ViewIds.motherExpandloading, 68);
        viewIdMap.put(ViewIds.tvKidSaysloading, 69);
        viewIdMap.put(ViewIds.tvKidSaysDescloading, 70);
        viewIdMap.put(ViewIds.tvWeeklyTrackerloading2, 71);
        viewIdMap.put(ViewIds.valueloading2, 72);
        viewIdMap.put(ViewIds.llTrackUploading2, 73);
        viewIdMap.put(ViewIds.ivUpDownloading2, 74);
        viewIdMap.put(ViewIds.llCardloading, 75);
        viewIdMap.put(ViewIds.tv_titleloading, 76);
        viewIdMap.put(ViewIds.tv_descriptionloading, 77);
        viewIdMap.put(ViewIds.ivDailyTiploading, 78);
        viewIdMap.put(ViewIds.tvHeadingloading, 79);
        viewIdMap.put(ViewIds.tvBodyloading, 80);
        viewIdMap.put(ViewIds.tvShareloading, 81);
        viewIdMap.put(ViewIds.quickToolloading, 82);
        viewIdMap.put(ViewIds.quickToolloading2, 83);
        viewIdMap.put(ViewIds.quickTool1, 84);
        viewIdMap.put(ViewIds.cvQuickTool1, 85);
        viewIdMap.put(ViewIds.quickToolIcon, 86);
        viewIdMap.put(ViewIds.quickToolText, 87);
        viewIdMap.put(ViewIds.quickTool2, 88);
        viewIdMap.put(ViewIds.cvQuickTool2, 89);
        viewIdMap.put(ViewIds.quickToolIcon2, 90);
        viewIdMap.put(ViewIds.quickToolText2, 91);
        viewIdMap.put(ViewIds.quickTool3, 92);
        viewIdMap.put(ViewIds.cvQuickTool3, 93);
        viewIdMap.put(ViewIds.quickToolIcon3, 94);
        viewIdMap.put(ViewIds.quickToolText3, 95);
        viewIdMap.put(ViewIds.quickTool4, 96);
        viewIdMap.put(ViewIds.cvQuickTool4, 97);
        viewIdMap.put(ViewIds.quickToolIcon4, 98);
        viewIdMap.put(ViewIds.quickToolText4, 99);
    }

    public HomeLoadingBinding(View view) {
        // 100 is one more than the highest slot (99), matching how ExpertLiveSessionBinding passes
        // 10 for slot 9.
        this(view, Q(view, 100, null, viewIdMap));
    }

    private HomeLoadingBinding(View view, Object[] objArr) {
        // Only index 0 is read. The other 99 slots are not kept as fields in this class.
        super(null, view, (LinearLayout) objArr[0]);
        this.container.setTag(null);
        U(view);
        // Called last, so construction ends with dirtyFlags at 1 rather than the initial -1.
        O();
    }

    @Override
    public final void I() {
        // Zeroing makes M() return false until O() marks the binding again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        // Read under the same monitor as the writes, so a 64-bit value is never seen half-written.
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            else return true;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called outside the synchronized block, so S() never runs while holding this binding's
        // monitor.
        S();
    }
}
