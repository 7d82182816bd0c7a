/*
 * Immutable holder of two floats, first and second, typed as an h_2.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import w8.h_2;

public final class FloatPair implements h_2 {
    public final float first;
    public final float second;


    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }


}
