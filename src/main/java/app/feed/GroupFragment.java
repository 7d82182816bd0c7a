/*
 * Fragment on StripFragment that sets up recyclerList with a toolbar, loading its data from
 * notificationRepository. onCreateView registers itself as stripScreenProvider and enables data
 * binding before the superclass inflates, then keeps the resulting binding. onViewCreated wires
 * the back icon and calls reloadContent. The offline snackbar's Retry action calls reloadContent
 * again through GroupClickListener.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.SnackbarContentLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.adapter.AllTagsAdapter;

import callbacks.ActivityCallbacks;
import app.databinding.FragmentGroupBinding;
import app.dispatch4.CallbackHandler;
import app.velnorex.ui.StripFragment;
import com.google.android.material.snackbar.Snackbar;
import app.util.CommonUtils;

public class GroupFragment extends StripFragment implements ActivityCallbacks {
    public AllTagsAdapter tagsAdapter;
    public FragmentGroupBinding binding;

    /**
     * When offline, the snackbar is shown but the method does not return, so the recycler setup
     * and data request still run.
     */
    public final void reloadContent() {
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            // A duration of 0 is Snackbar.LENGTH_LONG.
            Snackbar snackbar = Snackbar.make(getView(), R.string.noInternet, 0);
            // The snackbar's first child is cast to SnackbarContentLayout so its action text can
            // take colorPrimary.
            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);
            int color = getResources().getColor(R.color.colorPrimary);
            snackbarContentLayout.getActionView().setTextColor(color);
            snackbar.setAction("Retry", new GroupClickListener(this, 1));
            snackbar.show();
        }
        setupItemsRecycler(binding.recyclerList);
        notificationRepository.requestData(new CallbackHandler(this, 23));
    }

    @Override
    public final void initViews() {
        // The cast requires the layout's binding to be a FragmentGroupBinding.
        this.binding = (FragmentGroupBinding) this.fragmentBinding;
    }

    @Override
    public final StripData getStripData() {
        // Identifies the screen by this class's simple name and marks it as not reached from
        // login.
        StripData stripData = new StripData();
        stripData.setScreenName(GroupFragment.class.getSimpleName());
        stripData.setSharedPreferences(this.stripDataRepository);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_group;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The flag is set again in onCreateView, before the superclass inflates the layout.
        this.usesDataBinding = Boolean.TRUE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.stripScreenProvider = this;
        this.usesDataBinding = Boolean.TRUE;
        super.onCreateView(inflater, container, bundle);
        // Must follow super.onCreateView, which produces fragmentBinding. onViewCreated and
        // reloadContent depend on this binding.
        this.binding = (FragmentGroupBinding) this.fragmentBinding;
        return getView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The back icon uses action 0, which routes to the activity's onBackPressed.
        this.binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        this.binding.toolbar.setNavigationOnClickListener(new GroupClickListener(this, 0));
        this.reloadContent();
    }
}
