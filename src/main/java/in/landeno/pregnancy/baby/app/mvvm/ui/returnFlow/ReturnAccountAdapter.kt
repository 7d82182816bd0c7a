/*
 * Lists refund payment methods as single-choice radio rows and switches to a one-row bank-detail
 * form when a BANK_DETAIL method is picked. The flag isAddBankDetail decides both the item count
 * and the view type, and selectedPosition remembers the checked row. Both inner holders share
 * these two values, flip them and call notifyDataSetChanged so the whole list rebinds in the other
 * mode. Binds and clicks push state into the hosting ReturnActivity: the proceed button,
 * postRequest.paymentMethod, the refund view and tracking. The text watchers on the form inputs
 * are given the adapter itself.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import `in`.landeno.pregnancy.baby.app.R
import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewRadioSelectAccountBankSingleBindingImpl
import app.databinding.ViewRadioSelectBankAccountBindingImpl
import `in`.landeno.pregnancy.baby.app.mvvm.models.MethodData
import app.analytics.params.HomeCardUtils

class ReturnAccountAdapter(
    var list: ArrayList<MethodData>,
    var recycler: RecyclerView, var activity: Activity ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the checked option row, or -1 when none is checked; it is reset to -1 when leaving
     * the form.
     */
    private var selectedPosition = -1
    override fun getItemCount(): Int {
        // In form mode the list collapses to one row at position 0, bound from list[0], so list
        // must not be empty then.
        if (isAddBankDetail)
            return 1;
        return list.size;
    }

    // 0: bank detail form, 1: payment method option
    override fun getItemViewType(position: Int): Int {
        // The type depends only on the mode, never on position, so all rows use one layout at a
        // time.
        if(!isAddBankDetail)
            return 1
        else
            return 0
    }

    var isAddBankDetail: Boolean = false;

    fun notifydata() {
           notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is ReturnAccountViewHolder -> {
                holder.handleUi(list!![position], list, activity)
            }
            is ReturnMainAccountViewHolder -> {
                holder.handleUi(list!![position],position,list)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if(viewType==0){
            ReturnAccountViewHolder(
                DataBindingUtil.inflate<ViewRadioSelectBankAccountBindingImpl>(LayoutInflater.from(parent.context), R.layout.view_radio_select_bank_account, parent, false)
            )
        } else
        ReturnMainAccountViewHolder(
            DataBindingUtil.inflate<ViewRadioSelectAccountBankSingleBindingImpl>(LayoutInflater.from(parent.context), R.layout.view_radio_select_account_bank_single, parent, false)
        )
    }


    inner class ReturnAccountViewHolder(val binding: ViewRadioSelectBankAccountBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {
        private var watchersAdded = false
        fun handleUi(list: MethodData, list1: ArrayList<MethodData>, context: Context) {
            binding.hintText.setText(list.heading)
            binding.noteText.setText(list.subHeading)
            // Binding the form always marks BANK_DETAIL as the chosen method and allows
            // proceeding, even before any field is filled.
            if(activity is ReturnActivity){
                (activity as ReturnActivity).setProceedEnabled(true);
                (activity as ReturnActivity).postRequest.paymentMethod= "BANK_DETAIL";
                (activity as ReturnActivity).updateRefundView(true);
                (activity as ReturnActivity).setErrorVisible(false);

            }
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInputFromWindow(binding.rootLayout.applicationWindowToken, 2, 0)
            if (isAddBankDetail) {
                binding.optionRadio.setChecked(true)
                // The title is the way back to the option list, so it only shows when there is
                // more than one method to go back to.
                if (list1.size > 1) {
                    HomeCardUtils.makeVisible(binding.titleText)
                } else {
                    HomeCardUtils.makeGone(binding.titleText)
                }
                HomeCardUtils.makeVisible(binding.footerText)
                HomeCardUtils.makeVisible(binding.dividerView)
                HomeCardUtils.makeVisible(binding.rootLayout)
                HomeCardUtils.makeGone(binding.noteText)
            } else {
                HomeCardUtils.makeGone(binding.titleText)
                HomeCardUtils.makeGone(binding.footerText)
                HomeCardUtils.makeGone(binding.dividerView)
                HomeCardUtils.makeGone(binding.rootLayout)
                HomeCardUtils.makeVisible(binding.noteText)
            }
            // Leaving the form: with isAddBankDetail false, the full refresh turns the single form
            // row back into list.size option rows with none checked, and proceeding stays disabled
            // until one is picked.
            binding.titleText.setOnClickListener {
                isAddBankDetail = false
                selectedPosition = -1
                notifydata();

                if(activity is ReturnActivity){
                    (activity as ReturnActivity).setProceedEnabled(false);
                    (activity as ReturnActivity).trackCtaClick(binding.titleText.getText().toString());
                }
            }

            // A recycled holder keeps its EditText listeners across binds, so this flag gives each
            // of the four inputs its watcher once per holder instead of adding one more on every
            // bind.
            if (!watchersAdded) {
                watchersAdded = true
                binding.nameInput.addTextChangedListener(
                    AccountNumberTextWatcher(
                        binding,
                        context,
                        this@ReturnAccountAdapter
                    )
                )
                binding.phoneInput.addTextChangedListener(
                    AccountConfirmTextWatcher(
                        binding,
                        context,
                        this@ReturnAccountAdapter
                    )
                )
                binding.emailInput.addTextChangedListener(
                    BankNameTextWatcher(
                        binding,
                        context,
                        this@ReturnAccountAdapter
                    )
                )
                binding.addressInput.addTextChangedListener(
                    IfscCodeTextWatcher(
                        binding,
                        context,
                        this@ReturnAccountAdapter
                    )
                )
            }
        }
    }

    inner class ReturnMainAccountViewHolder(val binding: ViewRadioSelectAccountBankSingleBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {
        fun handleUi(list: MethodData, position: Int, items: ArrayList<MethodData>) {
            binding.subtitleView.setText(list.heading)
            binding.titleView.setText(list.subHeading)
            // The old listener is removed before the checked state is set, so binding does not
            // fire it and start a selection change and refresh in the middle of a bind.
            binding.radioButton.setOnCheckedChangeListener(null)
            binding.radioButton.setChecked(selectedPosition==position)
             if(activity is ReturnActivity){
                 (activity as ReturnActivity).updateRefundView(false);
             }
            // performClick on the radio checks it and so runs the checked-change listener below
            // first; the code after it then sets the same payment method again and records the
            // tracking event.
            binding.container.setOnClickListener(
                View.OnClickListener {
                    binding.radioButton.performClick()
                    if(activity is ReturnActivity){
                        (activity as ReturnActivity).setProceedEnabled(true);
                        (activity as ReturnActivity).postRequest.paymentMethod = list.type;
                        (activity as ReturnActivity).trackOptionClick(
                            "payment_type",
                            list.heading
                        );
                    }
                })


            binding.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Picking a BANK_DETAIL type switches the mode: after notifydata the adapter
                    // reports one row of type 0, so the option list is replaced by the form row at
                    // position 0.
                    isAddBankDetail = list.type=="BANK_DETAIL";
                    if(activity is ReturnActivity){
                        (activity as ReturnActivity).setProceedEnabled(true);
                        (activity as ReturnActivity).postRequest.paymentMethod= list.type;
                    }
                    // The previously checked row is refreshed so its radio clears; the full
                    // notifydata that follows rebinds every row anyway, with only the new position
                    // checked.
                    if (selectedPosition > -1) {
                        notifyItemChanged(selectedPosition)
                    }
                    selectedPosition = position
                    notifydata()

                }
            }
        }
    }
}
