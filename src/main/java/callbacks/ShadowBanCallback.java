package callbacks;

import android.widget.Toast;

import app.auth2.ApiCallback;
import base.BaseFragment;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.ImageGifContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.OwnArticleContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.PollContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.QandAContestEntryFragment;

/**
 * Result of the remove-shadow-ban request a contest entry screen's shadow-ban menu item sends for
 * an already banned post, as the detail screens' removal branches (CallbackAdapter kind 26,
 * PollFeedCallback 5, QandAApiCallback, ResponseDispatcher 3) handle it: any response, its success
 * flag unread, drops "shadow_ban" from the loaded post's tags when the screen's pending tag is
 * "shadow_ban", then toasts shadow_ban_removed. A failure shows nothing.
 */
public class ShadowBanCallback implements ApiCallback {
    private final BaseFragment fragment;

    public ShadowBanCallback(ImageGifContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    public ShadowBanCallback(OwnArticleContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    public ShadowBanCallback(PollContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    public ShadowBanCallback(QandAContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    private String pendingTag() {
        if (fragment instanceof ImageGifContestEntryFragment) return ((ImageGifContestEntryFragment) fragment).tagToAdd;
        if (fragment instanceof OwnArticleContestEntryFragment) return ((OwnArticleContestEntryFragment) fragment).pendingTag;
        if (fragment instanceof PollContestEntryFragment) return ((PollContestEntryFragment) fragment).tagToApply;
        return ((QandAContestEntryFragment) fragment).pendingTags;
    }

    private CommonFeedV2Outer outerFeed() {
        if (fragment instanceof ImageGifContestEntryFragment) return ((ImageGifContestEntryFragment) fragment).feedOuter;
        if (fragment instanceof OwnArticleContestEntryFragment) return ((OwnArticleContestEntryFragment) fragment).feedOuter;
        if (fragment instanceof PollContestEntryFragment) return ((PollContestEntryFragment) fragment).outerFeed;
        return ((QandAContestEntryFragment) fragment).post;
    }

    @Override
    public void onSuccess(Object result) {
        if (pendingTag().equals("shadow_ban")) {
            outerFeed().getContent().getTags().remove("shadow_ban");
        }
        Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.shadow_ban_removed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError2(ApiError error) {
    }
}
