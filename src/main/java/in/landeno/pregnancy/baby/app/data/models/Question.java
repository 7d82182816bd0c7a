/*
 * Holds a question text with two call-to-action values and their labels, five strings in all. It
 * supports both Java serialization and Android Parcelable. writeToParcel and the Parcel
 * constructor must keep the five strings in the same order, and CREATOR rebuilds instances through
 * that constructor.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Question implements Serializable , Parcelable {

    private String question,cta1,cta2,cta1_text,cta2_text;

    /**
     * Reads question, cta1, cta2, cta1_text and cta2_text in that order. A Parcel carries no field
     * names, so swapping two reads would silently swap those values.
     */
    public Question(Parcel in) {
        question = in.readString();
        cta1 = in.readString();
        cta2 = in.readString();
        cta1_text = in.readString();
        cta2_text = in.readString();
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    /**
     * Leaves all five strings null, for callers that fill them through the setters.
     */
    public Question() {

    }

    public String getCta1() {
        return cta1;
    }

    public String getCta1_text() {
        return cta1_text;
    }

    public String getCta2() {
        return cta2;
    }

    public String getCta2_text() {
        return cta2_text;
    }

    public String getQuestion() {
        return question;
    }

    public void setCta1(String cta1) {
        this.cta1 = cta1;
    }

    public void setCta1_text(String cta1_text) {
        this.cta1_text = cta1_text;
    }

    public void setCta2(String cta2) {
        this.cta2 = cta2;
    }

    public void setCta2_text(String cta2_text) {
        this.cta2_text = cta2_text;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor, so change both together.
        dest.writeString(question);
        dest.writeString(cta1);
        dest.writeString(cta2);
        dest.writeString(cta1_text);
        dest.writeString(cta2_text);
    }
}
