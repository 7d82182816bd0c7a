/*
 * Holds fixed lists of ad unit path strings, one public list per app screen or feature, built once
 * when the class is first initialized. The static block assigns each field exactly once, either by
 * copying a literal array after a per-element null check or directly through ImmutableList.of.
 * Both reject null elements, so each list is non-null and contains no nulls. Callers read entries
 * by position, and because the lists are immutable, all readers share the same instances without
 * copying.
 */
package config;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public abstract class AdSlotIds {
    /**
     * Six entries whose position does not follow the numeric suffix, so index 2 holds slot05 and
     * index 5 holds slot011.
     */
    public static final ImmutableList<String> communitySlots;

    public static final ImmutableList<String> dietChartSlots;

    /**
     * Filled from a literal array of eleven paths, slot1 through slot11 in order, so index i holds
     * suffix i + 1.
     */
    public static final ImmutableList<String> growthTrackerSlots;

    public static final ImmutableList<String> homeDigestSlots;

    /**
     * Six entries whose suffixes skip numbers (1, 2, 5, 7, 9, 11), so look entries up by index,
     * not by suffix.
     */
    public static final ImmutableList<String> notifSlots;

    public static final ImmutableList<String> dalnoLorSlots;

    /**
     * Suffixes step by three: element i carries suffix 3 × (i + 1), so index 0 is slot3 and index
     * 5 is slot18.
     */
    public static final ImmutableList<String> reelsSlots;

    public static final ImmutableList<String> scanSlots;

    public static final ImmutableList<String> tagSlots;

    public static final ImmutableList<String> toolsSlots;

    static {
        ImmutableList<Object> eventTracker = ImmutableList.of();
        String[] growthTrackerIds = {
                "/YOUR_AD_NETWORK_CODE/android_growthTracker_slot1",
                "/YOUR_AD_NETWORK_CODE/android_growthTracker_slot2",
                "/YOUR_AD_NETWORK_CODE/android_growthTracker_slot3",
                "/YOUR_AD_NETWORK_CODE/android_growthTracker_slot4",
                "/YOUR_AD_NETWORK_CODE/android_growthTracker_slot5",
                "/YOUR_AD_NETWORK_CODE/android_growthTracker_slot6",
                "/YOUR_AD_NETWORK_CODE/android_growthTracker_slot7",
                "/YOUR_AD_NETWORK_CODE/android_growthTracker_slot8",
                "/YOUR_AD_NETWORK_CODE/android_growthTracker_slot9",
                "/YOUR_AD_NETWORK_CODE/android_growthTracker_slot10",
                "/YOUR_AD_NETWORK_CODE/android_growthTracker_slot11"};
        // The bound 11 is written out rather than taken from growthTrackerIds.length. With a
        // shorter array this throws ArrayIndexOutOfBoundsException during class initialization.
        // With a longer one the extra entries skip this check, though copyOf below still rejects a
        // null with a less specific message.
        for (int i = 0; i < 11; i++) Preconditions.checkNotNull(growthTrackerIds[i], "at index " + i);
        // copyOf copies the array into the list, so the local array has no further effect once
        // this line runs.
        growthTrackerSlots = ImmutableList.copyOf(growthTrackerIds);
        String[] homeDigestIds = {
                "/YOUR_AD_NETWORK_CODE/android_homeDigest_slot1",
                "/YOUR_AD_NETWORK_CODE/android_homeDigest_slot2",
                "/YOUR_AD_NETWORK_CODE/android_homeDigest_slot3",
                "/YOUR_AD_NETWORK_CODE/android_homeDigest_slot4",
                "/YOUR_AD_NETWORK_CODE/android_homeDigest_slot5",
                "/YOUR_AD_NETWORK_CODE/android_homeDigest_slot6",
                "/YOUR_AD_NETWORK_CODE/android_homeDigest_slot7",
                "/YOUR_AD_NETWORK_CODE/android_homeDigest_slot8",
                "/YOUR_AD_NETWORK_CODE/android_homeDigest_slot9",
                "/YOUR_AD_NETWORK_CODE/android_homeDigest_slot10",
                "/YOUR_AD_NETWORK_CODE/android_homeDigest_slot11"};
        // Same rule as above: 11 must match the length of homeDigestIds.
        for (int i = 0; i < 11; i++) Preconditions.checkNotNull(homeDigestIds[i], "at index " + i);
        homeDigestSlots = ImmutableList.copyOf(homeDigestIds);
        communitySlots = ImmutableList.of(
                "/YOUR_AD_NETWORK_CODE/android_community_slot01",
                "/YOUR_AD_NETWORK_CODE/android_community_slot02",
                "/YOUR_AD_NETWORK_CODE/android_community_slot05",
                "/YOUR_AD_NETWORK_CODE/android_community_slot07",
                "/YOUR_AD_NETWORK_CODE/android_community_slot09",
                "/YOUR_AD_NETWORK_CODE/android_community_slot011");
        reelsSlots = ImmutableList.of("/YOUR_AD_NETWORK_CODE/android_reels_slot3",
                "/YOUR_AD_NETWORK_CODE/android_reels_slot6",
                "/YOUR_AD_NETWORK_CODE/android_reels_slot9",
                "/YOUR_AD_NETWORK_CODE/android_reels_slot12",
                "/YOUR_AD_NETWORK_CODE/android_reels_slot15",
                "/YOUR_AD_NETWORK_CODE/android_reels_slot18");
        notifSlots = ImmutableList.of("/YOUR_AD_NETWORK_CODE/android_notif_slot1",
                "/YOUR_AD_NETWORK_CODE/android_notif_slot2",
                "/YOUR_AD_NETWORK_CODE/android_notif_slot5",
                "/YOUR_AD_NETWORK_CODE/android_notif_slot7",
                "/YOUR_AD_NETWORK_CODE/android_notif_slot9",
                "/YOUR_AD_NETWORK_CODE/android_notif_slot11");
        scanSlots = ImmutableList.of(
                "/YOUR_AD_NETWORK_CODE/android_scan_slot1",
                "/YOUR_AD_NETWORK_CODE/android_scan_slot2",
                "/YOUR_AD_NETWORK_CODE/android_scan_slot3");
        // Five entries kept in the written order, which puts slot7 at index 3 ahead of slot6 at
        // index 4.
        dalnoLorSlots = ImmutableList.of(
                "/YOUR_AD_NETWORK_CODE/android_dalnolor_slot1",
                "/YOUR_AD_NETWORK_CODE/android_dalnolor_slot3",
                "android_dalnolor_slot5",
                "android_dalnolor_slot7",
                "android_dalnolor_slot6");
        dietChartSlots = ImmutableList.of(
                "/YOUR_AD_NETWORK_CODE/android_dietChart_slot1",
                "/YOUR_AD_NETWORK_CODE/android_dietChart_slot2",
                "/YOUR_AD_NETWORK_CODE/android_dietChart_slot3",
                "/YOUR_AD_NETWORK_CODE/android_dietChart_slot4",
                "/YOUR_AD_NETWORK_CODE/android_dietChart_slot5",
                "/YOUR_AD_NETWORK_CODE/android_dietChart_slot6");
        tagSlots = ImmutableList.of("/YOUR_AD_NETWORK_CODE/android_tag_slots1",
                "/YOUR_AD_NETWORK_CODE/android_tag_slots5",
                "/YOUR_AD_NETWORK_CODE/",
                "/YOUR_AD_NETWORK_CODE/android_android_tag_slots7",
                "/YOUR_AD_NETWORK_CODE/android_tag_slots9",
                "/YOUR_AD_NETWORK_CODE/android_tag_slots11");
        toolsSlots = ImmutableList.of(
                "/YOUR_AD_NETWORK_CODE/android_tools_slot1",
                "/YOUR_AD_NETWORK_CODE/android_tools_slot2",
                "/YOUR_AD_NETWORK_CODE/android_tools_slot3");
    }
}
