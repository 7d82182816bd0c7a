/*
 * Binds a SelectTagActivity to its layout. The constructor stores each required view in a field of
 * the activity and attaches three click listeners. The question text calls QuestionCLick, the
 * button calls eventApiCall1 and the edit icon calls editQues. Every ID must exist in source with
 * the expected type, or the lookup throws IllegalStateException. unbind clears the fields and
 * listeners once and throws if it is called again.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView;

public class SelectTagActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null.
   */
  public SelectTagActivity target;

  /**
   * This view and the two below it are the views with attached listeners. They are kept so that
   * unbind can detach each one.
   */
  public View tvQuestionTextView;

  public View btnApiCall1View;

  public View ivEditQuestionView;

  public SelectTagActivity_ViewBinding(final SelectTagActivity target, View source) {
    this.target = target;

    View view;
    // The question text is both a field and a click source for QuestionCLick, so it is found once
    // and reused.
    view = Utils.findRequiredView(source, R.id.tvQuestionText, "field 'tvQuestionText' and method 'QuestionCLick'");
    target.tvQuestionText = Utils.castView(view, R.id.tvQuestionText, "field 'tvQuestionText'", TextView.class);
    tvQuestionTextView = view;
    view.setOnClickListener(new SelectTagQuestionClickListener(target));
    target.rvSelectGroup = Utils.castView(Utils.findRequiredView(source, R.id.rvSelectGroup, "field 'rvSelectGroup'"), R.id.rvSelectGroup, "field 'rvSelectGroup'", RecyclerView.class);
    // This container is found with an ID from com.facebook.R, not the app's R class, and it must
    // be a LinearLayout.
    target.pbSelectGroup = Utils.castView(Utils.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'pbSelectGroup'"), com.facebook.R.id.progress_bar, "field 'pbSelectGroup'", LinearLayout.class);
    target.llSelectGroup = Utils.castView(Utils.findRequiredView(source, R.id.llSelectGroup, "field 'llSelectGroup'"), R.id.llSelectGroup, "field 'llSelectGroup'", LinearLayout.class);
    target.tvSelectTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvSelectTitle, "field 'tvSelectTitle'"), R.id.tvSelectTitle, "field 'tvSelectTitle'", TextView.class);
    // The description names only the field, but the view also gets SelectTagApiCallListener, which
    // calls eventApiCall1.
    view = Utils.findRequiredView(source, R.id.btnApiCall1, "field 'btnApiCall1'");
    target.btnApiCall1 = Utils.castView(view, R.id.btnApiCall1, "field 'btnApiCall1'", Button.class);
    btnApiCall1View = view;
    view.setOnClickListener(new SelectTagApiCallListener(target));
    target.tagcontainerLayout = Utils.castView(Utils.findRequiredView(source, R.id.tagcontainerLayout, "field 'tagcontainerLayout'"), R.id.tagcontainerLayout, "field 'tagcontainerLayout'", TopicsView.class);
    target.llAddTags = Utils.castView(Utils.findRequiredView(source, R.id.llAddTags, "field 'llAddTags'"), R.id.llAddTags, "field 'llAddTags'", LinearLayout.class);
    target.tvSelectedTagsCount = Utils.castView(Utils.findRequiredView(source, R.id.tvSelectedTagsCount, "field 'tvSelectedTagsCount'"), R.id.tvSelectedTagsCount, "field 'tvSelectedTagsCount'", TextView.class);
    target.llSelectedTags = Utils.castView(Utils.findRequiredView(source, R.id.llSelectedTags, "field 'llSelectedTags'"), R.id.llSelectedTags, "field 'llSelectedTags'", LinearLayout.class);
    target.tvSelectHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvSelectHeading, "field 'tvSelectHeading'"), R.id.tvSelectHeading, "field 'tvSelectHeading'", TextView.class);
    // The edit icon is bound only for clicks. The activity has no field for it, and only its
    // listener is cleared in unbind.
    view = Utils.findRequiredView(source, R.id.ivEditQuestion, "method 'editQues'");
    ivEditQuestionView = view;
    view.setOnClickListener(new SelectTagEditQuesListener(target));
  }

  @Override
  public final void unbind() {
    SelectTagActivity target = this.target;
    // The first successful call nulls this.target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionText = null;
    target.rvSelectGroup = null;
    target.pbSelectGroup = null;
    target.llSelectGroup = null;
    target.tvSelectTitle = null;
    target.btnApiCall1 = null;
    target.tagcontainerLayout = null;
    target.llAddTags = null;
    target.tvSelectedTagsCount = null;
    target.llSelectedTags = null;
    target.tvSelectHeading = null;

    // Each listener keeps the activity in a final field, so clearing the listeners releases the
    // views' hold on it.
    tvQuestionTextView.setOnClickListener(null);
    tvQuestionTextView = null;
    btnApiCall1View.setOnClickListener(null);
    btnApiCall1View = null;
    ivEditQuestionView.setOnClickListener(null);
    ivEditQuestionView = null;
  }
}
