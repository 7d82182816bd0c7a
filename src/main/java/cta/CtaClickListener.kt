package cta

/**
 * Told when a call-to-action is tapped. `app.net.HttpHelper`, its only implementer, does nothing
 * with it.
 */
interface CtaClickListener {
    fun onCtaClicked()
}
