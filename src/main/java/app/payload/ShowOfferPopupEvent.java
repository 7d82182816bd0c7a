/*
 * Event carrying one offer model; both equality and the hash code are derived from that model, so
 * events with equal offers compare equal.
 */
package app.payload;

import in.landeno.pregnancy.baby.app.data.models.CouponOrOfferData;

public final class ShowOfferPopupEvent {
    public final CouponOrOfferData offerData;

    public ShowOfferPopupEvent(CouponOrOfferData couponOrOfferData) {
        this.offerData = couponOrOfferData;
    }

    @Override
    public final boolean equals(Object obj) {
        // A different object is equal only if it is also this event type and its offerData equals
        // this one's.
        if (this != obj) {
            return (obj instanceof ShowOfferPopupEvent) && this.offerData.equals(((ShowOfferPopupEvent) obj).offerData);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The offer's hash is multiplied by 31 and a fixed constant is added; a null offerData
        // makes this method, and equals against another object, throw NullPointerException.
        return this.offerData.hashCode() * 31 + 102742843;
    }

    @Override
    public final String toString() {
        return "ShowOfferPopupEvent(offerData=" + this.offerData + ", size=large)";
    }
}
