/*
 * Holds up to six P2MNewData entries in fields named bn, en, hi, ta, te and tu. Each entry starts
 * null and is set on its own. No getter falls back to another field, so a getter for an entry that
 * was never set returns null, and readers must check each entry they use.
 */
package in.landeno.pregnancy.baby.app.data.models;

import org.jetbrains.annotations.Nullable;

final public class P2MNewLangData {
    public static final int $stable = 8;
    @Nullable
    private P2MNewData bn;
    @Nullable
    private P2MNewData en;
    @Nullable
    private P2MNewData hi;
    @Nullable
    private P2MNewData ta;
    @Nullable
    private P2MNewData te;
    @Nullable
    private P2MNewData tu;

    @Nullable
    public final P2MNewData getBn() {
        return this.bn;
    }

    @Nullable
    public final P2MNewData getEn() {
        return this.en;
    }

    @Nullable
    public final P2MNewData getHi() {
        return this.hi;
    }

    @Nullable
    public final P2MNewData getTa() {
        return this.ta;
    }

    @Nullable
    public final P2MNewData getTe() {
        return this.te;
    }

    @Nullable
    public final P2MNewData getTu() {
        return this.tu;
    }

    /**
     * Each setter replaces one entry only. Passing null clears that entry and leaves the other
     * five untouched.
     */
    public final void setBn(@Nullable P2MNewData p2MNewData) {
        this.bn = p2MNewData;
    }

    public final void setEn(@Nullable P2MNewData p2MNewData) {
        this.en = p2MNewData;
    }

    public final void setHi(@Nullable P2MNewData p2MNewData) {
        this.hi = p2MNewData;
    }

    public final void setTa(@Nullable P2MNewData p2MNewData) {
        this.ta = p2MNewData;
    }

    public final void setTe(@Nullable P2MNewData p2MNewData) {
        this.te = p2MNewData;
    }

    public final void setTu(@Nullable P2MNewData p2MNewData) {
        this.tu = p2MNewData;
    }
}
