/*
 * Wraps a list of log requests as a LogRequestBatch, stored as passed in; equality, hashing and
 * toString all derive from that one list.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends LogRequestBatch {
    public final List<LogRequest> logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LogRequestBatch is accepted, not just this class, so two batch types holding equal
        // lists compare equal.
        if (obj instanceof LogRequestBatch) {
            return this.logRequests.equals(((LogRequestBatch) obj).getLogRequests());
        }
        return false;
    }

    public final int hashCode() {
        // XOR with 1000003 mixes the list's hash; equal lists still give equal hashes, which keeps
        // this consistent with equals().
        return this.logRequests.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }

    @Override
    @NonNull
    public final List<LogRequest> getLogRequests() {
        return this.logRequests;
    }
}
