package app.databinding;

import android.view.View;

/**
 * Holds five nested bindings and passes 5 to the base constructor. The third argument becomes
 * quinaryBinding and the fourth tertiaryBinding.
 */
public abstract class MultiComponentBinding extends androidx.databinding.ViewDataBinding {
    public final ButtonBaseBinding primaryBinding;
    public final InfoRowBinding tertiaryBinding;
    public final ItemCardPairBinding quinaryBinding;
    public final ProfileDetailBinding secondaryBinding;
    public final SocialCommentBinding quaternaryBinding;

    public MultiComponentBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, ButtonBaseBinding buttonBaseBinding, ProfileDetailBinding profileDetailBinding, ItemCardPairBinding itemCardPairBinding, InfoRowBinding infoRowBinding, SocialCommentBinding socialCommentBinding) {
        super(dataBindingComponent, view, 5);
        this.primaryBinding = buttonBaseBinding;
        this.secondaryBinding = profileDetailBinding;
        this.quinaryBinding = itemCardPairBinding;
        this.tertiaryBinding = infoRowBinding;
        this.quaternaryBinding = socialCommentBinding;
    }
}
