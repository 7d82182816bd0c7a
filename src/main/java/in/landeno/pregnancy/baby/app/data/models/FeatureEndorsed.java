/*
 * Holds one featured endorsement record (a title, body, image and endorsement text, plus doctor
 * details such as specialist, hospital and a numeric doctor type) and passes it between Android
 * components through Parcel or Java serialization. writeToParcel and the Parcel constructor are a
 * matched pair. Each field is written and read at the same fixed position, so a new field must be
 * added at the same place in both.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Description: This model is used for featured endorsed for doctor.
 */

public class FeatureEndorsed implements Parcelable, Serializable {

    private int id;
    private String title;
    private String body;
    private String image;
    private String endorsed;
    /**
     * This is boxed so it can be null, which is why the parcel code uses writeValue for it instead
     * of a single byte.
     */
    private Boolean isDoctor;
    private String specialist;
    private String hospital;
    /**
     * This is boxed like isDoctor, and a null value survives the parcel round trip through
     * writeValue and readValue.
     */
    private Integer doctor_type;

    public String getBody() {
        return body;
    }

    public Integer getDoctor_type() {
        return doctor_type;
    }

    public void setDoctor_type(Integer doctor_type) {
        this.doctor_type = doctor_type;
    }

    public String getEndorsed() {
        return endorsed;
    }

    public String getHospital() {
        return hospital;
    }

    /**
     * The field is an int and is widened to long here, while setId still takes an int.
     */
    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getSpecialist() {
        return specialist;
    }

    public String getTitle() {
        return title;
    }

    public Boolean isDoctor() {
        return isDoctor;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDoctor(Boolean doctor) {
        isDoctor = doctor;
    }

    public void setEndorsed(String endorsed) {
        this.endorsed = endorsed;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSpecialist(String specialist) {
        this.specialist = specialist;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.image);
        dest.writeString(this.endorsed);
        // writeValue tags the value with its type, including a null marker, so readValue can
        // restore either null or the Boolean.
        dest.writeValue(this.isDoctor);
        dest.writeString(this.specialist);
        dest.writeString(this.hospital);
        dest.writeValue(this.doctor_type);
    }

    public FeatureEndorsed(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.body = in.readString();
        this.image = in.readString();
        this.endorsed = in.readString();
        // readValue returns Object, so the result is cast. It must be read right after endorsed
        // and before specialist to line up with writeToParcel.
        this.isDoctor = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.specialist = in.readString();
        this.hospital = in.readString();
        this.doctor_type = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<FeatureEndorsed> CREATOR = new Creator<FeatureEndorsed>() {
        @Override
        public FeatureEndorsed createFromParcel(Parcel source) {
            return new FeatureEndorsed(source);
        }

        @Override
        public FeatureEndorsed[] newArray(int size) {
            return new FeatureEndorsed[size];
        }
    };
}
