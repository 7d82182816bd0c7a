package in.landeno.pregnancy.baby.app.data.models;

import app.meta.SerializeOptions;
import app.meta.SerializedAlias;

import java.util.ArrayList;

/**
 * Holds the emoji strings. The list is null until set, so callers must check it.
 */
public class EmojiList {

  @SerializedAlias("emoji")
  @SerializeOptions
  private ArrayList<String> emoji;

  public ArrayList<String> getEmoji() {
    return emoji;
  }

  public void setEmoji(ArrayList<String> emoji) {
    this.emoji = emoji;
  }
}
