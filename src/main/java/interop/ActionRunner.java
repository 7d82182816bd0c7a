/*
 * Runnable that invokes a stored Kotlin function when run. For kinds 4 and 5 the function is
 * instead passed to e0.a and e0.b respectively.
 */
package interop;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;

import com.inmobi.media.e0;

public final class ActionRunner implements Runnable {
    public final int kind;
    public final Function0 action;

    public ActionRunner(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kindValue = this.kind;
        Function0 action = this.action;
        // Kinds 0 to 3 and any unknown kind all end in the same direct invoke; kind 0 also reads
        // AndroidViewHolder.z first.
        switch (kindValue) {
            case 0:
                int unused = AndroidViewHolder.z;
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            case 3:
                action.invoke();
                return;
            case 4:
                e0.a(action);
                return;
            case 5:
                e0.b(action);
                return;
            default:
                action.invoke();
                return;
        }
    }
}
