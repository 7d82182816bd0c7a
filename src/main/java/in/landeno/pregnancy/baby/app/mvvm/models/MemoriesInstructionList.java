/*
 * Holds three lists of MultiLanguageKeys entries, one each under pregnant, mother and ttc, read
 * and replaced through plain getters and setters.
 */
package in.landeno.pregnancy.baby.app.mvvm.models;

public final class MemoriesInstructionList {
    public static final int $stable = 8;
    /**
     * Each list starts empty, so a getter returns null only if its setter was given null.
     */
    private java.util.ArrayList<in.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys> pregnant = new java.util.ArrayList<>();
    private java.util.ArrayList<in.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys> mother = new java.util.ArrayList<>();
    private java.util.ArrayList<in.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys> ttc = new java.util.ArrayList<>();
    
    public MemoriesInstructionList() {
        super();
    }
    
    /**
     * Returns the stored list itself, so adding to it changes this object.
     */
    public final java.util.ArrayList<in.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys> getPregnant() {
        return pregnant;
    }
    
    /**
     * Keeps the passed reference, so later changes to that list show here.
     */
    public final void setPregnant(java.util.ArrayList<in.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys> pregnant) {
        this.pregnant = pregnant;
    }
    
    public final java.util.ArrayList<in.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys> getMother() {
        return mother;
    }
    
    public final void setMother(java.util.ArrayList<in.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys> mother) {
        this.mother = mother;
    }
    
    public final java.util.ArrayList<in.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys> getTtc() {
        return ttc;
    }
    
    /**
     * Like the other setters, the value is stored exactly as given, null included.
     */
    public final void setTtc(java.util.ArrayList<in.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys> ttc) {
        this.ttc = ttc;
    }
}
