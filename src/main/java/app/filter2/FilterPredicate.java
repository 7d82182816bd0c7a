/*
 * Adapts a delegate of type F to java.util.function.Predicate. test passes the delegate and the
 * tested object to G.a and returns its answer. The and, negate and or combinators use the j$
 * default helpers, which build new predicates that call back into this test.
 */
package app.filter2;

import com.microsoft.clarity.k.F;
import com.microsoft.clarity.k.G;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final F delegate;

    public FilterPredicate(F delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return G.a(this.delegate, obj);
    }
}
