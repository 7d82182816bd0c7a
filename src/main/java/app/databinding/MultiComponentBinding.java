package app.databinding;

import android.view.View;

/**
 * Holds five nested bindings and passes 5 to the base constructor. The third argument becomes
 * quinaryBinding and the fourth tertiaryBinding.
 */
public abstract class MultiComponentBinding extends p4.f_2 {
    public final ButtonBaseBinding primaryBinding;
    public final InfoRowBinding tertiaryBinding;
    public final ItemCardPairBinding quinaryBinding;
    public final ProfileDetailBinding secondaryBinding;
    public final SocialCommentBinding quaternaryBinding;

    public MultiComponentBinding(p4.b_2 dataBindingComponent, View view, ButtonBaseBinding buttonBaseBinding, ProfileDetailBinding profileDetailBinding, ItemCardPairBinding itemCardPairBinding, InfoRowBinding infoRowBinding, SocialCommentBinding socialCommentBinding) {
        super(view, 5, dataBindingComponent);
        this.primaryBinding = buttonBaseBinding;
        this.secondaryBinding = profileDetailBinding;
        this.quinaryBinding = itemCardPairBinding;
        this.tertiaryBinding = infoRowBinding;
        this.quaternaryBinding = socialCommentBinding;
    }
}
