/*
 * Defines a detail type with no data of its own, plus one shared instance, EMPTY, that callers can
 * reuse instead of building new ones.
 */
package app.remittance;

import com.norlerio.amb.validation.remittancedetails.data.RemittanceDetail;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyRemittanceDetail extends RemittanceDetail {
    public static final EmptyRemittanceDetail EMPTY = new EmptyRemittanceDetail(null);

    public EmptyRemittanceDetail(DefaultConstructorMarker marker) {
        super(marker);
    }
}
