/*
 * Describes one section of expert cards: an id and name, section title, subtitle and banner text,
 * a display style, a grid row size, a card UI value, a shape, a gradient colour string, a list of
 * CommonExpertData items and a list of CommonFeedV2Outer videos. It is Serializable and
 * Parcelable. The Parcel constructor reads values in the same order writeToParcel writes them. The
 * two lists come last, written as typed lists whose element types supply their own CREATORs.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseListExpertCardDetails implements Serializable, Parcelable {

    private int id;

    private String name;

    private String section_title;

    private String section_subtitle;

    private String section_banner_head;

    private String section_display_style;

    /**
     * A primitive int, so it reads 0 when never set; this class applies no range to it.
     */
    private int section_grid_row_size;

    private String section_card_ui;

    private String shape;

    /**
     * Exposed as getColours and setColours; it is stored as one string and not split into separate
     * colours here.
     */
    private String gradient_colors;

    /**
     * Exposed as getItems and setItems rather than under its own name.
     */
    private ArrayList<CommonExpertData> type;

    private ArrayList<CommonFeedV2Outer> videos;

    public ResponseListExpertCardDetails() {
    }


    /**
     * Reads each scalar in write order, then rebuilds the two lists. createTypedArrayList returns
     * null when writeTypedList wrote a null list, so type and videos can come back null.
     */
    public ResponseListExpertCardDetails(Parcel in) {
        id = in.readInt();
        name = in.readString();
        section_title = in.readString();
        section_subtitle = in.readString();
        section_banner_head = in.readString();
        section_display_style = in.readString();
        section_grid_row_size = in.readInt();
        section_card_ui = in.readString();
        shape = in.readString();
        gradient_colors = in.readString();
        // Relies on CommonExpertData.CREATOR, so that class must stay Parcelable with a matching
        // layout.
        type = in.createTypedArrayList(CommonExpertData.CREATOR);
        videos = in.createTypedArrayList(CommonFeedV2Outer.CREATOR);
    }

    public static final Creator<ResponseListExpertCardDetails> CREATOR = new Creator<ResponseListExpertCardDetails>() {
        @Override
        public ResponseListExpertCardDetails createFromParcel(Parcel in) {
            return new ResponseListExpertCardDetails(in);
        }

        @Override
        public ResponseListExpertCardDetails[] newArray(int size) {
            return new ResponseListExpertCardDetails[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSection_title() {
        return section_title;
    }

    public String getSection_subtitle() {
        return section_subtitle;
    }

    public String getSection_banner_head() {
        return section_banner_head;
    }

    public String getSection_display_style() {
        return section_display_style;
    }

    public int getSection_grid_row_size() {
        return section_grid_row_size;
    }

    public String getSection_card_ui() {
        return section_card_ui;
    }

    public String getShape() {
        return shape;
    }

    public String getColours() {
        return gradient_colors;
    }

    public ArrayList<CommonExpertData> getItems() {
        return type;
    }

    public ArrayList<CommonFeedV2Outer> getVideos() {
        return videos;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSection_title(String section_title) {
        this.section_title = section_title;
    }

    public void setSection_subtitle(String section_subtitle) {
        this.section_subtitle = section_subtitle;
    }

    public void setSection_banner_head(String section_banner_head) {
        this.section_banner_head = section_banner_head;
    }

    public void setSection_display_style(String section_display_style) {
        this.section_display_style = section_display_style;
    }

    public void setSection_grid_row_size(int section_grid_row_size) {
        this.section_grid_row_size = section_grid_row_size;
    }

    public void setSection_card_ui(String section_card_ui) {
        this.section_card_ui = section_card_ui;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setColours(String colours) {
        this.gradient_colors = colours;
    }

    public void setItems(ArrayList<CommonExpertData> type) {
        this.type = type;
    }

    public void setVideos(ArrayList<CommonFeedV2Outer> videos) {
        this.videos = videos;
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(section_title);
        parcel.writeString(section_subtitle);
        parcel.writeString(section_banner_head);
        parcel.writeString(section_display_style);
        parcel.writeInt(section_grid_row_size);
        parcel.writeString(section_card_ui);
        parcel.writeString(shape);
        parcel.writeString(gradient_colors);
        // writeTypedList stores the element count followed by each element, or -1 for a null list,
        // and createTypedArrayList in the constructor reads it back at the same position.
        parcel.writeTypedList(type);
        parcel.writeTypedList(videos);
    }
}
