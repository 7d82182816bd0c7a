package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jsibbold.zoomage.ZoomageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding implementation for the product media layout: banner, video, YouTube player,
 * zoomable image and review images.
 *
 * <p>Includes the {@code view_trust_factor_strip} layout as a nested binding.</p>
 */
public final class ViewPdpBannerBindingImpl extends ViewPdpBannerBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
    // The three arrays are read in parallel: one layout name, its slot 2 and its layout resource.
    // Slot 2 must match the ViewTrustFactorStripBinding cast in the constructor.
    includes.setIncludes(1, new String[] {"view_trust_factor_strip"}, new int[] {2}, new int[] {R.layout.view_trust_factor_strip});
    viewsWithIds = new SparseIntArray();
    initializeViewMappings();
  }

  /** Pending-rebind flags; zero when no rebind is pending. */
  public long dirtyFlags = -1L;

  public ViewPdpBannerBindingImpl(View root) {
    // 21 covers slots 0 to 20, the highest mapped index being 20. The include table is created
    // with the same count.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 21, includes, viewsWithIds));
  }

  // Views are looked up once and handed to the base binding.
  private ViewPdpBannerBindingImpl(View root, Object[] bindings) {
    super(null, root, (ShapeableImageView) bindings[9], (ShapeableImageView) bindings[11], (ShapeableImageView) bindings[12], (ShapeableImageView) bindings[14], (ShapeableImageView) bindings[15], (ShapeableImageView) bindings[16], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[17], (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[20], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[10], (YouTubePlayerView) bindings[4], (ViewTrustFactorStripBinding) bindings[2], (FrameLayout) bindings[5], (ZoomageView) bindings[6]);
    controlsLayout.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // When present, the strip binding gets this binding stored in its n field. The null check lets
    // construction continue without it.
    androidx.databinding.ViewDataBinding includedBinding = videoPlayer;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Maps each view resource id to its index in the bindings array.
   */
  private static void initializeViewMappings() {
    viewsWithIds.put(R.id.iv_banner, 3);
    viewsWithIds.put(R.id.videoView, 4);
    viewsWithIds.put(R.id.youtube_fragment, 5);
    viewsWithIds.put(R.id.zoomIvBanner, 6);
    viewsWithIds.put(R.id.reviewImagesCl, 7);
    viewsWithIds.put(R.id.singleImageCl, 8);
    viewsWithIds.put(R.id.img1, 9);
    viewsWithIds.put(R.id.twoImageCl, 10);
    viewsWithIds.put(R.id.img2, 11);
    viewsWithIds.put(R.id.img3, 12);
    viewsWithIds.put(R.id.thirdImageCl, 13);
    viewsWithIds.put(R.id.img4, 14);
    viewsWithIds.put(R.id.img5, 15);
    viewsWithIds.put(R.id.img6, 16);
    viewsWithIds.put(R.id.overlayImg, 17);
    viewsWithIds.put(R.id.reviewlist, 18);
    viewsWithIds.put(R.id.seeallCl, 19);
    viewsWithIds.put(R.id.seeallTv, 20);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The included strip is handled in the same pass, so callers need not touch it separately.
    executeBindingsOn(videoPlayer);
  }

  @Override
  public final boolean hasPendingBindings() {
    // This binding's own flags are checked first. The included strip is asked only when those
    // flags are zero.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (videoPlayer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This binding starts from 0x2L, unlike the 0x1L used by the other bindings. The strip is
      // then handled before requestRebind().
      dirtyFlags = 0x2L;
    }
    videoPlayer.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The base receives the owner first, then the strip, so both end up with the same owner.
    videoPlayer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
