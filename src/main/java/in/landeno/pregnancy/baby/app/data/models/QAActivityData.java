/*
 * Holds a question post's term names, tags, message and anonymous marker, all stored as given. It
 * is Serializable, so it can be written with Java serialization. anonymous is a String, not a
 * boolean, and every field starts null.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.io.Serializable;
import java.util.ArrayList;

public class QAActivityData implements Serializable {
  private   ArrayList<String> term_name;
  private String tags, message;

    public ArrayList<String> getTerm_name() {
        return term_name;
    }

    public String getTags() {
        return tags;
    }

    public String getMessage() {
        return message;
    }

    public void setTerm_name(ArrayList<String> term_name) {
        this.term_name = term_name;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    private String anonymous;
}
