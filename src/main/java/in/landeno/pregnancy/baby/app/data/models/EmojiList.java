/*
 * Gson target for a JSON object whose "emoji" key holds an array of strings.
 */
package in.landeno.pregnancy.baby.app.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EmojiList {

  @SerializedName("emoji")
  @Expose
  private ArrayList<String> emoji;

  public ArrayList<String> getEmoji() {
    return emoji;
  }

  public void setEmoji(ArrayList<String> emoji) {
    this.emoji = emoji;
  }
}
