/*
 * Receives the results of contest API calls for ContestDetailActivity, with type choosing how a
 * response is handled. Types 0 and 1 hide the header progress bar and bind the first ContestData
 * of the response, type 1 only when that list is non-empty. Any other type handles one page of
 * contest entries. That branch writes back into the activity's shared state (isLoading,
 * isReloading, isFirstPage, contestEntries) and passes the surviving entries to the adapter.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.auth2.ApiCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.util3.AppHelpers;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestData;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestParseIdNType;

import java.util.ArrayList;

/**
 * type picks the branch in both callbacks; any value other than 0 and 1 selects the paged feed
 * handling.
 */
public final class ContestFeedCallback implements ApiCallback {
    public final int type;
    public final ContestDetailActivity activity;

    public ContestFeedCallback(ContestDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onError2(ApiError error) {
        // Every type hides the header progress bar (8 is View.GONE); the paged type also clears
        // isLoading, the same flag its success branch clears.
        ContestDetailActivity detailActivity;
        switch (type) {
            case 0:
                detailActivity = activity;
                detailActivity.binding.headerBinding.progressBar.setVisibility(8);
                return;
            case 1:
                detailActivity = activity;
                detailActivity.binding.headerBinding.progressBar.setVisibility(8);
                return;
            default:
                ContestDetailActivity contestActivity = activity;
                contestActivity.isLoading = false;
                contestActivity.binding.headerBinding.progressBar.setVisibility(8);
        }
    }

    @Override
    public final void onSuccess(Object response) {
        switch (type) {
            case 0:
                APICommonResponse tagResponse0 = (APICommonResponse) response;
                activity.binding.headerBinding.progressBar.setVisibility(8);
                // Type 0 reads element 0 without checking the list, so it expects the response to
                // hold at least one contest.
                activity.bindContest((ContestData) ((ArrayList) tagResponse0.getData()).get(0));
                break;
            case 1:
                APICommonResponse tagResponse1 = (APICommonResponse) response;
                activity.binding.headerBinding.progressBar.setVisibility(8);
                if (tagResponse1 != null && tagResponse1.getData() != null && ((ArrayList) tagResponse1.getData()).size() > 0) {
                    activity.bindContest((ContestData) ((ArrayList) tagResponse1.getData()).get(0));
                }
                break;
            default:
                APICommonResponse tagResponse = (APICommonResponse) response;
                ContestDetailActivity contestDetailActivity = activity;
                contestDetailActivity.isLoading = false;
                // count is taken before shadow-banned entries are removed, so the last-page test
                // and the empty check below use the page size as sent: a page of 5 entries that
                // are all removed still counts 5 and reaches addEntries with an empty list.
                int count = ((ResponseListFeedData) tagResponse.getData()).getPosts().getItems().size();
                // A page with fewer than 20 entries is the last one
                if (count < 20) {
                    contestDetailActivity.isReloading = true;
                }

                ArrayList<CommonFeedV2Outer> list = ((ResponseListFeedData) tagResponse.getData()).getPosts().getItems();

                // Removing at i shifts the next entry into slot i, so --i makes the loop revisit
                // that slot instead of skipping it.
                for (int i = 0; i < list.size(); ++i) {
                    CommonFeedV2 feedV2 = list.get(i).getContent();
                    try {
                        // Entries for which handleShadowBan returns true are dropped from the
                        // page; the rest are recorded in contestEntries by feed id and content
                        // type.
                        if (AppHelpers.handleShadowBan(list.get(i), Integer.parseInt(feedV2.getCreated_by()), contestDetailActivity.currentActivity)) {
                            list.remove(i);
                            --i;
                        } else {
                            ContestParseIdNType entry = new ContestParseIdNType();
                            entry.setId(list.get(i).getContent().getFeedId());
                            entry.setContentType(list.get(i).getContentType());
                            contestDetailActivity.contestEntries.add(entry);
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                contestDetailActivity.binding.headerBinding.progressBar.setVisibility(8);
                // Only the first page can show the empty view; an empty later page passes an empty
                // list to addEntries.
                if (count == 0 && contestDetailActivity.isFirstPage) {
                    contestDetailActivity.adapter.addEmptyListView();
                } else {
                    contestDetailActivity.adapter.addEntries(list);
                }
                // Cleared after every page, so an empty response after the first page never
                // triggers the empty view.
                contestDetailActivity.isFirstPage = false;
        }
    }
}
