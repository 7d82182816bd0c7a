/*
 * Renders quantity choices from a separate values list, striking through and greying every row
 * after the first unless firstItemHighlighted is true.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import `in`.landeno.pregnancy.baby.app.R

class QtyValueAdapter(context: Context, resource: Int, objects: List<String?>) : ArrayAdapter<String?>(context, resource, objects) {

    var firstItemHighlighted: Boolean = false

    /**
     * getView reads this list rather than the adapter's items, so only the secondary constructor,
     * which sets it, makes the adapter usable.
     */
    lateinit var values: ArrayList<String>

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_qty_value, parent, false)
        }

        val value: String? = getItem(position)

        convertView!!.findViewById<TextView>(R.id.valueTv)!!.apply {
            // Position indexes values directly, so values must be at least as long as the
            // adapter's count.
            this?.text = values[position]
            // Example: with the flag false, row 0 is black and rows 1, 2… are struck through in
            // grey.
            if (!firstItemHighlighted && position > 0) {
                this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                this?.setTextColor(Color.parseColor("#b2b2b2"))
            } else {
                // Recycled views may carry strike-through, so this branch resets all paint flags
                // and the colour.
                this?.paintFlags = 0
                this?.setTextColor(Color.parseColor("#000000"))
            }
        }

        return convertView!!
    }

    // ItemProductInCartViewHolder builds it from the quantity labels (the rows' text) and its
    // quantityButtons flag (whether rows after the first stay unstruck).
    constructor(context: Context, values: ArrayList<String>, firstItemHighlighted: Boolean) : this(context, R.layout.view_qty_value, values) {
        this.values = values
        this.firstItemHighlighted = firstItemHighlighted
    }
}
