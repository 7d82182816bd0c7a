/*
 * Holds a set of device network readings: a SIM count, a signal strength, and six text fields for
 * location, first-SIM carrier and status, network type, data speed and a wifi/MAC-type value.
 * Getters and setters store and return values as given, with no checks.
 */
package in.landeno.pregnancy.baby.app.data.models;

public final class UserNetworkData {
    public static final int $stable = 8;
    /**
     * Both ints start at 0 until set, the same value an explicit zero reading would give.
     */
    private int numSim;
    private int signalStrength;
    /**
     * The six String fields start as empty strings, not null, so a read before any setter runs
     * never returns null; a setter can still store null.
     */
    private String latLong = "";
    private String sim1Isp = "";
    private String sim1Status = "";
    private String networkType = "";
    private String dataSpeed = "";
    private String networkwifiMacType = "";

    public final String getDataSpeed() {
        return this.dataSpeed;
    }

    public final String getLatLong() {
        return this.latLong;
    }

    public final String getNetworkType() {
        return this.networkType;
    }

    public final String getNetworkwifiMacType() {
        return this.networkwifiMacType;
    }

    public final int getNumSim() {
        return this.numSim;
    }

    public final int getSignalStrength() {
        return this.signalStrength;
    }

    public final String getSim1Isp() {
        return this.sim1Isp;
    }

    public final String getSim1Status() {
        return this.sim1Status;
    }

    public final void setDataSpeed(String dataSpeed) {
        this.dataSpeed = dataSpeed;
    }

    public final void setLatLong(String latLong) {
        this.latLong = latLong;
    }

    public final void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public final void setNetworkwifiMacType(String networkwifiMacType) {
        this.networkwifiMacType = networkwifiMacType;
    }

    public final void setNumSim(int numSim) {
        this.numSim = numSim;
    }

    public final void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public final void setSim1Isp(String sim1Isp) {
        this.sim1Isp = sim1Isp;
    }

    public final void setSim1Status(String sim1Status) {
        this.sim1Status = sim1Status;
    }
}
