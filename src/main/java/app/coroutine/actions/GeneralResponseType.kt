package app.coroutine.actions

/**
 * The Gson type of a cached general tab (APICommonResponse<ResponseGeneralList>) under the name
 * GeneralViewModel reads; WeeklyCareFragment2 parses the same "_main_tab" cache with it.
 */
typealias GeneralResponseType = app.ui.general.CommonGeneralListType
