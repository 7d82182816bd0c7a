/*
 * Lets DiffUtil match UserLanguage rows by language_code, then redraw a matched row only when the
 * two objects are not equal.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import `in`.landeno.pregnancy.baby.app.data.models.UserLanguage

object UserLanguageDiffCallback : DiffUtil.ItemCallback<UserLanguage>() {
    override fun areItemsTheSame(oldItem: UserLanguage, newItem: UserLanguage): Boolean {
        return oldItem.language_code==newItem.language_code
    }

    override fun areContentsTheSame(oldItem: UserLanguage, newItem: UserLanguage): Boolean {
        return oldItem == newItem
    }
}
