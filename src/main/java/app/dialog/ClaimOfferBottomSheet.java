/*
 * Presents a claimable offer in a bottom sheet. onCreateView fills the image, title, message and
 * call-to-action from the offer field, hides each view whose value is null, and logs a
 * viewed_popup event. Taps go to onClick, which logs discard_popup or clicked_cta with the same
 * term, order and offer-name parameters, and for the CTA opens the offer's deeplink through
 * DeeplinkHandler. The offer must be assigned before the view is created; if it is null, the sheet
 * shows the bare layout with no listeners attached and nothing logged.
 */
package app.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.analytics.AnalyticsTracker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.util.EnumMappers;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ClaimOfferModel;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

public final class ClaimOfferBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    public AppCompatTextView titleView, messageView, ctaView;
    public AppCompatImageView offerImage, closeButton;
    /**
     * Must be set before onCreateView runs; onClick reads it again.
     */
    public ClaimOfferModel offer;
    /**
     * Created anew in each onCreateView from the current activity, and reused by onClick for its
     * events.
     */
    public AnalyticsTracker analyticsTracker;

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // Style 0 is STYLE_NORMAL; the custom theme supplies the sheet's look.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_sheet_claim_offer, container, false);

        titleView   = root.findViewById(R.id.tv_title);
        messageView = root.findViewById(R.id.tv_message);
        ctaView     = root.findViewById(R.id.tv_cta);
        offerImage  = root.findViewById(R.id.iv_offer);
        closeButton = root.findViewById(R.id.iv_close);

        analyticsTracker = new AnalyticsTracker(getActivity());
        Integer drawableId;
        drawableId = R.drawable.pattern;

        if (offer != null) {
            // 1) image
            if (offer.getImage() != null) {
                offerImage.setVisibility(View.VISIBLE);
                in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(offerImage,
                        new GlideImageModel(offer.getImage(), 0.1f,
                                drawableId, drawableId, true,
                                null, false));
            } else {
                offerImage.setVisibility(View.GONE);
            }

            // 2) title
            if (offer.getTitle() != null) {
                titleView.setVisibility(View.VISIBLE);
                // Title and message are parsed as HTML, so markup in the offer text is rendered.
                // The CTA label below is set as plain text.
                titleView.setText(Html.fromHtml(offer.getTitle()));
            } else {
                titleView.setVisibility(View.GONE);
            }

            // 3) message
            if (offer.getMessage() != null) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(Html.fromHtml(offer.getMessage()));
            } else {
                messageView.setVisibility(View.GONE);
            }

            // 4) CTA
            if (offer.getCta_text() != null) {
                ctaView.setVisibility(View.VISIBLE);
                ctaView.setText(offer.getCta_text());
                // The listener is attached only when a CTA label exists, so a hidden CTA never
                // reaches onClick.
                ctaView.setOnClickListener(this);
            } else {
                ctaView.setVisibility(View.GONE);
            }

            // 5) close
            closeButton.setOnClickListener(this);

            //analytics
            Bundle viewedBundle = EnumMappers.buildBundle(analyticsTracker,
                    "term_id", offer.getTerm_id(),
                    "order_id", offer.getOrder_id());
            // popup_type carries the offer title, the same value the discard event sends under
            // that key.
            viewedBundle.putString("offer_name", offer.getOffer_name());
            viewedBundle.putString("popup_type", offer.getTitle());
            analyticsTracker.sendEvent(viewedBundle, "viewed_popup");
        }

        return root;
    }

    @Override
    public void onClick(View view) {
        ClaimOfferModel model = offer;
        // Branches on the tapped view's id. An id that matches neither branch only dismisses, with
        // nothing logged.
        int id = view.getId();

        if (id == R.id.ivClose) {
            Bundle discardBundle = EnumMappers.buildBundle(analyticsTracker,
                    "term_id", model.getTerm_id(),
                    "order_id", model.getOrder_id());
            discardBundle.putString("offer_name", model.getOffer_name());
            discardBundle.putString("popup_type", model.getTitle());
            analyticsTracker.sendEvent(discardBundle, "discard_popup");
            dismiss();

        } else if (id == R.id.tv_cta) {
            // With no deeplink, the CTA still logs its event and dismisses, but opens nothing.
            if (model != null && model.getDeeplink() != null) {
                ResponseListHomeBannerCardsDetails card =
                        new ResponseListHomeBannerCardsDetails();
                // Appending "" converts the deeplink to its String form before it is stored on the
                // card.
                card.setDeeplink(model.getDeeplink() + "");
                card.setDeeplink_value(model.getDeeplink_value());
                Intent intent= new DeeplinkHandler(getActivity()).getDeeplinkIntent(card);
                startActivity(intent);
            }

            Bundle ctaBundle = EnumMappers.buildBundle(analyticsTracker,
                    "term_id", model.getTerm_id(),
                    "order_id", model.getOrder_id());
            ctaBundle.putString("offer_name", model.getOffer_name());
            // The CTA event sends the title under "parent" rather than "popup_type", unlike the
            // viewed and discard events.
            ctaBundle.putString("parent", model.getTitle());
            ctaBundle.putString("cta", model.getCta_text());
            // The deeplink may be null on this path, in which case the logged string is "null".
            ctaBundle.putString("deeplink", model.getDeeplink() + "");
            ctaBundle.putString("deeplink_value", model.getDeeplink_value());
            analyticsTracker.sendEvent(ctaBundle, "clicked_cta");
            dismiss();

        } else {
            dismiss();
        }
    }

}
