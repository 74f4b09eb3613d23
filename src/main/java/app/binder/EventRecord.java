/*
 * Value object keyed by a single timestamp; equality, hashing and text all depend only on that
 * field.
 */
package app.binder;

import app.util.AppUtils;

public final class EventRecord {
    public final long timestamp;

    public EventRecord(long j) {
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventRecord) {
            EventRecord eventRecord = (EventRecord) o;
            return eventRecord.getClass().equals(getClass()) && this.timestamp == eventRecord.timestamp;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // Folds the 64-bit timestamp to 32 bits by XORing its high and low halves, then XORs a
        // fixed constant. Equal timestamps give equal hashes.
        return (int) (j ^ (j >>> 32)) ^ 0xd4d2d6c0;
    }

    @Override
    public final String toString() {
        return AppUtils.appendLongAndString(new StringBuilder("EventRecord{eventType=3, eventTimestamp="), this.timestamp, "}");
    }
}
