/*
 * Shows combined search results in a single list and, outside comment mode, asks the server for
 * topics matching the user's current stage. onCreateView sets the two base-class flags before the
 * base builds the view, then onViewCreated reads the fragment arguments, installs the search
 * adapter and fires the topics request. setupResultList later switches the same list to the topics
 * adapter, but only while the search adapter has no rows. The tab label is read live from the host
 * activity's query text.
 */
package search.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velnorex.ui.StripFragment;

import app.databinding.FragmentAllSearchResultBinding;

import callbacks.ResponseDispatcher;

import coupon.ui.ClickRouter;

import app.bogo.ImpressionScrollListener;

import app.ui.general.ScrollListener;

import callbacks.ActivityCallbacks;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.searchnew.SearchStrip;
import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.search.AllSearchResultAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.search.TabNamed;
import in.landeno.pregnancy.baby.app.ui.adapter.topics.ViewAllTopicsAdapterNew;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;


import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class AllSearchFragment extends StripFragment implements TabNamed, ActivityCallbacks {
    public String query = "";
    public boolean forComment;
    public int scrollPosition  = -1;
    public SearchStrip searchStrip = null;
    public String keyword = "";
    public String categoryName = "";
    public AllSearchResultAdapter allSearchAdapter;
    public ViewAllTopicsAdapterNew topicsAdapter;
    public FragmentAllSearchResultBinding binding;
    /**
     * getTabName dereferences hostSearchActivity, while searchActivity is the instance handed to
     * the search adapter; the first must be set before the tab label is requested.
     */
    public SearchActivity hostSearchActivity;
    public SearchActivity searchActivity;


    @Override
    public final String getTabName() {
        // The label tracks whatever query text the host activity currently holds, so it changes as
        // the user searches.
        String name = hostSearchActivity.queryText;
        return name;
    }


    /**
     * Requires setupAdapter to have run, because allSearchAdapter is dereferenced once the binding
     * checks pass. Each call that gets through the check adds one more impression scroll listener
     * to the list.
     */
    public final void setupResultList() {
        if (binding != null && binding.recyclerList != null && allSearchAdapter.getItemCount() <= 0) {
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
            binding.recyclerList.setLayoutManager(layoutManager);
            binding.recyclerList.setHasFixedSize(false);
            binding.recyclerList.setNestedScrollingEnabled(false);
            binding.recyclerList.setAdapter(topicsAdapter);
            binding.recyclerList.setBackgroundColor(Color.WHITE);
            // The left panel is shown only together with the topics fallback.
            binding.leftPanel.setVisibility(View.VISIBLE);

            if(binding.recyclerList != null){
                binding.recyclerList.addOnScrollListener(new ImpressionScrollListener(this, 20));
            }
        }

    }


    /**
     * Replaces any existing layout manager and adapter. It reads forComment and query, so it must
     * run after onViewCreated has parsed the arguments.
     */
    public final void setupAdapter() {
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        allSearchAdapter = new AllSearchResultAdapter(getActivity(), forComment, searchActivity, this, query, getContext());
        binding.recyclerList.setAdapter(allSearchAdapter);
        // Clears the white background that setupResultList may have set for the topics list.
        binding.recyclerList.setBackground(null);

        // Takes the same layout manager instance as the list, so the listener reads positions from
        // the list it is attached to.
        binding.recyclerList.addOnScrollListener(new ScrollListener(this,linearLayoutManager, 5));

    }




    @Override
    public final void initViews() {
        // onViewCreated repeats this cast, so the binding is also set when initViews has not run.
        binding = (FragmentAllSearchResultBinding) fragmentBinding;
        binding.root.setOnClickListener(new ClickRouter(this, 18));
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(AllSearchFragment.class.getSimpleName());
        stripData.setSharedPreferences(stripDataRepository);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both are assigned before calling the base, so they are already set while it builds the
        // view; the method returns the view the base attached to the fragment.
        stripScreenProvider = this;
        usesDataBinding = true;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentAllSearchResultBinding) fragmentBinding;

        Bundle args = getArguments();
        // Without arguments the fragment runs in normal mode with an empty query.
        forComment = args != null && args.getBoolean("START_FOR_COMMENT_SNIPPET", false);
        query = args != null ? args.getString("KEY_QUERY_PARAM", "") : "";

        setupAdapter();


        // Comment mode needs only search results, so the topics request is skipped.
        if (!forComment) {
            try {
                String contentTypes = "";

                // Topics are requested for the user's current stage
                SessionManager2.Companion stageProvider = SessionManager2.Companion;
                // The order of these checks decides ties: ttc wins over mother and mother over
                // pregnant, and when none is set an empty string is sent.
                if (stageProvider.getInstance(getActivity()).isTtc())
                    contentTypes = "ttc";
                else if (stageProvider.getInstance(getActivity()).isMother())
                    contentTypes = "mother";
                else if (stageProvider.getInstance(getActivity()).isPregnant())
                    contentTypes = "pregnancy";

                notificationRepository.submitStringRequest(new ResponseDispatcher(this, 17), contentTypes);

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }



    @Override
    public final int getLayoutId() {
        return R.layout.fragment_all_search_result;
    }
}
