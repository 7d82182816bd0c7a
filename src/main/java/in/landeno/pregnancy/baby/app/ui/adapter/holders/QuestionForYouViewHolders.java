/*
 * Renders a feed card of up to three question items plus a call-to-action, and routes taps to
 * analytics, click tracking and the feed detail screen. handleCard passes the card model to
 * setResponse, which stores its item list in items, fills one row per item and attaches the click
 * listeners. The row tap handlers later read items by fixed index, so they depend on the list set
 * by the latest bind. The call-to-action either follows the card's deeplink or opens
 * MyFeedActivity with the "UnansweredUI" argument. Analytics events go through the shared
 * firebaseAnalyticsUtil taken from the service locator.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import app.component.SingletonComponentImpl;
import app.databinding.ListQuestionForYouViewBinding;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.QuestionForYou;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.ui.activity.MyFeedActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GenericCategoryClickListener;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dates.CommonUtils;

import java.util.ArrayList;

public class QuestionForYouViewHolders extends RecyclerView.ViewHolder {

    /**
     * Replaced by the card's data list on each bind, and starts empty so it is not null before the
     * first bind. The click methods index into it directly, so each row tap assumes the list still
     * holds that row's index.
     */
    ArrayList<CommonFeedV2Outer> items = new ArrayList<>();
    private ListQuestionForYouViewBinding binding;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    public QuestionForYouViewHolders(ListQuestionForYouViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The click handlers cast this to AnalyticsTracker, so the object returned here
        // must be of that type or every click throws ClassCastException.
        firebaseAnalyticsUtil = ((SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class)).getCache();

    }

    // Entry points used by the click listeners created in setResponse.
    public static void dispatchClickItem2(QuestionForYouViewHolders holders, String source, View view) {
        holders.clickItem2(source, view);
    }

    public static void dispatchClickItem0(QuestionForYouViewHolders holders, String source, View view) {
        holders.clickItem0(source, view);
    }

    public static void dispatchClickItem1(QuestionForYouViewHolders holders, String source, View view) {
        holders.clickItem1(source, view);
    }

    public static void dispatchClickViewAll(QuestionForYouViewHolders holders, QuestionForYou questionForYou, View view) {
        holders.clickViewAll(questionForYou, view);
    }

    /**
     * Records a click through ImpressionTracker only for the sources for_you, contest, birthclub
     * and qnatab; any other source returns without tracking. source must be non-null, because
     * equals is called on it.
     */
    private void fireClickEventinForYou(CommonFeedV2Outer item, int pos, Context context, String source) {
        if (!source.equals("for_you") && !source.equals("contest") && !source.equals("birthclub") && !source.equals("qnatab")) {
            return;
        }
        ImpressionTracker.getInstance(context.getApplicationContext()).trackClick(item, pos, context, source, false);
    }

    /**
     * Handles the btnTitle1 row, which shows items.get(0): logs that item's content feed id,
     * tracks the click with the adapter position minus one, then opens the feed detail screen with
     * the content id, the outer feed id and the item itself.
     */
    void clickItem2(String source, View view) {

        ((AnalyticsTracker) firebaseAnalyticsUtil).trackQuestionForYou(items.get(0).getContent().getFeedId() + "");

        fireClickEventinForYou(items.get(0), getAdapterPosition() - 1, binding.btnTitle1.getContext(), source);
        CommonUtils.openFeedDetail(binding.btnTitle1.getContext(), items.get(0).getContent().getFeedId(), items.get(0).getFeedId(), items.get(0));
    }

    /**
     * Same sequence as clickItem2, for items.get(1), the item shown in the btnTitle2 row.
     */
    void clickItem1(String source, View view) {

        ((AnalyticsTracker) firebaseAnalyticsUtil).trackQuestionForYou(items.get(1).getContent().getFeedId() + "");

        fireClickEventinForYou(items.get(1), getAdapterPosition() - 1, binding.btnTitle2.getContext(), source);
        CommonUtils.openFeedDetail(binding.btnTitle2.getContext(), items.get(1).getContent().getFeedId(), items.get(1).getFeedId(), items.get(1));
    }

    /**
     * Same sequence for items.get(2), the item shown in the btnTitle3 row; the 0 in the name
     * matches the number given to the btnTitle3 listener in setResponse, not the list index.
     */
    void clickItem0(String source, View view) {

        ((AnalyticsTracker) firebaseAnalyticsUtil).trackQuestionForYou(items.get(2).getContent().getFeedId() + "");

        fireClickEventinForYou(items.get(2), getAdapterPosition() - 1, binding.btnTitle3.getContext(), source);
        CommonUtils.openFeedDetail(binding.btnTitle3.getContext(), items.get(2).getContent().getFeedId(), items.get(2).getFeedId(), items.get(2));
    }

    public void clickViewAll(QuestionForYou questionForYou, View view) {
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimpleEvent("clicked_view_all_question_for_you");

        // Both the deeplink and its value are required; if either is null the tap opens
        // MyFeedActivity instead.
        if (questionForYou.getDeeplink() != null && questionForYou.getDeeplinkValue() != null) {
            // The deeplink fields are copied into a banner-card details object because
            // getDeeplinkIntent takes that type; the deeplink itself is turned into text with
            // toString.
            ResponseListHomeBannerCardsDetails detailData = new ResponseListHomeBannerCardsDetails();
            detailData.setDeeplink(questionForYou.getDeeplink().toString());
            detailData.setDeeplink_value(questionForYou.getDeeplinkValue());
            DeeplinkHandler mDeeplinkhandler = new DeeplinkHandler(binding.btnSubtitle3.getContext());
            Intent mIntent = mDeeplinkhandler.getDeeplinkIntent(detailData);
            // When no intent comes back, the tap does nothing beyond the analytics event already
            // sent.
            if (mIntent != null)
                binding.btnSubtitle3.getContext().startActivity(mIntent);
        } else {
            MyFeedActivity.openFeed(binding.btnSubtitle3.getContext(), "UnansweredUI");
        }
    }

    /**
     * Binds the card. The card text is always set, then the rows are filled from the end of the
     * list backwards. source is handed to each row listener for click tracking.
     */
    private void setResponse(QuestionForYou mData, String source) {
        items = mData.getData();
        if (items != null && !items.isEmpty()) {

            // Rows 2 and 3 and the btnTitle4 view are hidden first, so a recycled holder shows
            // none left over from a previous, longer card; the switch then makes visible only the
            // rows that bind.
            binding.btnTitle4.setVisibility(View.GONE);
            binding.btnTitle2.setVisibility(View.GONE);
            binding.btnTitle3.setVisibility(View.GONE);
            binding.sign.setText(mData.getText());
            binding.cardTitle1.setVisibility(View.VISIBLE);
            // Without subtext the subtitle view is hidden rather than left with old text.
            if (mData.getSubtext() != null)
                binding.cardTitle1.setText(mData.getSubtext());
            else
                binding.cardTitle1.setVisibility(View.GONE);

            // The cases have no break and fall through: size 3 fills the btnTitle3, btnTitle2 and
            // btnTitle1 rows, size 2 fills the last two, and size 1 fills only btnTitle1. A list
            // longer than three matches no case and goes to default, so no row is shown.
            switch (items.size()) {
                case 3:
                    // Each row has its own try, so a bad item (null content or message, or a week
                    // tag without '(') is reported to Crashlytics and hides just that row, while
                    // the rows after it still bind.
                    try {
                        binding.btnTitle3.setVisibility(View.VISIBLE);
                        // Newlines become <br> because Html.fromHtml does not keep plain line
                        // breaks.
                        String s = items.get(2).getContent().getMessage().replaceAll("\n", "<br>");
                        binding.cardSubtitle.setText(Html.fromHtml(s));
                        binding.btnTitle3.setOnClickListener(new QuestionForYouClickListener(this, source, 0));
                        if (items.get(2).getContent().getPropertytags() != null && items.get(2).getContent().getPropertytags().getWeekPreg() != null) {
                            // Removes every ')' and keeps the text after the first '(': "Week 12
                            // (First trimester)" splits into ["Week 12 ", "First trimester"], and
                            // strings[1] is "First trimester". A tag with no '(' gives one
                            // element, so strings[1] throws and the catch hides this row.
                            String[] strings = items.get(2).getContent().getPropertytags().getWeekPreg().replaceAll("\\)", "").split("\\(", 2);
                            binding.cardSubtitle1.setText(Html.fromHtml(strings[1] + ""));
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        binding.btnTitle3.setVisibility(View.GONE);
                    }

                case 2:
                    try {
                        binding.btnTitle2.setVisibility(View.VISIBLE);
                        String s = items.get(1).getContent().getMessage().replaceAll("\n", "<br>");
                        binding.btnSubtitle.setText(Html.fromHtml(s));
                        binding.btnTitle2.setOnClickListener(new QuestionForYouClickListener(this, source, 1));
                        if (items.get(1).getContent().getPropertytags() != null && items.get(1).getContent().getPropertytags().getWeekPreg() != null) {
                            String[] strings = items.get(1).getContent().getPropertytags().getWeekPreg().replaceAll("\\)", "").split("\\(", 2);
                            binding.cardTitle3.setText(Html.fromHtml(strings[1] + ""));
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        binding.btnTitle2.setVisibility(View.GONE);
                    }
                case 1:
                    try {

                        binding.btnTitle1.setVisibility(View.VISIBLE);
                        String s = items.get(0).getContent().getMessage().replaceAll("\n", "<br>");
                        binding.btnSubtitle1.setText(Html.fromHtml(s));
                        binding.btnTitle1.setOnClickListener(new QuestionForYouClickListener(this, source, 2));
                        if (items.get(0).getContent().getPropertytags() != null && items.get(0).getContent().getPropertytags().getWeekPreg() != null) {
                            String[] strings = items.get(0).getContent().getPropertytags().getWeekPreg().replaceAll("\\)", "").split("\\(", 2);
                            binding.cardSubtitle3.setText(Html.fromHtml(strings[1] + ""));
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        binding.btnTitle1.setVisibility(View.GONE);
                    }


                default:
                    break;
            }

        } else binding.btnTitle4.setVisibility(View.VISIBLE);

        // btnTitle4 is made visible only when the list is null or empty. The CTA label is replaced
        // only by non-empty text; otherwise the view keeps its current text.
        if (mData.getCtaText() != null && !mData.getCtaText().isEmpty()) {
            binding.btnSubtitle3.setText(mData.getCtaText());

        }
        // The CTA listener is attached on every bind, with or without items, and is given the
        // whole card model.
        binding.btnSubtitle3.setOnClickListener(new GenericCategoryClickListener(9, this, mData));

    }

    /**
     * Public bind entry; all the work happens in setResponse.
     */
    public void handleCard(QuestionForYou mData, String source) {


        setResponse(mData, source);





    }
}
