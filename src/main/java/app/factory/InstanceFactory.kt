package app.factory

/**
 * Builds a new instance on each call: app.ui.common.CallbackRouter implements it to build an
 * AutoSpinCountDownTimer from the providers it holds.
 */
interface InstanceFactory {
    fun create(): Any?
}
