/*
 * Plain holder for one suggested entry: a comment count, a related object id and a body text, each
 * read and written through its own unchecked getter and setter.
 */
package in.landeno.pregnancy.baby.app.data.models.response;

public class SuggestedResponseItems {

    /**
     * Both ints read 0 and the String reads null until a setter has run.
     */
    private int comment_count;
    private int related_object;
    private String releted_body;

    public int getComment_count() {
        return comment_count;
    }

    public int getRelated_object() {
        return related_object;
    }

    public String getReleted_body() {
        return releted_body;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setRelated_object(int related_object) {
        this.related_object = related_object;
    }

    public void setReleted_body(String releted_body) {
        this.releted_body = releted_body;
    }
}
