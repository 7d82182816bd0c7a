/*
 * Drives the combo row adapter under Robolectric. Gson turns the JSON array into the adapter's
 * ArrayList of ComboItem. Each card's binding is built by hand and bound through the adapter's own
 * inner view holder. A Recorder registered on the default EventBus turns whatever the cards post
 * into strings, so each assertion checks both the content and the order of events. Registration
 * happens before each test and removal after it, so events never carry over from one test to the
 * next.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.databinding.ItemComboOptionBindingImpl
import app.payload.BundleWithKey
import com.google.gson.Gson
import events.PdpHandleDeeplinkEvent
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.ComboItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The PDP's "save more with combos" row, fed the comboItems of its PDP card as Gson reads them.
 * The app's DataBinderMapperImpl is not in the build yet, so each card's binding is made here the
 * way the mapper makes item_combo_option's: the root card as cardLayout, then the image and the
 * five texts. What the cards post on the EventBus is recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComboVariantOptionAdapterTest {

    /**
     * AppTheme is wrapped around the application so that views created here resolve the app's
     * theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Flattens each posted event to one string, so that a single assertEquals covers every event
     * and its order. Bundle keys are sorted, so the bundle's own key order cannot change the
     * result. For example, key clicked_card_in_pdp with card_id, card_name and section_name
     * becomes "clicked_card_in_pdp card_id=77, card_name=Bath set,
     * section_name=save_more_with_combos".
     */
    class Recorder {
        val events = mutableListOf<String>()

        // The parameter type is Any, so EventBus hands every posted event type to this subscriber.
        @Subscribe
        fun onEvent(event: Any) {
            events += when (event) {
                is PdpHandleDeeplinkEvent -> "deeplink ${event.deeplink} '${event.deeplinkValue}'"
                is BundleWithKey -> event.key + " " + event.bundle.keySet().sorted().joinToString { "$it=${event.bundle.get(it)}" }
                else -> event.toString()
            }
        }
    }

    /**
     * JUnit builds a new instance for each test, so every test starts with an empty recorder.
     */
    private val recorder = Recorder()

    @Before
    fun listen() = EventBus.getDefault().register(recorder)

    /**
     * Unregistering is required because the default bus is shared; a recorder left registered
     * would keep collecting events from later tests.
     */
    @After
    fun stopListening() = EventBus.getDefault().unregister(recorder)

    /**
     * One bundle and one product. The product has bundleId 0, a null deeplinkValue, and no strike
     * price, discount or savings. The expected events show that card_id is taken from bundleId for
     * the bundle (77) and from _id for the product (p-5).
     */
    private val combos = """[
        {"itemType": "PDP_BUNDLE", "bundleId": 77, "_id": "b-77", "nickname": "Bath set", "name": "Bath time combo",
         "price": "₹799", "strikePrice": "999", "discount": "20% off", "savings": "Save ₹200",
         "deeplink": 12, "deeplinkValue": "bundle/77"},
        {"itemType": "PRODUCT", "bundleId": 0, "_id": "p-5", "nickname": "Wipes", "name": "Baby wipes",
         "price": "₹199", "deeplink": 3, "deeplinkValue": null}
    ]"""

    /**
     * Builds a fresh adapter for every call. toCollection(ArrayList()) is used because the
     * constructor takes an ArrayList, not the array that Gson returns.
     */
    private fun adapter() =
        ComboVariantOptionAdapter(Gson().fromJson(combos, Array<ComboItem>::class.java).toCollection(ArrayList()))

    /**
     * The constructor arguments follow the binding's order: no component, the card as both root
     * and cardLayout, the image, then the five text views. The holder is bound at once, so its
     * texts and click are ready when it returns.
     */
    private fun boundCard(adapter: ComboVariantOptionAdapter, position: Int): ComboVariantOptionAdapter.ComboVariantItemViewHolder {
        val card = CardView(context)
        val binding = ItemComboOptionBindingImpl(
            null, card, card, ImageView(context),
            TextView(context), TextView(context), TextView(context), TextView(context), TextView(context),
        )
        // ComboVariantItemViewHolder is an inner class, so it is created through the adapter
        // instance it belongs to.
        return adapter.ComboVariantItemViewHolder(binding).also { adapter.onBindViewHolder(it, position) }
    }

    /**
     * Reads only the four plain texts. The strike price is checked separately because it comes
     * from a string template.
     */
    private fun texts(holder: ComboVariantOptionAdapter.ComboVariantItemViewHolder) = holder.binding.run {
        listOf(nameText, priceText, discountText, savingsText).map { it.text.toString() }
    }

    @Test
    fun tappingAComboCardOpensItsDeeplinkAndReportsTheClickByBundleOrProductId() {
        val adapter = adapter()
        val bundle = boundCard(adapter, 0)
        assertEquals(listOf("Bath time combo", "₹799", "20% off", "Save ₹200"), texts(bundle))
        // The struck-through price is the strike_text template filled with strikePrice.
        assertEquals(true, bundle.binding.strikePriceText.text.toString().contains("999"))

        // Each click posts two events in order: the deeplink event first, then the BundleWithKey
        // click report.
        bundle.binding.cardLayout.performClick()
        boundCard(adapter, 1).binding.cardLayout.performClick()

        assertEquals(
            listOf(
                "deeplink 12 'bundle/77'",
                "clicked_card_in_pdp card_id=77, card_name=Bath set, section_name=save_more_with_combos",
                // A card without a deeplink value opens its deeplink with an empty one.
                "deeplink 3 ''",
                "clicked_card_in_pdp card_id=p-5, card_name=Wipes, section_name=save_more_with_combos",
            ),
            recorder.events,
        )
    }

    @Test
    fun eachVisibleCardPostsOneImpressionAndPositionsPastTheListAreSkipped() {
        // Three positions are passed for a two-item list. Only two impressions are expected, so
        // position 2 is dropped without an exception.
        adapter().handleVisibleCard(arrayListOf(0, 1, 2))
        assertEquals(
            listOf(
                "impression_card_in_pdp card_id=77, card_name=Bath set, section_name=save_more_with_combos",
                "impression_card_in_pdp card_id=p-5, card_name=Wipes, section_name=save_more_with_combos",
            ),
            recorder.events,
        )
    }

    @Test
    fun aRecycledCardLosesItsContentAndItsClick() {
        val adapter = adapter()
        val holder = boundCard(adapter, 0)

        // Recycling must clear both the texts and the click listener. The click that follows
        // therefore posts nothing.
        adapter.onViewRecycled(holder)
        holder.binding.cardLayout.performClick()

        assertEquals(listOf("", "", "", ""), texts(holder))
        assertEquals(emptyList<String>(), recorder.events)
    }
}
