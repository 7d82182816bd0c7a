package app.rx.observers;

import androidx.annotation.Nullable;

import io.reactivex.MaybeObserver;

/**
 * RxJava's MaybeObserver under the name app.ui.common.CallbackRouter implements it by. R8 merged
 * that observer and the app's API callbacks into one class, whose single onSuccess(Object) serves
 * both; an API response body may be null, so the value is declared nullable here.
 */
public interface MaybeCallback extends MaybeObserver<Object> {
    @Override
    void onSuccess(@Nullable Object value);
}
