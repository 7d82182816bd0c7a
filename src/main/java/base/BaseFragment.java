package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.helpers.ServiceLocator;
import app.launch.AppEntryPoint;
import app.prefs.SharedPreferencesUtil;
import butterknife.ButterKnife;
import callbacks.ActivityCallbacks;
import in.landeno.pregnancy.baby.app.data.DataManager;
import in.landeno.pregnancy.baby.app.ui.adapter.LoaderItemsRecyclerAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

/**
 * Hilt-style base of the feed screens' fragments, the fragment side of {@code app.cart.BaseActivity}.
 * On the first attach it fills the shared dependencies from the singleton component. The subclass
 * sets {@link #feedView} to itself before calling super.onCreateView; the base then inflates
 * {@code feedView.getLayoutId()}, binds the @BindView fields and calls {@code feedView.initViews()}.
 * getView() returns that view already while onCreateView is still running.
 */
public abstract class BaseFragment extends Fragment {

    public SharedPreferencesUtil sharedPreferences;

    public FirebaseAnalyticsUtil analytics;

    public DataManager dataManager;

    /** The screen whose layout and views onCreateView builds; must be set before super.onCreateView. */
    public ActivityCallbacks feedView;

    private View rootView;

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            SingletonComponentImpl component = (SingletonComponentImpl) ServiceLocator.getEntryPoint(context.getApplicationContext(), AppEntryPoint.class);
            sharedPreferences = component.getSession();
            analytics = component.getCache();
            dataManager = component.getDataManager();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(feedView.getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        feedView.initViews();
        return rootView;
    }

    /** Before Fragment records the created view, this is the one onCreateView inflated. */
    @Override
    @Nullable
    public View getView() {
        View view = super.getView();
        return view != null ? view : rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    /** Fills the list with placeholder rows while its data loads (as BaseActivity does). */
    public final void setupLoaderRecyclerView(RecyclerView recyclerView) {
        LoaderItemsRecyclerAdapter loaderAdapter = new LoaderItemsRecyclerAdapter();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(loaderAdapter);
    }

    /** Replaces the placeholder rows with {@code adapter} (null leaves the list empty). */
    public final void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    // The older feed pages call the two setups above under these names: the placeholder rows
    // before a load (initRecyclerView, and runLayoutAnimation on a reload that is not a
    // pull-to-refresh, where TagWithTypeFeedFragment calls setupLoaderRecyclerView and the newer
    // feed pages setupItemsRecycler), and the list with no rows for an empty first page
    // (showEmptyState, as StripFragment's showEmptyView).
    public final void initRecyclerView(RecyclerView recyclerView) {
        setupLoaderRecyclerView(recyclerView);
    }

    public final void runLayoutAnimation(RecyclerView recyclerView) {
        setupLoaderRecyclerView(recyclerView);
    }

    public final void showEmptyState(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        setupRecyclerView(recyclerView, adapter);
    }
}
