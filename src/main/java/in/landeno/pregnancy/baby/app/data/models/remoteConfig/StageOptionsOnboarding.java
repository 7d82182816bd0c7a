/*
 * Holds six boolean switches, read and written through matching getters and setters. Each of the
 * three stages mother, pregnant and ttc has a plain flag and a _changeStage flag.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

public final class StageOptionsOnboarding {
    public static final int $stable = 8;
    /**
     * All flags start false, so a stage whose values were never set reads as off for both its
     * plain flag and its changeStage flag.
     */
    private boolean mother;
    /**
     * Each _changeStage flag is independent of the plain flag for the same stage. Nothing here
     * links them, so mother can be false while mother_changeStage is true.
     */
    private boolean mother_changeStage;
    private boolean pregnant;
    private boolean pregnant_changeStage;
    private boolean ttc;
    private boolean ttc_changeStage;

    public final boolean getMother() {
        return this.mother;
    }

    public final boolean getMother_changeStage() {
        return this.mother_changeStage;
    }

    public final boolean getPregnant() {
        return this.pregnant;
    }

    public final boolean getPregnant_changeStage() {
        return this.pregnant_changeStage;
    }

    public final boolean getTtc() {
        return this.ttc;
    }

    public final boolean getTtc_changeStage() {
        return this.ttc_changeStage;
    }

    public final void setMother(boolean mother) {
        this.mother = mother;
    }

    public final void setMother_changeStage(boolean mother_changeStage) {
        this.mother_changeStage = mother_changeStage;
    }

    public final void setPregnant(boolean pregnant) {
        this.pregnant = pregnant;
    }

    public final void setPregnant_changeStage(boolean pregnant_changeStage) {
        this.pregnant_changeStage = pregnant_changeStage;
    }

    public final void setTtc(boolean ttc) {
        this.ttc = ttc;
    }

    public final void setTtc_changeStage(boolean ttc_changeStage) {
        this.ttc_changeStage = ttc_changeStage;
    }
}
