/*
 * Captures a list, an item-content function and two v00.c_2 callbacks, and on invocation passes
 * them with the composer to AppUtils.PollOptionsList. The flags come from the constant 1.
 */
package app.compose.callbacks2;

import java.util.List;

import ads.mediation.AppUtils;

public final class ListContentLambda implements v00.e_2 {
    public final List items;
    public final v00.e_2 itemContent;
    public final v00.c_2 onItemClick;
    public final v00.c_2 onAction;

    public ListContentLambda(List list, v00.e_2 listItemContent, v00.c_2 onItemClick, v00.c_2 onAction, int i) {
        this.items = list;
        this.itemContent = listItemContent;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only dereferenced as an Integer, so null throws; its value plays
        // no part in the flags.
        x0.l composer = (x0.l) obj;
        ((Integer) obj2).getClass();
        int changedFlags = x0.w_2.z(1);
        AppUtils.PollOptionsList(this.items, this.itemContent, this.onItemClick, this.onAction, composer, changedFlags);
        return h00.x_2.a;
    }
}
