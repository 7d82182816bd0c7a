/*
 * Holds an int content id and a follow flag; the flag's accessors are named isFollow and setFollow
 * rather than after the is_follow field.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

public class RequestFollowFeed {
  private int content_id;

  private boolean is_follow;


  public int getContent_id() {
    return content_id;
  }

  public boolean isFollow() {
    return is_follow;
  }

  public void setContent_id(int content_id) {
    this.content_id = content_id;
  }

  public void setFollow(boolean follow) {
    is_follow = follow;
  }
}
