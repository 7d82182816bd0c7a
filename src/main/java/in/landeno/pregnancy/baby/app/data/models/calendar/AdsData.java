/*
 * Pairs a flag saying whether an entry is an ad section with a slot name. isAdSection defaults to
 * false and slotname to null until set.
 */
package in.landeno.pregnancy.baby.app.data.models.calendar;

public final class AdsData {
    public static final int $stable = 8;
    private boolean isAdSection;
    private String slotname;

    public final String getSlotname() {
        return this.slotname;
    }

    public final boolean isAdSection() {
        return this.isAdSection;
    }

    public final void setAdSection(boolean isAdSection) {
        this.isAdSection = isAdSection;
    }

    public final void setSlotname(String slotname) {
        this.slotname = slotname;
    }
}
