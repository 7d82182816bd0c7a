/*
 * Pairs a heading string with a payload of any type T, so one holder serves different kinds of
 * data under a title.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class ResponseReviewDisscussionData<T> {

    private String heading;
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }
}
