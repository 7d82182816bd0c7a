package callbacks;

import android.widget.Toast;

import app.auth2.ApiCallback;
import base.BaseFragment;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.ImageGifContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.OwnArticleContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.PollContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.QandAContestEntryFragment;
import utils.AppUtils;

/**
 * Result of the boost-post request sent from a contest entry screen's menu, as the detail
 * screens' boost callbacks (PollBoostCallback, QuestionBoostCallback, CallbackHandler's boost
 * kinds) handle it: any response is reported as "Successfully boosted" without reading it; an
 * error goes to AppUtils.showApiError.
 */
public class BoostPostCallback implements ApiCallback {
    private final BaseFragment fragment;

    public BoostPostCallback(ImageGifContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    public BoostPostCallback(OwnArticleContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    public BoostPostCallback(PollContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    public BoostPostCallback(QandAContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        Toast.makeText(fragment.getActivity(), "Successfully boosted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError2(ApiError error) {
        AppUtils.showApiError(fragment.getActivity(), error);
    }
}
