package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.cart.BaseActivity;
import app.databinding.ActivityViewAllBadgesBinding;
import butterknife.ButterKnife;
import callbacks.ActivityCallbacks;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.adapter.badges.ViewAllBadgesAdapter;

/**
 * All badges of a user, grouped under their titles (the signed-in user's own when no user id is
 * given). The list is filled by CallbackDispatcher kind 27 from the badge list request.
 * Written from its callers, its ButterKnife binding and its layout's binding (ActivityViewAllBadgesBindingImpl).
 */
public class ViewAllBadgesActivity extends BaseActivity implements ActivityCallbacks {

    public TextView tvToolbarTitle;

    public RecyclerView rvBadges;

    public ActivityViewAllBadgesBinding binding;

    /** Header rows and badge rows, in the order the adapter shows them. */
    public final ArrayList<ResponseBadges> badgeList = new ArrayList<>();

    public ViewAllBadgesAdapter adapter;

    public String userId;

    public ViewAllBadgesActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 18));
    }

    public static Intent buildIntent(Context context, String username, String userId) {
        Intent intent = new Intent(context, ViewAllBadgesActivity.class);
        intent.putExtra("user_name", username);
        intent.putExtra("user_id", userId);
        return intent;
    }

    public static void start(Context context, String username, String userId) {
        context.startActivity(buildIntent(context, username, userId));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_view_all_badges;
    }

    @Override
    public final void initViews() {
        binding = (ActivityViewAllBadgesBinding) screenLayout;
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarAllBadges));
        userId = getIntent().getStringExtra("user_id");
        notificationRepository.getBadgeList(userId, new CallbackDispatcher(this, 27));
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("ViewAllBadgesActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }
}
