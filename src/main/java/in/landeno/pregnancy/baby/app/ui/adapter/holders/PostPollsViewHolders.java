/*
 * Binds a poll post into a RecyclerView card. handleCard styles the card for its context: home
 * feed margins, a 12dp rounded card for posts outside topic detail, or margins plus a 6dp radius
 * inside topic detail. It then passes the binding, position and context flags to a
 * FeedItemController made per bind around the holder's single FeedVideoCard. addMargin lets a
 * caller override the card margins. recycleView clears a holder's click listener and flushes its
 * pending bindings. Each step catches its exceptions and records them to Crashlytics.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemFeedPollBinding;
import community.FeedVideoCard;
import community.FeedItemController;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public class PostPollsViewHolders extends RecyclerView.ViewHolder {
    private ListItemFeedPollBinding binding;
    private boolean fromHome;
    private boolean fromContestDetail;
    private boolean fromHomeFaq;

    private FeedVideoCard feedUIElements;
    private FragmentActivity activity;

    public PostPollsViewHolders(ListItemFeedPollBinding binding, boolean fromHome, boolean fromContestDetail, boolean fromHomeFaq, String commonFeedOrigin) {
        super(binding.getRoot());
        this.binding = binding;
        this.fromHome = fromHome;
        this.fromContestDetail = fromContestDetail;
        this.fromHomeFaq = fromHomeFaq;
        this.feedUIElements = new FeedVideoCard(commonFeedOrigin);
    }

    /**
     * Replaces the card's layout params wholesale, full width with wrap-content height, and takes
     * the values in pixels rather than dp. handleCard's home and topic-detail branches replace
     * them again, so in those cases call this after handleCard for the margins to stick.
     */
    public void addMargin(int left, int top, int right, int bottom) {
        try {
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            p.setMargins(left, top, right, bottom);
            binding.cardView.setLayoutParams(p);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void handleCard(CommonFeedV2Outer commonFeedV2Outer, String fragmentTag) {
        try {
            // The home layout uses eightdp margins on the left, right and bottom, and leaves
            // radius unchanged.
            if (fromHome) {
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int viewis = (int) itemView.getContext().getResources().getDimension(R.dimen.eightdp);
                p.setMargins(viewis, 0, viewis, viewis);
                binding.cardView.setLayoutParams(p);
            } else {
                // Outside topic detail, only the radius changes, to 12dp (36px at density 3.0),
                // with compat padding; the existing layout params are kept.
                if (!commonFeedV2Outer.isFromTopicDetailPage()) {
                    float newdp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            12, itemView.getContext().getResources().getDisplayMetrics());
                    binding.cardView.setRadius(newdp);
                    binding.cardView.setUseCompatPadding(true);

                } else {
                    // Inside topic detail, the card gets value_5 margins on the left, top and
                    // right, and a 6dp radius.
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    int viewis = (int) itemView.getContext().getResources().getDimension(R.dimen.value_5);
                    p.setMargins(viewis, viewis, viewis, 0);
                    binding.cardView.setLayoutParams(p);
                    float radius = 6.0f;

                    float newdp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            radius, itemView.getContext().getResources().getDisplayMetrics());
                    binding.cardView.setRadius(newdp);
                    binding.cardView.setUseCompatPadding(true);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            // A new controller is made on every bind; unlike the image holder, it also receives
            // the fromHomeFaq flag.
            FeedItemController pollFeedCardHandler = new FeedItemController(feedUIElements);
            pollFeedCardHandler.bind(binding, commonFeedV2Outer, getAdapterPosition(), fromHome, fromContestDetail, fromHomeFaq, fragmentTag);
        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Acts on the holder passed in, which need not be this one. Clearing the listener stops a
     * recycled card from firing the previous post's click, and executePendingBindings applies
     * queued data-binding changes at once.
     */
    public void recycleView(PostPollsViewHolders ph) {
        ((PostPollsViewHolders) ph).binding.cardView.setOnClickListener(null);
        ((PostPollsViewHolders) ph).binding.executePendingBindings();
    }
}
