/*
 * Gson-mapped user profile in which each SerializedName matches its property name. Every field has
 * a default, so a JSON key that is missing keeps that default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

data class UserData(
	@SerializedName("id")
	var id: Int = 0,
	@SerializedName("username")
	var username: String = "",
	@SerializedName("fullName")
	var fullName: String = "",
	@SerializedName("stageString")
	var stageString: String = "",
	@SerializedName("level")
	var level: Int = 0,
	@SerializedName("image")
	var image: String = ""
)
