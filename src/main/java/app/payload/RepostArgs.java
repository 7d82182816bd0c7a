/*
 * Final repost arguments: the repost model, a caption and a boxed position that may be null. The
 * constructor takes them in the order repost, caption, position.
 */
package app.payload;

import in.landeno.pregnancy.baby.app.data.models.GenericRepost;

public final class RepostArgs {
    public final String caption;
    public final Integer position;
    public final GenericRepost repost;

    public RepostArgs(GenericRepost genericRepost, String caption, Integer position) {
        this.repost = genericRepost;
        this.caption = caption;
        this.position = position;
    }
}
