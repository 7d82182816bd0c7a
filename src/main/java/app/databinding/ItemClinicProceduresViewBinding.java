/*
 * Abstract binding that holds eleven view references for the item_clinic_procedures_view layout
 * and inflates that layout. The constructor stores each view in the field that has the same
 * parameter name and passes 0 to ViewDataBinding, so no observable field slots are reserved. A
 * subclass supplies the rebind logic, and inflate() returns whatever binding DataBindingUtil
 * creates for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemClinicProceduresViewBinding extends androidx.databinding.ViewDataBinding {
    public final CircleImageView avatar;
    public final CircleImageView avatarSecond;
    public final CircleImageView avatarThird;
    public final AppCompatImageView badgeImage;
    public final CardView cardBottom;
    public final CardView cardTop;
    public final LinearLayout contentLayout;
    public final AppCompatTextView descriptionText;
    public final LinearLayout footerLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView nameText;

    /**
     * Fields are assigned by parameter name, but callers pass views by position in this order,
     * which differs from the order the fields are declared in.
     */
    public ItemClinicProceduresViewBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatImageView iconImage, LinearLayout contentLayout, AppCompatTextView nameText, CircleImageView avatar, CircleImageView avatarSecond, CircleImageView avatarThird, CardView cardTop, AppCompatTextView descriptionText, CardView cardBottom, AppCompatImageView badgeImage, LinearLayout footerLayout) {
        // The 0 is the number of observable local fields, of which there are none here.
        super(component, view, 0);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.avatar = avatar;
        this.avatarSecond = avatarSecond;
        this.avatarThird = avatarThird;
        this.cardTop = cardTop;
        this.descriptionText = descriptionText;
        this.cardBottom = cardBottom;
        this.badgeImage = badgeImage;
        this.footerLayout = footerLayout;
    }

    /**
     * The cast throws ClassCastException if androidx.databinding.DataBindingUtil.c returns anything other than a
     * ItemClinicProceduresViewBinding for this layout.
     */
    public static ItemClinicProceduresViewBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // attachToParent is false, so the parent only supplies layout params and the caller must
        // add the returned root to a parent itself.
        return (ItemClinicProceduresViewBinding)androidx.databinding.DataBindingUtil.inflate(inflater,  R.layout.item_clinic_procedures_view, group, false);
    }
}
