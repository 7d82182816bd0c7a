package actions

/**
 * Told when an action runs. `app.net.HttpHelper`, its only implementer, does nothing with it.
 */
interface ActionListener {
    fun onAction()
}
