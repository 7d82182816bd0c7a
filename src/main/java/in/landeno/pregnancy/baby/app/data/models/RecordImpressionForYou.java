/*
 * Holds settings for recording impressions: an enable flag, a timer value, a scroll-over count and
 * a list of source logic names. All values start false, zero or null until set. Nothing here
 * checks their ranges or reads the list.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class RecordImpressionForYou {
    private boolean enable;
    /**
     * Kept as a long. No unit is fixed by this class.
     */
    private long impression_timer;
    private int scroll_over_count;

    private ArrayList<String> enabled_source_logics;

    public ArrayList<String> getEnabled_source_logics() {
        return enabled_source_logics;
    }

    public void setEnabled_source_logics(ArrayList<String> enabled_source_logics) {
        this.enabled_source_logics = enabled_source_logics;
    }

    public boolean isEnable() {
        return enable;
    }

    public long getImpression_timer() {
        return impression_timer;
    }

    public int getScroll_over_count() {
        return scroll_over_count;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setImpression_timer(long impression_timer) {
        this.impression_timer = impression_timer;
    }

    public void setScroll_over_count(int scroll_over_count) {
        this.scroll_over_count = scroll_over_count;
    }
}
