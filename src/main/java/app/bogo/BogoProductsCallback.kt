/*
 * Holds three unrelated jobs behind one class, chosen by constructor, each storing different
 * objects in the untyped source, key and filter fields. The BogoFilterBottomSheet constructor
 * serves onSuccess, which caches the fetched products on the sheet and either builds its product
 * grid or refreshes the existing adapter. The Bitmap constructor serves generatePalette, which
 * downsamples the bitmap, reads its pixels and picks, for each of six Target values in order, the
 * best-scoring unused Swatch. The p_2 constructor serves resetState and isEmojiStyle. Each method
 * casts the fields to the types its own constructor stored, so calling it on an object built by
 * another constructor throws ClassCastException.
 */
package app.bogo

import android.graphics.Bitmap
import android.util.Log
import android.util.SparseBooleanArray
import androidx.recyclerview.widget.GridLayoutManager
import app.auth2.ApiCallback
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.BogoFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.FeedTouchListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.layout.BottomButtonSpanSizeLookup
import app.cart.listeners.ImpressionScrollListener
import app.analytics.params.HomeCardUtils
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import u7.b_2
import androidx.palette.graphics.Palette.Filter
import androidx.palette.graphics.Palette.Swatch
import androidx.palette.graphics.Target
import x4.p_2

class BogoProductsCallback : ApiCallback {
    val source: Any
    var key: Any
    var pageNumber: Int
    var maxSize: Int = 0
    var maxDimension: Int = 0
    var filter: Any? = null

    /**
     * key carries the category id, and filter a string handed to replaceData. maxSize and
     * maxDimension carry two paging numbers that onSuccess stores as the sheet's pageSize and
     * pageLimit and passes to replaceData.
     */
    constructor(
        source: BogoFilterBottomSheet,
        key: String,
        pageNumber: Int,
        maxSize: Int,
        maxDimension: Int,
        filter: String
    ) {
        this.source = source
        this.key = key
        this.pageNumber = pageNumber
        this.maxSize = maxSize
        this.maxDimension = maxDimension
        this.filter = filter
    }

    /**
     * Failures are only logged, so the sheet keeps whatever it showed before, including its
     * container view.
     */
    override fun onError2(error: ApiError?) {
        Log.d("TAG", "onError: ")
    }

    /**
     * Fails fast on a recycled bitmap, because generatePalette later reads its pixels.
     * maxDimension -1 disables the side-length limit, leaving only the maxSize area limit active.
     */
    constructor(bitmap: Bitmap) {

        if (bitmap.isRecycled) {
            throw IllegalArgumentException("Bitmap is not valid")
        }
        val targets = ArrayList<Target>()
        this.key = targets
        this.pageNumber = 16
        this.maxSize = 12544
        this.maxDimension = -1

        val list = ArrayList<Filter>()
        this.filter = list

        val filter = b_2.g
        list.add(filter)

        source = bitmap
        // The order matters: generatePalette serves the targets in this order and marks each
        // chosen colour as used, so a later target cannot take a swatch an earlier one won.
        targets.add(Target.LIGHT_VIBRANT)
        targets.add(Target.VIBRANT)
        targets.add(Target.DARK_VIBRANT)
        targets.add(Target.LIGHT_MUTED)
        targets.add(Target.MUTED)
        targets.add(Target.DARK_MUTED)

    }

    /**
     * The root node is kept in both source and key, so that resetState can later restore key from
     * source.
     */
    constructor(rootNode: p_2){
        this.pageNumber = 1
        source = rootNode
        key = rootNode
    }

    /**
     * The area limit takes precedence. For example, a 224x224 bitmap has area 50176, above 12544,
     * so the ratio is sqrt(12544/50176) = 0.5 and it is scaled to 112x112. Only when maxSize is
     * not positive does maxDimension apply. For example, a limit of 100 on a 400x200 bitmap gives
     * 0.25, so 100x50.
     */
    fun generatePalette(): b_2 {

        var bitmap = source as Bitmap
        var scaledBitmap: Bitmap? = null
        var scaleRatio = -1.0

        if (this.maxSize > 0) {
            val area = bitmap.height * bitmap.width
            if (area > this.maxSize) {
                scaleRatio = Math.sqrt((this.maxSize.toDouble() / area.toDouble()))
            }

        } else if (this.maxDimension > 0) {
            val maxSize = Math.max(bitmap.width, bitmap.height)
            if (maxSize > this.maxDimension) {
                scaleRatio = this.maxDimension.toDouble() / maxSize.toDouble()
            }
        }
        // scaleRatio stays -1 when neither limit is exceeded, and the original bitmap is used
        // unscaled.
        if (scaleRatio <= 0.0) {
            scaledBitmap = bitmap
        } else {
            scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                Math.ceil((bitmap.width * scaleRatio)).toInt(),
                Math.ceil((bitmap.height * scaleRatio)).toInt(),
                false
            )
        }

        val width = scaledBitmap.width
        val height = scaledBitmap.height
        val pixels = IntArray(width * height)

        scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        var pageNumber = this.pageNumber
        val targets = key as ArrayList<Target>
        val filterList = filter as ArrayList<Filter>
        // An empty filter list is passed to b_2 as null rather than as an empty array.
        val filterArray: Array<Filter>? = if (filterList.isEmpty()) {
            null
        } else {
            filterList.toTypedArray<Filter>()
        }
        var quantizer: b_2 = b_2(pixels, pageNumber, filterArray)

        // Only the scaled copy is recycled, and only after its pixels were copied into the array.
        // The caller's bitmap stays usable.
        if (scaledBitmap != bitmap) {
            scaledBitmap.recycle()
        }
        var swatches: MutableList<Swatch> = quantizer.c as ArrayList<Swatch>
        val palette = b_2(swatches, targets)
        val usedColorsdd = palette.d as SparseBooleanArray
        val swatchesList = palette.a as List<Swatch>
        val selectedSwatches = palette.c as x.e_2<Target, Swatch?>
        val dominantSwatch = palette.e as Swatch?
        for (i in 0 until targets.size) {
            val e: Target? = targets[i]
            val targetc: FloatArray = e!!.c
            val targeta: FloatArray = e!!.a
            val target: FloatArray = e!!.b
            var maxD = 0f
            var weightedMean = 0f
            var j = 0
            val k = targetc.size
            // Sums the positive entries of targetc, to normalise them in the next loop. For
            // example, 1, 1 and 2 sum to 4 and become 0.25, 0.25 and 0.5. When no entry is
            // positive, the weights are left as they are.
            while (j < k) {
                val value: Float = targetc.get(j)
                if (value > 0.0f) {
                    maxD += value
                }
                ++j
            }

            var maxP = 0
            if (maxD != 0f) {
                var index = 0
                val weightCount: Int = targetc.size
                while (index < weightCount) {
                    if (targetc[index] > 0.0f) {
                        targetc[index] /= maxD
                    }
                    ++index
                }
                maxP = 0
            }
            var max: Swatch? = null
            maxD = 0f
            while (maxP < swatchesList.size) {
                val swatch: Swatch? = swatchesList.get(maxP)
                val hsl = swatch!!.hsl
                // A swatch qualifies only when hsl[1] lies in targeta[0]..targeta[2], hsl[2] lies
                // in target[0]..target[2], and its rgb is not yet in usedColorsdd.
                if (hsl[1] >= targeta.get(0) && hsl[1] <= targeta.get(2) && hsl[2] >= target.get(0) && hsl[2] <= target.get(
                        2
                    ) && !usedColorsdd.get(swatch.rgb)
                ) {
                    weightedMean =
                        (if ((dominantSwatch != null)) dominantSwatch.population else 1).toFloat()
                    val saturationScore =
                        if ((targetc.get(0) > 0.0f)) targetc.get(0) * (1.0f - Math.abs(
                            hsl[1] - targeta.get(1)
                        )) else 0.0f
                    val luminanceScore =
                        if ((targetc.get(1) > 0.0f)) targetc.get(1) * (1.0f - Math.abs(
                            hsl[2] - target.get(
                                1
                            )
                        )) else 0.0f
                    val populationScore =
                        if ((targetc.get(2) > 0.0f)) targetc.get(2) * (swatch.population / weightedMean) else 0.0f
                    // For example, with weights 0.25, 0.5 and 0.25, hsl[1] = 0.6 against
                    // targeta[1] = 0.5, hsl[2] = 0.4 against target[1] = 0.5, and population 50
                    // against a dominant 100, the score is 0.225 + 0.45 + 0.125 = 0.8. The
                    // population term divides by 1 when there is no dominant swatch.
                    val scoreSum =
                        saturationScore + luminanceScore + populationScore
                    // The first qualifying swatch is always taken. A later swatch replaces it only
                    // with a strictly higher score, so ties keep the earlier one in list order.
                    if ((max == null) || scoreSum > maxD) {
                        maxD = scoreSum
                        max = swatch
                    }
                }
                ++maxP
            }
            if (max != null) {
                usedColorsdd.append(max!!.rgb, true)
                selectedSwatches.put(e, max)

            } else {
                // A target with no qualifying swatch is still recorded, mapped to null.
                selectedSwatches.put(e, null)

            }

        }
        // Cleared after all targets are served, so a later call starts with no colours marked as
        // used.
        usedColorsdd.clear()

        return palette
    }

    /**
     * Restores the state the p_2 constructor set, returning key to the root node held in source.
     * maxDimension is zeroed as well.
     */
    fun resetState(){
        pageNumber = 1
        key = source as p_2
        maxDimension = 0
    }

    fun isEmojiStyle(): Boolean{

        // When table.a(6) returns a non-zero offset, the byte at that offset plus table.a in the
        // buffer table.d decides the result. A zero offset skips that check and leaves only the
        // maxSize test.
        val emojiHolder = key as p_2
        val table = emojiHolder.b.b()
        val offset = table.a(6)
        if (offset != 0) {
            val receiver = table.d as ByteBuffer
            val iIndex = offset + table.a
            if (receiver.get(iIndex).toInt() != 0) {
                return true
            }
        }
        // 65039 is the emoji variation selector U+FE0F
        if (maxSize == 65039) {
            return true
        }

        return false
    }

    /**
     * A null or empty response changes nothing on the sheet except hiding its container. A
     * non-empty list is cached under the category key before any branch runs.
     */
    override fun onSuccess(o: Any?) {
        val result = o as APICommonResponse<*>?
        val categoryId = key as String
        val fragment = source as BogoFilterBottomSheet
        val productsList = result?.data as ArrayList<ResponseGeneralData>?
        if (productsList != null && productsList.size > 0) {
            fragment.productsByKey.put(categoryId, productsList)
            // The grid is built only for page 0 while the sheet has no adapter yet. Later pages
            // and repeated first pages go to replaceData instead.
            if (pageNumber == 0 && fragment.adapter == null) {
                // These stored values are what openFilteredProducts falls back to when its
                // useFilterKey is 0.
                fragment.filterKey = categoryId
                fragment.pageSize = maxSize
                fragment.pageLimit = maxDimension
                // setup recycler
                val layoutManager = WrapContentLinearLayoutManager(1)
                val layoutManager2 = GridLayoutManager(null, 2)
                val data = ResponseGeneralData()
                data.viewType = "BOTTOM_BUTTON"
                // The list appended to here is the same object just put into productsByKey, so the
                // cached list also ends with the BOTTOM_BUTTON row.
                productsList.add(data)

                layoutManager2.spanSizeLookup = BottomButtonSpanSizeLookup(productsList, 1)
                fragment.productsView?.setLayoutManager(layoutManager2)
                // cartActivity and selectionListener are dereferenced with !!, so both must be set
                // on the sheet before the first page arrives, or this throws.
                val bogoFilterAdapter1 = BogoFilterAdapter(
                    fragment.cartActivity!!, true, ArrayList(), productsList, fragment, fragment.analytics, WeakReference(fragment.requireActivity()), fragment.popupSource, fragment.eventsData, false, fragment.sectionName, fragment.productId, fragment.offerId, fragment.changingProduct, fragment.selfAddedProductId,fragment.selectionListener!!
                )
                fragment.adapter = bogoFilterAdapter1
                fragment.productsView?.setAdapter(bogoFilterAdapter1)
                fragment.productsView?.getItemAnimator()!!.setChangeDuration(0L)
                fragment.productsView?.setHasFixedSize(true)
                // The cache size counts the appended BOTTOM_BUTTON row as well.
                fragment.productsView?.setItemViewCacheSize(productsList.size)
                fragment.productsView?.invalidateItemDecorations()
                fragment.productsView?.addOnScrollListener(ImpressionScrollListener(23, fragment,productsList))
                fragment.productsView?.smoothScrollBy(0, 4)
                HomeCardUtils.scrollToTopDelayed(fragment.productsView!!)
                fragment.behavior?.setState(3)
                fragment.productsView?.addOnItemTouchListener(FeedTouchListener(1))
            } else if(maxDimension > maxSize){
                if (fragment.adapter != null) {
                    val adapter = fragment.adapter

                    val data = ResponseGeneralData()
                    data.viewType = "BOTTOM_BUTTON"
                    productsList.add(data)

                    adapter!!.replaceData(
                        productsList, categoryId, filter as String,
                        maxSize,
                        maxDimension
                    )
                }
            } else {
                if (fragment.adapter != null) {
                    val adapter =
                        fragment.adapter
                    adapter!!.replaceData(
                        productsList, categoryId, filter as String,
                        maxSize,
                        maxDimension
                    )
                }
            }

        }
        // Runs on every successful response, empty or not.
        fragment.container?.let { HomeCardUtils.makeGone(it) }
    }
}
