package coins;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of the plain earn-coins strip included by the daily check-in card
 * (view_checkin_mylo_cash_today): its root ConstraintLayout, the button, and the earnCoinTv and
 * earnUptoTv texts. The bindings of that card hold it (there named app.core.Dispatcher).
 */
public final class EarnCoinsViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView button;
    public final TextView earnCoinTv;
    public final TextView earnUptoTv;

    public EarnCoinsViewBinding(ConstraintLayout rootView, TextView button, TextView earnCoinTv, TextView earnUptoTv) {
        this.rootView = rootView;
        this.button = button;
        this.earnCoinTv = earnCoinTv;
        this.earnUptoTv = earnUptoTv;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
