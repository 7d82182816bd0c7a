package observers

import app.selrotra.FunctionObserverAdapter

/**
 * The observer that hands each value of a LiveData to a one-argument function (the payment page
 * observes its order LiveData through it): app.selrotra.FunctionObserverAdapter, whose second
 * argument takes no part in the forwarding.
 */
typealias LiveDataObserver = FunctionObserverAdapter
