package app.material.button;

import ok.a_2;
import ok.c_2;

public final class CornerTreatmentSet {
    public static final a_2 ZERO_CORNER = new a_2(0.0f);
    public final c_2 topLeft;
    public final c_2 topRight;
    public final c_2 bottomRight;
    public final c_2 bottomLeft;

    /**
     * Parameters come in the order top-left, bottom-left, top-right, bottom-right, which differs
     * from the field order.
     */
    public CornerTreatmentSet(c_2 topLeft, c_2 bottomLeft, c_2 topRight, c_2 bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
