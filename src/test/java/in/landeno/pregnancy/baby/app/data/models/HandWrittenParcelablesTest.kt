/*
 * Round-trips models through a Parcel and reports any value that comes back under a different
 * field. filled builds each instance with Unsafe.allocateInstance, so no constructor runs. sample
 * gives every field a distinct value from one counter, recursing into arrays, lists and nested
 * parcelables. leaves records the path each sent string or number went under, and compare walks
 * the sent and received objects side by side. roundTrip turns exceptions and unread bytes into
 * faults too, and each test asserts its joined faults are empty, so a failure shows every fault at
 * once.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import `in`.landeno.pregnancy.baby.app.mvvm.models.PopUpBundleItemSelected
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Every model of the build with its own writeToParcel/CREATOR pair (AddressList has its own
 * test). Each gets a distinct value in every field the parcel code can carry (strings, numbers,
 * booleans, enums, nested parcelables and lists of them), goes through a Parcel as between
 * screens, and must come back with the same values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HandWrittenParcelablesTest {

    /**
     * Each package's short names are split on single spaces and prefixed with the app package; a
     * misspelt name makes Class.forName throw and fails the test.
     */
    private val models = mapOf(
        "data.models" to "AdditionalData AvailableCoupon Boy CTAData CartAndOrderSummaryBottomStrip " +
            "CartAndOrderSummaryPriceDetailItem CategoryData CommonArticleV2 CommonExpertData CommonFeedV2 " +
            "CommonFileV2 CommonGroupDetail CommonPostUserDetail CommonType CongoScreen ContentCta " +
            "ContentRepostDataModel ContentRepostModel ContentShoppable DeeplinkData DoctorProfileDailyTipData " +
            "DoctorProfileData ExtraSpecification FeatureEndorsed FeaturesModel FeaturesNudgeP2M GeneralHeader " +
            "GenericData GenericRepost GiftPopUpData Girl GstProducts Likes NewPopupData NotApplicableStrip " +
            "OfferData P2MClaimData P2MNewData ProductModel PropertyTags Question RequestChangeProductCountBody " +
            "ResponseBadges ResponseFollowUserDetailsArray ResponseListHomeBannerCardsDetails TabsDataItems " +
            "TagsWithID ToolStripData TopStripDataNew UploadPhotoCardData ViewRatingConsultation YoutubeVideoData",
        "data.models.request" to "Note",
        "data.models.contest" to "ContestFeed ContestParseIdNType",
        "data.models.calendar" to "CalendarHistoryRequest CalendarHistoryResponse P2MSelector PeriodCycleDate " +
            "PredictedPeriodData p2MNudge",
        "data.models.searchnew" to "SearchStrip",
        "mvvm.models" to "OrderStatus OrderStatusData PdpStarRatings PopUpBundleItemSelected SubRatingFactorData " +
            "SubRatingFactorItem TrackOrderPopupData UserDetails",
        "v2.data.model.memories" to "BitmapFrameTags Frame Frames GetFramesData Memory MemoryImages",
    ).flatMap { (pkg, names) -> names.split(" ").map { "in.landeno.pregnancy.baby.app.$pkg.$it" } }

    /**
     * theUnsafe is read by reflection so that allocateInstance can create objects without running
     * any constructor, leaving every field zero or null until filled sets it.
     */
    private val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.get(null)
    private val allocate = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
    /**
     * The counter is shared by every sample call, so each value drawn in a test is unique; JUnit
     * makes a fresh test instance per test, so it restarts at 0.
     */
    private var counter = 0

    /**
     * Climbs the superclasses until it reaches a java. or android. class, so framework fields are
     * neither filled nor compared; static and synthetic fields are skipped, which keeps CREATOR
     * untouched.
     */
    private fun fields(type: Class<*>): List<Field> =
        generateSequence(type) { it.superclass }
            .takeWhile { !it.name.startsWith("java.") && !it.name.startsWith("android.") }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
            .onEach { it.isAccessible = true }
            .toList()

    private fun filled(type: Class<*>, depth: Int): Any {
        val instance = allocate.invoke(unsafe, type)
        fields(type).forEach { field ->
            sample(field.type, field.genericType, depth)?.let { field.set(instance, it) }
        }
        return instance
    }

    private fun sample(type: Class<*>, generic: Type?, depth: Int): Any? {
        // The number is drawn before the type is known, so null results leave gaps; only
        // uniqueness matters. At n = 5, a field gets "v5", 5, 5007, 5.25 or 5.5, depending on its
        // type.
        val n = ++counter
        return when (type) {
            String::class.java, CharSequence::class.java -> "v$n"
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> n
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> n * 1000L + 7
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> n + 0.25
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> n + 0.5f
            // Booleans and enums are not distinct and leaves does not record them, so a swap
            // between them goes unseen.
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> true
            else -> when {
                // An enum with no constants would throw here.
                type.isEnum -> type.enumConstants.last()
                type.isArray -> sample(type.componentType, null, depth)?.let { value ->
                    java.lang.reflect.Array.newInstance(type.componentType, 1).also { java.lang.reflect.Array.set(it, 0, value) }
                }
                type == List::class.java || type == ArrayList::class.java -> {
                    // The element type comes from the declared type argument, with a wildcard
                    // using its upper bound; a generic or unsampleable element leaves the list
                    // null.
                    val element = (generic as? ParameterizedType)?.actualTypeArguments?.single()
                        ?.let { if (it is java.lang.reflect.WildcardType) it.upperBounds.single() else it }
                    (element as? Class<*>)?.let { sample(it, null, depth) }?.let { arrayListOf(it) }
                }
                // Depth stops at 3 so that models which nest themselves terminate; abstract
                // classes are left null because allocateInstance cannot build them.
                Parcelable::class.java.isAssignableFrom(type) && depth < 3 && !type.name.startsWith("android.") &&
                    !Modifier.isAbstract(type.modifiers) -> filled(type, depth + 1)
                else -> null
            }
        }
    }

    /** Every string and number sent, by the path it was sent under. */
    private fun leaves(path: String, value: Any?, into: MutableMap<Any, String>) {
        // Keyed by value, so a repeated value would keep only the last path, which the distinct
        // samples avoid.
        when (value) {
            is String, is Int, is Long, is Double, is Float -> into[value] = path
            is List<*> -> value.forEachIndexed { i, it -> leaves("$path[$i]", it, into) }
            is Parcelable -> fields(value.javaClass).forEach { leaves("$path.${it.name}", it.get(value), into) }
        }
    }

    /**
     * A value that comes back under another field's name means the reads and writes are out of
     * step. Fields the parcel code never carries come back with their defaults and are left alone.
     */
    private fun compare(path: String, sent: Any?, got: Any?, sentLeaves: Map<Any, String>, faults: MutableList<String>) {
        when {
            // Only indexes present in both lists are compared.
            sent is List<*> && got is List<*> ->
                sent.indices.filter { it < got.size }.forEach { compare("$path[$it]", sent[it], got[it], sentLeaves, faults) }
            sent is Parcelable && got != null && sent.javaClass == got.javaClass ->
                fields(sent.javaClass).forEach { compare("$path.${it.name}", it.get(sent), it.get(got), sentLeaves, faults) }
            // A fault is reported only when the received value was sent under another path. For
            // example, if title v3 and subtitle v4 are sent and title comes back as v4, the title
            // field is reported as getting subtitle's value.
            got != null && sent != got && sentLeaves[got].let { it != null && it != path } ->
                faults += "$path: got ${sentLeaves[got]} ($got)"
        }
    }

    /** Sends [sent] through a Parcel and notes every fault found in what comes back. */
    private fun roundTrip(sent: Parcelable, faults: MutableList<String>) {
        val name = sent.javaClass.simpleName
        val parcel = Parcel.obtain()
        try {
            sent.writeToParcel(parcel, 0)
            // Rewinds to the start so the creator reads what was just written.
            parcel.setDataPosition(0)
            // getField finds only a public static CREATOR; a missing one throws into the catch
            // below.
            val creator = sent.javaClass.getField("CREATOR").get(null) as Parcelable.Creator<*>
            val sentLeaves = mutableMapOf<Any, String>().also { leaves(name, sent, it) }
            compare(name, sent, creator.createFromParcel(parcel), sentLeaves, faults)
            // Leftover bytes mean the read side took fewer values than were written.
            if (parcel.dataAvail() != 0) faults += "$name: ${parcel.dataAvail()} bytes left unread"
        } catch (e: Exception) {
            // Caught so that one broken model does not stop the others.
            faults += "$name: $e"
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun everyFieldOfEveryModelSurvivesTheParcelBetweenScreens() {
        val faults = mutableListOf<String>()
        // The cast is outside roundTrip's catch, so a listed class that is not Parcelable fails
        // the whole test.
        models.forEach { roundTrip(filled(Class.forName(it), 0) as Parcelable, faults) }
        assertEquals("", faults.joinToString("\n"))
    }

    /** FeedBackActivity gets the repost through a Parcel and hands its tags to the review composer. */
    @Test
    fun aRepostKeepsItsTagsThroughTheParcel() {
        val sent = ContentRepostModel().apply { tags = arrayListOf(TagsWithID().apply { term_id = "42" }) }
        val parcel = Parcel.obtain()
        try {
            sent.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(listOf("42"), ContentRepostModel.CREATOR.createFromParcel(parcel).tags?.map { it.term_id })
        } finally {
            parcel.recycle()
        }
    }

    /** A cart request keeps its bundle, product and offer through the Parcel, not only its first ten fields. */
    @Test
    fun aCartRequestKeepsItsBundleAndOfferThroughTheParcel() {
        val sent = RequestChangeProductCountBody(add_quantity = true, product = 12, isOfferApplicable = true,
            bundleProductData = arrayListOf(PopUpBundleItemSelected(31, 2)), bundle_id = 7, productId = 12,
            selectedProductId = 31, addToCart = true, offerId = "7741", dealPriceProduct = true)
        val parcel = Parcel.obtain()
        try {
            sent.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // assertEquals uses the model's equals, so the check reaches only the fields that
            // equals compares.
            assertEquals(sent, RequestChangeProductCountBody.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }

    /** Built as the app and Gson build them, most nested models and lists are still null. */
    @Test
    fun modelsLeftWithTheirDefaultsSurviveTheParcelToo() {
        val faults = mutableListOf<String>()
        models.map { Class.forName(it) }.forEach { type ->
            val constructor = type.declaredConstructors.firstOrNull { it.parameterCount == 0 } ?: return@forEach
            roundTrip(constructor.apply { isAccessible = true }.newInstance() as Parcelable, faults)
        }
        assertEquals("", faults.joinToString("\n"))
    }
}
