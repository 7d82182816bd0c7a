/*
 * Shows a home-screen live-session banner. Construction resolves the analytics helper and inflates
 * the data-bound layout into this LinearLayout. setData then fills the title, picks one of several
 * image sources for the right profile image and wires two click handlers. Inflation goes through
 * the lazy viewLazy, so binding is only assigned the first time view is read; the init block reads
 * it once, which is what lets setData use binding.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import app.component.SingletonComponentImpl
import app.databinding.SnackbarHomeLiveSessionBinding
import app.launch.AppEntryPoint
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.LiveSessionData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import app.feed.visibility.FrameClickListener
import app.feed.visibility.LiveSessionImageListener
import app.helpers.ServiceLocator
import app.dates.CommonUtils

class LiveSessionSnackBar constructor(context: Context?, attrs: AttributeSet?) :
  LinearLayout(context, attrs) {

  companion object {
    /**
     * Passed as the first argument to FrameClickListener when the user's own profile image is
     * loaded.
     */
    const val DEFAULT_VALUE = 0

    @JvmStatic
    fun onSnackBarClicked(bar: LiveSessionSnackBar, liveSessionData: LiveSessionData) {
      val firebaseAnalyticsUtil = bar.firebaseAnalyticsUtil
      (firebaseAnalyticsUtil as AnalyticsTracker).trackLiveSessionClick("snackbar")
      CommonUtils.hideView(bar.view)
    }
  }

  lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil;

  lateinit var binding: SnackbarHomeLiveSessionBinding;

  /**
   * Inflates with attachToRoot true, so the layout's root becomes a child of this view. The
   * binding field is assigned only inside this block, so binding must not be read before view has
   * been accessed once.
   */
  private val viewLazy = lazy(LazyThreadSafetyMode.NONE) {
    binding = androidx.databinding.DataBindingUtil.inflate<SnackbarHomeLiveSessionBinding>(
      LayoutInflater.from(getContext()), R.layout.snackbar_home_live_session, this, true
    )
    binding.root
  }

  private val view: View
    get() {
      return viewLazy.value;
    }

  /**
   * Runs after the property initializers above, so viewLazy already exists when view is read at
   * the end.
   */
  init {
    firebaseAnalyticsUtil =
      (ServiceLocator.get<AppEntryPoint>(
        MyloApplication.getInstance(),
        AppEntryPoint::class.java
      ) as SingletonComponentImpl).getCache();
    // Inflates the layout and sets up the binding
    view;
  }

  /**
   * The right-hand image is chosen in this order: the expert image when expertData is set;
   * otherwise body.image when user_details is null; otherwise a non-empty profile_ActualImage,
   * else body.image again. Only the expert case shows imageView and leftProfileImage, and every
   * other case hides them. When context is null the image load is skipped, but the visibilities
   * are still updated.
   */
  public fun setData(liveSessionData: LiveSessionData) {
    // Tapping anywhere on the banner outside the left image only tracks the click and leaves the
    // banner visible.
    view.setOnClickListener {
      (firebaseAnalyticsUtil as AnalyticsTracker).trackLiveSessionClick("snackbar");
    }

    binding.leftImage.setOnClickListener {
      onSnackBarClicked(
        this@LiveSessionSnackBar,
        liveSessionData
      )
    }
    binding.titleText.text = liveSessionData.title;
    if (null != liveSessionData.expertData) {
      if (context != null) {
        // The integer passed to LiveSessionImageListener differs per branch: 0 here, 2 and 1
        // below.
        Glide.with(this.context).load(liveSessionData.expertData!!.image)
          .apply(
            com.bumptech.glide.request.RequestOptions().centerInside()
              .error(R.drawable.ic_user_profile)
              .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
          )
          .listener(LiveSessionImageListener(this, liveSessionData, 0))
          .into(binding.rightProfileImage)
      }
      CommonUtils.showView(binding.imageView);
      CommonUtils.showView(binding.leftProfileImage);
    } else {
      if (null == liveSessionData.user_details) {
        if (context != null) {
          Glide.with(this.context).load(liveSessionData.body.image)
            .apply(
              (PdpUtils.createDefaultInstance() as com.bumptech.glide.request.RequestOptions).fitCenter()
                .centerInside()
                .error(R.drawable.ic_user_profile)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
            )
            .listener(LiveSessionImageListener(this, liveSessionData, 2))
            .into(binding.rightProfileImage)
        }
        CommonUtils.hideView(binding.imageView);
        CommonUtils.hideView(binding.leftProfileImage);
      } else {
        val userDetail = liveSessionData.user_details!!
        // A null or empty profile_ActualImage falls through to the session body image. Only a
        // non-empty one is loaded, and it uses FrameClickListener instead of
        // LiveSessionImageListener.
        if (null != userDetail.profile_ActualImage && userDetail.profile_ActualImage!!.length > 0) {

          if (context != null) {
            Glide.with(this.context).load(userDetail.profile_ActualImage)
              .apply(
                (PdpUtils.createDefaultInstance() as com.bumptech.glide.request.RequestOptions).fitCenter()
                  .centerInside()
                  .error(R.drawable.ic_user_profile)
                  .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
              )
              .listener(FrameClickListener(DEFAULT_VALUE, this, userDetail))
              .into(binding.rightProfileImage)
          }

        } else {

          if (context != null) {
            Glide.with(this.context).load(liveSessionData.body.image)
              .apply(
                (PdpUtils.createDefaultInstance() as com.bumptech.glide.request.RequestOptions).fitCenter()
                  .centerInside()
                  .error(R.drawable.ic_user_profile)
                  .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
              )
              .listener(LiveSessionImageListener(this, liveSessionData, 1))
              .into(binding.rightProfileImage)
          }
        }
        CommonUtils.hideView(binding.imageView);
        CommonUtils.hideView(binding.leftProfileImage);
      }
    }
  }

}
