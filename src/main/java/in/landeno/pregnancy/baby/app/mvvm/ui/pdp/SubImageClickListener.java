/*
 * Forwards a gallery thumbnail click to a static PdpGallerySubImageViewHolder handler by kind: 0
 * goes to onSubImageClick and any other value to onSubImageTap. Each handler gets the adapter, the
 * stored position and the clicked view.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.view.View;

public final class SubImageClickListener implements View.OnClickListener {
    public final int kind;
    public final PdpGallerySubImageAdapter adapter;
    /**
     * Fixed at construction, so a rebound thumbnail needs a new listener to report its new index.
     */
    public final int position;

    public SubImageClickListener(PdpGallerySubImageAdapter pdpGallerySubImageAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = pdpGallerySubImageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PdpGallerySubImageAdapter subImageAdapter = this.adapter;
                int itemPosition = this.position;
                PdpGallerySubImageAdapter.PdpGallerySubImageViewHolder.onSubImageClick(subImageAdapter, itemPosition, view);
                return;
            }
            // Every kind other than 0 reaches onSubImageTap.
            default: {
                PdpGallerySubImageAdapter subImageAdapter = this.adapter;
                int itemPosition = this.position;
                PdpGallerySubImageAdapter.PdpGallerySubImageViewHolder.onSubImageTap(subImageAdapter, itemPosition, view);
                return;
            }
        }
    }
}
