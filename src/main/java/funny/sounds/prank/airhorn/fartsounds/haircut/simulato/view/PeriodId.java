/*
 * Immutable identifier of a media period: its uid, its window sequence number and, for ad periods,
 * the ad group and ad position, with -1 meaning not set. Two ids are equal only when all five
 * fields match, and hashCode mixes the same fields.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.Nullable;

public class PeriodId {
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int nextAdGroupIndex;
    public final Object periodUid;
    public final long windowSequenceNumber;

    public PeriodId(Object periodUid, long windowSequenceNumber) {
        // Content period: ad group, ad index and next ad group are all -1, so isAd is false.
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodId)) {
            return false;
        }
        PeriodId windowPeriodId = (PeriodId) obj;
        if (!this.periodUid.equals(windowPeriodId.periodUid) || this.adGroupIndex != windowPeriodId.adGroupIndex || this.adIndexInAdGroup != windowPeriodId.adIndexInAdGroup || this.windowSequenceNumber != windowPeriodId.windowSequenceNumber || this.nextAdGroupIndex != windowPeriodId.nextAdGroupIndex) {
            return false;
        }
        return true;
    }

    public final boolean isAd() {
        return this.adGroupIndex != -1;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash starting from 527, with the sequence number cut to int. Example:
        // uid hash 1, sequence 5 and the rest -1 give 16367, then 507376, then 15728661, then
        // 487588490.
        return this.nextAdGroupIndex + ((((((((this.periodUid.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndexInAdGroup) * 31) + ((int) this.windowSequenceNumber)) * 31);
    }

    public PeriodId(PeriodId windowPeriodId) {
        // Copies field by field, so periodUid is shared, not cloned.
        this.periodUid = windowPeriodId.periodUid;
        this.adGroupIndex = windowPeriodId.adGroupIndex;
        this.adIndexInAdGroup = windowPeriodId.adIndexInAdGroup;
        this.windowSequenceNumber = windowPeriodId.windowSequenceNumber;
        this.nextAdGroupIndex = windowPeriodId.nextAdGroupIndex;
    }

    public PeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }
}
