/*
 * Inflates the mylo cash balance item layout and exposes its views as final fields. The
 * three-argument inflate delegates to the two-argument one, which inflates without attaching. It
 * then looks up each required child id in a fixed order, throwing on the first one that is absent,
 * and only after all are found builds the binding. The caller's flag decides whether the tree is
 * added to the parent afterwards. Nothing in the class sets text or listeners, so filling amounts
 * and wiring taps belong to the code that inflates it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class MyloCashBalanceBinding {
    /**
     * The inflated layout root; inflate passes the same object for clRoot, so both fields refer to
     * one view.
     */
    public final ConstraintLayout rootView;
    /**
     * Field names differ from their layout ids: this comes from clAvailableMyloCashAmount, clFaq
     * from clFAQ, clPendingAmount from clPendingMyloCashAmount and clTnc from clTNC, so search by
     * id when tracing the layout.
     */
    public final ConstraintLayout clAvailableAmount;
    public final ConstraintLayout clExpiringSoonAmount;
    public final ConstraintLayout clFaq;
    public final ConstraintLayout clRoot;
    public final ConstraintLayout clPendingAmount;
    public final ConstraintLayout clTnc;
    /**
     * Taken from ivFAQIcon and ivTNCIcon; the two arrow icons beside them are checked during
     * inflate but not kept.
     */
    public final AppCompatImageView ivFaqIcon;
    public final AppCompatImageView ivTncIcon;
    /**
     * The amount and text views map from the MyloCash ids, for example tvAvailableAmount from
     * tvAvailableMyloCashAmount; tvExpiringSoonText and tvPendingMyloCashText must exist but have
     * no field.
     */
    public final AppCompatTextView tvAvailableAmount;
    public final AppCompatTextView tvAvailableRedeem;
    public final AppCompatTextView tvAvailableText;
    public final AppCompatTextView tvExpiringSoonAmount;
    public final AppCompatTextView tvFaqText;
    public final AppCompatTextView tvPendingAmount;
    public final AppCompatTextView tvTncText;

    /**
     * Parameter order matches field order, and inflate passes views by position, so reordering
     * either side would silently swap views of the same type.
     */
    public MyloCashBalanceBinding(ConstraintLayout rootView, ConstraintLayout clAvailableAmount, ConstraintLayout clExpiringSoonAmount, ConstraintLayout clFaq, ConstraintLayout clRoot, ConstraintLayout clPendingAmount, ConstraintLayout clTnc, AppCompatImageView ivFaqIcon, AppCompatImageView ivTncIcon, AppCompatTextView tvAvailableAmount, AppCompatTextView tvAvailableRedeem, AppCompatTextView tvAvailableText, AppCompatTextView tvExpiringSoonAmount, AppCompatTextView tvFaqText, AppCompatTextView tvPendingAmount, AppCompatTextView tvTncText) {
        this.rootView = rootView;
        this.clAvailableAmount = clAvailableAmount;
        this.clExpiringSoonAmount = clExpiringSoonAmount;
        this.clFaq = clFaq;
        this.clRoot = clRoot;
        this.clPendingAmount = clPendingAmount;
        this.clTnc = clTnc;
        this.ivFaqIcon = ivFaqIcon;
        this.ivTncIcon = ivTncIcon;
        this.tvAvailableAmount = tvAvailableAmount;
        this.tvAvailableRedeem = tvAvailableRedeem;
        this.tvAvailableText = tvAvailableText;
        this.tvExpiringSoonAmount = tvExpiringSoonAmount;
        this.tvFaqText = tvFaqText;
        this.tvPendingAmount = tvPendingAmount;
        this.tvTncText = tvTncText;
    }

    /**
     * Passes root to the inflater with attachToRoot false, so root only supplies layout parameters
     * and may be null; the tree is never attached here.
     */
    public static MyloCashBalanceBinding inflate(LayoutInflater inflater, ViewGroup root) {
        View rootView = inflater.inflate(R.layout.item_mylo_cash_balance_view, root, false);
        // id holds the view that was looked up last, reported if it is missing
        int id = R.id.cardView13;
        // Each nested test checks one child and, on success, moves id to the next, so leaving any
        // level leaves id on the first missing view. cardView13 and cardView14 must exist even
        // though no reference to them is kept.
        if (((CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cardView13)) != null) {
            id = R.id.cardView14;
            if (((CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cardView14)) != null) {
                id = R.id.clAvailableMyloCashAmount;
                ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.clAvailableMyloCashAmount);
                if (constraintLayout != null) {
                    id = R.id.clExpiringSoonAmount;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.clExpiringSoonAmount);
                    if (constraintLayout2 != null) {
                        id = R.id.clFAQ;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.clFAQ);
                        if (constraintLayout3 != null) {
                            // The root is cast only after clFAQ is found; a layout whose root is
                            // not a ConstraintLayout throws ClassCastException here rather than
                            // the missing-view error.
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) rootView;
                            id = R.id.clPendingMyloCashAmount;
                            ConstraintLayout constraintLayout5 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.clPendingMyloCashAmount);
                            if (constraintLayout5 != null) {
                                id = R.id.clTNC;
                                ConstraintLayout constraintLayout6 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.clTNC);
                                if (constraintLayout6 != null) {
                                    // constraintLayout27, ivArrowIcon, ivTNCArrowIcon,
                                    // linearLayout12 and the two label text views are existence
                                    // checks only; removing any of them from the layout makes
                                    // inflate throw even though no field uses them.
                                    id = R.id.constraintLayout27;
                                    if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.constraintLayout27)) != null) {
                                        id = R.id.ivArrowIcon;
                                        if (((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivArrowIcon)) != null) {
                                            id = R.id.ivFAQIcon;
                                            AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivFAQIcon);
                                            if (appCompatImageView != null) {
                                                id = R.id.ivTNCArrowIcon;
                                                if (((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivTNCArrowIcon)) != null) {
                                                    id = R.id.ivTNCIcon;
                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivTNCIcon);
                                                    if (appCompatImageView2 != null) {
                                                        id = R.id.linearLayout12;
                                                        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.linearLayout12)) != null) {
                                                            id = R.id.tvAvailableMyloCashAmount;
                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvAvailableMyloCashAmount);
                                                            if (appCompatTextView != null) {
                                                                id = R.id.tvAvailableMyloCashRedeem;
                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvAvailableMyloCashRedeem);
                                                                if (appCompatTextView2 != null) {
                                                                    id = R.id.tvAvailableMyloCashText;
                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvAvailableMyloCashText);
                                                                    if (appCompatTextView3 != null) {
                                                                        id = R.id.tvExpiringSoonAmount;
                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvExpiringSoonAmount);
                                                                        if (appCompatTextView4 != null) {
                                                                            id = R.id.tvExpiringSoonText;
                                                                            if (((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvExpiringSoonText)) != null) {
                                                                                id = R.id.tvFAQText;
                                                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvFAQText);
                                                                                if (appCompatTextView5 != null) {
                                                                                    id = R.id.tvPendingMyloCashAmount;
                                                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvPendingMyloCashAmount);
                                                                                    if (appCompatTextView6 != null) {
                                                                                        id = R.id.tvPendingMyloCashText;
                                                                                        if (((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvPendingMyloCashText)) != null) {
                                                                                            id = R.id.tvTNCText;
                                                                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTNCText);
                                                                                            if (appCompatTextView7 != null) {
                                                                                                // Reached only when all 22 lookups succeed;
                                                                                                // constraintLayout4 is passed twice, filling both
                                                                                                // rootView and clRoot.
                                                                                                return new MyloCashBalanceBinding(constraintLayout4, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the last attempted id into its full resource name; for example, a missing
        // tvFAQText gives a name in package:id/tvFAQText form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The exception is the only outcome when a view is missing, so no partial binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The standard generated form: attachToRoot adds the inflated tree to root. */
    public static MyloCashBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation and every view check finish before any attach, so a missing view throws
        // without changing root.
        MyloCashBalanceBinding binding = inflate(inflater, root);
        // root must be non-null when attachToRoot is true, since addView is called on it; with
        // false, a null root is accepted.
        if (attachToRoot) {
            root.addView(binding.rootView);
        }
        // The returned binding is the same either way; only the parent's children differ.
        return binding;
    }
}
