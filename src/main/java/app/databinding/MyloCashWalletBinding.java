/*
 * Binds the views of a wallet card layout. inflate builds the layout detached, adds it to the
 * parent only on request, and hands the root to bind. bind looks up thirteen views by id through
 * require and passes them, with the root cast to LinearLayout, to the private constructor. A
 * missing id fails the whole bind, so every field of a built instance refers to a view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import in.landeno.pregnancy.baby.app.R;

/**
 * View binding of the home Mylo Cash wallet card (layout item_mylo_cash_wallet), written from the views
 * MyloCashWalletViewHolder reads: the available-balance block (availableText, the amount tvAvailableMyloCashAmount
 * and its denomination denotionText, with the info button infoButton), the rotating hint animatedText, and the two
 * action buttons, walletButton (walletIcon, walletText and the optional subLayout/subText line) and helpButton
 * (helpIcon, helpText).
 */
public final class MyloCashWalletBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the given root, so a root that is not a
     * LinearLayout throws ClassCastException there.
     */
    private final LinearLayout rootView;

    public final TextView availableText;
    public final TextView tvAvailableMyloCashAmount;
    public final TextView denotionText;
    public final ImageView infoButton;
    public final TextView animatedText;
    public final LinearLayout walletButton;
    public final ImageView walletIcon;
    public final TextView walletText;
    public final LinearLayout subLayout;
    public final TextView subText;
    public final LinearLayout helpButton;
    public final ImageView helpIcon;
    public final TextView helpText;

    /**
     * Private, so bind is the only way to build one.
     */
    private MyloCashWalletBinding(LinearLayout rootView, TextView availableText, TextView tvAvailableMyloCashAmount,
            TextView denotionText, ImageView infoButton, TextView animatedText, LinearLayout walletButton,
            ImageView walletIcon, TextView walletText, LinearLayout subLayout, TextView subText,
            LinearLayout helpButton, ImageView helpIcon, TextView helpText) {
        this.rootView = rootView;
        this.availableText = availableText;
        this.tvAvailableMyloCashAmount = tvAvailableMyloCashAmount;
        this.denotionText = denotionText;
        this.infoButton = infoButton;
        this.animatedText = animatedText;
        this.walletButton = walletButton;
        this.walletIcon = walletIcon;
        this.walletText = walletText;
        this.subLayout = subLayout;
        this.subText = subText;
        this.helpButton = helpButton;
        this.helpIcon = helpIcon;
        this.helpText = helpText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false and attaches by hand; a null parent works only when
     * attachToParent is false, since addView would otherwise be called on null.
     */
    public static MyloCashWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mylo_cash_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the root is added, so a missing view throws while the root is already in the
        // parent.
        return bind(root);
    }

    /** Finds the card's views by id; a layout without one of them is an error. */
    public static MyloCashWalletBinding bind(View rootView) {
        // The argument order must match the constructor. Each result of require is cast here to
        // its parameter type, so a view of the wrong class throws ClassCastException.
        return new MyloCashWalletBinding((LinearLayout) rootView,
                require(rootView, R.id.availableText, "availableText"),
                require(rootView, R.id.tvAvailableMyloCashAmount, "tvAvailableMyloCashAmount"),
                require(rootView, R.id.denotionText, "denotionText"),
                require(rootView, R.id.infoButton, "infoButton"),
                require(rootView, R.id.animatedText, "animatedText"),
                require(rootView, R.id.walletButton, "walletButton"),
                require(rootView, R.id.walletIcon, "walletIcon"),
                require(rootView, R.id.walletText, "walletText"),
                require(rootView, R.id.subLayout, "subLayout"),
                require(rootView, R.id.subText, "subText"),
                require(rootView, R.id.helpButton, "helpButton"),
                require(rootView, R.id.helpIcon, "helpIcon"),
                require(rootView, R.id.helpText, "helpText"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View rootView, int id, String name) {
        View view = rootView.findViewById(id);
        if (view == null) {
            // The name only feeds the message, for example Missing required view with ID: subText.
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return (T) view;
    }
}
