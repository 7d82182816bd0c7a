/*
 * Renders AddressList items in a RecyclerView as address rows with a radio button, one trailing
 * add-address button, and loading rows. setAddressList tags untyped items as "ADDRESS", appends
 * one "ADD_ADDRESS" item, picks the default address when preferences hold no selection, and
 * submits the list for ListAdapter diffing. Row taps pass a per-holder 300 ms debounce and reach
 * updateSelection, which repaints only the old and new selected rows through a SelectionPayload
 * and then tells the listener. Edit and add clicks go to AddressListActivity when the context is
 * one, otherwise to the weakly held AddressActionListener; release() clears both references.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.prefs.SharedPreferencesUtil
import app.databinding.LayoutCtaAddAddressBinding
import app.databinding.ItemAddressListBinding
import listeners.AddressActionListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.shop.AddressList
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import java.lang.ref.WeakReference

/**
 * The primary constructor is private, so callers go through the secondary constructor, which
 * builds the WeakReference.
 */
class AddressListAdapter private constructor(
    private val sharedPreferencesUtil: SharedPreferencesUtil,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    contextRef: WeakReference<Context>
) : ListAdapter<Any, RecyclerView.ViewHolder>(AddressListDiffCallback()) {

    /**
     * Holds the checked row's id as a string and is compared with AddressList.id.toString(); ""
     * means no row is checked.
     */
    private var selectedAddressId: String = ""
    /**
     * When true, "ADD_ADDRESS" items get INVALID_VIEW_TYPE, so onCreateViewHolder builds its
     * fallback holder for them instead of the add-address button.
     */
    var isFromPopup = false
        private set

    /**
     * Unwraps a FragmentContextWrapper so the AddressListActivity checks in the click handlers see the
     * underlying context rather than the wrapper.
     */
    constructor(context: Context, sharedPreferencesUtil: SharedPreferencesUtil, firebaseAnalyticsUtil: FirebaseAnalyticsUtil) : this(
        sharedPreferencesUtil, firebaseAnalyticsUtil, WeakReference<Context>(if (context is FragmentContextWrapper) context.baseContext else context)
    )

    companion object {
        // -2 matches no case in onCreateViewHolder and falls to its else branch.
        private const val INVALID_VIEW_TYPE = -2
        // Minimum gap in milliseconds between two accepted clicks on the same holder.
        private const val CLICK_DEBOUNCE_TIME = 300L
    }

    // Single WeakReference for context management
    private var contextRef: WeakReference<Context> = contextRef
    /**
     * Stays null until setListener is called. Edit and add clicks use it only when the context is
     * not an AddressListActivity, and every selection uses it.
     */
    private var listenerRef: WeakReference<AddressActionListener>? = null

    init {
        // Reading the stored id here lets rows bound before setAddressList still show the checked
        // state.
        selectedAddressId = sharedPreferencesUtil.getSelectedAddressId()
    }

    // Safe context accessor
    private val context: Context?
        get() = contextRef.get()


    // View types: 13 = address row, 12 = loading row, -1 = add-address button
    override fun getItemViewType(position: Int): Int =
        when((getItem(position) as AddressList?)?.itemType) {
            "ADDRESS" -> 13
            "ADD_ADDRESS" -> if (isFromPopup) INVALID_VIEW_TYPE else -1
            "LOADING" -> 12
            else -> -1
        }

    /**
     * No notify call is made here, so only view types computed after this call see the new value.
     */
    fun setIsFromPopup(isFromPopup: Boolean) {
        this.isFromPopup = isFromPopup
    }

    inner class AddressListViewHolder(private val binding: ItemAddressListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Shared by the edit and selection handlers of this holder, so a tap on one blocks the
         * other for the debounce window.
         */
        private var lastClickTime = 0L
        private var gestureDetector: GestureDetector? = null


        fun bind(addressData: AddressList, position: Int) {

            binding.apply {

                countText.text = addressData.name ?: ""
                titleText.text = buildAddressString(addressData)
                footerText.text = addressData.mobile ?: ""
                dateText.visibility = if (addressData.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
                dateText.text = addressData.tag ?: ""

                // Set default badge visibility
                descText.visibility = if (addressData.is_default == 1) View.VISIBLE else View.GONE

                // Set radio button state
                radioButton.isChecked = selectedAddressId == addressData.id.toString()
                // The radio button does not take taps itself, so a selection always passes through
                // handleSelectionClick and the debounce.
                radioButton.isClickable = false

                // Setup click listeners
                setupClickListeners(position)
            }
        }

        private fun buildAddressString(address: AddressList): String =
            StringBuilder().apply {
                address.address_line_1?.takeIf { it.isNotEmpty() }?.let { append(it) }
                address.address_line_2?.takeIf { it.isNotEmpty() }?.let {
                    if (isNotEmpty()) append(", ")
                    append(it)
                }
                address.zipcode?.takeIf { it.isNotEmpty() }?.let {
                    if (isNotEmpty()) append(", ")
                    append(it)
                }
            }.toString()

        /**
         * Listeners are set again on each bind, replacing those of the item this holder showed
         * before.
         */
        private fun setupClickListeners(position: Int) {
            binding.priceText.setOnClickListener { handleItemClick(position) }

            // Selection click with debouncing
            binding.cardRoot.setOnClickListener { handleSelectionClick(position) }

            // Setup gesture detector
            setupGestureDetector(position)
        }

        private fun setupGestureDetector(position: Int) {
            // A new detector is created on every bind, and it captures the position of that bind.
            gestureDetector = GestureDetector(
                itemView.context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        handleSelectionClick(position)
                        return true
                    }
                })

            // The listener returns the detector's result, so events the detector handles are not
            // passed on to the view's own touch handling.
            itemView.setOnTouchListener { view, event ->
                val handled = gestureDetector?.onTouchEvent(event) ?: false
                // Only handle gesture here, let default behavior continue if not handled
                if (event.action == MotionEvent.ACTION_UP && handled) {
                    view.performClick()
                }
                handled
            }
        }

        private fun handleItemClick(position: Int) {
            // The bound position can be stale after a list update, so the current one is read.
            val position = adapterPosition
            // NO_POSITION is returned while the holder is being removed or the layout is pending,
            // and the click is then ignored.
            if (position == RecyclerView.NO_POSITION) return
            if (!isClickAllowed()) return

            // This is the adapter's weakly held context, which is the RecyclerView's context once
            // any holder has been created. A collected context drops the click.
            context?.let { ctx ->
                when (ctx) {
                    is AddressListActivity -> {
                        ctx.onEditAddressClick(position)
                    }

                    else -> {
                        listenerRef?.get()?.onEditAddressClick(position)
                    }
                }
            }
        }

        private fun handleSelectionClick(position: Int) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            if (!isClickAllowed()) return
            // This calls the adapter's updateSelection(Int), not the holder's
            // updateSelection(Boolean).
            this@AddressListAdapter.updateSelection(position)

        }

        /**
         * The first click is always accepted because lastClickTime starts at 0. With an accepted
         * click at 1000, a click at 1250 gives 250, which is not over 300, so it is rejected and
         * the timestamp stays at 1000. A click at 1301 is accepted.
         */
        private fun isClickAllowed(): Boolean {
            val currentTime = System.currentTimeMillis()
            return if (currentTime - lastClickTime > CLICK_DEBOUNCE_TIME) {
                lastClickTime = currentTime
                true
            } else {
                false
            }
        }

        fun updateSelection(isSelected: Boolean) {
            // Called only from the payload bind, so only the radio state changes and the rest of
            // the row is not rebound.
            binding.radioButton.isChecked = isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Replaces the constructor's context, including its FragmentContextWrapper unwrapping,
        // with the parent's context each time a holder is created.
        contextRef = parent.context.let {
            WeakReference(it)
        }
        return when (viewType) {
            13 -> {
                val binding = DataBindingUtil.inflate<ItemAddressListBinding>(inflater, R.layout.item_address_list, parent, false)
                AddressListViewHolder(binding)
            }

            -1 -> {
                val binding = DataBindingUtil.inflate<LayoutCtaAddAddressBinding>(inflater, R.layout.layout_cta_add_address, parent, false)
                CTAAddAddressViewHolder(binding)
            }

            12 -> {
                LoadingViewHolder(inflater.inflate(R.layout.list_item_loading_shipping_address, parent, false))
            }

            else -> {
                // Handles INVALID_VIEW_TYPE and any other unmatched type. onBindViewHolder binds
                // nothing into this holder.
                VerticalGeneralViewHolder(inflater.inflate(R.layout.temp_home_content, parent, false))
            }
        }

    }

    inner class CTAAddAddressViewHolder(private val binding: LayoutCtaAddAddressBinding) : RecyclerView.ViewHolder(binding.root) {

        private var lastClickTime = 0L

        fun bind() {
            // This holder has its own debounce timestamp, separate from the address rows.
            binding.contentLayout.setOnClickListener {
                if (isClickAllowed()) {
                    context?.let { ctx ->
                        when (ctx) {
                            is AddressListActivity -> {
                                ctx.onAddNewAddressClick()
                            }

                            else -> {
                                listenerRef?.get()?.onAddNewAddressClick()
                            }
                        }
                    }
                }
            }
        }

        private fun isClickAllowed(): Boolean {
            val currentTime = System.currentTimeMillis()
            return if (currentTime - lastClickTime > CLICK_DEBOUNCE_TIME) {
                lastClickTime = currentTime
                true
            } else {
                false
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item returns early, so nothing is bound for that position.
        val item = getItem(position) as AddressList? ?: return
        when (holder) {
            is AddressListViewHolder -> {
                holder.bind(item, position)
            }
            is CTAAddAddressViewHolder -> {
                holder.bind()
            }
            is LoadingViewHolder -> {
                // The loading row is left unbound if the context has already been collected.
                context?.let { ctx ->
                    holder.bindDataView(ctx, sharedPreferencesUtil, firebaseAnalyticsUtil)
                }
            }
        }
    }

    // Proper cleanup method
    fun release() {
        // After release, clicks and loading binds do nothing until a new holder is created and
        // sets the context again.
        listenerRef?.clear()
        listenerRef = null
        contextRef.clear()
    }

    fun setAddressList(addressList: ArrayList<AddressList>) {
        val mutableList = addressList.map {
            // Items that already have an itemType keep it, and only null or empty types become
            // "ADDRESS".
            if (it.itemType.isNullOrEmpty()) it.copy(itemType = "ADDRESS") else it
        }.toMutableList().apply {
            // Two typed addresses give three items, the last being the add-address entry.
            add(AddressList(itemType = "ADD_ADDRESS"))
        }

        // The stored id is read again on each call, so a selection saved elsewhere takes effect
        // here.
        selectedAddressId = sharedPreferencesUtil.getSelectedAddressId()

        if(selectedAddressId.isEmpty()) {
            // Only the first item with is_default == 1 is used. If no item is default, the
            // selection stays "" and nothing is saved.
            mutableList.find { it.is_default == 1 }?.let {
                selectedAddressId = it.id.toString()
                sharedPreferencesUtil.setSelectedAddressId(selectedAddressId)
                sharedPreferencesUtil.setSelectedMobileNumber(it.mobile ?: "")
            }
        }
        // submitList diffs the new list against the current one with AddressListDiffCallback
        // before updating the rows.
        submitList(mutableList as List<Any>)

    }

    fun setListener(listener: AddressActionListener) {
        listenerRef = WeakReference(listener)
    }

    fun updateSelection(position: Int) {
        val listItem = getItem(position) as AddressList? ?: return
        val newSelectionId = listItem.id.toString()

        // Rows are repainted only when the id changes, so tapping the checked row again repaints
        // nothing.
        if (selectedAddressId != newSelectionId) {
            val previousId = selectedAddressId
            selectedAddressId = newSelectionId

            // Efficiently notify only changed items
            currentList.forEachIndexed { index, item ->
                val itemId = (item as AddressList).id.toString()
                when {
                    itemId == previousId || itemId == newSelectionId -> {
                        // Both the old row and the new row get a payload, so each one updates only
                        // its radio button.
                        notifyItemChanged(index, SelectionPayload(itemId == newSelectionId))
                    }
                }
            }
        }
        // The listener is told about every accepted tap, including a tap on the row that is
        // already checked.
        listenerRef?.get()?.onAddressSelected(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        if (payloads.isNotEmpty() && holder is AddressListViewHolder) {
            // Only the first payload is inspected. Any other payload, such as the diff's
            // "selection_changed" string, falls through to super, which does a full bind.
            when (val payload = payloads.firstOrNull()) {
                is SelectionPayload -> {
                    holder.updateSelection(payload.isSelected)
                    return
                }
            }
        }
        super.onBindViewHolder(holder, position, payloads)
    }

}
