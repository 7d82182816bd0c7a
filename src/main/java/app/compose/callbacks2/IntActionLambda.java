/*
 * Binds a fixed index to a one-argument callback so it can go where a no-argument function is
 * expected. Each invoke calls the callback with the boxed index and returns Unit.
 */
package app.compose.callbacks2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IntActionLambda implements Function0 {
    public final Function1 onSelect;
    public final int index;

    public IntActionLambda(Function1 callback, int index) {
        this.onSelect = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Integer num = this.index;
        this.onSelect.invoke(num);
        return Unit.INSTANCE;
    }
}
