/*
 * Presents a bottom sheet of community filter options, with the current choice and variant passed
 * in through the fragment arguments. onCreateView reads those arguments, picks one of two adapters
 * and registers the sheet itself as that adapter's listener. The rest is dependency-injection
 * plumbing: checkComponent wraps the host context once, get builds a component manager lazily
 * under a lock, and the first onAttach to run casts that component to fetch the analytics tracker.
 * getContext and onGetLayoutInflater both hand out the wrapped context so adapters and views
 * resolve through the fragment's component.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.component.FragmentComponentImpl;
import app.function.ValueSupplier;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpDialogShowListener;
import in.landeno.pregnancy.baby.app.ui.adapter.community.filters.FilterOptionAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.community.filters.FilterOptionMyloSupportAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.community.filters.FilterPlaceholder;
import in.landeno.pregnancy.baby.app.ui.adapter.community.filters.SupportTagListener;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public class FilterOptionsSheet extends BottomSheetDialogFragment implements SupportTagListener, FilterPlaceholder, ValueSupplier {
    public FirebaseAnalyticsUtil eventTracker;
    public final ArrayList filterOptions = new ArrayList<>();
    public RecyclerView filterList;
    public boolean injected = false;
    public ImageView ivDissmisss;
    public String screen = "";
    public TextView tvMyloSupport;
    public ContextWrapper contextWrapper;
    public boolean glideReady;
    /**
     * Built on first use by get; the lock object below guards its creation.
     */
    public volatile FragmentComponentManager componentContext;
    public final Object componentContextLock = new Object();

    @Override
    public final Context getContext() {
        // With no host context and glideReady false the sheet reports no context; otherwise the
        // wrapper is created if needed and returned in place of the host's own context.
        if (super.getContext() == null && !this.glideReady) {
            return null;
        }
        checkComponent();
        return this.contextWrapper;
    }

    @Override
    public final Object get() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, so each sheet creates at most one FragmentComponentManager.
        if (this.componentContext == null) {
            synchronized (this.componentContextLock) {
                if (this.componentContext == null) {
                    this.componentContext = new FragmentComponentManager(this);
                }
            }
        }
        // Every call returns the component held by the single manager; the onAttach overloads cast
        // it to reach the analytics provider.
        return this.componentContext.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so view models requested here can
        // receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetStyle;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        checkComponent();
        // super.onAttach(Context) also invokes the deprecated onAttach(Activity) overload below
        // when an activity hosts the fragment, so this flag turns the second injection into a
        // no-op and eventTracker is assigned once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        this.eventTracker = (FirebaseAnalyticsUtil) ((FragmentComponentImpl) (FilterOptionsSheet_GeneratedInjector) get()).singletonComponent.analyticsProvider.get();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.setOnShowListener(new PdpDialogShowListener(3));
        return bottomSheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // A ColorDrawable of 0 is fully transparent, leaving the sheet's own layout to supply
            // the visible background; back presses and outside taps both close the sheet.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }
        View inflate = inflater.inflate(R.layout.bottom_sheet_filter_options, container, false);
        this.filterList = (RecyclerView) inflate.findViewById(R.id.rv_options);
        this.tvMyloSupport = (TextView) inflate.findViewById(R.id.tv_myloSupport);
        this.ivDissmisss = (ImageView) inflate.findViewById(R.id.ivDissmisss);
        // The arguments bundle must exist, since it is read without a null check. Missing keys
        // fall back to the "all" filter, the regular variant, not-from-home and an empty screen
        // name.
        Bundle arguments = getArguments();
        String string = arguments.getString("selected_filter", "all");
        boolean isMyloSupport = arguments.getBoolean("is_mylo_Support", false);
        boolean isFromHome = arguments.getBoolean("is_from_home", false);
        this.screen = arguments.getString("screen", "");
        // Called only for its side effect: it builds the context wrapper before the adapters
        // receive the context.
        getContext();
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager();
        // The support variant shows the support label with FilterPdpDialog code 0. The regular
        // variant passes isFromHome to its adapter, hides the label and gives the dismiss icon
        // code 1, so only the regular variant wires the icon here.
        if (isMyloSupport) {
            FilterOptionMyloSupportAdapter filterOptionMyloSupportAdapter = new FilterOptionMyloSupportAdapter(getContext(), string);
            filterOptionMyloSupportAdapter.setListener(this);
            this.filterList.setLayoutManager(wrapContentLinearLayoutManager);
            this.filterList.setAdapter(filterOptionMyloSupportAdapter);
            this.tvMyloSupport.setVisibility(0);
            this.tvMyloSupport.setOnClickListener(new FilterPdpDialog(this, 0));
        } else {
            FilterOptionAdapter filterOptionAdapter = new FilterOptionAdapter(getContext(), string, isFromHome);
            filterOptionAdapter.setListener(this);
            this.filterList.setLayoutManager(wrapContentLinearLayoutManager);
            this.filterList.setAdapter(filterOptionAdapter);
            this.tvMyloSupport.setVisibility(8);
            this.ivDissmisss.setOnClickListener(new FilterPdpDialog(this, 1));
        }
        return inflate;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a Hilt context wrapper lets views inflated by this fragment
        // resolve the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Wraps the host context once so the fragment's injected component can be resolved.
    public final void checkComponent() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // glideReady records the fix-disabled flag read from the host context, which
            // getContext consults once the host context is gone.
            this.glideReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // as it would if the same instance were attached to a new host.
        Preconditions.checkState(baseContextWrapper == null || FragmentComponentManager.findActivity(baseContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        checkComponent();
        if (this.injected) {
            return;
        }
        this.injected = true;
        this.eventTracker = (FirebaseAnalyticsUtil) ((FragmentComponentImpl) (FilterOptionsSheet_GeneratedInjector) get()).singletonComponent.analyticsProvider.get();
    }
}
