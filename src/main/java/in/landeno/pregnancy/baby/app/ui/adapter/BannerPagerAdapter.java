/*
 * Pager adapter that shows home banner cards, inflating one view_banner layout per page, loading
 * its image with Glide and attaching a click listener. The constructor sizes pages from the screen
 * width so that neighbouring cards peek in; a single banner instead gets full width and a centred
 * card. When loopEnabled is true and there are several banners, getCount reports Integer.MAX_VALUE
 * and instantiateItem folds positions back with a modulo, so the pager scrolls endlessly over the
 * same list.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import app.analytics.FirebaseAnalyticsUtil;
import community.ImageLoadListener2;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.analytics.params.HomeCardUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import ui.animation.PaymentClickListener;
import app.helpers.ServiceLocator;

import java.util.ArrayList;
import app.util2.CommonUtils;
import app.comments.AppUtils;

public final class BannerPagerAdapter extends PagerAdapter {
    /**
     * Backing list; its size drives the page count, the page widths and the modulo below.
     */
    public final ArrayList<ResponseListHomeBannerCardsDetails> banners;
    public final Context context;
    /**
     * Off by default; callers switch it on after construction to get wrap-around paging.
     */
    public Boolean loopEnabled = Boolean.valueOf(false);
    public float lastPageScale = 0.9f;
    public float normalPageScale = 0.9f;
    public final FirebaseAnalyticsUtil analyticsUtil;
    public OnPositionChangedListener scrollHelper;

    public BannerPagerAdapter(Context context, ArrayList<ResponseListHomeBannerCardsDetails> banners) {
        this.context = context;
        this.banners = banners;

        // Pulls the app's singleton component from ServiceLocator, initializes it and takes the
        // analytics helper from it.
        SingletonComponentImpl component = (SingletonComponentImpl) (AppEntryPoint) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class);
        component.initialize();
        analyticsUtil = component.getFirebaseAnalyticsUtil();

        // Screen width in pixels, read from the display of the activity behind context.
        int screenWidth = com.google.protobuf.StaticHelpers.displaySize(HomeCardUtils.getActivityFromContext(context).getWindowManager().getDefaultDisplay()).x;

        if (banners.size() == 1) {
            normalPageScale = (float) 1.0;
            lastPageScale = (float) 1.0;
        } else {
            // Pages take 84% of the screen plus one margin; the last page adds a second margin
            normalPageScale = 1.0f - (screenWidth - (context.getResources().getDimension(R.dimen.margin_12_dp) + (float) screenWidth * 0.84f)) / (float) screenWidth;
            // Both formulas reduce to 0.84 plus the margins divided by the width. With a 1080 px
            // screen and a 36 px margin, normal = 0.84 + 36/1080 ≈ 0.873 and last = 0.84 + 72/1080
            // ≈ 0.907.
            lastPageScale = 1.0f - (screenWidth - (context.getResources().getDimension(R.dimen.margin_12_dp) * 2.0f + (float) screenWidth * 0.84f)) / (float) screenWidth;

        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages lets the pager scroll practically without end. A lone banner
        // never loops, and an empty list yields 0 pages.
        if (loopEnabled && banners.size() > 1) {
            return Integer.MAX_VALUE;
        } else if (loopEnabled && banners.size() == 1) {
            return 1;
        }

        return banners.size();
    }

    @Override
    public float getPageWidth(int position) {
        // This uses integer division, not modulo. With 3 banners, positions 6–8 give 2 and get
        // lastPageScale, while positions 0–5 get normalPageScale. With one banner both scales are
        // 1.0, so the choice makes no difference.
        if (position / banners.size() == banners.size() - 1) {
            return lastPageScale;
        } else {
            return normalPageScale;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int correctedPosition = position;

        if (loopEnabled && correctedPosition >= banners.size())
        {
            // Maps a virtual position onto the list, e.g. position 7 with 3 banners shows banner
            // 1.
            correctedPosition = correctedPosition % (banners.size());
        }

        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_banner, container, false);
        // The same view is added to the container and returned as the page key, so
        // isViewFromObject can compare by identity and destroyItem can remove it directly.
        container.addView(layout);

        ResponseListHomeBannerCardsDetails banner = banners.get(correctedPosition);

        AppCompatImageView imageView = layout.findViewById(R.id.iv_banner);

        String url;
        // The Hindi image is used only for a Hindi session with a non-empty Hindi URL; every other
        // case uses the default image.
        if (SessionManager2.Companion.getInstance(context).getLanguage() == Language.HINDI && banner.getBanner_image_hindi() != null && !banner.getBanner_image_hindi().isEmpty()) {
            url = banner.getBanner_image_hindi();
        } else {
            url = banner.getBanner_image();
        }

        if (context != null) {
            String finalUrl = url;
            // The pattern drawable shows while loading and on failure, and RESOURCE caching stores
            // the decoded, transformed image on disk.
            com.bumptech.glide.Glide.with(context).load(url).apply(((RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) CommonUtils.createDefaultRequest()).placeholder(R.drawable.pattern)).centerCrop()).error(R.drawable.pattern)).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .listener(new ImageLoadListener2(18, finalUrl, this)).into(imageView);

        }

        // Uses the corrected index, so a click on a looped copy acts on the real banner.
        layout.setOnClickListener(new PaymentClickListener(this, correctedPosition, 11));


        // A single banner gets a wrap-content card, centred horizontally, with 12 dp side margins.
        if (banners.size() == 1) {

            CardView view = layout.findViewById(R.id.cvBanner);
            RelativeLayout.LayoutParams layoutParams_wrap = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams_wrap.setMargins(AppUtils.dpToPx(12), 0, AppUtils.dpToPx(12), 0);
            layoutParams_wrap.addRule(RelativeLayout.CENTER_HORIZONTAL);
            view.setLayoutParams(layoutParams_wrap);

        }

        return layout;
    }


}
