/*
 * Shows the memory frames as a three-column grid in a bottom sheet so the user can toggle them.
 * The Frames object comes from the fragment arguments under "FRAME_DATA" and goes to
 * MemoryTagRecycler, which flips each frame's selected flag in place. The two buttons get
 * MemoryDialogClickListener with action 0 or 1, and only action 1 passes those same frames to
 * tagListener before dismissing.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.dialog.memories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frames

import app.databinding.BottomSheetSelectMemoryTagBinding

class MemoryTagBottomSheet : BottomSheetDialogFragment() {

    private var binding: BottomSheetSelectMemoryTagBinding? = null
    lateinit var frames: Frames
    lateinit var memoryTagRecycler: MemoryTagRecycler

    var tagListener: FramesSelectionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_memory_tag, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold a Frames parcelable under "FRAME_DATA". If the arguments or that
        // entry are missing, the !! throws as soon as the view is created.
        frames = arguments!!.getParcelable<Frames>("FRAME_DATA")!!
        val binding = binding!!
        val dataRV = binding.rvFeedGraph
        memoryTagRecycler = MemoryTagRecycler(frames)
        dataRV.setLayoutManager(GridLayoutManager(dataRV.context, 3))
        dataRV.adapter = memoryTagRecycler
        binding.ivCheckIcon.setOnClickListener(MemoryDialogClickListener(this, 0))
        binding.cvBreastFeedGraph.setOnClickListener(MemoryDialogClickListener(this, 1))
    }
}
