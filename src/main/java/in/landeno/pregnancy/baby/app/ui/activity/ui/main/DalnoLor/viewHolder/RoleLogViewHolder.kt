/*
 * Binds one role row from a LogView: the heading and the icon each show only when non-empty, and
 * the row background is picked from userType.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutLogRoleViewBinding
import com.landeno.dalnolor.calendar.model.LogView
import androidx.core.content.ContextCompat
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R

class RoleLogViewHolder( val binding:LayoutLogRoleViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(item : LogView) {

        // Both branches set visibility, so a recycled holder never keeps the previous item's
        // heading state.
        if(item.heading.isNotEmpty()){
            binding.textView.text = item.heading
            binding.textView?.makeVisible()
        }else{
            binding.textView?.makeGone()
        }


        if(item.icon.isNotEmpty()) {
            binding.imageView.loadImageAny(item.icon)
            binding.imageView?.makeVisible()
        }else{
            binding.imageView?.makeGone()
        }

        // This is a substring test, so any userType containing "mother" gets the mother gradient.
        // Every other value, including an empty one, gets the baby gradient.
        if (item.userType.contains("mother")) {
            binding.linearLayout.background = ContextCompat.getDrawable(itemView.context!!, R.drawable.ic_role_mother_gradient)
        } else {
            binding.linearLayout.background = ContextCompat.getDrawable(itemView.context!!, R.drawable.ic_role_baby_gradient)
        }

    }

}
