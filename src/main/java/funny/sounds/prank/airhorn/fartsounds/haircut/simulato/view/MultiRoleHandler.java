/*
 * Serves several callbacks from one object whose three Object fields take a different meaning in
 * each role and are cast at the point of use. As an EventStore.Function it walks an event cursor,
 * rebuilds each event record, fetching chunked payloads from a second table when needed, and
 * appends the results to a shared list. As a tab strategy it inflates a custom icon-and-title view
 * for each tab, and as a generic callback it forwards its argument with the three fields to one of
 * two static handlers chosen by kind.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.database.Cursor;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.TabHomeLayoutBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MainActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.VPAndTLAdapter;

import java.util.HashMap;
import java.util.List;

public final class MultiRoleHandler implements com.applovin.impl.fi.a_2, com.applovin.impl.hc.a_2, EventStore.Function, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    /**
     * Holds an EventStore, a MainActivity or a callback target, depending on which method the
     * instance was built for; a mismatched role fails with ClassCastException.
     */
    public final Object owner;
    public final Object container;
    public final Object source;

    @Override
    public final Object apply(Object input) {
        EventStore store = (EventStore) owner;
        List events = (List) container;
        Destination destination = (Destination) source;
        Cursor cursor = (Cursor) input;
        // Column order assumed: 0 id, 1 transport name, 2 event time, 3 uptime, 4 encoding, 5
        // inline bytes, 6 optional code, 7 inline flag.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Any nonzero value in column 7 means the payload bytes sit in column 5 of this row.
            boolean inline = cursor.getInt(7) != 0;
            EventRecord.Builder builder = new EventRecord.Builder();
            builder.metadata = new HashMap<>();
            builder.setTransportName(cursor.getString(1));
            builder.eventMillis = cursor.getLong(2);
            builder.uptimeMillis = cursor.getLong(3);
            if (inline) {
                String encoding = cursor.getString(4);
                // A null encoding falls back to EventStore.DEFAULT_ENCODING instead of building a
                // PayloadEncoding from null.
                builder.setPayload(new EncodedData(encoding == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(encoding),
                        cursor.getBlob(5)));
            } else {
                // Chunks are requested for this event id only and ordered by sequence_num, so they
                // come back in storage order.
                String encoding = cursor.getString(4);
                // Payload is stored in chunks in a separate table
                builder.setPayload(new EncodedData(encoding == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(encoding),
                        (byte[]) EventStore.withCursor(store.getDatabase()
                        .query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)},
                        null, null, "sequence_num"), new CursorReader(2))));
            }
            // The code stays unset when column 6 is SQL NULL, which keeps "no code" distinct from
            // code 0.
            if (!cursor.isNull(6)) {
                builder.code = cursor.getInt(6);
            }
            EventRecord record = builder.build();
            // Results go into the caller's list held in container; the order follows the cursor's
            // row order.
            events.add(new EventEntry(id, destination, record));
        }
        // Returns null because the output is delivered through the list.
        return null;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MainActivity activity = (MainActivity) owner;
        TabLayout tabLayout = (TabLayout) container;
        VPAndTLAdapter adapter = (VPAndTLAdapter) source;
        // Inflated with attachToRoot false so the view can be given to the tab as its custom view
        // rather than added to the TabLayout directly.
        TabHomeLayoutBinding binding = TabHomeLayoutBinding.inflate(activity.getLayoutInflater(), tabLayout, false);
        ImageView imgHome = binding.imgHome;
        // Position indexes both adapter.tabIcons and adapter.titles, so both lists must be at least
        // as long as the tab count.
        imgHome.setImageResource(((Number) adapter.tabIcons.get(position)).intValue());
        TextView tvHome = binding.tvHome;
        tvHome.setText((String) adapter.titles.get(position));
        tab.setCustomView(binding.getRoot());
    }

    /**
     * The argument order is owner, container, kind, source, which differs from the field order.
     */
    public MultiRoleHandler(Object owner, Object container, int kind, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.container = container;
        this.source = source;
    }

    @Override
    public final void a(Object param1To) {
        // Kind 0 routes to the mediation service handler with the argument as a String; any other
        // kind routes to r0.u with the argument cast to s0.
        switch (this.kind) {
            case 0:
                MediationServiceImpl.d(
                        (MediationServiceImpl) this.owner,
                        (com.applovin.impl.mediation.g) this.container,
                        (com.applovin.impl.fi) this.source,
                        (String) param1To
                );
                return;
            default:
                com.applovin.impl.r0.u(
                        (com.applovin.impl.s0.a_2) this.owner,
                        (com.applovin.impl.nc) this.container,
                        (com.applovin.impl.ud) this.source,
                        (com.applovin.impl.s0) param1To
                );
                return;
        }
    }
}
