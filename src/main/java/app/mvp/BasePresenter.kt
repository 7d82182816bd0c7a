package app.mvp

/**
 * Base of the MVP presenters (memories, memory detail, memory upload): the screen attaches
 * itself as view and sets it back to null when it goes away, and replies that arrive later check
 * isViewAttached before touching the screen.
 */
open class BasePresenter {
    @JvmField
    var view: Any? = null

    fun isViewAttached(): Boolean {
        return view != null
    }
}
