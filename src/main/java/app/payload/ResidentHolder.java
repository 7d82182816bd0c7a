/*
 * Wraps one resident model in a final field that the constructor assigns.
 */
package app.payload;

import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;

public final class ResidentHolder {
    public final P2MResidentModel resident;

    public ResidentHolder(P2MResidentModel p2MResidentModel) {
        this.resident = p2MResidentModel;
    }
}
