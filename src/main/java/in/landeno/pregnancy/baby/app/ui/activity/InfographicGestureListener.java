/*
 * Handles gestures on the infographic detail page, with the constructor's type choosing what each
 * gesture does. Down, scroll and fling are consumed by returning true for every type, so the
 * detector keeps delivering later events of the gesture. A confirmed single tap does most of the
 * work. Type 0 copies the post link, type 1 toggles the reaction view or shows a login gate to
 * guests, type 2 shares with a snippet, and any other type shares a link together with the first
 * image. A double tap applies reaction 0 only for type 1. Every handler reads state held on the
 * InfographicDetailPage it was built with.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.CommonFileV2;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ShareTextIconValues;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.adapter.PostType;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import app.analytics.AnalyticsTracker;
import app.helpers3.CommonHelpers;
import app.ui.general.LoginGateDialog;
import app.share.ShareContent;
import app.share.ShareSnippetSender;
import app.utils.helpers.AppUiUtils;
import app.comments.AppUtils;

public final class InfographicGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Types 0 to 2 pick specific behaviours, and any other value takes the default branches. For
     * example, type 3 shares through ShareHelper on a single tap.
     */
    public final int type;
    public final InfographicDetailPage page;

    private final void ignoreEvent(MotionEvent motionEvent) {
    }

    private final void skipEvent(MotionEvent motionEvent) {
    }

    private final void discardEvent(MotionEvent motionEvent) {
    }

    private final void dropEvent(MotionEvent motionEvent) {
    }

    public InfographicGestureListener(InfographicDetailPage infographicDetailPage, int type) {
        this.type = type;
        this.page = infographicDetailPage;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        int type = this.type;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        switch (this.type) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.type) {
            case 1: {
                int initialPosition = InfographicDetailPage.INITIAL_POSITION;
                InfographicDetailPage infographicDetailPage = this.page;
                infographicDetailPage.applyReaction(0);
                AppUtils.playDefaultRingtone(infographicDetailPage);
                View view = infographicDetailPage.binding.reactionView;
                if (view != null) {
                    view.setVisibility(8);
                    break;
                }
                break;
            }
            default:
                return true;
        }
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        switch (this.type) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                int initialPosition = InfographicDetailPage.INITIAL_POSITION;
                this.page.copyLink();
                return true;
            }
            case 1: {
                InfographicDetailPage infographicDetailPage = this.page;
                View view = infographicDetailPage.binding.reactionView;
                if (view != null) {
                    // 0 is View.VISIBLE, so a visible picker is hidden. Otherwise, guests get the
                    // login gate with a callback, and logged-in users see the picker.
                    if (view.getVisibility() == 0) {
                        infographicDetailPage.binding.reactionView.setVisibility(8);
                    } else if (SessionManager2.getInstance(infographicDetailPage.getApplicationContext()).isGuestLogin()) {
                        LoginGateDialog.show(1, infographicDetailPage, new CallbackDispatcher(this, 17));
                    } else {
                        infographicDetailPage.binding.reactionView.show();
                    }
                }
                return true;
            }
            case 2: {
                InfographicDetailPage infographicDetailPage = this.page;
                CommonFeedV2Outer commonFeedV2Outer = infographicDetailPage.feedOuter;
                // With no outer wrapper or no feed there is nothing to share, so the tap is
                // consumed and nothing else happens.
                if (commonFeedV2Outer == null || infographicDetailPage.feed == null) {
                    return true;
                }
                String contentType;
                // The content type is chosen in this order: memory, then a shoppable post whose
                // shoppable type is 1, then contest, and otherwise empty. For example, a memory
                // post that is also a contest reports "memory".
                if (commonFeedV2Outer.isIs_memory()) {
                    contentType = "memory";
                } else if (infographicDetailPage.feedOuter != null && infographicDetailPage.feedOuter.getContent() != null && infographicDetailPage.feedOuter.getContent().getContent_shoppable() != null && PdpUtils.getShoppableType(infographicDetailPage.feedOuter) == 1) {
                    contentType = "prod_review_discussion";
                } else {
                    contentType = infographicDetailPage.feedOuter != null && infographicDetailPage.feedOuter.getContest() != null ? "contest" : "";
                }
                // Micro-community posts report their own community title, and other posts report
                // the word "community". The empty-string case needs feedOuter to be null, which
                // the check above has already ruled out.
                String communityTitle = infographicDetailPage.feedOuter != null ? infographicDetailPage.feedOuter.isMicroCommunity() ? infographicDetailPage.feedOuter.getMicroCommunityTitle() : "community" : "";
                ShareTextIconValues shareTextIconValues = articledetail.AppUtils.getShareTextIconValues("infographic");
                ((AnalyticsTracker) infographicDetailPage.chatClient).trackShareWithSnippet("infographic", "detail_page", CommonHelpers.appendPostTypeAndSuffix(new StringBuilder(), PostType.INFOGRAPHIC, ""), "share_anywhere_topbar", infographicDetailPage.feed.getFeedId(), contentType, infographicDetailPage.binding.tvContent.getText().toString(), shareTextIconValues.getIcon(), shareTextIconValues.getSnippet_variant(), communityTitle, infographicDetailPage.feedOuter.getFeedId());
                AppUiUtils.logEvent("Infographic", infographicDetailPage.feed.getFeedId() + "");
                ShareContent shareContent = new ShareContent();
                shareContent.title = infographicDetailPage.feed.getTitle();
                shareContent.body = infographicDetailPage.feed.getBody();
                shareContent.id = CommonHelpers.appendFeedId(infographicDetailPage.feed, new StringBuilder(""));
                shareContent.contentType = CommonHelpers.postTypeWithSuffix(PostType.INFOGRAPHIC, "");
                // The image URL is set only when the feed has at least one file. Otherwise the
                // share content has no image.
                if (infographicDetailPage.feed.getFiles() != null && infographicDetailPage.feed.getFiles().size() > 0) {
                    shareContent.imageUrl = ((CommonFileV2) infographicDetailPage.feed.getFiles().get(0)).getImageUrl();
                }
                shareContent.webUrl = infographicDetailPage.feed.getWeb_url();
                // The ShareContent is fully filled in before it is handed to the sender, which
                // receives the page, the chat client and that content.
                new ShareSnippetSender(infographicDetailPage, "infographic", infographicDetailPage.chatClient, true, shareContent).loadSnippet();
                return true;
            }
            default: {
                InfographicDetailPage infographicDetailPage = this.page;
                // The content type uses the same order as type 2, and here the memory test does
                // its own null check on feedOuter.
                CommonFeedV2Outer commonFeedV2Outer = infographicDetailPage.feedOuter;
                String contentType;
                if (commonFeedV2Outer != null && commonFeedV2Outer.isIs_memory()) {
                    contentType = "memory";
                } else if (infographicDetailPage.feedOuter != null && infographicDetailPage.feedOuter.getContent() != null && infographicDetailPage.feedOuter.getContent().getContent_shoppable() != null && PdpUtils.getShoppableType(infographicDetailPage.feedOuter) == 1) {
                    contentType = "prod_review_discussion";
                } else {
                    contentType = infographicDetailPage.feedOuter != null && infographicDetailPage.feedOuter.getContest() != null ? "contest" : "";
                }
                ((AnalyticsTracker) infographicDetailPage.chatClient).trackShareEvent(infographicDetailPage.feed.getFeedId(), "infographic", "detail_page", CommonHelpers.appendPostTypeAndSuffix(new StringBuilder(), PostType.INFOGRAPHIC, ""), infographicDetailPage.feedOuter.getFeedId(), "share_anywhere_topbar", contentType);
                AppUiUtils.logEvent("Infographic", infographicDetailPage.feed.getFeedId() + "");
                CommonFeedV2 feed = infographicDetailPage.feed;
                // The link is built from the outer feed id, the page, the feed and the outer
                // content type. The share text is the feed title, a newline, and a string
                // resource.
                String link = ShareHelper.getInfographicLink(infographicDetailPage.feedOuter.getFeedId(), infographicDetailPage, feed, infographicDetailPage.feedOuter.getContentType());
                String shareText = infographicDetailPage.feed.getTitle() + "\n" + infographicDetailPage.getString(R.string.message_view_on_mylo_best_experience);
                ShareHelper.getWebUrl(infographicDetailPage.feed, "Article");
                // The first file's image URL goes to loadImageAndShare, together with the link and
                // text given to the ShareHelper constructor.
                new ShareHelper(infographicDetailPage, link, shareText, 4, "infographic", false).loadImageAndShare(((CommonFileV2) infographicDetailPage.feed.getFiles().get(0)).getImageUrl());
                return true;
            }
        }
    }
}
