/*
 * Value object that pairs a payload and a priority with optional product data, and compares and
 * hashes all three fields. payload and priority must be non-null, because equals and hashCode call
 * methods on them; productData may be null.
 */
package events;

public final class Event {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public Event(Object obj, Priority priority, ProductData productData) {
        this.payload = obj;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event other = (Event) obj;
        other.getClass();
        if (!this.payload.equals(other.payload) || !this.priority.equals(other.priority)) {
            return false;
        }
        ProductData otherProductData = other.productData;
        ProductData ownProductData = this.productData;
        // Two null productData values count as equal.
        return ownProductData == null ? otherProductData == null : ownProductData.equals(otherProductData);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the multiplier 1000003. The trailing ^ 0 leaves the value
        // unchanged, and a null productData adds 0.
        int hashCode = (((((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode()) * 1000003) ^ 0;
        ProductData productData = this.productData;
        return hashCode ^ (productData == null ? 0 : productData.hashCode());
    }

    @Override
    public final String toString() {
        // The code field is always printed as null.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + "}";
    }
}
