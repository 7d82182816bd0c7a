package app.compose.callbacks2;

/**
 * No-argument callback whose behaviour depends on kind and the captured boolean.
 */
public final class ToggleActionLambda implements v00.a_2 {
    public final int kind;
    public final h00.c_2 onToggle;
    public final boolean value;

    public ToggleActionLambda(int kind, v00.c_2 callback, boolean z) {
        this.kind = kind;
        this.onToggle = callback;
        this.value = z;
    }

    /**
     * Fixes kind to 2, so this callback always takes the default branch.
     */
    public ToggleActionLambda(boolean value, v00.a_2 callback) {
        this.kind = 2;
        this.value = value;
        this.onToggle = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((v00.c_2) this.onToggle).invoke(!this.value);
                break;
            case 1:
                ((v00.c_2) this.onToggle).invoke(!this.value);
                break;
            default:
                // The default branch needs onToggle to hold a v00.a_2. It fires only when value is
                // false.
                v00.a_2 callback = (v00.a_2) this.onToggle;
                if (!this.value) {
                    callback.invoke();
                    break;
                }
                break;
        }
        return h00.x_2.a;
    }
}
