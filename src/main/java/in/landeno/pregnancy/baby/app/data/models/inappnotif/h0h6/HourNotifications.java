/*
 * Holds one hour slot's notifications, such as hour0 or hour6 in InappNotificationData, split into
 * pregnant, mother and ttc entries. Any of these stays null until it is set.
 */
package in.landeno.pregnancy.baby.app.data.models.inappnotif.h0h6;

public class HourNotifications {

    private Pregnant pregnant;
    private Mother mother;
    private Ttc ttc;

    public Mother getMother() {
        return mother;
    }

    public Pregnant getPregnant() {
        return pregnant;
    }

    public Ttc getTtc() {
        return ttc;
    }

    public void setMother(Mother mother) {
        this.mother = mother;
    }

    public void setPregnant(Pregnant pregnant) {
        this.pregnant = pregnant;
    }

    public void setTtc(Ttc ttc) {
        this.ttc = ttc;
    }

}
