/*
 * Renders a list of PopUpBundleVariant items in one of two row layouts, chosen by the viewType
 * string passed to the constructor. getItemViewType maps that string to 257 or 258,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the variant, the
 * adapter's counts and the screen width to that holder's bindView. The add row sizes a square
 * image from the screen width, sets edge margins, and shows the title and the variant's
 * userSelectedQuantity with only the plus control visible. The select row shows either a title
 * image or title text, and highlights the row whose index equals selectedPosition.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import app.analytics.FirebaseAnalyticsUtil
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemBundleProductAddViewBinding
import bindings.ItemBundleProductSelectViewBinding
import extensions.ExtensionHelperClass
import extensions.ExtensionHelperClass.makeGone
import extensions.ExtensionHelperClass.makeVisible
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PopUpBundleVariant
import java.util.ArrayList
import viewutils.RecyclerViewUtils

class PopUpUserSelectedBundleInnerAdapter(var list:ArrayList<PopUpBundleVariant>,var viewType:String,var totalQuantity:Int,var userSelectedQuantity:Int
                                            ,var isBundlePdpPage:Boolean,var firebaseAnalyticsUtil: FirebaseAnalyticsUtil,var activity: FragmentActivity?
                                            ,var bundleData: BundleData,var section_name:String?,var popupHeading:String,var widthOfTheScreen:Int,var is_counsultation:Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder?>(){

    var quantityOfAddProduct:Int = 0
    var selectedPrdId:Int=0
    var selectedQuantity:Int=0
    /**
     * Index of the highlighted select row. -1 matches no position, so no row starts highlighted;
     * nothing in this class changes it, so callers set it and then rebind.
     */
    var selectedPosition:Int=-1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder? = when (viewType) {
            // Each case must match a value returned by getItemViewType, which depends only on the
            // constructor's viewType string, so all rows in one adapter share a layout.
            257 -> PopUpUserSelectedBundleProductAddOuterViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_bundle_product_add_view,
                    parent, false
                )
            )
            258 -> PopUpUserSelectedBundleProductSelectOuterViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_bundle_product_select_view,
                    parent, false
                )
            )
            else -> null
        }
        // For any type other than 257 or 258, holder is null and this throws NullPointerException.
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add row gets list.size-1, the index of the last row, as its size, while the select
        // row gets the full count.
        when (holder) {
            is PopUpUserSelectedBundleProductAddOuterViewHolder -> holder.bindView(list[position],totalQuantity,userSelectedQuantity,position,widthOfTheScreen,list.size-1,list)
            is PopUpUserSelectedBundleProductSelectOuterViewHolder -> holder.bindView(list[position],position,totalQuantity,userSelectedQuantity,list.size,is_counsultation,widthOfTheScreen)
        }
    }



    override fun getItemCount(): Int {
        return list.size
    }

    // 257 = add-product row, 258 = select-product row; otherwise the position is used as the type
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            "PDP_BUNDLE_PRODUCT_ADD" -> 257
            "PDP_BUNDLE_PRODUCT_SELECT" -> 258
            else -> position
        }
    }

    inner class PopUpUserSelectedBundleProductAddOuterViewHolder constructor(val binding: ItemBundleProductAddViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindView(item: PopUpBundleVariant,totalQuantity: Int, userSelectedQuantity: Int,
                     position: Int, widthOfTheScreen: Int, size: Int, list: ArrayList<PopUpBundleVariant>) {


            val param: LinearLayout.LayoutParams
            val margin15: Int =
                RecyclerViewUtils.getDimension(R.dimen.value_15, binding.root).toInt()

            val margin20: Int =
                RecyclerViewUtils.getDimension(R.dimen.value_20, binding.root).toInt()
            // The same value sets the info layout's width and both sides of the image, so the
            // image is square and as wide as its column.
            val height: Int =
                CommonHelpers.scaledSize(80,
                    CommonHelpers.adjustedSize(
                        10,
                        3,
                        widthOfTheScreen), 3)
            param = LinearLayout.LayoutParams(height, ViewGroup.LayoutParams.WRAP_CONTENT)


            // With three items, positions 0 and 1 get the value_15 margin on the left and position
            // 2 gets value_20 on each side. With one item, position 0 is both first and last; the
            // first branch wins, so it gets only the left margin.
            if (position == 0) {
                param.setMargins(margin15, 0, 0, 0)
            } else {
                if (size == position) {
                    param.setMargins(margin20, 0, margin20, 0)
                } else {
                    param.setMargins(margin15, 0, 0, 0)
                }
            }
            binding.expertInfoLayout.layoutParams = param
            binding.image.layoutParams = LinearLayout.LayoutParams(height, height)
            ExtensionHelperClass.loadImage(binding.image, item.image)
            binding.verifiedView.text = item.title
            binding.hospitalView.text = item.userSelectedQuantity.toString()
            // Only the plus control stays visible. Minus, the add text and the add container are
            // hidden on every bind, so recycled rows never keep them.
            binding.minusTv.makeGone()
            binding.addTv.makeGone()
            binding.addCl.makeGone()
            binding.plusCl.makeVisible()

        }
    }

    inner class PopUpUserSelectedBundleProductSelectOuterViewHolder constructor(val binding: ItemBundleProductSelectViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(items: PopUpBundleVariant, position: Int, totalQuantity: Int, userSelectedQuantity: Int, size: Int, is_counsultation: Boolean, widthOfTheScreen: Int) {
            // The image replaces the title only in consultation mode with a non-empty image;
            // otherwise the text title is shown. Each branch sets all three views, because holders
            // are recycled.
            if(is_counsultation && items.image!=null && items.image.isNotEmpty() ) {
                binding.titleImg.layoutParams= LinearLayout.LayoutParams(widthOfTheScreen, LinearLayout.LayoutParams.WRAP_CONTENT)
                binding.titleTv.makeGone()
                binding.titleImg.makeVisible()
                binding.titlell.makeGone()
                ExtensionHelperClass.loadImage(binding.titleImg,items.image)
            }else{
                binding.titleTv.makeVisible()
                binding.titleImg.makeGone()
                binding.titlell.makeVisible()
                binding.titleTv.text = items.title
            }
            // The background is set on titleTv even when it is hidden in image mode. activity must
            // be non-null here, or the !! throws.
            if (selectedPosition == position) {
                binding.titleTv.background =
                    ContextCompat.getDrawable(activity!!, R.drawable.ic_round_selected_pink)
            } else {
                binding.titleTv.background =
                    ContextCompat.getDrawable(activity!!, R.drawable.ic_round_unselected_grey)
            }
        }

    }
    }
