/*
 * Declares the abstract base for a layout that includes five nested layout bindings, holding one
 * typed reference to each as a final field set once in the constructor.
 */
package app.databinding;

import android.view.View;

public abstract class MultiComponentBinding extends androidx.databinding.ViewDataBinding {
    public final LayoutCommunityItemFooterCtaBinding primaryBinding;
    public final LayoutFeedDetailContestTopBinding tertiaryBinding;
    public final LayoutFeedDetailContestBottomBinding quinaryBinding;
    public final LayoutNoCommentBinding secondaryBinding;
    public final ListItemFeedPollBinding quaternaryBinding;

    public MultiComponentBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, LayoutCommunityItemFooterCtaBinding buttonBaseBinding, LayoutNoCommentBinding profileDetailBinding, LayoutFeedDetailContestBottomBinding itemCardPairBinding, LayoutFeedDetailContestTopBinding infoRowBinding, ListItemFeedPollBinding socialCommentBinding) {
        // Passes 5 as ViewDataBinding's local field count, matching the five included bindings.
        super(dataBindingComponent, view, 5);
        this.primaryBinding = buttonBaseBinding;
        this.secondaryBinding = profileDetailBinding;
        // Parameter names do not match the fields, and assignment goes by position, so the third
        // argument lands in quinaryBinding and the fourth in tertiaryBinding.
        this.quinaryBinding = itemCardPairBinding;
        this.tertiaryBinding = infoRowBinding;
        this.quaternaryBinding = socialCommentBinding;
    }
}
