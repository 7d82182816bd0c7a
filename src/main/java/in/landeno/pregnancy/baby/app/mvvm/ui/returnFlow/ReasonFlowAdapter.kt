/*
 * A RecyclerView adapter that runs in two modes switched by isSubReasonSelected: a list of return
 * reasons as radio rows, or one row showing the chosen reason with its sub reasons, a photo area
 * and a comment field. Checking a reason that has sub reasons calls changeData(true, reason) to
 * enter the one-row mode, and the footer click calls changeData(false, null) to go back to the
 * list. Along the way it writes the reason id into ReturnActivity's postRequest and toggles its
 * proceed button, reason section and pendingFlag. Images given to setImageArray are kept in
 * imagearray and passed on to the bound SubReasonViewHolder.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.ReturnReasonData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ReturnReasons
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.databinding.ViewRadioSelectIssuesBindingImpl
import app.databinding.ViewSelectSubIssuesBinding
import extensions.makeGone
import extensions.makeVisible

class ReasonFlowAdapter(var data: ReturnReasonData,
                        var context: Context,
                        var activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The reason shown in one-row mode. It is null in list mode.
     */
    var selectedReason: ReturnReasons? = null
    /**
     * Adapter position of the checked row. It is set only for reasons without sub reasons. -1
     * means no row is checked.
     */
    private var selectedPosition = -1
    /**
     * Replaced as a whole by setImageArray and passed to each new SubReasonFlowAdapter, so a
     * rebind shows images already picked.
     */
    var imagearray: ArrayList<Uri> = ArrayList()
    /**
     * The holder last bound in one-row mode, which setImageArray reaches. It stays set after the
     * adapter goes back to list mode.
     */
    var subReasonViewHolder: SubReasonViewHolder? = null
    /**
     * Written by showHideAddPhotoView. setImageData reads it to decide whether an empty image list
     * disables proceed.
     */
    var isImageCheckMandatory: Boolean = false
    var isSubReasonSelected: Boolean = false
    override fun getItemCount(): Int {
        // With 4 reasons, list mode shows 4 rows. After a reason with sub reasons is picked, only
        // 1 row is shown.
        if (isSubReasonSelected) {
            return 1
        } else {
            return data.returnReasons.size
        }
    }

    /**
     * true switches to one-row mode with subReasons as the selection, and needs subReasons and its
     * id to be non-null. false returns to list mode.
     */
    fun changeData(isCheckChanged: Boolean, subReasons: ReturnReasons?) {
        if (isCheckChanged) {
            selectedReason = subReasons
            isSubReasonSelected = true
            if (activity is ReturnActivity) {
                val returnActivity = activity as ReturnActivity
                val id = subReasons?.id!!
                if (isCheckChanged) {
                    returnActivity.postRequest.returnReasonId = id
                } else {
                    returnActivity.postRequest.returnReasonId = -1
                }
            }
        } else {
            // This branch also disables proceed. With the footer's null argument, returnReasonId
            // keeps its earlier value.
            selectedReason = null
            isSubReasonSelected = false
            if (activity is ReturnActivity) {
                val returnActivity = activity as ReturnActivity
                returnActivity.setProceedEnabled(isCheckChanged)
                if (subReasons != null) {
                    val id = subReasons.id!!
                    if (isCheckChanged) {
                        returnActivity.postRequest.returnReasonId = id
                    } else {
                        returnActivity.postRequest.returnReasonId = -1
                    }
                }
            }
        }
        // A full refresh is used because both the item count and the view type change with the
        // mode.
        notifyDataSetChanged()
    }

    // 0: the selected reason with its sub reasons, 1: a selectable reason
    override fun getItemViewType(position: Int): Int {
        // The type depends only on the mode, so every position in a mode has the same type.
        return if (isSubReasonSelected) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val rv = DataBindingUtil.inflate<ViewRadioSelectIssuesBindingImpl>(
                LayoutInflater.from(parent.context),
                R.layout.view_radio_select_issues, parent, false
            )
            SubReasonViewHolder(rv)
        } else {
            val hw = DataBindingUtil.inflate<ViewSelectSubIssuesBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_select_sub_issues, parent, false
            )
            ReasonViewHolder(hw)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReasonViewHolder) {
            // The position indexes returnReasons directly. This holds only in list mode, where the
            // count equals the list size.
            val returnReason = data.returnReasons[position]
            holder.bindView(returnReason, position)
        } else if (holder is SubReasonViewHolder) {
            // Nothing is bound without a selection. The holder is stored so that later images
            // reach it.
            selectedReason?.let {
                subReasonViewHolder = holder
                holder.bindView(it)
            }
        }
    }

    inner class ReasonViewHolder(val binding: ViewSelectSubIssuesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(returnReason: ReturnReasons, position: Int) {
            binding.labelView.text = returnReason.reason

            // The old listener is removed first, so setting isChecked on a recycled view does not
            // fire the previous row's handler.
            binding.radioButton.setOnCheckedChangeListener(null)
            binding.radioButton.isChecked = selectedPosition == position

            // A tap anywhere on the row acts like a tap on its radio button.
            binding.container.setOnClickListener { binding.radioButton.performClick() }

            binding.radioButton.setOnCheckedChangeListener { cb, isChecked ->
                if (isChecked) {
                    // A reason with sub reasons switches mode rather than recording a checked
                    // position.
                    if (returnReason.subReasons.size > 0) {
                        if (activity is ReturnActivity) {
                            (activity as ReturnActivity).trackOptionClick("select_reason", returnReason.reason)
                            (activity as ReturnActivity).setReasonSectionVisible(false)
                        }
                        changeData(isCheckChanged = true, subReasons = returnReason)
                    } else {
                        if (activity is ReturnActivity) {
                            val returnActivity = activity as ReturnActivity
                            // imageMandatory 1 keeps proceed disabled. requestImage 1 shows the
                            // reason section, and null or any other value hides it.
                            if (returnReason.imageMandatory == 1) {
                                returnActivity.setProceedEnabled(false)
                            } else {
                                returnActivity.setProceedEnabled(true)
                            }
                            if (returnReason.requestImage != null) {
                                if (returnReason.requestImage == 1) {
                                    returnActivity.setReasonSectionVisible(true)
                                } else {
                                    returnActivity.setReasonSectionVisible(false)
                                }
                            } else {
                                returnActivity.setReasonSectionVisible(false)
                            }
                            returnActivity.trackOptionClick("select_reason",
                                returnReason.reason
                            )
                            returnActivity.postRequest.returnReasonId = returnReason.id!!
                        }
                        // Rebinds the previously checked row so it shows unchecked. If row 2 was
                        // checked and row 5 is tapped, selectedPosition becomes 5 before the
                        // layout pass, and row 2 rebinds with isChecked = (5 == 2), which is
                        // false.
                        val notify = selectedPosition
                        if (notify > -1) {
                            notifyItemChanged(notify)
                        }
                        selectedPosition = position
                    }
                }
            }
        }
    }

    inner class SubReasonViewHolder(val binding: ViewRadioSelectIssuesBindingImpl) :
        RecyclerView.ViewHolder(binding.root),
        ReturnPhotoViewContract {
        private var commentsWatcherAdded = false
        fun bindView(selectedData: ReturnReasons) {
            binding.nameView.text = selectedData.reason
            binding.dateView.text = data.optionSubHeading
            // A new adapter is built on each bind. This holder is passed as the
            // ReturnPhotoViewContract that calls showHideAddPhotoView. requestImage must be
            // non-null here.
            val subReasonFlowAdapter =
                SubReasonFlowAdapter(
                    selectedData.subReasons,
                    this,
                    activity,
                    selectedData.reason,
                    selectedData.requestImage!!,
                    selectedData.imageMandatory,
                    imagearray
                )
            binding.attachmentList.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.attachmentList.adapter = subReasonFlowAdapter
            val controller = AnimationUtils.loadLayoutAnimation(
                binding.root.context,
                R.anim.layout_animation_rv
            )
            binding.attachmentList.layoutAnimation = controller

            // Goes back to the list: hides the photo area, shows the activity's error view,
            // empties its image lists and refreshes them, then leaves one-row mode.
            binding.footerLayout.setOnClickListener {
                if (activity is ReturnActivity) {
                    val returnActivity = activity as ReturnActivity

                    showHideAddPhotoView(false, false)
                    returnActivity.trackCtaClick(binding.statusView.text.toString())
                    returnActivity.setErrorVisible(true)
                    returnActivity.imagePaths.clear()
                    returnActivity.imageFiles.clear()
                    returnActivity.refreshImages()
                }
                changeData(isCheckChanged = false, subReasons = null)
            }

            // Tracks the tap, then asks the activity to open its image chooser.
            binding.attachmentLayout.setOnClickListener {
                if (activity is ReturnActivity) {
                    val returnActivity = activity as ReturnActivity

                    returnActivity.trackCtaClick(binding.titleView.text.toString())
                    returnActivity.openImageChooser(true)
                }
            }
            // Added once per holder. The watcher reads only this adapter and this holder, so a
            // later bind needs no new one.
            if (!commentsWatcherAdded) {
                commentsWatcherAdded = true
                binding.messageInput.addTextChangedListener(
                    CommentsTextWatcher(this@ReasonFlowAdapter, this)
                )
            }
        }

        /**
         * When shown, a mandatory photo shows timeView and sets pendingFlag. If images are already
         * held, proceed is enabled, timeView is hidden and the flag is cleared on the activity's
         * currentActivity instead. When hidden, all three views are hidden and pendingFlag is
         * cleared.
         */
        override fun showHideAddPhotoView(isShow: Boolean, isMandatory: Boolean) {
            isImageCheckMandatory = isMandatory
            if (isShow) {
                binding.chatContainer.makeVisible()
                binding.reactionLayout.makeVisible()
                if (isMandatory) {
                    if (activity is ReturnActivity) {
                        (activity as ReturnActivity).pendingFlag = true
                    }
                    binding.timeView.makeVisible()
                } else {
                    if (activity is ReturnActivity) {
                        (activity as ReturnActivity).pendingFlag = false
                    }
                    binding.timeView.makeGone()
                }
                // For example, mandatory with 2 images already picked: timeView is made visible
                // above, then hidden here, and proceed is enabled.
                if (imagearray.size > 0) {
                    if (activity is ReturnActivity) {
                        val returnActivity = activity as ReturnActivity
                        returnActivity.setProceedEnabled(true)
                        binding.timeView.makeGone()
                        val currentActivity = returnActivity.currentActivity
                        if (currentActivity is ReturnActivity) {
                            currentActivity.pendingFlag = false
                        }
                    }
                }
            } else {
                binding.chatContainer.makeGone()
                binding.reactionLayout.makeGone()
                binding.timeView.makeGone()
                if (activity is ReturnActivity) {
                    (activity as ReturnActivity).pendingFlag = false
                }
            }
        }

        /**
         * A non-empty list shows the images in a 3-column grid, hides the attach button and
         * enables proceed. An empty list shows the attach button, and if photos are mandatory,
         * shows timeView and disables proceed. pendingFlag ends false in each branch.
         */
        fun setImageData(imagePathArray: ArrayList<Uri>) {
            if (imagePathArray.size > 0) {

                binding.messageList.layoutManager = GridLayoutManager(context, 3)
                val reasonImageAdapter =
                    ReasonImageAdapter(imagePathArray, context, activity, true)
                binding.messageList.adapter = reasonImageAdapter
                binding.attachmentLayout.makeGone()
                binding.timeView.makeGone()
                if (activity is ReturnActivity) {
                    (activity as ReturnActivity).pendingFlag = false
                }
                binding.messageList.makeVisible()
                if (activity is ReturnActivity) {
                    (activity as ReturnActivity).setProceedEnabled(true)
                }
            } else {
                binding.attachmentLayout.makeVisible()
                binding.messageList.makeGone()
                if (isImageCheckMandatory) {
                    if (activity is ReturnActivity) {
                        binding.timeView.makeVisible()
                        (activity as ReturnActivity).setProceedEnabled(false)
                        (activity as ReturnActivity).pendingFlag = false
                    }
                } else {
                    if (activity is ReturnActivity) {
                        binding.timeView.makeGone()
                        (activity as ReturnActivity).pendingFlag = false
                    }
                }
            }
        }
    }

    /**
     * The list is stored so a later bind passes it to SubReasonFlowAdapter. It reaches the screen
     * now only if a one-row holder has been bound.
     */
    fun setImageArray(imagePathArray: ArrayList<Uri>) {
        imagearray = imagePathArray
        subReasonViewHolder?.setImageData(imagePathArray)
    }
}
