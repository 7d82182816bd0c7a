/*
 * Renders a list of HelpfulUserData items as RecyclerView rows, using one of three card layouts
 * per item. getItemViewType maps each item's card type to a view type, onCreateViewHolder inflates
 * the matching data-binding layout and wraps it in a holder, and onBindViewHolder passes that
 * item's fields to the holder. The adapter listens for data changes from helpful-user holders so
 * it can redraw a single row. The list passed in is used directly as the backing data for count,
 * type and binding lookups.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;


import app.databinding.ItemViewHelpfulUserBinding;
import app.databinding.ListEmptyViewBinding;
import app.databinding.ItemViewImageWinOfferBinding;
import app.databinding.ItemViewOfferWinnerBinding;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserData;
import in.landeno.pregnancy.baby.app.ui.adapter.community.holders.HelpfulUserDetailViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.community.holders.ImageWinOfferViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.community.holders.OfferWinnerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.community.holders.OnDataChangedListener;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.EmptyViewHolders;

import java.util.ArrayList;

/**
 * Implements OnDataChangedListener so that bound helpful-user holders can ask for their own row to
 * be redrawn.
 */
public class HelpfulUserAdapter extends RecyclerView.Adapter implements OnDataChangedListener {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any other
     * value gets the empty view.
     */
    private static final int VIEW_TYPE_HELPFUL_USER = 0;
    private static final int VIEW_TYPE_IMAGE_BANNER = 1;
    private static final int VIEW_TYPE_GAME_WINNER = 2;

    /**
     * Forwarded unchanged to every holder's handleUI call along with the item.
     */
    private String carouselName;

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    /**
     * The caller's list is kept rather than copied, so edits made elsewhere show up once a notify
     * call is made.
     */
    private ArrayList<HelpfulUserData> userData;

    public HelpfulUserAdapter(ArrayList<HelpfulUserData> data, String carouselName) {
        new ArrayList<>();
        this.userData = data;
        this.carouselName = carouselName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case VIEW_TYPE_IMAGE_BANNER:
                ItemViewImageWinOfferBinding imageCardBinding =
                        (ItemViewImageWinOfferBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_view_image_win_offer, parent, false);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // getDimensionPixelSize already rounds the margin_8_dp dimension to whole pixels,
                // so the cast does nothing.
                int startMargin = (int) imageCardBinding.ivGalleryImage.getResources().getDimensionPixelSize(R.dimen.margin_8_dp);
                // Only a start margin is set, which spaces each banner from the card before it.
                imageParams.setMargins(startMargin, 0, 0, 0);
                CardView cardView = imageCardBinding.cvParent;
                // Banner cards take the width of their content and the full height of the parent
                // row.
                cardView.setLayoutParams(imageParams);
                // The minimum height stops a banner from collapsing before its image has loaded.
                int minHeight = (int) imageCardBinding.ivGalleryImage.getResources().getDimensionPixelSize(R.dimen.dp_210);
                cardView.setMinimumHeight(minHeight);
                holder = new ImageWinOfferViewHolder(imageCardBinding);
                break;
            case VIEW_TYPE_HELPFUL_USER:
                ItemViewHelpfulUserBinding baseViewBinding =
                        (ItemViewHelpfulUserBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_view_helpful_user, parent, false);
                holder = new HelpfulUserDetailViewHolder(baseViewBinding);
                break;
            case VIEW_TYPE_GAME_WINNER:
                ItemViewOfferWinnerBinding profileBindingBase =
                        (ItemViewOfferWinnerBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_view_offer_winner, parent, false);
                holder = new OfferWinnerViewHolder(profileBindingBase);
                break;

            // getItemViewType only returns 0, 1 or 2, so this empty-view branch runs only for
            // other view type codes; it returns right away instead of breaking out.
            default:
                ListEmptyViewBinding frameBinding =
                        (ListEmptyViewBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_empty_view, parent, false);

                return new EmptyViewHolders(frameBinding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class shows which layout was created, so positions are not checked against
        // getItemViewType a second time.
        if (holder instanceof HelpfulUserDetailViewHolder) {
            ((HelpfulUserDetailViewHolder) holder).handleUI(userData.get(position), position, carouselName);
            ((HelpfulUserDetailViewHolder) holder).setDataChangedListener(this);
        } else if (holder instanceof OfferWinnerViewHolder) {
            ((OfferWinnerViewHolder) holder).handleUI(userData.get(position), position, carouselName);
        } else if (holder instanceof ImageWinOfferViewHolder) {
            // A null or empty deeplink becomes "", so the holder never receives null.
            String deeplink = "";
            if (userData.get(position).getDeeplink() != null && !userData.get(position).getDeeplink().isEmpty()) {
                deeplink = userData.get(position).getDeeplink();
            }
            String deeplinkValue = "";
            if (userData.get(position).getDeeplink_value() != null && !userData.get(position).getDeeplink_value().isEmpty()) {
                deeplinkValue = userData.get(position).getDeeplink_value();
            }
            // An id of zero or below is passed on as 0.
            int id = 0;
            if (userData.get(position).getId() > 0) {
                id = userData.get(position).getId();
            }
            ((ImageWinOfferViewHolder) holder).handleUI(id, userData.get(position).getImage(), deeplink,
                    deeplinkValue, position, carouselName + "", userData.get(position).getCard_type() + "");
        }
    }

    @Override
    public int getItemCount() {
        return userData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Card type 2 gives the winner card and 1 the image banner; any other value, including 0,
        // gives the helpful-user card.
        if (userData.get(position).getCard_type() == 2) {
            return VIEW_TYPE_GAME_WINNER;
        } else if (userData.get(position).getCard_type() == 1) {
            return VIEW_TYPE_IMAGE_BANNER;
        } else {
            return VIEW_TYPE_HELPFUL_USER;
        }
    }

    @Override
    public void onDataChanged(int position) {
        // Redraws only the row at that position; the list itself is not changed.
        notifyItemChanged(position);
    }
}
