package app.rx.disposables

/**
 * RxJava's Disposable under the name app.ui.common.CallbackRouter's onSubscribe takes it by.
 */
typealias MessageEvent = io.reactivex.disposables.Disposable
