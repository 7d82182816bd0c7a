/*
 * Mutable holder for one P2MNewData model, null until set.
 */
package app.payload;

import in.landeno.pregnancy.baby.app.data.models.P2MNewData;

public final class P2MDataHolder {
    public P2MNewData data;
}
