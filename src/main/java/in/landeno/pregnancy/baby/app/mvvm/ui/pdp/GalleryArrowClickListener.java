/*
 * Moves the PDP gallery one image forward or back on an arrow click. It scrolls the binding's
 * listOne, then calls the fragment's selectItem with the same target index.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.view.View;

import app.databinding.FragmentPdpGalleryBinding;

public final class GalleryArrowClickListener implements View.OnClickListener {
    // 0 and 2 move to the next image, 1 and the rest to the previous one; 2 and above also record the arrow used
    public final int kind;
    public final PdpGalleryFragment fragment;
    /**
     * Holds the gallery binding whose listOne is the list that gets scrolled.
     */
    public final FragmentPdpGalleryBinding viewModel;

    public GalleryArrowClickListener(PdpGalleryFragment pdpGalleryFragment, FragmentPdpGalleryBinding binding, int kind) {
        this.kind = kind;
        this.fragment = pdpGalleryFragment;
        this.viewModel = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FragmentPdpGalleryBinding binding = this.viewModel;
                PdpGalleryFragment galleryFragment = this.fragment;
                // For scrollPosition 3, both scrollToPosition and selectItem receive 4. No range
                // check is made here, so the limits rest with those callees.
                binding.listOne.scrollToPosition(galleryFragment.scrollPosition + 1);
                galleryFragment.selectItem(galleryFragment.scrollPosition + 1);
                return;
            }
            case 1: {
                FragmentPdpGalleryBinding binding = this.viewModel;
                PdpGalleryFragment galleryFragment = this.fragment;
                // For scrollPosition 3, both calls receive 2. At position 0, the index passed is
                // -1.
                binding.listOne.scrollToPosition(galleryFragment.scrollPosition - 1);
                galleryFragment.selectItem(galleryFragment.scrollPosition - 1);
                return;
            }
            case 2: {
                PdpGalleryFragment galleryFragment = this.fragment;
                // eventSource is set before selectItem runs, so it already holds "right_arrow"
                // during that call.
                galleryFragment.eventSource = "right_arrow";
                this.viewModel.listOne.scrollToPosition(galleryFragment.scrollPosition + 1);
                galleryFragment.selectItem(galleryFragment.scrollPosition + 1);
                return;
            }
            default: {
                PdpGalleryFragment galleryFragment = this.fragment;
                galleryFragment.eventSource = "left_arrow";
                this.viewModel.listOne.scrollToPosition(galleryFragment.scrollPosition - 1);
                galleryFragment.selectItem(galleryFragment.scrollPosition - 1);
                return;
            }
        }
    }

    /**
     * Second constructor that takes the binding first; it builds the same state, so either
     * argument order gives identical behaviour.
     */
    public GalleryArrowClickListener(FragmentPdpGalleryBinding binding, PdpGalleryFragment pdpGalleryFragment, int kind) {
        this.kind = kind;
        this.viewModel = binding;
        this.fragment = pdpGalleryFragment;
    }
}
