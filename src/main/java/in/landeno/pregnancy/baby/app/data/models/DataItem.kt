/*
 * Holds three mutable strings, each empty by default, with no behaviour of its own.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class DataItem {
        var mobile: String = ""
        var restoreId: String = ""
        var freshChatUserId: String = ""
    }
