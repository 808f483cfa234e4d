/*
 * Builds one application information section by hand and checks that DvbAppInfoDecoder returns one
 * AppInfoTable. The section holds a single application with a transport protocol descriptor for a
 * base URL and a simple location descriptor for a page. The table must carry the control code and
 * the base URL joined to the page.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import org.junit.Test;

public class DvbAppInfoDecoderTest {
    @Test
    public void decodesApplicationUrl() {
        byte[] base = "http://a/".getBytes();
        byte[] page = "app.html".getBytes();
        ByteArrayOutputStream app = new ByteArrayOutputStream();
        app.write(new byte[6], 0, 6); // organisation and application id
        app.write(1); // control code AUTOSTART
        // The first descriptor is 2 header bytes, 4 fixed bytes, the 9-byte base and the extension
        // count, which makes 16. The second is 2 plus the 8-byte page, which makes 10. Together
        // they make 26.
        int descriptors = (2 + 4 + base.length + 1) + (2 + page.length);
        // The length is split across two bytes with the top four bits set; write(int) keeps only
        // the low 8 bits of the second value.
        app.write(0xF0 | descriptors >> 8);
        app.write(descriptors);
        app.write(2); // transport protocol descriptor
        app.write(4 + base.length + 1);
        app.write(0); app.write(3); app.write(0); // protocol 3 (HTTP), label
        app.write(base.length);
        app.write(base, 0, base.length);
        app.write(0); // no URL extensions
        app.write(21); // simple application location descriptor
        app.write(page.length);
        app.write(page, 0, page.length);

        ByteArrayOutputStream section = new ByteArrayOutputStream();
        // The length counts everything after the length field. That is 9 bytes before the
        // application loop (5 header bytes and the two 2-byte loop lengths), the 35-byte
        // application and the 4-byte CRC, giving 48.
        int length = 9 + app.size() + 4;
        section.write(0x74);
        section.write(0xF0 | length >> 8);
        section.write(length);
        section.write(new byte[5], 0, 5);
        section.write(0xF0); section.write(0); // no common descriptors
        section.write(0xF0 | app.size() >> 8);
        section.write(app.size());
        byte[] a = app.toByteArray();
        section.write(a, 0, a.length);
        section.write(new byte[4], 0, 4); // CRC

        Metadata metadata = new DvbAppInfoDecoder().decode(null, ByteBuffer.wrap(section.toByteArray()));
        assertEquals(1, metadata.length());
        AppInfoTable table = (AppInfoTable) metadata.get(0);
        assertEquals(1, table.controlCode);
        // The decoder's URL is the transport base followed by the location page.
        assertEquals("http://a/app.html", table.url);
    }
}
