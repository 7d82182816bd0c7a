/*
 * Binds the community footer row of a RecyclerView list. handleUI collapses the load-more frame
 * and card, shows the community layout, labels the checkout card by session state, fills the
 * online-member line, and wires the click handlers. Taps on the title or load-more card show the
 * progress bar and call the LoadMoreListener given through setListener. A tap on the checkout card
 * logs an analytics event and posts one of two EventBus events, using the same session check as
 * the label. animatedView plays a short shake on the checkout card.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.helpers.ServiceLocator;
import app.launch.AppEntryPoint;
import app.payload.CommunityDiscussionLoggedInEvent;
import app.payload.EmptyAction;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import org.greenrobot.eventbus.EventBus;

public class CommunityLoadMoreViewHolder extends RecyclerView.ViewHolder {
    private TextView tvTitle;
    private CardView cvCheckoutComm;
    public ProgressBar pbLoadMore;
    private FrameLayout flLoadMore;
    private CardView cvLoadMore;
    private LinearLayout llOnlineUser;
    private TextView tvOnline;
    private VectorDrawableTextView tvCheckOut;
    private RelativeLayout communityRl;

    /**
     * May stay null; load-more taps then do nothing, not even show the progress bar.
     */
    private LoadMoreListener listener;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    public CommunityLoadMoreViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        cvCheckoutComm = itemView.findViewById(R.id.cvCheckoutComm);
        pbLoadMore = itemView.findViewById(R.id.progressBar);
        flLoadMore = itemView.findViewById(R.id.flLoadMore);
        cvLoadMore = itemView.findViewById(R.id.cvLoadMore);
        llOnlineUser = itemView.findViewById(R.id.llOnlineUser);
        tvOnline = itemView.findViewById(R.id.tvOnline);
        tvCheckOut = itemView.findViewById(R.id.tvCheckOut);
        communityRl = itemView.findViewById(R.id.communityRl);
        // Resolved once per holder through the application service locator; only the checkout
        // click uses it.
        firebaseAnalyticsUtil = ((SingletonComponentImpl) (AppEntryPoint) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class)).getCache();
    }

    // Shakes the checkout card horizontally to draw attention to it.
    public void animatedView() {
        // Pixel offsets alternate sides and shrink from 25 to 6 before settling at 0, all within
        // 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(cvCheckoutComm, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(500);
        animator.start();
    }

    public void handleUI(AppPreferences prefsUtil, boolean showAnimatedCardCommunity) {

        flLoadMore.setVisibility(View.GONE);
        cvLoadMore.setVisibility(View.GONE);
        // The height is written straight into the existing layout params, so it takes effect on
        // the next layout pass.
        flLoadMore.getLayoutParams().height = 0;
        communityRl.setVisibility(View.VISIBLE);

        // The non-TTC session gets the store label; every other session gets the community
        // discussions label.
        if (SessionManager2.Companion.forContext(itemView.getContext()).isNonTtc()) {
            tvCheckOut.setText(tvCheckOut.getContext().getText(R.string.check_store));
        } else {
            tvCheckOut.setText(tvCheckOut.getContext().getText(R.string.check_latest_discussions_in_community));
        }
        // Reset on each bind so that a spinner shown by an earlier tap does not carry over when
        // the holder is rebound.
        pbLoadMore.setVisibility(View.GONE);
        // Handlers are replaced on every bind and read the listener field at tap time, so calling
        // setListener after handleUI still works.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    pbLoadMore.setVisibility(View.VISIBLE);
                    listener.onLoadMore();
                }
            }
        });
        cvLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    pbLoadMore.setVisibility(View.VISIBLE);
                    listener.onLoadMore();
                }
            }
        });
        cvCheckoutComm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimpleEvent("latest_discussion_in_community");
                // Matches the label check above: the store-labelled card posts
                // CommunityDiscussionLoggedInEvent, and the other posts EmptyAction.
                if (SessionManager2.Companion.forContext(itemView.getContext()).isNonTtc()) {
                    CommunityDiscussionLoggedInEvent communityDiscussionLoggedInEvent = new CommunityDiscussionLoggedInEvent();
                    EventBus.getDefault().post(communityDiscussionLoggedInEvent);
                } else {
                    EmptyAction emptyAction = new EmptyAction();
                    EventBus.getDefault().post(emptyAction);
                }
            }
        });
        // A null value hides the row. Any other value, even an empty one, is shown as value,
        // space, suffix, e.g. "120" becomes "120 " followed by the online-members text.
        String currentOnline = ((SharedPreferencesUtil) prefsUtil).getOnlineUser();
        if (currentOnline == null) {
            llOnlineUser.setVisibility(View.GONE);
        } else {
            llOnlineUser.setVisibility(View.VISIBLE);
            tvOnline.setText(currentOnline + " " + itemView.getContext().getString(R.string.text_online_members));
        }
    }

    public void setListener(LoadMoreListener listener) {
        this.listener = listener;
    }
}
