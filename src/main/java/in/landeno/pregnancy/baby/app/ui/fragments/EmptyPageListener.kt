/*
 * Implements ItemStateListener with a handler that ignores every state change.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import app.core.common.base.shared.ui.listeners.ItemStateListener

class EmptyPageListener : ItemStateListener {
     override fun onItemStateChanged(position: Int, value: Int, state: Boolean)  {
     }
 }
