package app.compose.callbacks2;

/**
 * Click handler that reports a fixed index to onSelect.
 */
public final class IntActionLambda implements v00.a_2 {
    public final v00.c_2 onSelect;
    public final int index;

    public IntActionLambda(v00.c_2 callback, int i) {
        this.onSelect = callback;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The index is boxed to an Integer each time the handler runs.
        Integer num = this.index;
        this.onSelect.invoke(num);
        return h00.x_2.a;
    }
}
