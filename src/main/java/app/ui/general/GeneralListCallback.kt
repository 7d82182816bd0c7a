/*
 * Handles API results for a general tab fragment, choosing its behaviour by the kind given at
 * construction. Kind 0 and the fallback branch append one page of grouped items to the fragment's
 * list and pass the adapter the positions to refresh. Kind 1 instead rebuilds the whole list. It
 * reads a cached response from CacheStore under the tab key and merges the fresh items into one
 * section of it. It then installs a new GeneralMainAdapter. Every branch reads and writes fragment
 * state such as items, currentSectionIndex, adapter and binding directly through apply.
 */
package app.ui.general

import android.util.Log
import android.view.View
import app.auth2.ApiCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.tracker.CacheStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter

/**
 * kind picks the branch: 0 appends a page, 1 rebuilds from the cache, and any other value appends
 * after dropping the list's last entry.
 */
class GeneralListCallback(
    private val fragment: GeneralTabFragment,
    private val kind: Int
) : ApiCallback {
    override fun onError2(e: ApiError) {
        // Errors are ignored for every kind, since each case of the when yields Unit.
        val ignore = when (kind) { 0 -> Unit; 1 -> Unit; else -> Unit }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val response = result as? APICommonResponse<*>
                fragment.apply {
                    binding.progressBar.setVisibility(View.GONE)
                    // The section offset grows by 20 before the response is checked, so it
                    // advances even when the page is null or empty.
                    currentSectionIndex += 20
                    val responseData =
                        if (response != null) response.data as? ResponseGeneralData else null
                    val items = responseData?.items
                    val itemCount = items?.size ?: 0
                    if (responseData != null && itemCount > 0) {
                        // The single response is wrapped in a one-element list because
                        // groupMultipleItems takes a list of ResponseGeneralData.
                        val groupedItems =
                            groupMultipleItems(ArrayList<ResponseGeneralData>().apply {
                                add(
                                    responseData
                                )
                            })
                        // With no existing list, onSuccess returns here, so nothing is appended
                        // and hasProfileImage is left unchanged.
                        val adapterList = this.items ?: return
                        val currentSize = adapterList.size
                        adapterList.addAll(groupedItems)
                        if (adapter != null) {
                            binding.listOne.invalidateItemDecorations()
                            // The range holds only the newly appended positions; for example,
                            // currentSize 5 with 3 grouped entries added gives [5, 6, 7].
                            val rangeList = ArrayList<Int>().apply {
                                for (index in currentSize until adapterList.size) add(
                                    index
                                )
                            }
                            Log.d("checkForIndexList", "api hit")
                            val generalAdapter =
                                binding.listOne.adapter as? GeneralMainAdapter ?: return
                            // The adapter receives the full list together with the new positions,
                            // so it can refresh just those rows.
                            generalAdapter.setListData(
                                adapterList,
                                rangeList,
                                true
                            )
                        }
                    }
                    // This is reset after every kind-0 response that reaches this point, whether
                    // or not any items were added.
                    hasProfileImage = false
                }
            }

            1 -> {
                val response = result as? APICommonResponse<*>
                fragment.apply {
                    try {
                        Log.d("checkapi", "one")
                        // The cached JSON is parsed as a generic response, and its data is then
                        // cast to ResponseGeneralList below.
                        val cachedRaw =
                            CacheStore.getInstance(context).getString(tabKey)
                        val cachedType = object : TypeToken<APICommonResponse<Any?>>() {}.type
                        val cachedResponse: APICommonResponse<Any?> =
                            Gson().fromJson(cachedRaw, cachedType)
                        val responseData = response?.data as ResponseGeneralList?
                        val sourceList = responseData?.items
                        val cachedData = cachedResponse.data as ResponseGeneralList? ?: return
                        val cachedList = cachedData.items ?: return
                        // Missing response items fail this cast and are reported below
                        val sourceItems =
                            (sourceList ?: emptyList<ResponseGeneralData>()) as ArrayList<ResponseGeneralData>
                        // This finds the cached section whose id equals the latitude text and
                        // clears its items; if several sections match, each is cleared and the
                        // last one is used.
                        var locationIndex = -1
                        val cachedSize = cachedList.size
                        for (index in 0 until cachedSize) {
                            if (cachedList[index].id == "$latitude") {
                                cachedList[index].items?.clear()
                                locationIndex = index
                            }
                        }
                        val sourceSize = sourceItems.size
                        // Because the section was just cleared, inserting at index i rebuilds it
                        // as exactly the fresh items, in response order.
                        for (index in 0 until sourceSize) {
                            cachedList[locationIndex].items?.add(index, sourceItems[index])
                        }
                        // geoComingSoon is copied from the response, or set to null when the
                        // response has no data.
                        cachedList[locationIndex].geoComingSoon =
                            response?.data?.let { (it as ResponseGeneralList).geoComingSoon }
                        val groupedItems = groupMultipleItems(cachedList)
                        this.items = groupedItems
                        // The adapter is only built when ctaListener is set; otherwise mainAdapter
                        // is null.
                        val mainAdapter = ctaListener?.let { listener ->
                            GeneralMainAdapter(
                                data = groupedItems, screenName = screenName, isPersonalFragment = false,
                                isNested = false, sectionName = "", sectionId = "", sectionPosition = 0,
                                showHeader = true, isForFilterFragment = false, isMultipleItem = false,
                                isGeneralActivity = isGeneralActivity, eventsData = eventsData(),
                                openPopUpListener = ProfileDataCallback(this),
                                sharedPreferencesUtil = sharedPreferencesUtil,
                                isFromKeyboard = false, viewPagerListener = listener,
                                parentKey = tabKey,
                                fragmentManager = requireActivity().supportFragmentManager,
                                lifecycle = lifecycle
                            )
                        }
                        binding.listOne.adapter = mainAdapter
                        (binding.listOne.adapter as GeneralMainAdapter).smoothListener =
                            this.smoothScrollListener
                        // Carousel mode is switched on when any grouped entry has item type
                        // TESTIMONIALS; the loop stops at the first match.
                        for (index in 0 until this.items.orEmpty().size) {
                            if (this.items?.get(index)?.itemType.orEmpty() == "TESTIMONIALS") {
                                (binding.listOne.adapter as GeneralMainAdapter).multipleItemCarousel =
                                    true
                                break
                            }
                        }
                        // A full refresh is used because the whole list and adapter were replaced.
                        binding.listOne.adapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        // Any failure in the cache merge, including parse and cast errors, stops
                        // the merge and is recorded to Crashlytics. Steps already done before the
                        // failure stay applied.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }

            else -> {
                val response = result as? APICommonResponse<*>
                fragment.apply {
                    // The offset advances by 20 here as well, exactly as in kind 0.
                    currentSectionIndex += 20
                    val responseData =
                        if (response != null) response.data as? ResponseGeneralData else null
                    val items = responseData?.items
                    val itemCount = items?.size ?: 0
                    if (responseData != null && itemCount > 0) {
                        val currentItems = this.items
                        // offerCount changes only when the response supplies a total.
                        if ((responseData.totalItemCount != null)) {
                            offerCount =
                                responseData.totalItemCount ?: 0
                        }
                        // The current final entry is dropped before the new page is appended.
                        currentItems?.removeAt(currentItems.size - 1)
                        val groupedItems =
                            groupMultipleItems(ArrayList<ResponseGeneralData>().apply {
                                add(
                                    responseData
                                )
                            })
                        if (currentItems != null) {
                            currentItems.addAll(groupedItems)
                            if (adapter != null) {
                                binding.listOne.invalidateItemDecorations()
                                // Unlike kind 0, only the final position is passed as the changed
                                // range; for example, a list of 12 entries after appending gives
                                // [11].
                                val rangeList = ArrayList<Int>().apply {
                                    add(currentItems.size - 1)
                                }
                                binding.listOne.adapter?.let { adapterRef ->
                                    val generalAdapter = adapterRef as? GeneralMainAdapter
                                    generalAdapter?.setListData(currentItems, rangeList, true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
