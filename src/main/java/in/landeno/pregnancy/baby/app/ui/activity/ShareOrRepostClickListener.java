/*
 * Handles taps on WebActivity buttons: mode 0 reposts the activity's current article as a home
 * repost of type "question", and every other mode shares the page URL as plain text through a
 * system chooser. The default label comes first, but Java picks the branch by value, so only mode
 * 0 reaches the repost path.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Intent;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonArticleV2;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostDataModel;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostModel;
import articledetail.AppUtils;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

public final class ShareOrRepostClickListener implements View.OnClickListener {
    public final int mode;
    public final WebActivity activity;

    public ShareOrRepostClickListener(WebActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            default:
                String url = this.activity.webUrl;
                Intent webShareIntent = new Intent();
                webShareIntent.setAction(Intent.ACTION_SEND);
                // The URL is appended to a fixed sentence, e.g. a webUrl of u yields "Hey checkout
                // this amazing product - u"; a null webUrl yields the text "null" at the end.
                webShareIntent.putExtra(Intent.EXTRA_TEXT, "Hey checkout this amazing product - " + url);
                webShareIntent.setType("text/plain");
                WebActivity webActivity = this.activity;
                webActivity.startActivity(Intent.createChooser(webShareIntent, "Share via"));
                break;
            case 0:
                WebActivity webActivity2 = this.activity;
                // Without an article or its id the tap does nothing.
                if (webActivity2.article != null && this.activity.article.getId() != null) {
                    CommonArticleV2 articleV2 = this.activity.article;
                    ContentRepostModel repostModel = new ContentRepostModel();
                    repostModel.setContentType("article");
                    repostModel.setHome(true);
                    ContentRepostDataModel dataModel = new ContentRepostDataModel();
                    // The id is held as a string; Integer.parseInt throws NumberFormatException if
                    // it is not a plain integer, and nothing here catches it.
                    dataModel.setId(Integer.parseInt(articleV2.getId()));
                    // Message and question stay null so only the article's own fields travel with
                    // the repost.
                    dataModel.setMessage(null);
                    dataModel.setQuestion(null);
                    dataModel.setTitle(articleV2.getTitle());
                    dataModel.setBody(articleV2.getBody());
                    dataModel.setUrl(articleV2.getUrl());
                    dataModel.setImageUrl(articleV2.getImage());
                    repostModel.setContentData(dataModel);
                    repostModel.setContent_switch(true);
                    // The tag description and term id are stored with a "%%" suffix, e.g.
                    // description d becomes "d%%", before openRepostPost runs, so they are in
                    // preferences when the repost screen starts; with no tag object the stored
                    // values are left as they were.
                    if (this.activity.article.getTagsWithID() != null) {
                        AppPreferences sharedPreferencesUtil = this.activity.dataManager;
                        ((SharedPreferencesUtil) sharedPreferencesUtil).setSelectedQuestionUserTags(this.activity.article.getTagsWithID().getDescription() + "%%");
                        AppPreferences sharedPreferencesUtil2 = this.activity.dataManager;
                        ((SharedPreferencesUtil) sharedPreferencesUtil2).setSelectedQuestionUserTagsId(this.activity.article.getTagsWithID().getTerm_id() + "%%");
                    }
                    AppUtils.openRepostPost(this.activity, "question", repostModel, null);
                }
                break;
        }
    }
}
