/*
 * Binds the product-info card of a product page: the brand name or its loading placeholder, the
 * product title with a trailing "Read More"/"View Less" link, and a share icon loaded with Glide.
 * When the title exceeds 130 characters, bindView calls makeTextViewResizable, which stores the
 * full text in the TextView's tag and registers a one-shot ReadMoreLayoutListener. After layout,
 * that listener cuts the text and wraps the label in a ReadMoreSpan through
 * addClickablePartTextViewResizable. Tapping the span restores the full text from the tag and
 * starts the cycle again with the opposite label, so the tag must hold the untruncated title
 * throughout. Sharing goes through the companion onShareClick, which reads the context stored by
 * bindView.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import extensions.makeGone
import extensions.makeVisible
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.TextView
import android.widget.TextView.BufferType

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.ItemPdpProductInfoBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.helpers3.CommonHelpers

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ProdFlagData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper
import app.util2.CommonUtils

class ProductInfoPdpViewHolder(
  var binding: ItemPdpProductInfoBinding
) : RecyclerView.ViewHolder(
  binding.root,
) {
  /**
   * Holds the context from the latest bindView and is null until the first bind. onShareClick
   * reads it with !!, so sharing relies on a bind having happened.
   */
  private var context: Context? = null

  fun bindView(
    itemData: PdpCardsData,
    contexts: Context,
    productID: String,
    baseData: PdpBasicData?,
    flagData: ProdFlagData?,
  ) {
    // A Hilt FragmentContextWrapper is unwrapped to its base context so that the type checks in
    // onShareClick test the wrapped context rather than the wrapper.
    this.context = if (contexts is ViewComponentManager.FragmentContextWrapper) {
      contexts.getBaseContext()
    } else {
      contexts
    }
    // An empty brand shows the loading placeholder and hides the brand view; a brand like "Acme"
    // does the reverse.
    if (itemData.data.brand.length > 0) {
      binding.tvBrandName.setText(itemData.data.brand)
      if (binding.tvBrandName != null) {
        makeVisible(binding.tvBrandName)
      }
      if (binding.tvBrandNameloading != null) {
        makeGone(binding.tvBrandNameloading)
      }
    } else {
      if (binding.tvBrandNameloading != null) {
        makeVisible(binding.tvBrandNameloading)
      }
      binding.tvBrandName.setVisibility(View.GONE)
    }
    // Clearing the tag drops a recycled holder's earlier title, so makeTextViewResizable stores
    // this item's full text instead of reusing the old one.
    binding.productName.tag = null
    binding.productName.setText(itemData.data.text)
    // Only titles longer than 130 characters get the collapsible link; shorter ones stay plain,
    // whatever their line count.
    if (itemData.data.text.length > 130) {
      makeTextViewResizable(binding.productName, 3, "...Read More", true, this)
    }
    // The share icon URL also decides whether sharing is possible. With a non-empty URL the icon
    // loads and a tap shares; otherwise the listener is removed and any earlier Glide request on
    // the view is cleared, so a recycled holder shows no stale icon.
    val icon = itemData.data?.rightIcon?.icon
    if (icon != null && icon.length > 0) {
      val context = this.context
      if (context != null) {
        // The share drawable is shown while loading and on error, and RESOURCE caching keeps the
        // decoded image on disk.
        Glide.with(
          context,
        )
          .load(
            icon,
          )
          .apply(
            CommonUtils.createDefaultRequest().centerInside().error(
              R.drawable.ic_pdp_share,
            ).placeholder(
              R.drawable.ic_pdp_share,
            ).diskCacheStrategy(
              com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE,
            ),
          )
          .into(
            binding.shareImage,
          )
      }
      binding.shareImage.setOnClickListener { view ->
        onShareClick(
          this,
          baseData,
          itemData,
          productID,
          view,
        )
      }
    } else {
      binding.shareImage.setOnClickListener(null)
      Glide.with(binding.shareImage).clear(binding.shareImage)
    }
  }

  /**
   * The tag is written only when empty, so later calls from ReadMoreSpan keep the original full
   * title even while the view shows cut text. A new listener is added on every call and removes
   * itself on its first layout. Exceptions while registering are recorded in Crashlytics instead
   * of thrown.
   */
  fun makeTextViewResizable(
    tv: TextView,
    maxLine: Int,
    expandText: String,
    viewMore: Boolean,
    holder: ProductInfoPdpViewHolder,
  ) {
    try {
      if (tv.tag == null) {
        tv.tag = tv.getText()
      }
      val vto = tv.viewTreeObserver
      vto.addOnGlobalLayoutListener(
        ReadMoreLayoutListener(
          tv,
          maxLine,
          expandText,
          viewMore,
          holder,
        ),
      )
    } catch (exception: Exception) {
      FirebaseCrashlytics.getInstance().recordException(exception)
    }
  }

  /**
   * Returns a copy of the spanned text with a ReadMoreSpan over the first occurrence of
   * spanableText, or an unspanned copy if the label is absent. For example, in "Soft cotton
   * ...Read More" the span covers indexes 12 to 24.
   */
  private fun addClickablePartTextViewResizable(
    strSpanned: Spanned,
    tv: TextView,
    maxLine: Int,
    spanableText: String,
    viewMore: Boolean,
    holder: ProductInfoPdpViewHolder,
  ): SpannableStringBuilder? {
    val str = strSpanned.toString()
    val ssb = SpannableStringBuilder(strSpanned)
    if (str.contains(spanableText)) {
      ssb.setSpan(
        ReadMoreSpan(
          tv,
          viewMore,
          holder,
        ),
        str.indexOf(spanableText),
        str.indexOf(spanableText) + spanableText.length,
        0,
      )
    }
    return ssb
  }

  // Toggles between the collapsed and the expanded text when the trailing link is tapped.
  internal inner class ReadMoreSpan(
    private val textView: TextView,
    private val viewMore: Boolean,
    private val holder: ProductInfoPdpViewHolder,
  ) :
    ClickableSpan() {
    /**
     * Both branches restore the full title from the tag and re-run the cut with the opposite label
     * and flag. Reassigning the same layout params requests a layout pass, which the newly added
     * listener waits for.
     */
    override fun onClick(view: View) {
      if (viewMore) {
        textView.setLayoutParams(textView.getLayoutParams())
        textView.setText(textView.getTag().toString(), BufferType.SPANNABLE)
        textView.invalidate()
        makeTextViewResizable(textView, 3, "...View Less", false, holder)
      } else {
        textView.setLayoutParams(textView.getLayoutParams())
        textView.setText(textView.getTag().toString(), BufferType.SPANNABLE)
        textView.invalidate()
        makeTextViewResizable(textView, 3, "...Read More", true, holder)
      }
    }

    /**
     * Draws the link in the paint's link color, without an underline.
     */
    public override fun updateDrawState(ds: TextPaint) {
      ds.setColor(ds.linkColor)
      ds.isUnderlineText = false
    }
  }

  // Once laid out, cuts the text after maxLine lines and appends the clickable expandText.
  internal inner class ReadMoreLayoutListener(
    private val textView: TextView,
    private val maxLine: Int,
    private val expandText: String,
    private val viewMore: Boolean,
    private val holder: ProductInfoPdpViewHolder,
  ) :
    OnGlobalLayoutListener {
    /**
     * The listener removes itself first, so the setText calls below, which cause another layout,
     * do not run it again. Before API 16 only the older removal method exists.
     */
    override fun onGlobalLayout() {
      if (Build.VERSION.SDK_INT < 16) {
        textView.getViewTreeObserver().removeGlobalOnLayoutListener(this)
      } else {
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
      }
      var obj: Any?
      if (maxLine == 0) {
        // When maxLine is 0, only the first line is kept. The cut is clamped at 0, so a label
        // longer than that line cannot give a negative end.
        val lineEndIndex: Int =
          textView.getLayout().getLineEnd(
            0,
          )
        val text1: String =
          textView.getText().subSequence(
            0,
            (lineEndIndex - expandText.length + 1).coerceAtLeast(0),
          ).toString() +
            " " +
            expandText
        obj = text1
        if (viewMore) {
          textView.setText(textView.getText().toString(), BufferType.SPANNABLE)
          obj = text1
        }
      } else if (maxLine > 0 && textView.getLineCount() >= maxLine) {
        val lineEndIndex: Int =
          textView.getLayout().getLineEnd(
            maxLine - 1,
          )
        val text2: String =
          textView.getText().subSequence(
            0,
            lineEndIndex - expandText.length + 1,
          ).toString() +
            " " +
            expandText
        obj = text2
        if (viewMore) {
          textView.setText(
            addClickablePartTextViewResizable(
              Html.fromHtml(textView.getText().toString()),
              textView,
              maxLine,
              expandText,
              viewMore,
              holder,
            ),
            BufferType.SPANNABLE,
          )
          obj = text2
        }
      } else {
        // When there are fewer than maxLine lines, the cut is at the end of the last line, so the
        // whole text is kept and the label is appended after it.
        val lineEndIndex: Int =
          textView.getLayout().getLineEnd(
            textView.getLayout().getLineCount() - 1,
          )
        val text3: String =
          textView.getText().subSequence(
            0,
            lineEndIndex,
          ).toString() +
            " " +
            expandText
        obj = text3
        if (viewMore) {
          textView.setText(textView.getText().toString(), BufferType.SPANNABLE)
          obj = text3
        }
      }
      // The chosen string is parsed as HTML before the span is attached, so markup in the title is
      // rendered and entities are decoded. The label must survive parsing for the span to be
      // found. The cast holds because every branch assigns a String.
      textView.setText(
        addClickablePartTextViewResizable(
          Html.fromHtml(obj as String),
          textView,
          maxLine,
          expandText,
          viewMore,
          holder,
        ),
        BufferType.SPANNABLE,
      )
    }
  }

  companion object {
    // Shares the product link when the holder is shown inside one of the product pages.
    @JvmStatic
    fun onShareClick(
      holder: ProductInfoPdpViewHolder,
      baseData: PdpBasicData?,
      itemData: PdpCardsData,
      productID: String,
      v: View?,
    ) {
      // Both branches do the same work for their activity type: build the product link from
      // productID and share the formatted store message with the product image. Any other context
      // does nothing. productID.toInt() throws NumberFormatException for a non-numeric id.
      if (holder.context is PdpActivityNew) {
        if (baseData != null) {
          var shareUrl: String = baseData.webURL
          if (shareUrl.length > 0 && shareUrl.contains("?")) {
            shareUrl = shareUrl.split("?")[0]
          }
          itemData.data.text
          val shareLink: String =
            ShareHelper.getProductLink(productID.toInt(), holder.context!!)
          baseData.image
          // The context is cast to Activity, which both checked types satisfy, and the product
          // title is passed as the format argument of the store string.
          ShareHelper(
            holder.context!! as Activity,
            shareLink,
            String.format(
              holder.context!!.getString(
                R.string.checkout_product_in_store,
              ),
              itemData.data.text,
            ),
            4,
            "product",
            false,
          ).loadImageAndShare(
            baseData.image,
          )
        }
      } else if (holder.context is PdpInfoGraphicActivity) {
        if (baseData != null) {
          var shareUrl2: String = baseData.webURL
          if (shareUrl2.length > 0 && shareUrl2.contains("?")) {
            shareUrl2 = shareUrl2.split("?")[0]
          }
          itemData.data.text
          val shareLink2: String =
            ShareHelper.getProductLink(productID.toInt(), holder.context!!)
          baseData.image
          ShareHelper(
            holder.context!! as Activity,
            shareLink2,
            String.format(
              holder.context!!.getString(
                R.string.checkout_product_in_store,
              ),
              itemData.data.text,
            ),
            4,
            "product",
            false,
          ).loadImageAndShare(
            baseData.image,
          )
        }
      }
    }
  }
}
