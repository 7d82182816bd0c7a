/*
 * Binds a toolbar field and two click handlers on a ReferAFriendActivity layout, and undoes them
 * in unbind. The binder keeps the two clickable views in its own fields so that unbind can remove
 * their listeners after nulling the activity's toolbar.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReferAFriendActivity_ViewBinding implements Unbinder {
  public ReferAFriendActivity target;

  public View viewShareAnywhere;

  public View viewWhatsAppShare;

  public ReferAFriendActivity_ViewBinding(final ReferAFriendActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names a method, not a field, because this view is looked up only to attach a
    // listener. A missing id fails with that text.
    view = Utils.findRequiredView(source, R.id.cv_share_anywhere, "method 'onClickReferCode'");
    viewShareAnywhere = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        // Calls through the constructor's final target parameter rather than this.target, so the
        // listener keeps reaching the activity until unbind detaches it.
        target.onClickReferCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_whatsapp_share, "method 'onClickWhatsAppShare'");
    viewWhatsAppShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClickWhatsAppShare();
      }
    });
  }

  @Override
  public final void unbind() {
    ReferAFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Detaching is needed because each listener captured the activity. Nulling the binder's field
    // alone would leave that link on the view.
    viewShareAnywhere.setOnClickListener(null);
    viewShareAnywhere = null;
    viewWhatsAppShare.setOnClickListener(null);
    viewWhatsAppShare = null;
  }
}
