/*
 * Shows a product's size chart as a screen with a horizontal row of variant options on top and a
 * vertical list of chart images below. onCreate decodes three JSON intent extras: the current
 * variant, every variant group, and the map of chosen titles. It then builds both lists through
 * setUpVariant and setupProgress. A tapped option comes back through onVariantOptionCLicked, which
 * narrows the chosen combination to a product id, posts it on the EventBus, saves the option to
 * shared preferences and closes the screen.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityPdpSizeChartBinding
import app.ui.helpers.ViewHelper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import java.lang.ref.WeakReference
import app.prefs.SharedPreferencesUtil
import extensions.makeVisible
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class PdpSizeChartActivity : BaseActivity(), PdpVariantOptionListener {
    lateinit var binding: ActivityPdpSizeChartBinding
    lateinit var pdpVariantData: PdpVariant
    private var ctaText:String=""
    /**
     * Maps each variant type to its chosen option title; onVariantOptionCLicked overwrites the
     * clicked type's entry before matching products.
     */
    lateinit var selectedMap:HashMap<String,String>
    lateinit var pdpVariantList:ArrayList<PdpVariant>
    /**
     * When true, setUpVariant neither re-marks the selected option nor recomputes
     * selectedPosition, so the position passed in the intent is kept.
     */
    var isFashionReady:Boolean=false
    /**
     * -1 means no option is selected; any higher value is scrolled to and turns on the adapter's
     * selected-state flag.
     */
    private var selectedPosition: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_pdp_size_chart
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableScreenLayout()
        super.onCreate(savedInstanceState)
        // The cast assumes getScreenLayout returns the binding for activity_pdp_size_chart, the
        // layout getLayoutId names.
        binding = getScreenLayout() as ActivityPdpSizeChartBinding

        // pdpVariantData, selectedMap and pdpVariantList are only set here and every later step
        // reads them, so the screen must be started with the extras newIntent puts in.
        if (intent != null && intent.extras != null) {
            val extras = intent.extras
            pdpVariantData = Gson().fromJson(intent.getStringExtra("pdp_variant_data"),
                object : TypeToken<PdpVariant>() {}.type)
            selectedMap = Gson().fromJson(intent.getStringExtra("selected_map"),
                object : TypeToken<HashMap<String,String>>() {}.type)
            pdpVariantList = Gson().fromJson(intent.getStringExtra("pdp_variant_list"),
                object : TypeToken<ArrayList<PdpVariant>>() {}.type)
            ctaText = extras?.getString("cta_text", "")!!
            isFashionReady = extras.getBoolean("isFashionReady", false)
            selectedPosition = extras.getInt("selected_position", -1)
        }

        binding.tvVariantType.text = String.format(
            "",
            pdpVariantData.variantType,
            R.string.text_select
        )
        binding.tvCtaBuy.text = ctaText
        // Intercepts clicks on the card
        binding.cvCtaBuy.setOnClickListener {
        }

        binding.ivCross.setOnClickListener {
            finish()
        }

        setUpVariant(pdpVariantData)
        // Also makes rvVariants visible and fills the image list from sizeChartImagesArr.
        setupProgress(pdpVariantData)
    }

    private fun setUpVariant(variantData: PdpVariant) {
        val options = variantData.data
        val optionTypes: ArrayList<PdpVariantOption> = ArrayList()
        // Options are keyed by title, so duplicate titles collapse to the last one read.
        var unique = HashMap<String, PdpVariantOption>()
        var selectedOption = ""
        for (i in options.indices) {
            val option = options[i]
            unique[(option.title)] = option
            if (option.selected == "1") {
                selectedOption = option.title
            }
        }
        // Example: options A (selected "1") then A (selected "0") leave the second A in the map;
        // this step sets its selected flag so the choice survives the collapse.
        if (selectedOption != "" && !isFashionReady)
        {
            var tempSelectedOption = unique.get(selectedOption)
            tempSelectedOption?.selected="1"
            unique.put(selectedOption, tempSelectedOption!!)
        }
        // HashMap iteration order is not the order of variantData.data, so the on-screen option
        // order follows the map.
        for (item in unique) {
            optionTypes.add(item.value)
        }
        // dispalyStyle must hold an integer string; toInt throws NumberFormatException otherwise.
        val dispalyStyle = (variantData.dispalyStyle).toInt()
        val variantType = (variantData.variantType)
        // One span laid out horizontally gives a single scrollable row of options.
        binding.rvVariants.layoutManager = GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false)
        binding.rvVariants.setHasFixedSize(true)
        if(!isFashionReady)
        {
         // Takes the index of the first selected option in the map-ordered list, which is the
         // order the adapter shows.
         for(i in 0 until optionTypes.size)
         {
             if(optionTypes[i].selected=="1")
             {
                 selectedPosition = i
                 break
             }
         }
        }
        val pdpVariantOptionAdapter = PdpVariantOptionAdapter(
            optionTypes, this,
            dispalyStyle, variantType,
            selectedPosition > -1,true
        )
        pdpVariantOptionAdapter.setOptionListener(this@PdpSizeChartActivity)
        binding.rvVariants.adapter = pdpVariantOptionAdapter
        pdpVariantOptionAdapter.notifyDataSetChanged()
        if (selectedPosition > -1) {
            binding.rvVariants.scrollToPosition(selectedPosition)
        }
    }

    private fun setupProgress(variantData: PdpVariant) {
        binding.rvVariants.makeVisible()
        val mGridLayoutManager = WrapContentLinearLayoutManager(
            this@PdpSizeChartActivity,
            LinearLayoutManager.VERTICAL,
            false
        )

        val imageList = (variantData.sizeChartImagesArr)
        // The banner adapter receives the activity only through a WeakReference.
        val activityWeakRef : WeakReference<Activity> = WeakReference(this)
        val imagesAdapter = PdpSizeChartBannerAdapter(imageList, this, activityWeakRef)
        binding.rvBanners.layoutManager = mGridLayoutManager
        binding.rvBanners.adapter = imagesAdapter
    }

    /**
     * Finds the one product that matches every chosen option. Example: the clicked Size M belongs
     * to products 101 (red) and 102 (blue), and selectedMap holds Color red. The Color pass drops
     * 102 because its title blue differs, leaving 101, which is posted. If zero or several ids
     * remain, the clicked option's own productID is posted instead.
     */
    override fun onVariantOptionCLicked(variantOptionData: PdpVariantOption) {
        selectedMap.put(variantOptionData.variantType,variantOptionData.title)
        val variantTypeText = variantOptionData.variantType
        val data_size = pdpVariantList
        val VariationText = variantOptionData.title
        var selectValues = ArrayList<String>()
        selectValues = ArrayList(selectedMap.values)
        val finalProdId = ArrayList<Int>()
        var selectedoptions = HashMap<String, String>()
        // Collects every product id whose option in the clicked type has the clicked title.
        for (i in data_size.indices) {
            if (variantTypeText == data_size[i].variantType) {
                for (j in data_size[i].data.indices) {
                    if (data_size[i].data[j].title == VariationText) {
                        finalProdId.add(data_size[i].data[j].productID)
                    }
                }
            }
        }
        // For each other type, removes the ids of options whose title is not the chosen one, one
        // occurrence per match. A type with no entry in selectedMap gives null, which every title
        // differs from, so all of that type's ids are dropped.
        for (i in data_size.indices) {
            if (variantTypeText != data_size[i].variantType) {
                var selectedVari = selectedMap.get(data_size[i].variantType)
                for (j in data_size[i].data.indices) {
                    if (data_size[i].data[j].title != selectedVari) {
                        if (finalProdId.contains(data_size[i].data[j].productID)) {
                            finalProdId.remove(data_size[i].data[j].productID)
                        }
                    }
                }
            }
        }
        // Exactly one id left means the selections name a single product.
        if (finalProdId.size == 1) {
            EventBus.getDefault()
                .post(ViewHelper(ViewHelper.VARIANT_SELECTED, finalProdId[0].toInt()))
            // A failure while serializing or saving is only recorded to Crashlytics; the event has
            // already been posted and the screen still finishes.
            try {
                variantOptionData.selectedProdid = finalProdId[0].toInt()
                if (preferenceManager != null) {
                    val gson = Gson()
                    // The option, with selectedProdid now set, is stored as JSON under
                    // VariantSizeChartClickData.
                    val jsonUserProfile = gson.toJson(variantOptionData)
                    (preferenceManager as SharedPreferencesUtil).getContextEditor().putString("VariantSizeChartClickData", jsonUserProfile).apply()
                }

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            // Fallback when the selections do not narrow to exactly one product.
            EventBus.getDefault()
                .post(ViewHelper(ViewHelper.VARIANT_SELECTED, variantOptionData.productID))
            try {
                variantOptionData.selectedProdid = variantOptionData.productID
                if (preferenceManager != null) {
                    val gson = Gson()
                    val jsonUserProfile = gson.toJson(variantOptionData)
                    (preferenceManager as SharedPreferencesUtil).getContextEditor().putString("VariantSizeChartClickData", jsonUserProfile).apply()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Closes after every click, whichever branch ran.
        finish()

    }

    override fun variantOptionName(title: String) {

    }

    companion object {
        /** The intent onCreate reads: the three JSON extras, the CTA text, the selected option and the fashion flag. */
        @JvmStatic
        fun newIntent(
            variantJson: String,
            selectedJson: String,
            variantListJson: String,
            ctaText: String,
            context: android.content.Context,
            selectedPosition: Int,
            isFashionReady: Boolean
        ): android.content.Intent {
            val intent = android.content.Intent(context, PdpSizeChartActivity::class.java)
            intent.putExtra("pdp_variant_data", variantJson)
            intent.putExtra("selected_map", selectedJson)
            intent.putExtra("pdp_variant_list", variantListJson)
            intent.putExtra("cta_text", ctaText)
            intent.putExtra("selected_position", selectedPosition)
            intent.putExtra("isFashionReady", isFashionReady)
            return intent
        }
    }

    /**
     * The host that opens the callback-request sheet for a value and the screen it came from
     * (PdpActivity implements it; PdpFragment keeps it as sizeChartCallback).
     */
    interface Callback {
        fun showCallbackBottomSheet(value: String, previousScreenName: String)
    }
}
