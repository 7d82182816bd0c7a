/*
 * Fragment that, in initViews, reads a parcelable badge from its arguments and, if the device has
 * a network connection, asks the data manager for that badge's winners, passing a ResponseCallback
 * bound to this fragment; without a connection it shows a short no-internet toast instead.
 * onCreateView sets feedView to itself before running the base class's onCreateView and returns
 * getView(), while getLayoutId and getStripData supply the layout and screen-tracking data for the
 * base class.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;
import in.landeno.pregnancy.baby.app.data.models.StripData;

import base.BaseFragment;
import detail.ResponseCallback;

import winners.WinnersAdapter;

import callbacks.ActivityCallbacks;

import app.util.CommonUtils;

public class BadgeWinnersListDetailFragment extends BaseFragment implements ActivityCallbacks {


    @BindView(R.id.cvSayThanks)
    public CardView cvSayThanks;
    @BindView(R.id.badge_winner_user_recycler_view)
    public RecyclerView recyclerView;

    public WinnersAdapter adapter;
    /**
     * Badge read from the "badge" argument; its term id selects which winners are requested.
     */
    public ResponseBadges badge;
    public LinearLayoutManager layoutManager;


    @Override
    public final void initViews() {
        ButterKnife.bind(getActivity());
        // With no arguments, no badge is read and no request or toast happens.
        if (getArguments() != null) {
            badge = getArguments().getParcelable("badge");
            if (CommonUtils.isNetworkConnected(getContext()))
                try {
                    // Any exception thrown while starting the request is caught and only printed,
                    // including one from a null badge when the argument is missing.
                    dataManager.getBadgeWinners(badge.getTerm_id(), new ResponseCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            else
                Toast.makeText(getContext(), R.string.text_no_internet_access, Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the base call so it is already in place while the base onCreateView runs.
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final StripData getStripData() {
        StripData sd = new StripData();
        // Screen name reported through the strip data; it matches the class name.
        sd.setScreenName("BadgeWinnersListDetailFragment");
        sd.setSharedPreferences(sharedPreferences);
        sd.setFromlogin(false);
        return sd;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_badge_winners_list_detail;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
