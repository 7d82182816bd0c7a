/*
 * Shows one tappable offer image: handleUI loads the image from the URL passed as subTitle. It
 * hands every argument, including margin and card type, to an OfferImageClickListener that handles
 * the tap. The constructor takes ApiService and the analytics helper from the application
 * component.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.holders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.databinding.ItemViewImageWinOfferBinding;
import app.network2.ApiService;
import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;

import app.launch.AppEntryPoint;

public class ImageWinOfferViewHolder extends RecyclerView.ViewHolder {
    /**
     * The inflated item binding; ivGalleryImage is the only view it uses.
     */
    private ItemViewImageWinOfferBinding binding;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    ApiService dataManager;
    private AskQuestionClickListener dataChangedListener;

    public ImageWinOfferViewHolder(@NonNull final ItemViewImageWinOfferBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        SingletonComponentImpl component = (SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class);
        this.dataManager = component.getStore();
        this.firebaseAnalyticsUtil = component.getCache();
    }

    public void setDataChangedListener(AskQuestionClickListener dataChangedListener) {
    }

    public void handleUI(int margin, String subTitle, String deeplink, String deeplinkValue, int pos, String screenName, String card_type) {
        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(binding.ivGalleryImage, new GlideImageModel(subTitle, 0.1F, null, null, true, null, false));
        // The listener is replaced on every bind, so a recycled holder reacts with the current
        // item's deeplink and position.
        binding.ivGalleryImage.setOnClickListener(new OfferImageClickListener(this, subTitle, card_type, deeplink, deeplinkValue, screenName, pos, margin));
    }
}
