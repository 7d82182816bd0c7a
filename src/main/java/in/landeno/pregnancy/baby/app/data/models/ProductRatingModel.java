/*
 * Collects what a rating or review flow passes around: a product id, name and image, the star
 * rating, ids for the ticket, order, task, program and review post, text fields and source tags.
 * It is Serializable, so the whole object can be written with Java serialization. Getters and
 * setters only store and return values. Fields start with fixed product defaults and mostly empty
 * strings, so a caller that sets nothing still gets a non-null product name and image.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.io.Serializable;

public class ProductRatingModel  implements Serializable {
    private int reviewPostId;
    /**
     * The product id, name and image have hard-coded starting values that stay until a setter
     * replaces them.
     */
    private int productId=49;
    private String productName="Baby Sleeping/Carry Bag (Pink)";
    private String productImage="https://images.myloapp.in/gullack_products/product_1570627916_1455104912.webp";
    /**
     * Starts at 0 and is not range-checked, so any float a caller sets is kept.
     */
    private float rating=0;
    private String ticket_id="";
    private int orderId=0;
    /**
     * tabkey has no initializer, so it starts null.
     */
    private String tabkey;
    private String isFrom="";
    /**
     * The initializer binds only to deliveryText. finishMethod and deliveryTime start null, unlike
     * most strings here, which start as "".
     */
    private String finishMethod,deliveryTime,deliveryText="";

    public String getDeliveryText() {
        return deliveryText;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getFinishMethod() {
        return finishMethod;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public String getTabkey() {
        return tabkey;
    }

    public void setDeliveryText(String deliveryText) {
        this.deliveryText = deliveryText;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setFinishMethod(String finishMethod) {
        this.finishMethod = finishMethod;
    }

    public void setIsFrom(String isFrom) {
        this.isFrom = isFrom;
    }

    public void setTabkey(String tabkey) {
        this.tabkey = tabkey;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    private String heading="";

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public boolean isClinicProduct() {
        return isClinicProduct;
    }

    public void setClinicProduct(boolean clinicProduct) {
        isClinicProduct = clinicProduct;
    }

    /**
     * Declared after its accessors, which Java allows. The flag starts false.
     */
    private boolean isClinicProduct =false;





    public String getTicket_id() {
        return ticket_id;
    }




    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }


    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    /**
     * Both description and imageHelpfullText start as "", because each has its own initializer.
     */
    private String description="", imageHelpfullText="";

    private String taskId = "";

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    private String programId = "";

    public String getReviewContenType() {
        return reviewContenType;
    }

    public void setReviewContenType(String reviewContenType) {
        this.reviewContenType = reviewContenType;
    }

    /**
     * Starts null, unlike taskId, programId, status and source, which start as "".
     */
    private String reviewContenType;


    /**
     * reviewPostId has no initializer, so it starts at 0.
     */
    public int getReviewPostId() {
        return reviewPostId;
    }

    public void setReviewPostId(int reviewPostId) {
        this.reviewPostId = reviewPostId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageHelpfullText() {
        return imageHelpfullText;
    }

    public void setImageHelpfullText(String imageHelpfullText) {
        this.imageHelpfullText = imageHelpfullText;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String status = "";

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    private  String source = "";

}
