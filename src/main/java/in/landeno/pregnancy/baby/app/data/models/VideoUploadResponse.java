package in.landeno.pregnancy.baby.app.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the reply to a video upload. Every field is a String or Integer, so any value never set
 * stays null.
 */
public class VideoUploadResponse {
    /**
     * Each alias string repeats its field's name exactly. Renaming the field does not change the
     * alias, so the two must be edited together to stay alike.
     */
    @SerializedName("cdnUrl")
    @Expose
    private String cdnUrl;
    @SerializedName("encoding")
    @Expose
    private String encoding;
    @SerializedName("fieldname")
    @Expose
    private String fieldname;
    @SerializedName("mimetype")
    @Expose
    private String mimetype;
    @SerializedName("originalname")
    @Expose
    private String originalname;
    /**
     * size is an Integer rather than an int, so it can be null. Assigning getSize() to an int
     * unboxes it and throws NullPointerException when no size was set.
     */
    @SerializedName("size")
    @Expose
    private Integer size;
    @SerializedName("storageUrl")
    @Expose
    private String storageUrl;

    /**
     * @return The cdnUrl
     */
    public String getCdnUrl() {
        return cdnUrl;
    }

    /**
     * @return The encoding
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * @return The fieldname
     */
    public String getFieldname() {
        return fieldname;
    }

    /**
     * @return The mimetype
     */
    public String getMimetype() {
        return mimetype;
    }

    /**
     * @return The originalname
     */
    public String getOriginalname() {
        return originalname;
    }

    /**
     * @return The size
     */
    public Integer getSize() {
        return size;
    }

    /**
     * @return The storageUrl
     */
    public String getStorageUrl() {
        return storageUrl;
    }

    /**
     * @param cdnUrl The cdnUrl
     */
    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    /**
     * @param encoding The encoding
     */
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * @param fieldname The fieldname
     */
    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    /**
     * @param mimetype The mimetype
     */
    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    /**
     * @param originalname The originalname
     */
    public void setOriginalname(String originalname) {
        this.originalname = originalname;
    }

    /**
     * @param size The size
     */
    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * @param storageUrl The storageUrl
     */
    public void setStorageUrl(String storageUrl) {
        this.storageUrl = storageUrl;
    }
}
