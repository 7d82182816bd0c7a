package in.landeno.pregnancy.baby.app;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.landeno.dalnolor.calendar.ui.SquareRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import p4.a_2;
import p4.f_2;
import util.PreferenceHelper;
import app.databinding.AdRewardBinding;
import app.databinding.BogoPopupBinding;
import app.databinding.EmojiItemBinding;
import app.databinding.BulletItemBinding;
import app.databinding.AdRewardBinding2;
import app.databinding.OfferBottomPopupBinding;
import app.databinding.FollowUserItemBinding;
import app.databinding.DalnoLorBinding;
import app.databinding.ToolItemBinding;
import app.databinding.MyloCoinsBinding;
import app.databinding.OfferPopupBinding;
import app.databinding.SquareImageBinding;
import app.databinding.SearchHistoryBinding;
import app.databinding.CouponListBinding;
import app.databinding.OfferPopupBinding2;
import app.databinding.NativeAdBinding;
import app.databinding.CouponsBinding;
import app.databinding.SearchIconBinding;
import app.databinding.SpinWheelPopupBinding;
import app.databinding.UserFollowItemBinding;
import app.databinding.MyloCashBinding;
import app.databinding.ItemDateValueBinding;
import app.databinding.P2mCardBinding;
import app.databinding.SignatureBinding;
import app.databinding.MyloCoinBinding;
import app.databinding.WhatItemBinding;
import app.databinding.CoinApplyBinding;
import app.databinding.WinOfferItemBinding;
import app.databinding.WinnerItemBinding;
import app.databinding.BannerBinding3;
import app.databinding.MusicListBinding;
import app.databinding.LiveSessionCardBinding;
import app.databinding.AvailableCouponBinding;
import app.databinding.BabySizeCardBinding;
import app.databinding.CouponBinding5;
import app.databinding.DetailCardsBinding;
import app.databinding.BadgeDetailsBinding;
import app.databinding.MemoryImageItemBinding;
import app.databinding.ExpandableSectionBinding;
import app.databinding.CouponCardBinding;
import app.databinding.CalendarFrameBinding;
import app.databinding.MemoriesBinding;
import app.databinding.AddressFormBinding;
import app.databinding.AvailableCouponsBinding;
import app.databinding.CommentShimmerBinding;
import app.databinding.MusicItemBinding;
import app.databinding.WeightLogItemBinding;
import app.databinding.BadgesBinding;
import app.databinding.CommentItemBinding4;
import app.databinding.WinnerCardBinding2;
import app.databinding.HomeHeaderBinding4;
import app.databinding.SpinWheelPopupBinding2;
import app.databinding.FeedMasterCardBinding3;
import app.databinding.ItemMoreInfoBinding;

import rubikstudio.library.LuckyWheelView;

/**
 * Single static factory for the layouts under case labels 601 to 650. Each case either matches one
 * exact tag string and returns a binding, or throws; there is no fallback binding.
 */
public class DataBinderMapperImpl extends a_2 {

    /**
     * Creates the binding for layout ids 601 to 650 after checking the view's layout tag;
     * returns null for any other id.
     */
    public static f_2 createLayoutBinding(View view, int layoutId, Object tag) {
        // The outcome depends on both arguments. An id outside 601–650 returns null, while a known
        // id with an unmatched tag throws, so callers must handle both a null result and an
        // IllegalArgumentException.
        switch (layoutId) {
            case 601: {
                // equals is called on the literal, so a null tag or a non-String tag matches
                // nothing and reaches the throw below rather than failing with a
                // NullPointerException. The match is exact and case-sensitive, prefix and suffix
                // included.
                if ("layout/item_view_baby_music_0".equals(tag)) {
                    return new MusicListBinding(view);
                }
                // The message is built from the received tag and the fixed text, so the failing
                // tag shows up in the exception. Every case ends with this same kind of throw for
                // its own layout name.
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_baby_music is invalid. Received: "));
            }
            case 602: {
                if ("layout/item_view_badge_details_0".equals(tag)) {
                    return new BadgeDetailsBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_badge_details is invalid. Received: "));
            }
            case 603: {
                if ("layout/item_view_choose_frame_0".equals(tag)) {
                    Object viewsWithIds = CalendarFrameBinding.sViewsWithIds;
                    // The count passed here is one more than the highest index read below: indices
                    // 0 to 3 are cast, so the count is 4. Adding a view at index 4 means raising
                    // it to 5. The same count rule holds in every case that calls Q.
                    Object[] boundViews = f_2.Q(view, 4, null, CalendarFrameBinding.sViewsWithIds);
                    // Each cast fixes the view type expected at that index. If the layout puts a
                    // different view type at that position, this line throws ClassCastException
                    // while the binding is being built.
                    AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
                    LinearLayoutCompat layout0 = (LinearLayoutCompat) boundViews[0];
                    SquareRelativeLayout layout1 = (SquareRelativeLayout) boundViews[1];
                    AppCompatTextView text3 = (AppCompatTextView) boundViews[3];
                    // Arguments are positional. Only some of the cast views are passed, and their
                    // order must match the constructor's parameter list, not the index order.
                    CalendarFrameBinding binding = new CalendarFrameBinding(null, view, image2, layout0, layout1, text3);
                    // mark every binding dirty so the first pass runs in full
                    binding.mDirtyFlags = -1L;
                    // Here the root is cleared through the binding's rootLayout field. From case
                    // 638 on, the root is cleared through boundViews[0] instead, cast to the
                    // root's own type.
                    binding.rootLayout.setTag(null);
                    // Every full build ends in the same order: dirty flags, root tag cleared,
                    // U(view), then O(). The one-line constructor cases skip this sequence here.
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_choose_frame is invalid. Received: "));
            }
            case 604: {
                if ("layout/item_view_comment_loading_0".equals(tag)) {
                    return new CommentShimmerBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_comment_loading is invalid. Received: "));
            }
            case 605: {
                if ("layout/item_view_comment_v2_0".equals(tag)) {
                    return new CommentItemBinding4(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_comment_v2 is invalid. Received: "));
            }
            case 606: {
                if ("layout/item_view_contest_for_you_0".equals(tag)) {
                    return new FeedMasterCardBinding3(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_contest_for_you is invalid. Received: "));
            }
            case 607: {
                if ("layout/item_view_emoji_0".equals(tag)) {
                    return new EmojiItemBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_emoji is invalid. Received: "));
            }
            case 608: {
                if ("layout/item_view_follow_badge_user_0".equals(tag)) {
                    Object viewsWithIds = FollowUserItemBinding.sViewsWithIds;
                    // Count 15 covers indices 0 to 14. Index 14 is the highest read below.
                    Object[] boundViews = f_2.Q(view, 15, null, FollowUserItemBinding.sViewsWithIds);
                    ImageView image5 = (ImageView) boundViews[5];
                    CircleImageView image4 = (CircleImageView) boundViews[4];
                    ConstraintLayout layout2 = (ConstraintLayout) boundViews[2];
                    CardView card0 = (CardView) boundViews[0];
                    CardView card11 = (CardView) boundViews[11];
                    ConstraintLayout layout6 = (ConstraintLayout) boundViews[6];
                    ConstraintLayout layout3 = (ConstraintLayout) boundViews[3];
                    LinearLayout layout7 = (LinearLayout) boundViews[7];
                    LinearLayout layout1 = (LinearLayout) boundViews[1];
                    LinearLayout layout14 = (LinearLayout) boundViews[14];
                    ProgressBar progress13 = (ProgressBar) boundViews[13];
                    TextView text9 = (TextView) boundViews[9];
                    VectorDrawableTextView text12 = (VectorDrawableTextView) boundViews[12];
                    TextView text10 = (TextView) boundViews[10];
                    TextView text8 = (TextView) boundViews[8];
                    // Two CardViews, three LinearLayouts and three TextViews are passed next to
                    // each other. Swapping two arguments of the same type still compiles but binds
                    // the wrong view, so keep this order in step with the constructor.
                    FollowUserItemBinding binding = new FollowUserItemBinding(null, view, image5, image4, card0, card11,
                            layout1, layout14, progress13, text9, text12, text10, text8);
                    // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every flag bit tests as
                    // set, whichever bit a given binding uses.
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_follow_badge_user is invalid. Received: "));
            }
            case 609: {
                if ("layout/item_view_gallery_image_0".equals(tag)) {
                    return new SquareImageBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_gallery_image is invalid. Received: "));
            }
            case 610: {
                if ("layout/item_view_google_ad_article_0".equals(tag)) {
                    return new NativeAdBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_google_ad_article is invalid. Received: "));
            }
            case 611: {
                if ("layout/item_view_helpful_user_0".equals(tag)) {
                    return new UserFollowItemBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_helpful_user is invalid. Received: "));
            }
            case 612: {
                if ("layout/item_view_horoscope_0".equals(tag)) {
                    Object viewsWithIds = SignatureBinding.sViewsWithIds;
                    // Count 4 covers indices 0 to 3. The constructor takes the two TextViews as
                    // index 3 before index 2.
                    Object[] boundViews = f_2.Q(view, 4, null, SignatureBinding.sViewsWithIds);
                    AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
                    LinearLayout layout0 = (LinearLayout) boundViews[0];
                    TextView text3 = (TextView) boundViews[3];
                    TextView text2 = (TextView) boundViews[2];
                    SignatureBinding binding = new SignatureBinding(null, view, image1, layout0, text3, text2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_horoscope is invalid. Received: "));
            }
            case 613: {
                if ("layout/item_view_image_win_offer_0".equals(tag)) {
                    Object viewsWithIds = WinOfferItemBinding.sViewsWithIds;
                    // Count 2 covers the root card at index 0 and the image at index 1.
                    Object[] boundViews = f_2.Q(view, 2, null, WinOfferItemBinding.sViewsWithIds);
                    CardView card0 = (CardView) boundViews[0];
                    ImageView image1 = (ImageView) boundViews[1];
                    // Unlike the other full builds, this constructor takes the root view first and
                    // the null argument last, with the image before the card.
                    WinOfferItemBinding binding = new WinOfferItemBinding(view, image1, card0, null);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_image_win_offer is invalid. Received: "));
            }
            case 614: {
                if ("layout/item_view_live_session_0".equals(tag)) {
                    Object viewsWithIds = LiveSessionCardBinding.sViewsWithIds;
                    // Count 21 covers indices 0 to 20. Index 20 is read as a TextView.
                    Object[] boundViews = f_2.Q(view, 21, null, LiveSessionCardBinding.sViewsWithIds);
                    TextView text19 = (TextView) boundViews[19];
                    CardView card0 = (CardView) boundViews[0];
                    CircularImageView image4 = (CircularImageView) boundViews[4];
                    AppCompatImageView image15 = (AppCompatImageView) boundViews[15];
                    // LikeViewSaveCountView and LottieAnimationView come from the app and from the
                    // Lottie library. The layout must declare exactly these classes at indices 17
                    // and 11, or the casts throw.
                    LikeViewSaveCountView likeView17 = (LikeViewSaveCountView) boundViews[17];
                    LottieAnimationView lottie11 = (LottieAnimationView) boundViews[11];
                    LinearLayout layout5 = (LinearLayout) boundViews[5];
                    LinearLayout layout9 = (LinearLayout) boundViews[9];
                    LinearLayout layout8 = (LinearLayout) boundViews[8];
                    AppCompatImageView image13 = (AppCompatImageView) boundViews[13];
                    RelativeLayout layout3 = (RelativeLayout) boundViews[3];
                    TextView text20 = (TextView) boundViews[20];
                    TextView text12 = (TextView) boundViews[12];
                    TextView text6 = (TextView) boundViews[6];
                    TextView text7 = (TextView) boundViews[7];
                    TextView text18 = (TextView) boundViews[18];
                    TextView text14 = (TextView) boundViews[14];
                    TextView text1 = (TextView) boundViews[1];
                    // Indices 2, 16 and 10 are plain View entries. They are passed in that order
                    // at the end of the constructor call, after the TextViews.
                    View boundView2 = (View) boundViews[2];
                    View boundView16 = (View) boundViews[16];
                    View boundView10 = (View) boundViews[10];
                    // Seven TextViews in a row are passed positionally. Their order (20, 12, 6, 7,
                    // 18, 14, 1) must match the constructor, because the compiler cannot catch a
                    // swap between them.
                    LiveSessionCardBinding binding = new LiveSessionCardBinding(null, view, card0, image4, image15,
                            likeView17, lottie11, layout5, layout9, image13, text20, text12, text6, text7, text18,
                            text14, text1, boundView2, boundView16, boundView10);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_live_session is invalid. Received: "));
            }
            case 615: {
                if ("layout/item_view_memory_0".equals(tag)) {
                    return new MemoryImageItemBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_memory is invalid. Received: "));
            }
            case 616: {
                if ("layout/item_view_memory_grid_0".equals(tag)) {
                    return new MemoriesBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_memory_grid is invalid. Received: "));
            }
            case 617: {
                if ("layout/item_view_music_0".equals(tag)) {
                    return new MusicItemBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_music is invalid. Received: "));
            }
            case 618: {
                if ("layout/item_view_offer_winner_0".equals(tag)) {
                    return new WinnerCardBinding2(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_offer_winner is invalid. Received: "));
            }
            case 619: {
                if ("layout/item_view_option_outer_0".equals(tag)) {
                    return new ItemMoreInfoBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_option_outer is invalid. Received: "));
            }
            case 620: {
                if ("layout/item_view_options_0".equals(tag)) {
                    return new BulletItemBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_options is invalid. Received: "));
            }
            case 621: {
                if ("layout/item_view_period_home_card_0".equals(tag)) {
                    Object viewsWithIds = DalnoLorBinding.sViewsWithIds;
                    // Count 107 covers indices 0 to 106. Index 106 is an AppCompatImageView, the
                    // highest read below, so any new view past it needs the count raised as well.
                    Object[] boundViews = f_2.Q(view, 107, null, DalnoLorBinding.sViewsWithIds);
                    LinearLayout layout2 = (LinearLayout) boundViews[2];
                    LinearLayout layout43 = (LinearLayout) boundViews[43];
                    LinearLayout layout70 = (LinearLayout) boundViews[70];
                    TextView text59 = (TextView) boundViews[59];
                    TextView text60 = (TextView) boundViews[60];
                    TextView text61 = (TextView) boundViews[61];
                    ConstraintLayout layout3 = (ConstraintLayout) boundViews[3];
                    TextView text28 = (TextView) boundViews[28];
                    // LoaderTextView entries come from the loader-view library. The index of each
                    // one has to stay a LoaderTextView in the layout, or the cast throws.
                    LoaderTextView text96 = (LoaderTextView) boundViews[96];
                    ConstraintLayout layout5 = (ConstraintLayout) boundViews[5];
                    AppCompatImageView image4 = (AppCompatImageView) boundViews[4];
                    ConstraintLayout layout19 = (ConstraintLayout) boundViews[19];
                    ConstraintLayout layout87 = (ConstraintLayout) boundViews[87];
                    TextView text6 = (TextView) boundViews[6];
                    TextView text7 = (TextView) boundViews[7];
                    TextView text8 = (TextView) boundViews[8];
                    ConstraintLayout layout79 = (ConstraintLayout) boundViews[79];
                    TextView text73 = (TextView) boundViews[73];
                    ConstraintLayout layout69 = (ConstraintLayout) boundViews[69];
                    TextView text71 = (TextView) boundViews[71];
                    TextView text72 = (TextView) boundViews[72];
                    TextView text18 = (TextView) boundViews[18];
                    TextView text17 = (TextView) boundViews[17];
                    TextView text47 = (TextView) boundViews[47];
                    TextView text46 = (TextView) boundViews[46];
                    TextView text14 = (TextView) boundViews[14];
                    TextView text13 = (TextView) boundViews[13];
                    AppCompatImageView image62 = (AppCompatImageView) boundViews[62];
                    AppCompatImageView image39 = (AppCompatImageView) boundViews[39];
                    AppCompatImageView image53 = (AppCompatImageView) boundViews[53];
                    AppCompatImageView image66 = (AppCompatImageView) boundViews[66];
                    AppCompatImageView image78 = (AppCompatImageView) boundViews[78];
                    AppCompatImageView image106 = (AppCompatImageView) boundViews[106];
                    CardView card77 = (CardView) boundViews[77];
                    TextView text48 = (TextView) boundViews[48];
                    View boundView10 = (View) boundViews[10];
                    View boundView25 = (View) boundViews[25];
                    View boundView93 = (View) boundViews[93];
                    View boundView30 = (View) boundViews[30];
                    View boundView98 = (View) boundViews[98];
                    View boundView20 = (View) boundViews[20];
                    View boundView88 = (View) boundViews[88];
                    LoaderTextView text82 = (LoaderTextView) boundViews[82];
                    LinearLayout layout41 = (LinearLayout) boundViews[41];
                    LinearLayout layout55 = (LinearLayout) boundViews[55];
                    LinearLayout layout68 = (LinearLayout) boundViews[68];
                    LinearLayout layout76 = (LinearLayout) boundViews[76];
                    CardView card38 = (CardView) boundViews[38];
                    CardView card52 = (CardView) boundViews[52];
                    CardView card65 = (CardView) boundViews[65];
                    CardView card105 = (CardView) boundViews[105];
                    LoaderTextView text80 = (LoaderTextView) boundViews[80];
                    ConstraintLayout layout49 = (ConstraintLayout) boundViews[49];
                    TextView text74 = (TextView) boundViews[74];
                    TextView text37 = (TextView) boundViews[37];
                    TextView text51 = (TextView) boundViews[51];
                    ConstraintLayout layout9 = (ConstraintLayout) boundViews[9];
                    ConstraintLayout layout81 = (ConstraintLayout) boundViews[81];
                    LinearLayout layout0 = (LinearLayout) boundViews[0];
                    TextView text22 = (TextView) boundViews[22];
                    LoaderTextView text90 = (LoaderTextView) boundViews[90];
                    ConstraintLayout layout56 = (ConstraintLayout) boundViews[56];
                    TextView text57 = (TextView) boundViews[57];
                    TextView text58 = (TextView) boundViews[58];
                    LinearLayout layout31 = (LinearLayout) boundViews[31];
                    LinearLayout layout99 = (LinearLayout) boundViews[99];
                    TextView text34 = (TextView) boundViews[34];
                    LoaderTextView text102 = (LoaderTextView) boundViews[102];
                    TextView text33 = (TextView) boundViews[33];
                    LoaderTextView text101 = (LoaderTextView) boundViews[101];
                    TextView text16 = (TextView) boundViews[16];
                    TextView text15 = (TextView) boundViews[15];
                    TextView text32 = (TextView) boundViews[32];
                    LoaderTextView text100 = (LoaderTextView) boundViews[100];
                    ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
                    LinearLayout layout21 = (LinearLayout) boundViews[21];
                    LinearLayout layout89 = (LinearLayout) boundViews[89];
                    TextView text24 = (TextView) boundViews[24];
                    LoaderTextView text92 = (LoaderTextView) boundViews[92];
                    TextView text23 = (TextView) boundViews[23];
                    LoaderTextView text91 = (LoaderTextView) boundViews[91];
                    TextView text45 = (TextView) boundViews[45];
                    ConstraintLayout layout42 = (ConstraintLayout) boundViews[42];
                    ConstraintLayout layout44 = (ConstraintLayout) boundViews[44];
                    TextView text27 = (TextView) boundViews[27];
                    LoaderTextView text95 = (LoaderTextView) boundViews[95];
                    LinearLayout layout26 = (LinearLayout) boundViews[26];
                    LinearLayout layout94 = (LinearLayout) boundViews[94];
                    TextView text29 = (TextView) boundViews[29];
                    LoaderTextView text97 = (LoaderTextView) boundViews[97];
                    ConstraintLayout layout63 = (ConstraintLayout) boundViews[63];
                    TextView text64 = (TextView) boundViews[64];
                    TextView text12 = (TextView) boundViews[12];
                    TextView text11 = (TextView) boundViews[11];
                    LoaderTextView text83 = (LoaderTextView) boundViews[83];
                    LoaderTextView text84 = (LoaderTextView) boundViews[84];
                    LoaderTextView text86 = (LoaderTextView) boundViews[86];
                    LoaderTextView text85 = (LoaderTextView) boundViews[85];
                    TextView text40 = (TextView) boundViews[40];
                    TextView text54 = (TextView) boundViews[54];
                    TextView text67 = (TextView) boundViews[67];
                    TextView text75 = (TextView) boundViews[75];
                    LoaderTextView text104 = (LoaderTextView) boundViews[104];
                    ConstraintLayout layout35 = (ConstraintLayout) boundViews[35];
                    TextView text36 = (TextView) boundViews[36];
                    LoaderTextView text103 = (LoaderTextView) boundViews[103];
                    TextView text50 = (TextView) boundViews[50];
                    // Well over a hundred indices are cast, but only some are passed. The argument
                    // order mixes layouts, text views, cards and plain Views, so any change to the
                    // constructor signature must be mirrored here argument by argument.
                    DalnoLorBinding binding = new DalnoLorBinding(null, view, layout2, layout70, text59, text60,
                            text61, text28, image4, text6, text7, text8, layout79, text73, layout69, text71, text72,
                            text18, text17, text47, text46, text14, text13, card77, text48, boundView10, boundView25,
                            boundView93, boundView30, boundView98, boundView20, boundView88, layout41, layout55,
                            layout68, layout76, card38, card52, card65, text74, text37, text51, layout0, layout56,
                            text57, text58, text34, text33, text16, text15, layout1, text24, text23, layout42, text64,
                            text12, text11, text40, text54, text67, text75, text36);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_period_home_card is invalid. Received: "));
            }
            case 622: {
                if ("layout/item_view_scan_tool_detail_0".equals(tag)) {
                    return new ToolItemBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_scan_tool_detail is invalid. Received: "));
            }
            case 623: {
                if ("layout/item_view_search_history_0".equals(tag)) {
                    return new SearchHistoryBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_search_history is invalid. Received: "));
            }
            case 624: {
                if ("layout/item_view_search_icon_0".equals(tag)) {
                    return new SearchIconBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_view_search_icon is invalid. Received: "));
            }
            case 625: {
                if ("layout/item_wallet_cash_data_0".equals(tag)) {
                    return new ItemDateValueBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_wallet_cash_data is invalid. Received: "));
            }
            case 626: {
                if ("layout/item_whatyouget_0".equals(tag)) {
                    return new WhatItemBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_whatyouget is invalid. Received: "));
            }
            case 627: {
                if ("layout/item_winner_list_main_0".equals(tag)) {
                    Object viewsWithIds = WinnerItemBinding.sViewsWithIds;
                    // Count 16 covers indices 0 to 15. Index 15 is a TextView.
                    Object[] boundViews = f_2.Q(view, 16, null, WinnerItemBinding.sViewsWithIds);
                    ConstraintLayout layout14 = (ConstraintLayout) boundViews[14];
                    ConstraintLayout layout2 = (ConstraintLayout) boundViews[2];
                    // Index 7 must be a ShimmerFrameLayout from the Facebook shimmer library, not
                    // a plain layout.
                    ShimmerFrameLayout layout7 = (ShimmerFrameLayout) boundViews[7];
                    ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
                    CardView card12 = (CardView) boundViews[12];
                    CardView card8 = (CardView) boundViews[8];
                    CardView card1 = (CardView) boundViews[1];
                    ImageView image9 = (ImageView) boundViews[9];
                    AppCompatImageView image4 = (AppCompatImageView) boundViews[4];
                    CircularImageView image3 = (CircularImageView) boundViews[3];
                    ProgressBar progress11 = (ProgressBar) boundViews[11];
                    TextView text10 = (TextView) boundViews[10];
                    TextView text13 = (TextView) boundViews[13];
                    TextView text15 = (TextView) boundViews[15];
                    TextView text6 = (TextView) boundViews[6];
                    TextView text5 = (TextView) boundViews[5];
                    // Two CardViews (12, 8) and several TextViews are passed back to back. Keep
                    // their order aligned with the constructor.
                    WinnerItemBinding binding = new WinnerItemBinding(null, view, layout7, layout0, card12, card8, image9,
                            image4, image3, progress11, text10, text13, text15, text6, text5);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_winner_list_main is invalid. Received: "));
            }
            case 628: {
                if ("layout/item_wombbaby_tracker_0".equals(tag)) {
                    return new BabySizeCardBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for item_wombbaby_tracker is invalid. Received: "));
            }
            case 629: {
                if ("layout/items_faqs_outer_0".equals(tag)) {
                    return new ExpandableSectionBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for items_faqs_outer is invalid. Received: "));
            }
            case 630: {
                if ("layout/items_of_address_page_0".equals(tag)) {
                    Object viewsWithIds = AddressFormBinding.sViewsWithIds;
                    // Count 29 covers indices 0 to 28. Index 28 is the CheckBox.
                    Object[] boundViews = f_2.Q(view, 29, null, AddressFormBinding.sViewsWithIds);
                    // The form mixes AppCompatAutoCompleteTextView, TextInputEditText and
                    // TextInputLayout. Each index must keep its exact widget type, because the
                    // material text field classes are not interchangeable here.
                    AppCompatAutoCompleteTextView input26 = (AppCompatAutoCompleteTextView) boundViews[26];
                    CheckBox checkBox28 = (CheckBox) boundViews[28];
                    ConstraintLayout layout27 = (ConstraintLayout) boundViews[27];
                    ConstraintLayout layout4 = (ConstraintLayout) boundViews[4];
                    AppCompatAutoCompleteTextView input8 = (AppCompatAutoCompleteTextView) boundViews[8];
                    AppCompatImageView image15 = (AppCompatImageView) boundViews[15];
                    AppCompatImageView image18 = (AppCompatImageView) boundViews[18];
                    AppCompatImageView image22 = (AppCompatImageView) boundViews[22];
                    AppCompatImageView image5 = (AppCompatImageView) boundViews[5];
                    AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
                    AppCompatImageView image12 = (AppCompatImageView) boundViews[12];
                    LinearLayout layout11 = (LinearLayout) boundViews[11];
                    LinearLayout layout0 = (LinearLayout) boundViews[0];
                    RelativeLayout layout21 = (RelativeLayout) boundViews[21];
                    TextInputEditText edit17 = (TextInputEditText) boundViews[17];
                    TextInputEditText edit20 = (TextInputEditText) boundViews[20];
                    TextInputEditText edit24 = (TextInputEditText) boundViews[24];
                    TextInputEditText edit10 = (TextInputEditText) boundViews[10];
                    TextInputEditText edit3 = (TextInputEditText) boundViews[3];
                    TextInputEditText edit14 = (TextInputEditText) boundViews[14];
                    TextInputLayout layout16 = (TextInputLayout) boundViews[16];
                    TextInputLayout layout19 = (TextInputLayout) boundViews[19];
                    TextInputLayout layout23 = (TextInputLayout) boundViews[23];
                    TextInputLayout layout7 = (TextInputLayout) boundViews[7];
                    TextInputLayout layout9 = (TextInputLayout) boundViews[9];
                    TextInputLayout layout2 = (TextInputLayout) boundViews[2];
                    TextInputLayout layout13 = (TextInputLayout) boundViews[13];
                    TextView text6 = (TextView) boundViews[6];
                    TextInputLayout layout25 = (TextInputLayout) boundViews[25];
                    // Six TextInputEditTexts and eight TextInputLayouts are passed in runs of the
                    // same type. A swap inside a run compiles but attaches the wrong field.
                    AddressFormBinding binding = new AddressFormBinding(null, view, input26, checkBox28, input8, image15,
                            image18, image22, image5, image1, image12, layout11, layout0, layout21, edit17, edit20,
                            edit24, edit10, edit3, edit14, layout16, layout19, layout23, layout7, layout9, layout2,
                            layout13, text6, layout25);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for items_of_address_page is invalid. Received: "));
            }
            case 631: {
                if ("layout/items_view_tool_chart_0".equals(tag)) {
                    return new WeightLogItemBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for items_view_tool_chart is invalid. Received: "));
            }
            case 632: {
                if ("layout/itenm_main_app_home_categories_v2_0".equals(tag)) {
                    Object viewsWithIds = HomeHeaderBinding4.sViewsWithIds;
                    // Count 10 covers indices 0 to 9. Two RecyclerViews sit at indices 5 and 6 and
                    // are passed in that order.
                    Object[] boundViews = f_2.Q(view, 10, null, HomeHeaderBinding4.sViewsWithIds);
                    ImageView image9 = (ImageView) boundViews[9];
                    ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
                    CardView card7 = (CardView) boundViews[7];
                    LinearLayout layout4 = (LinearLayout) boundViews[4];
                    ImageView image3 = (ImageView) boundViews[3];
                    RecyclerView list5 = (RecyclerView) boundViews[5];
                    RecyclerView list6 = (RecyclerView) boundViews[6];
                    TextView text1 = (TextView) boundViews[1];
                    TextView text8 = (TextView) boundViews[8];
                    TextView text2 = (TextView) boundViews[2];
                    HomeHeaderBinding4 binding = new HomeHeaderBinding4(null, view, layout0, card7, layout4, image3, list5,
                            list6, text8);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for itenm_main_app_home_categories_v2 is invalid. Received: "));
            }
            case 633: {
                if ("layout/layout_ad_strip_community_0".equals(tag)) {
                    return new AdRewardBinding2(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_ad_strip_community is invalid. Received: "));
            }
            case 634: {
                if ("layout/layout_ad_strip_community2_0".equals(tag)) {
                    return new AdRewardBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_ad_strip_community2 is invalid. Received: "));
            }
            case 635: {
                if ("layout/layout_applied_mylo_coins_popup_dialog_0".equals(tag)) {
                    return new MyloCoinsBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_applied_mylo_coins_popup_dialog is invalid. Received: "));
            }
            case 636: {
                if ("layout/layout_apply_remove_coupon_code_strip_0".equals(tag)) {
                    return new CouponsBinding(view);
                }
                // The same layout name under a "layout-hi/" prefix matches a different tag and
                // gets its own binding class. Both prefixes are checked, and any other prefix
                // falls through to the throw.
                if ("layout-hi/layout_apply_remove_coupon_code_strip_0".equals(tag)) {
                    return new CouponListBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_apply_remove_coupon_code_strip is invalid. Received: "));
            }
            case 637: {
                if ("layout/layout_apply_remove_mylo_cash_strip_0".equals(tag)) {
                    return new MyloCashBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_apply_remove_mylo_cash_strip is invalid. Received: "));
            }
            case 638: {
                if ("layout/layout_apply_remove_mylo_coin_strip_0".equals(tag)) {
                    Object viewsWithIds = CoinApplyBinding.sViewsWithIds;
                    // Count 9 covers indices 0 to 8. The SwitchCompat sits at index 8.
                    Object[] boundViews = f_2.Q(view, 9, null, CoinApplyBinding.sViewsWithIds);
                    SwitchCompat toggle8 = (SwitchCompat) boundViews[8];
                    ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
                    CardView card4 = (CardView) boundViews[4];
                    ImageView image5 = (ImageView) boundViews[5];
                    TextView text3 = (TextView) boundViews[3];
                    TextView text2 = (TextView) boundViews[2];
                    TextView text6 = (TextView) boundViews[6];
                    TextView text7 = (TextView) boundViews[7];
                    CoinApplyBinding binding = new CoinApplyBinding(null, view, toggle8, text3, text2, text6, text7);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    // The root is cleared by casting boundViews[0] to ConstraintLayout. That cast
                    // must name the root element's actual type, or it throws before U runs.
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                // The "layout-hi/" variant of this layout uses the one-argument constructor. It
                // does not run the full build done for the "layout/" variant above.
                if ("layout-hi/layout_apply_remove_mylo_coin_strip_0".equals(tag)) {
                    return new MyloCoinBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_apply_remove_mylo_coin_strip is invalid. Received: "));
            }
            case 639: {
                if ("layout/layout_ask_quetion_nudge_0".equals(tag)) {
                    Object viewsWithIds = BannerBinding3.sViewsWithIds;
                    Object[] boundViews = f_2.Q(view, 7, null, BannerBinding3.sViewsWithIds);
                    CardView card5 = (CardView) boundViews[5];
                    AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
                    AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
                    VectorDrawableTextView text6 = (VectorDrawableTextView) boundViews[6];
                    TextView text3 = (TextView) boundViews[3];
                    TextView text4 = (TextView) boundViews[4];
                    BannerBinding3 binding = new BannerBinding3(null, view, card5, image1, image2, text6, text3, text4);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_ask_quetion_nudge is invalid. Received: "));
            }
            case 640: {
                if ("layout/layout_available_coupon_0".equals(tag)) {
                    return new CouponBinding5(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_available_coupon is invalid. Received: "));
            }
            case 641: {
                if ("layout/layout_available_coupon_view_0".equals(tag)) {
                    Object viewsWithIds = CouponCardBinding.sViewsWithIds;
                    Object[] boundViews = f_2.Q(view, 22, null, CouponCardBinding.sViewsWithIds);
                    TextView text18 = (TextView) boundViews[18];
                    ConstraintLayout layout4 = (ConstraintLayout) boundViews[4];
                    ConstraintLayout layout11 = (ConstraintLayout) boundViews[11];
                    ConstraintLayout layout16 = (ConstraintLayout) boundViews[16];
                    AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
                    ImageView image6 = (ImageView) boundViews[6];
                    ImageView image5 = (ImageView) boundViews[5];
                    ImageView image14 = (ImageView) boundViews[14];
                    LinearLayout layout12 = (LinearLayout) boundViews[12];
                    ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
                    AppCompatTextView text3 = (AppCompatTextView) boundViews[3];
                    TextView text20 = (TextView) boundViews[20];
                    TextView text10 = (TextView) boundViews[10];
                    TextView text9 = (TextView) boundViews[9];
                    TextView text19 = (TextView) boundViews[19];
                    TextView text21 = (TextView) boundViews[21];
                    TextView text15 = (TextView) boundViews[15];
                    TextView text17 = (TextView) boundViews[17];
                    TextView text7 = (TextView) boundViews[7];
                    TextView text8 = (TextView) boundViews[8];
                    TextView text13 = (TextView) boundViews[13];
                    // Of the ConstraintLayouts read at 4, 11 and 16, only 4 and 16 are passed. The
                    // TextViews follow in the order 3, 20, 10, 9, 19, 21, 15, 7, 8, 13.
                    CouponCardBinding binding = new CouponCardBinding(null, view, text18, layout4, layout16, image2, image6,
                            image5, image14, layout12, layout1, text3, text20, text10, text9, text19, text21, text15,
                            text7, text8, text13);
                    binding.mDirtyFlags = -1L;
                    ((CardView) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_available_coupon_view is invalid. Received: "));
            }
            case 642: {
                if ("layout/layout_available_coupons_section_0".equals(tag)) {
                    Object viewsWithIds = AvailableCouponsBinding.sViewsWithIds;
                    // Count 3 covers the root at 0, the TextView at 1 and the RecyclerView at 2.
                    // The constructor takes the list first.
                    Object[] boundViews = f_2.Q(view, 3, null, AvailableCouponsBinding.sViewsWithIds);
                    RecyclerView list2 = (RecyclerView) boundViews[2];
                    TextView text1 = (TextView) boundViews[1];
                    AvailableCouponsBinding binding = new AvailableCouponsBinding(null, view, list2, text1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_available_coupons_section is invalid. Received: "));
            }
            case 643: {
                if ("layout/layout_badge_profile_0".equals(tag)) {
                    Object viewsWithIds = BadgesBinding.sViewsWithIds;
                    Object[] boundViews = f_2.Q(view, 5, null, BadgesBinding.sViewsWithIds);
                    LinearLayout layout0 = (LinearLayout) boundViews[0];
                    RecyclerView list1 = (RecyclerView) boundViews[1];
                    TextView text4 = (TextView) boundViews[4];
                    TextView text2 = (TextView) boundViews[2];
                    TextView text3 = (TextView) boundViews[3];
                    BadgesBinding binding = new BadgesBinding(null, view, layout0, list1, text4, text2, text3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_badge_profile is invalid. Received: "));
            }
            case 644: {
                if ("layout/layout_bottom_sheet_after_purchase_0".equals(tag)) {
                    Object viewsWithIds = SpinWheelPopupBinding2.sViewsWithIds;
                    // Count 14 covers indices 0 to 13. Index 8 must be a LuckyWheelView from the
                    // rubikstudio library.
                    Object[] boundViews = f_2.Q(view, 14, null, SpinWheelPopupBinding2.sViewsWithIds);
                    CardView card11 = (CardView) boundViews[11];
                    CardView card3 = (CardView) boundViews[3];
                    ImageView image2 = (ImageView) boundViews[2];
                    AppCompatImageView image7 = (AppCompatImageView) boundViews[7];
                    LottieAnimationView lottie13 = (LottieAnimationView) boundViews[13];
                    ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
                    ConstraintLayout layout6 = (ConstraintLayout) boundViews[6];
                    View boundView9 = (View) boundViews[9];
                    TextView text10 = (TextView) boundViews[10];
                    TextView text12 = (TextView) boundViews[12];
                    TextView text5 = (TextView) boundViews[5];
                    TextView text4 = (TextView) boundViews[4];
                    LuckyWheelView wheel8 = (LuckyWheelView) boundViews[8];
                    SpinWheelPopupBinding2 binding = new SpinWheelPopupBinding2(null, view, card11, image2, lottie13,
                            layout1, layout6, boundView9, text10, text12, text5, text4, wheel8);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_bottom_sheet_after_purchase is invalid. Received: "));
            }
            case 645: {
                if ("layout/layout_bottom_sheet_bogo_backpress_0".equals(tag)) {
                    Object viewsWithIds = BogoPopupBinding.sViewsWithIds;
                    // Count 10 covers indices 0 to 9. The constructor takes the two images, the
                    // list, then the TextViews in the order 8, 3, 7, 6.
                    Object[] boundViews = f_2.Q(view, 10, null, BogoPopupBinding.sViewsWithIds);
                    CardView card2 = (CardView) boundViews[2];
                    ConstraintLayout layout4 = (ConstraintLayout) boundViews[4];
                    ImageView image1 = (ImageView) boundViews[1];
                    ImageView image5 = (ImageView) boundViews[5];
                    RecyclerView list9 = (RecyclerView) boundViews[9];
                    TextView text8 = (TextView) boundViews[8];
                    TextView text3 = (TextView) boundViews[3];
                    TextView text7 = (TextView) boundViews[7];
                    TextView text6 = (TextView) boundViews[6];
                    BogoPopupBinding binding = new BogoPopupBinding(null, view, image1, image5, list9, text8, text3, text7,
                            text6);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_bottom_sheet_bogo_backpress is invalid. Received: "));
            }
            case 646: {
                if ("layout/layout_bottom_sheet_offer_detail_popup_dialog_0".equals(tag)) {
                    Object includes = OfferBottomPopupBinding.sIncludes;
                    // This call passes both sIncludes and sViewsWithIds, so the result can hold
                    // the binding of an included layout as well as plain views.
                    Object[] boundViews = f_2.Q(view, 8, OfferBottomPopupBinding.sIncludes,
                            OfferBottomPopupBinding.sViewsWithIds);
                    CardView card5 = (CardView) boundViews[5];
                    View boundView3 = (View) boundViews[3];
                    ImageView image4 = (ImageView) boundViews[4];
                    // Index 2 holds a binding object, not a View. Casting it to a View type would
                    // throw.
                    AvailableCouponBinding coupon2 = (AvailableCouponBinding) boundViews[2];
                    ConstraintLayout layout7 = (ConstraintLayout) boundViews[7];
                    TextView text6 = (TextView) boundViews[6];
                    OfferBottomPopupBinding binding = new OfferBottomPopupBinding(null, view, boundView3, image4, coupon2);
                    binding.mDirtyFlags = -1L;
                    // link the included layout's binding to this one
                    f_2 included = binding.includedBinding;
                    // The included binding is linked only when present, and a null one is skipped.
                    // Here the link is made before the root tags are cleared, while case 650 makes
                    // it after.
                    if (included != null) {
                        included.n = binding;
                    }
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    ((ConstraintLayout) boundViews[1]).setTag(null);
                    // This layout clears two views, at indices 0 and 1, both cast to
                    // ConstraintLayout, before U(view) runs.
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_bottom_sheet_offer_detail_popup_dialog is invalid. Received: "));
            }
            case 647: {
                if ("layout/layout_bottom_sheet_offer_popup_dialog_0".equals(tag)) {
                    Object viewsWithIds = OfferPopupBinding.sViewsWithIds;
                    // Count 7 covers indices 0 to 6. The RecyclerView at index 6 is passed third.
                    Object[] boundViews = f_2.Q(view, 7, null, OfferPopupBinding.sViewsWithIds);
                    CardView card2 = (CardView) boundViews[2];
                    ImageView image1 = (ImageView) boundViews[1];
                    ImageView image3 = (ImageView) boundViews[3];
                    RecyclerView list6 = (RecyclerView) boundViews[6];
                    TextView text5 = (TextView) boundViews[5];
                    TextView text4 = (TextView) boundViews[4];
                    OfferPopupBinding binding = new OfferPopupBinding(null, view, image1, image3, list6, text5, text4);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_bottom_sheet_offer_popup_dialog is invalid. Received: "));
            }
            case 648: {
                if ("layout/layout_bottom_sheet_offer_tnc_popup_dialog_0".equals(tag)) {
                    Object viewsWithIds = OfferPopupBinding2.sViewsWithIds;
                    // Count 9 covers indices 0 to 8. Index 8 must be an android.webkit.WebView.
                    Object[] boundViews = f_2.Q(view, 9, null, OfferPopupBinding2.sViewsWithIds);
                    CardView card3 = (CardView) boundViews[3];
                    View boundView1 = (View) boundViews[1];
                    ImageView image2 = (ImageView) boundViews[2];
                    ConstraintLayout layout5 = (ConstraintLayout) boundViews[5];
                    TextView text4 = (TextView) boundViews[4];
                    WebView webView8 = (WebView) boundViews[8];
                    TextView text7 = (TextView) boundViews[7];
                    TextView text6 = (TextView) boundViews[6];
                    OfferPopupBinding2 binding = new OfferPopupBinding2(null, view, boundView1, image2, webView8, text7,
                            text6);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_bottom_sheet_offer_tnc_popup_dialog is invalid. Received: "));
            }
            case 649: {
                if ("layout/layout_bottom_sheet_spin_popup_dialog_0".equals(tag)) {
                    Object viewsWithIds = SpinWheelPopupBinding.sViewsWithIds;
                    // Count 12 covers indices 0 to 11. This build passes the card at 10 but not
                    // the card at 3 or the TextViews at 4 and 5.
                    Object[] boundViews = f_2.Q(view, 12, null, SpinWheelPopupBinding.sViewsWithIds);
                    CardView card10 = (CardView) boundViews[10];
                    CardView card3 = (CardView) boundViews[3];
                    ImageView image2 = (ImageView) boundViews[2];
                    AppCompatImageView image7 = (AppCompatImageView) boundViews[7];
                    LottieAnimationView lottie11 = (LottieAnimationView) boundViews[11];
                    ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
                    ConstraintLayout layout6 = (ConstraintLayout) boundViews[6];
                    View boundView9 = (View) boundViews[9];
                    TextView text5 = (TextView) boundViews[5];
                    TextView text4 = (TextView) boundViews[4];
                    LuckyWheelView wheel8 = (LuckyWheelView) boundViews[8];
                    SpinWheelPopupBinding binding = new SpinWheelPopupBinding(null, view, card10, image2, lottie11, layout1,
                            layout6, boundView9, wheel8);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_bottom_sheet_spin_popup_dialog is invalid. Received: "));
            }
            case 650: {
                if ("layout/layout_calendar_p2m_new_card_0".equals(tag)) {
                    Object includes = P2mCardBinding.sIncludes;
                    // Only includes are passed, and the views-with-ids table is null. Count 2
                    // covers the root at index 0 and the included binding at index 1.
                    Object[] boundViews = f_2.Q(view, 2, P2mCardBinding.sIncludes, null);
                    // Index 1 is the included layout's binding and is passed as the constructor's
                    // last argument.
                    DetailCardsBinding details1 = (DetailCardsBinding) boundViews[1];
                    P2mCardBinding binding = new P2mCardBinding(null, view, details1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    // link the included layout's binding to this one
                    f_2 included = binding.includedBinding;
                    // The included binding is skipped when null. Here the link comes after the
                    // root tag is cleared, which is the reverse of case 646.
                    if (included != null) {
                        included.n = binding;
                    }
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_calendar_p2m_new_card is invalid. Received: "));
            }
        }
        // Ids with no case fall out of the switch and return null instead of throwing. Only a
        // known id with a wrong tag throws.
        return null;
    }

}
