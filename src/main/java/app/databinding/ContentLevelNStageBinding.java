package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding type of content_level_n_stage (the profile's stage, due date, language and bio panel), the type the
 * parents that include it hold it as (CommunityProfileBinding, FragmentProfileBindingImpl's slot 8 = FragmentProfileBinding.footerBar).
 * ContentLevelNStageBindingImpl is the binding the mapper builds for it: it maps 19 slots and passes these fifteen views in this order
 * (its ids in name order: cvLanguageChange, ivBabyImage1, llProduct, pregnancyDate, rvProductList, stageCard, tvBio,
 * tvChangeDueDate, tvChangeStage, tvDueDate, tvLanguages, tv_member_since, tvPurchaseBy, tvStage, tvUserNameBio).
 * Fields that ProfileFragment reads carry its names: bioButton is the card whose click is "Change Language", stageButton
 * and dueDateButton the "change stage" / "Change Due Date" texts, ageText the stage text next to babyImage.
 */
public abstract class ContentLevelNStageBinding extends ViewDataBinding {
    public final CardView bioButton;
    public final AppCompatImageView babyImage;
    public final LinearLayout llProduct;
    public final CardView pregnancyDetails;
    public final RecyclerView rvProductList;
    public final CardView stageCard;
    public final TextView bioText;
    public final TextView dueDateButton;
    public final TextView stageButton;
    public final TextView dueDateText;
    public final TextView tvLanguages;
    public final TextView memberSinceText;
    public final TextView tvPurchaseBy;
    public final TextView ageText;
    public final TextView tvUserNameBio;

    protected ContentLevelNStageBinding(DataBindingComponent bindingComponent, View root, CardView cvLanguageChange,
            AppCompatImageView ivBabyImage1, LinearLayout llProduct, CardView pregnancyDate, RecyclerView rvProductList,
            CardView stageCard, TextView tvBio, TextView tvChangeDueDate, TextView tvChangeStage, TextView tvDueDate,
            TextView tvLanguages, TextView tvMemberSince, TextView tvPurchaseBy, TextView tvStage, TextView tvUserNameBio) {
        super(bindingComponent, root, 0);
        this.bioButton = cvLanguageChange;
        this.babyImage = ivBabyImage1;
        this.llProduct = llProduct;
        this.pregnancyDetails = pregnancyDate;
        this.rvProductList = rvProductList;
        this.stageCard = stageCard;
        this.bioText = tvBio;
        this.dueDateButton = tvChangeDueDate;
        this.stageButton = tvChangeStage;
        this.dueDateText = tvDueDate;
        this.tvLanguages = tvLanguages;
        this.memberSinceText = tvMemberSince;
        this.tvPurchaseBy = tvPurchaseBy;
        this.ageText = tvStage;
        this.tvUserNameBio = tvUserNameBio;
    }
}
