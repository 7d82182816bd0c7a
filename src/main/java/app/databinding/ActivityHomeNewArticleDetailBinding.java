/*
 * Declares the typed holder for the article detail screen. Its constructor receives every view and
 * nested binding by position and stores each one in a public final field, and nothing in this
 * class reads or changes them afterward. ActivityHomeNewArticleDetailBindingImpl builds the
 * argument list from its slot array. It casts most slots directly and passes the results of
 * bindProductReview, bindProductReviewSmall and bindLoader for the others, so a field's position
 * here decides which layout view it receives. The Impl's binding methods then reach toolbarBinding
 * and headerBinding through these fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.AdMobAdsView;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import reaction.ReactionBarBinding;

/**
 * Abstract holder for the post detail screen. It mixes plain views with nested bindings (header,
 * footer, reaction bar, toolbar, loader). Every field is final and fixed at construction.
 */
public abstract class ActivityHomeNewArticleDetailBinding extends ViewDataBinding {
    /**
     * This and the other binding-typed fields hold nested binding objects. Reach their views
     * through them, not through this class.
     */
    public final AdSectionBinding headerBinding;

    /**
     * Four banners of the same type in a row. Only their position in the constructor tells them
     * apart.
     */
    public final AdMobAdsView adBanner1;

    /**
     * The Impl fills adBanner1 to adBanner4 from slots 24, 49, 100 and 102, which map to
     * adMobCustomView0 to adMobCustomView3. Each banner's number is therefore one above its id
     * suffix; for example, adBanner2 is slot 49, adMobCustomView1.
     */
    public final AdMobAdsView adBanner2;

    public final AdMobAdsView adBanner3;

    public final AdMobAdsView adBanner4;

    /**
     * Filled from slot 8, the appBarArticleNew id.
     */
    public final AppBarLayout appBar;

    /**
     * Comes from bindProductReview on slot 3. It is null when the layout has no product review
     * card. If the card exists but lacks a required child, binding throws NullPointerException, so
     * a partly built footer never reaches this field.
     */
    public final PostFooterBinding footerBinding;

    /**
     * Holds the small product review card that bindProductReviewSmall builds from slot 4,
     * article_new_product_review_view_small. It is null when that slot is empty.
     */
    public final ReactionBarBinding reactionBarBinding;

    /**
     * Filled from slot 140, btn_repost_article1, the highest slot the Impl maps.
     */
    public final Button actionButton;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View divider;

    /**
     * Six ConstraintLayouts in a row. They are told apart by constructor order alone.
     */
    public final ConstraintLayout layoutTop;

    /**
     * layoutTop to layoutSixth come from slots 26, 77, 80, 68, 18 and 72, in that order, so they
     * do not follow slot order. For example, layoutFifth is clTagRedirection at slot 18, lower
     * than all the others.
     */
    public final ConstraintLayout layoutSecond;

    public final ConstraintLayout layoutThird;

    public final ConstraintLayout layoutFourth;

    public final ConstraintLayout layoutFifth;

    public final ConstraintLayout layoutSixth;

    /**
     * Slot 79, cvExpertNew.
     */
    public final CardView cardContainer;

    /**
     * Holds the include that sIncludes places in slot 6. The Impl's executeBindings,
     * hasPendingBindings, invalidateAll and setLifecycleOwner call into it with no null check, so
     * it must be non-null whenever those run.
     */
    public final TopStripBinding toolbarBinding;

    /**
     * The image and avatar fields are interleaved rather than grouped by type. For example,
     * avatar5 sits between imageView9 and imageView10, and avatar6 follows imageView10.
     */
    public final AppCompatImageView imageView1;

    /**
     * Slot 38, ivArticleImage. imageView1 above comes from slot 53, ivArrow.
     */
    public final AppCompatImageView imageView2;

    public final CircularImageView avatar1;

    /**
     * avatar1 to avatar4 come from slots 86, 111, 28 and 121. Each of those slots must hold a
     * CircularImageView, or the Impl's cast throws ClassCastException during construction.
     */
    public final CircularImageView avatar2;

    public final CircularImageView avatar3;

    public final CircularImageView avatar4;

    public final AppCompatImageView imageView3;

    public final AppCompatImageView imageView4;

    public final AppCompatImageView imageView5;

    public final AppCompatImageView imageView6;

    public final AppCompatImageView imageView7;

    public final AppCompatImageView imageView8;

    public final AppCompatImageView imageView9;

    /**
     * avatar5 is slot 112 and avatar6 is slot 122, while imageView10 between them is slot 29. Slot
     * order is not kept in this stretch either.
     */
    public final CircularImageView avatar5;

    public final AppCompatImageView imageView10;

    public final CircularImageView avatar6;

    /**
     * Slot 41, like_view_save_count. Its enclosing ll_like_view_save_count at slot 40 arrives
     * separately as linearRow10.
     */
    public final LikeViewSaveCountView likeSaveCount;

    /**
     * linearRow1 to linearRow20 are consecutive and all LinearLayout. A shifted argument in this
     * run still compiles and silently moves every later row to the wrong field.
     */
    public final LinearLayout linearRow1;

    public final LinearLayout linearRow2;

    public final LinearLayout linearRow3;

    public final LinearLayout linearRow4;

    public final LinearLayout linearRow5;

    public final LinearLayout linearRow6;

    public final LinearLayout linearRow7;

    public final LinearLayout linearRow8;

    public final LinearLayout linearRow9;

    public final LinearLayout linearRow10;

    public final LinearLayout linearRow11;

    public final LinearLayout linearRow12;

    public final LinearLayout linearRow13;

    public final LinearLayout linearRow14;

    public final LinearLayout linearRow15;

    public final LinearLayout linearRow16;

    public final LinearLayout linearRow17;

    public final LinearLayout linearRow18;

    /**
     * linearRow18 is the only row fed by slot 1, the container in which sIncludes places the
     * item_top_strip include. It therefore holds a layout container rather than a view mapped by
     * id in sViewsWithIds.
     */
    public final LinearLayout linearRow19;

    /**
     * Slot 131, llproductView, the last entry of the first run of rows.
     */
    public final LinearLayout linearRow20;

    /**
     * A nested binding placed between the row layouts and the scroll container.
     */
    public final ItemPdpProductInfoNewBinding itemLoader;

    /**
     * Slot 16, mainCl. scrollView below is slot 17, nestedScrllArticle.
     */
    public final ConstraintLayout constraintContainer;

    public final NestedScrollView scrollView;

    /**
     * linearRow21 and linearRow22 are not in the first run of rows. They sit after scrollView and
     * after relativeLayout1, so new rows must go at the exact position callers pass them.
     */
    public final LinearLayout linearRow21;

    /**
     * textView1 is slot 129, nextArticleTv, and textView2 is slot 126, prevArticleTv. The
     * lower-numbered field holds the later slot.
     */
    public final TextView textView1;

    /**
     * Slot 124, nextPrevArticleRl. linearRow21 and linearRow22 around it are slots 128 and 125,
     * nextArticleLl and prevArticleLl.
     */
    public final RelativeLayout relativeLayout1;

    public final LinearLayout linearRow22;

    public final TextView textView2;

    /**
     * Three ReactionViews with no other distinguishing type.
     */
    public final ReactionView reactionView1;

    /**
     * reactionView1 to reactionView3 come from slots 39, 93 and 130: reaction_view,
     * reaction_view_anchor and reaction_view_bottom.
     */
    public final ReactionView reactionView2;

    public final ReactionView reactionView3;

    /**
     * Seven RecyclerViews in a row. Each one's adapter must be attached to the field whose
     * position matches the intended list.
     */
    public final RecyclerView recyclerView1;

    /**
     * recyclerView1 is slot 56 and recyclerView2 is slot 54, so the first field holds
     * rvClinicProducts and the second holds rvHeadings. The other five are slots 96, 74, 99, 103
     * and 101.
     */
    public final RecyclerView recyclerView2;

    public final RecyclerView recyclerView3;

    public final RecyclerView recyclerView4;

    public final RecyclerView recyclerView5;

    public final RecyclerView recyclerView6;

    public final RecyclerView recyclerView7;

    /**
     * textView3 to textView33 form a run of 31 same-typed arguments. It is the largest stretch
     * where an off-by-one in the caller goes unnoticed by the compiler.
     */
    public final TextView textView3;

    /**
     * textView3 is slot 95 and textView4 is slot 123. From textView5 to textView16 the slots come
     * in pairs, each id followed by its counterpart ending in 1. For example, textView5 and
     * textView6 are tvExAuBody at 90 and tvExAuBody1 at 116.
     */
    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final TextView textView9;

    public final TextView textView10;

    public final TextView textView11;

    public final TextView textView12;

    public final TextView textView13;

    public final TextView textView14;

    public final TextView textView15;

    public final TextView textView16;

    /**
     * textView17 is slot 25, tvHeading, and the pairing stops here. From this point only the
     * Impl's argument list shows which id each field gets.
     */
    public final TextView textView17;

    /**
     * textView18 and textView19 are slots 45 and 135, tvLike and tvLikeBottom.
     */
    public final TextView textView18;

    public final TextView textView19;

    public final TextView textView20;

    public final TextView textView21;

    public final TextView textView22;

    public final TextView textView23;

    public final TextView textView24;

    public final TextView textView25;

    public final TextView textView26;

    public final TextView textView27;

    public final TextView textView28;

    public final TextView textView29;

    public final TextView textView30;

    public final TextView textView31;

    public final TextView textView32;

    /**
     * Slot 63, tvYes, closes the run of 31 TextViews.
     */
    public final TextView textView33;

    /**
     * Slot 55. The Impl casts it to WebView as the final constructor argument.
     */
    public final WebView webView;

    /**
     * Over one hundred positional arguments. The order here must match the order subclasses pass
     * exactly. Type checking only catches a mismatch where adjacent arguments differ in type.
     */
    public ActivityHomeNewArticleDetailBinding(DataBindingComponent _bindingComponent,
            View _root,
            AdSectionBinding headerBinding,
            AdMobAdsView adBanner1,
            AdMobAdsView adBanner2,
            AdMobAdsView adBanner3,
            AdMobAdsView adBanner4,
            AppBarLayout appBar,
            PostFooterBinding footerBinding,
            ReactionBarBinding reactionBarBinding,
            Button actionButton,
            View divider,
            ConstraintLayout layoutTop,
            ConstraintLayout layoutSecond,
            ConstraintLayout layoutThird,
            ConstraintLayout layoutFourth,
            ConstraintLayout layoutFifth,
            ConstraintLayout layoutSixth,
            CardView cardContainer,
            TopStripBinding toolbarBinding,
            AppCompatImageView imageView1,
            AppCompatImageView imageView2,
            CircularImageView avatar1,
            CircularImageView avatar2,
            CircularImageView avatar3,
            CircularImageView avatar4,
            AppCompatImageView imageView3,
            AppCompatImageView imageView4,
            AppCompatImageView imageView5,
            AppCompatImageView imageView6,
            AppCompatImageView imageView7,
            AppCompatImageView imageView8,
            AppCompatImageView imageView9,
            CircularImageView avatar5,
            AppCompatImageView imageView10,
            CircularImageView avatar6,
            LikeViewSaveCountView likeSaveCount,
            LinearLayout linearRow1,
            LinearLayout linearRow2,
            LinearLayout linearRow3,
            LinearLayout linearRow4,
            LinearLayout linearRow5,
            LinearLayout linearRow6,
            LinearLayout linearRow7,
            LinearLayout linearRow8,
            LinearLayout linearRow9,
            LinearLayout linearRow10,
            LinearLayout linearRow11,
            LinearLayout linearRow12,
            LinearLayout linearRow13,
            LinearLayout linearRow14,
            LinearLayout linearRow15,
            LinearLayout linearRow16,
            LinearLayout linearRow17,
            LinearLayout linearRow18,
            LinearLayout linearRow19,
            LinearLayout linearRow20,
            ItemPdpProductInfoNewBinding itemLoader,
            ConstraintLayout constraintContainer,
            NestedScrollView scrollView,
            LinearLayout linearRow21,
            TextView textView1,
            RelativeLayout relativeLayout1,
            LinearLayout linearRow22,
            TextView textView2,
            ReactionView reactionView1,
            ReactionView reactionView2,
            ReactionView reactionView3,
            RecyclerView recyclerView1,
            RecyclerView recyclerView2,
            RecyclerView recyclerView3,
            RecyclerView recyclerView4,
            RecyclerView recyclerView5,
            RecyclerView recyclerView6,
            RecyclerView recyclerView7,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            TextView textView9,
            TextView textView10,
            TextView textView11,
            TextView textView12,
            TextView textView13,
            TextView textView14,
            TextView textView15,
            TextView textView16,
            TextView textView17,
            TextView textView18,
            TextView textView19,
            TextView textView20,
            TextView textView21,
            TextView textView22,
            TextView textView23,
            TextView textView24,
            TextView textView25,
            TextView textView26,
            TextView textView27,
            TextView textView28,
            TextView textView29,
            TextView textView30,
            TextView textView31,
            TextView textView32,
            TextView textView33,
            WebView webView) {
        // Passes 2 in the int slot, unlike the 0 and 1 used by smaller bindings here.
        super(_bindingComponent, _root, 2);
        // Every field is final, so each must be assigned exactly once before the constructor ends
        // or the class will not compile. Two same-typed assignments swapped with each other still
        // compile. headerBinding takes the include that sIncludes places in slot 7, and the Impl's
        // binding methods also call into it without a null check.
        this.headerBinding = headerBinding;
        this.adBanner1 = adBanner1;
        this.adBanner2 = adBanner2;
        this.adBanner3 = adBanner3;
        this.adBanner4 = adBanner4;
        this.appBar = appBar;
        this.footerBinding = footerBinding;
        this.reactionBarBinding = reactionBarBinding;
        this.actionButton = actionButton;
        this.divider = divider;
        this.layoutTop = layoutTop;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.cardContainer = cardContainer;
        this.toolbarBinding = toolbarBinding;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.avatar4 = avatar4;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.avatar5 = avatar5;
        this.imageView10 = imageView10;
        this.avatar6 = avatar6;
        this.likeSaveCount = likeSaveCount;
        this.linearRow1 = linearRow1;
        this.linearRow2 = linearRow2;
        this.linearRow3 = linearRow3;
        this.linearRow4 = linearRow4;
        this.linearRow5 = linearRow5;
        this.linearRow6 = linearRow6;
        this.linearRow7 = linearRow7;
        this.linearRow8 = linearRow8;
        this.linearRow9 = linearRow9;
        this.linearRow10 = linearRow10;
        this.linearRow11 = linearRow11;
        this.linearRow12 = linearRow12;
        this.linearRow13 = linearRow13;
        this.linearRow14 = linearRow14;
        this.linearRow15 = linearRow15;
        this.linearRow16 = linearRow16;
        this.linearRow17 = linearRow17;
        this.linearRow18 = linearRow18;
        this.linearRow19 = linearRow19;
        this.linearRow20 = linearRow20;
        // The Impl fills itemLoader from bindLoader on slot 5. bindLoader returns null when that
        // slot is empty and throws when the loader lacks quickToolIcon.
        this.itemLoader = itemLoader;
        this.constraintContainer = constraintContainer;
        this.scrollView = scrollView;
        this.linearRow21 = linearRow21;
        this.textView1 = textView1;
        this.relativeLayout1 = relativeLayout1;
        this.linearRow22 = linearRow22;
        this.textView2 = textView2;
        this.reactionView1 = reactionView1;
        this.reactionView2 = reactionView2;
        this.reactionView3 = reactionView3;
        // Each line copies the parameter of the same name. The parameter's position in the Impl's
        // argument list, not the name, decides which view a field holds.
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        this.recyclerView7 = recyclerView7;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        // After this assignment the Impl's constructor clears tags, sets the root tag and calls
        // invalidateAll. That call reaches toolbarBinding and headerBinding through the fields set
        // above, so both must already be assigned.
        this.webView = webView;
    }
}
