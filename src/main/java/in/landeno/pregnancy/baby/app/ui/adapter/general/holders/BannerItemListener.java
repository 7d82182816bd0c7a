package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

public interface BannerItemListener {
    void changeBannerItem();

    /**
     * The flag is passed through as given: true enables, false disables.
     */
    void changeSrlEnabled(boolean enabled);

    /** The feeding stopwatch ticks, in seconds, as FeedTrackerViewHolder shows them (combined, left, right). */
    void updateCombineTimer(long seconds);

    void updateLeftTimer(long seconds);

    void updateRightTimer(long seconds);
}
