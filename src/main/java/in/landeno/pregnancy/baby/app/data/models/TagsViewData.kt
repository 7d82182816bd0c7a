/*
 * Tag styling values kept as integers plus boolean flags; only mImageVisible and isFromSaveMemory
 * have defaults, so the rest must be passed.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class TagsViewData(
    var mTagBackgroundColor: Int,
    var mTagTextSize: Int,
    var mTagTextColor: Int,
    var mImageVisible: Boolean = false,
    var mTagBorderColor: Int,
    var mTagEnableCross: Boolean,
    var isFromSaveMemory: Boolean = false
)
