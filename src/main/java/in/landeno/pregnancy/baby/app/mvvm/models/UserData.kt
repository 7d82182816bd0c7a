/*
 * Mutable holder of two ID strings, freshchat_id and freshchat_user_id, both starting empty.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

class UserData {
    var freshchat_id: String = ""
    var freshchat_user_id: String = ""
}
