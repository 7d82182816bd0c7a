package app.functional2;

import com.microsoft.clarity.g.Z;
import com.microsoft.clarity.g.a0_2;

import java.util.function.Function;

import app.functions.Callback;

/**
 * FunctionWrapper - Exposes a Clarity function object as a
 * java.util.function.Function by passing each input to a0_2.a.
 */
public final class FunctionWrapper implements Function<Object, Object> {
    public final Callback delegate;

    public FunctionWrapper(Z delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object apply(Object input) {
        // Each call forwards the input together with the stored delegate, and whatever that call
        // returns is handed back unchanged.
        return a0_2.a(delegate, input);
    }
}
