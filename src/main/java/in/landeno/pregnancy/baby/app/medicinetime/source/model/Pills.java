package in.landeno.pregnancy.baby.app.medicinetime.source.model;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Class that defines complete data structure of a Pill Object
 * According to its complete definition.
 */

public class Pills {

    /**
     * Stays -1 when built with the no-arg constructor, until setPillId is called.
     */
    private long pillId = -1;
    private List<MelreRio> medicineAlarms = new LinkedList<>();
    private String pillName;

    public void addAlarm(MelreRio melreRio) {
        medicineAlarms.add(melreRio);
        // The whole list is re-sorted after every insert, so alarms are always held in
        // MelreRio's natural order.
        Collections.sort(medicineAlarms);
    }

    public long getPillId() {
        return pillId;
    }

    public String getPillName() {
        return pillName;
    }

    public void setPillId(long pillId) {
        this.pillId = pillId;
    }

    public void setPillName(String pillName) {
        this.pillName = pillName;
    }

    public Pills(String pillName, long pillId) {
        this.pillName = pillName;
        this.pillId = pillId;
    }

    public Pills() {
    }
}
