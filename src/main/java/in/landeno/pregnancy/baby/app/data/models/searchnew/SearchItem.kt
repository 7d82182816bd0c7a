/*
 * Holds one search result entry that Gson fills from JSON through the @SerializedName keys and
 * that Android can pass between components as a Parcelable. A Parcel stores no field names, so
 * writeToParcel and the Parcel constructor must visit the same fields in the same order with the
 * same types. CREATOR is what the platform calls to rebuild an instance from a Parcel.
 * productList, generalProductData, isIsContest, isIs_live_session and userLanguage are never
 * written to the Parcel, so a rebuilt copy holds their defaults.
 */
package `in`.landeno.pregnancy.baby.app.data.models.searchnew

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.ProfileData
import `in`.landeno.pregnancy.baby.app.data.models.PropertyTags
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class SearchItem() : Parcelable {

    @Expose
    @SerializedName("object_id")
    var objectId = 0

    @Expose
    @SerializedName("contentType")
    var contentType = ""

    @Expose
    @SerializedName("imageUrl")
    var imageUrl = ""

    @Expose
    @SerializedName("primary_tag_image")
    var primary_tag_image = ""

    @Expose
    @SerializedName("label")
    var label = ""

    @Expose
    @SerializedName("id")
    var id = ""

    @Expose
    @SerializedName("guid")
    var guid = ""

    @Expose
    @SerializedName("username")
    var username = ""

    @Expose
    @SerializedName("stage")
    var stage = ""

    @Expose
    @SerializedName("contentCount")
    var contentCount = 0

    @Expose
    @SerializedName("icon")
    var icon = ""

    @Expose
    @SerializedName("term_id")
    var termId = 0

    @Expose
    @SerializedName("name")
    var name = ""

    @Expose
    @SerializedName("description")
    var description: String = ""

    @Expose
    @SerializedName("meta_description")
    var metaDescription: String = ""

    @Expose
    @SerializedName("hindi_description")
    var hindiDescription: String = ""

    @Expose
    @SerializedName("hindi_meta_description")
    var hindiMetaDescription: String = ""

    @Expose
    @SerializedName("image")
    var image = ""

    @Expose
    var hindi_name: String = ""

    @Expose
    var hindi_image: String = ""

    @Expose
    var deeplink: String = ""

    @Expose
    var deeplink_value: String = ""

    @Expose
    @SerializedName("type")
    var tool_type = 0

    @Expose
    @SerializedName("value")
    var tool_value = ""

    var url = ""

    @Expose
    @SerializedName("gullack_url")
    var gullack_url = ""

    @Expose
    @SerializedName("image_path")
    var image_path = ""

    @Expose
    var relation: String = ""

    /**
     * Defaults to ten zeros. writeIntArray stores the length first, so a null array comes back as
     * null and a non-null one keeps its size.
     */
    var following: IntArray? = IntArray(10)

    var viewType = ""

    var level: String? = ""
    var title: String? = ""

    var isShowTitle = true

    var productList: ArrayList<SearchItem> = ArrayList()

    private var generalProductData: ResponseGeneralData? = null

    /**
     * Plain accessors over the private field. Its value is not parceled, so it is null after a
     * Parcel round trip.
     */
    fun getGeneralData(): ResponseGeneralData? {
        return generalProductData
    }

    fun setGeneralData(generalProductData: ResponseGeneralData?) {
        this.generalProductData = generalProductData
    }

    /**
     * The order here is the Parcel format. Adding, removing or moving a write needs the same
     * change at the same spot in the Parcel constructor, or every later read gets the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(objectId)
        parcel.writeString(contentType)
        parcel.writeString(imageUrl)
        parcel.writeString(primary_tag_image)
        parcel.writeString(label)
        parcel.writeString(id)
        parcel.writeString(guid)
        parcel.writeString(username)
        parcel.writeString(stage)
        parcel.writeInt(contentCount)
        parcel.writeString(icon)
        parcel.writeInt(termId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(metaDescription)
        parcel.writeString(hindiDescription)
        parcel.writeString(hindiMetaDescription)
        parcel.writeString(image)
        parcel.writeString(hindi_name)
        parcel.writeString(hindi_image)
        parcel.writeString(deeplink)
        parcel.writeString(deeplink_value)
        parcel.writeInt(tool_type)
        parcel.writeString(tool_value)
        parcel.writeString(url)
        parcel.writeString(gullack_url)
        parcel.writeString(image_path)
        parcel.writeString(relation)
        parcel.writeIntArray(following)
        parcel.writeString(viewType)
        // A null nested object is written as a null entry, and readParcelable then returns null.
        parcel.writeParcelable(content, flags)
        parcel.writeParcelable(propertytags, flags)
        parcel.writeParcelable(expertData, flags)
        parcel.writeString(level)
        parcel.writeString(title)
        parcel.writeInt(is_home)
        // Booleans go in as one byte each, 1 or 0. The reader treats any nonzero byte as true.
        parcel.writeByte(if (isShowTitle) 1 else 0)
        parcel.writeByte(if (is_general_tab_eligible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Delegating to this() first runs every property initializer, including those declared after
     * this constructor. The assignments below then overwrite those defaults. The !! reads assume
     * each non-null String field was written non-null, and a null one throws here.
     */
    constructor(parcel: Parcel) : this() {
        objectId = parcel.readInt()
        contentType = parcel.readString()!!
        imageUrl = parcel.readString()!!
        primary_tag_image = parcel.readString()!!
        label = parcel.readString()!!
        id = parcel.readString()!!
        guid = parcel.readString()!!
        username = parcel.readString()!!
        stage = parcel.readString()!!
        contentCount = parcel.readInt()
        icon = parcel.readString()!!
        termId = parcel.readInt()
        name = parcel.readString()!!
        description = parcel.readString()!!
        metaDescription = parcel.readString()!!
        hindiDescription = parcel.readString()!!
        hindiMetaDescription = parcel.readString()!!
        image = parcel.readString()!!
        hindi_name = parcel.readString()!!
        hindi_image = parcel.readString()!!
        deeplink = parcel.readString()!!
        deeplink_value = parcel.readString()!!
        tool_type = parcel.readInt()
        tool_value = parcel.readString()!!
        url = parcel.readString()!!
        gullack_url = parcel.readString()!!
        image_path = parcel.readString()!!
        relation = parcel.readString()!!
        following = parcel.createIntArray()
        viewType = parcel.readString()!!
        content = parcel.readParcelable(CommonFeedV2::class.java.classLoader)
        propertytags = parcel.readParcelable(PropertyTags::class.java.classLoader)
        expertData = parcel.readParcelable(ProfileData::class.java.classLoader)
        // level and title are nullable, so they are read without !! and a written null stays null.
        level = parcel.readString()
        title = parcel.readString()
        is_home = parcel.readInt()
        isShowTitle = parcel.readByte() != 0.toByte()
        is_general_tab_eligible = parcel.readByte() != 0.toByte()
    }

    /**
     * A companion object named CREATOR gives the class the static CREATOR field that the
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<SearchItem> {
        override fun createFromParcel(parcel: Parcel): SearchItem {
            return SearchItem(parcel)
        }

        override fun newArray(size: Int): Array<SearchItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * These are declared after the constructors but are still initialized before the Parcel
     * constructor's body assigns them, so the parcelled values are kept.
     */
    var content: CommonFeedV2? = null

    var propertytags: PropertyTags? = null

    var expertData: ProfileData? = null

    var is_home = 0

    @Expose
    @SerializedName("is_contest")
    var isIsContest =false
    var isIs_live_session =false


    @Expose
    @SerializedName("user_language")
    var userLanguage: List<Int>? = null
    var is_general_tab_eligible = false
}
