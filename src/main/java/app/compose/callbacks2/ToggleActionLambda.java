/*
 * A no-argument handler that acts on a stored boolean in one of two ways depending on kind. The
 * first constructor takes a kind and a Function1, and kinds 0 and 1 call that function with the
 * negated value. The second constructor fixes kind at 2 and stores a Function0, which the default
 * branch calls only while value is false.
 */
package app.compose.callbacks2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Function;

public final class ToggleActionLambda implements Function0 {
    public final int kind;
    public final Function onToggle;
    public final boolean value;

    public ToggleActionLambda(int kind, Function1 callback, boolean value) {
        this.kind = kind;
        this.onToggle = callback;
        this.value = value;
    }

    public ToggleActionLambda(boolean value, Function0 callback) {
        this.kind = 2;
        this.value = value;
        this.onToggle = callback;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 behave the same way: with value true, onToggle receives false. Each
        // invocation rereads the final value, so repeated clicks pass the same negation.
        switch (kind) {
            case 0:
                ((Function1) this.onToggle).invoke(!this.value);
                break;
            case 1:
                ((Function1) this.onToggle).invoke(!this.value);
                break;
            default:
                // The default branch needs onToggle to hold a Function0. It fires only when value is
                // false.
                Function0 callback = (Function0) this.onToggle;
                if (!this.value) {
                    callback.invoke();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
