/*
 * Draws one of three list sections from a captured list and a j1.q_2 value, chosen by kind. Kind 0
 * calls SharedHelpers.SuggestedResponsesList, kind 1 calls SharedHelpers.AskedByUsersSection, and
 * any other value calls AppUtils.ChipRow.
 */
package app.compose.callbacks2;

import java.util.List;

import app.helpers2.SharedHelpers;
import ads.mediation.AppUtils;

public final class ListItemLambda implements v00.e_2 {
    public final int kind;
    public final List items;
    public final j1.q_2 onItemClick;

    public ListItemLambda(List list, j1.q_2 modifier, int i, int kind) {
        this.kind = kind;
        this.items = list;
        this.onItemClick = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        x0.l composer = (x0.l) obj;
        ((Integer) obj2).getClass();
        // Every branch passes the same constant 49 through x0.w_2.z, so only the target function
        // depends on kind. For example, kind 5 falls to the default and draws ChipRow.
        switch (kind) {
            case 0:
                int changedFlags = x0.w_2.z(49);
                SharedHelpers.SuggestedResponsesList(this.items, this.onItemClick, composer, changedFlags);
                break;
            case 1:
                int changedFlags2 = x0.w_2.z(49);
                SharedHelpers.AskedByUsersSection(this.items, this.onItemClick, composer, changedFlags2);
                break;
            default:
                int changedFlags3 = x0.w_2.z(49);
                AppUtils.ChipRow(this.items, this.onItemClick, composer, changedFlags3);
                break;
        }
        return h00.x_2.a;
    }
}
