/*
 * Covers three parts of the diagnose code. First, the shared-prefs check zips the preference files
 * and queues a report that ties the zip folder to its command. Second, the scanner runs a command
 * through the registered checks and dispatches it once one accepts. Third, int and long key/value
 * records are read from a little-endian file at a given index.
 */
package app.diagnose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiagnoseTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void spCommandZipsTheSharedPrefsAndReportsThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Globals.getInstance().context = context;
        // commit writes synchronously, so user_box.xml is on disk before the check zips the
        // folder.
        context.getSharedPreferences("user_box", 0).edit().putString("k", "v").commit();

        CloudMessage message = new CloudMessage();
        message.commandId = "c1";
        assertTrue(new SpFileCheck().check(message));

        // The archive is expected at spFiles/sp.zip in the app's data dir, and the queued report
        // points at that folder.
        File zip = new File(context.getApplicationInfo().dataDir, "spFiles/sp.zip");
        try (ZipFile zipFile = new ZipFile(zip)) {
            assertTrue(zipFile.getEntry("user_box.xml") != null);
        }
        FileReporter.Report report = FileReporter.Holder.INSTANCE.pending.get(0);
        assertEquals(zip.getParentFile(), report.dir);
        assertEquals(message, report.message);
    }

    @Test
    public void scannerDispatchesTheCommandOfTheFirstCheckThatTakesIt() {
        List<String> done = new ArrayList<>();
        // Dispatch listeners are static, so this one stays registered; it records each dispatched
        // command id.
        EventDispatcher.listeners.add(event -> done.add(event.commandId));
        Globals.getInstance().checkers.put("no", message -> false);
        CloudMessage message = new CloudMessage();
        message.commandId = "c2";
        // With only a refusing check, handle returns false and nothing is dispatched.
        assertEquals(false, new ElementScanner().handle(message));
        Globals.getInstance().checkers.put("yes", m -> true);
        assertTrue(new ElementScanner().handle(message));
        // The command is dispatched exactly once, after a check accepted it.
        assertEquals("[c2]", done.toString());
    }

    @Test
    public void recordsAreReadAtTheirIndexInTheFileByteOrder() throws Exception {
        File file = folder.newFile("index.bin");
        ByteBuffer data = ByteBuffer.allocate(48).order(ByteOrder.LITTLE_ENDIAN);
        // The values sit where index 2 lands: 2 × 8 = 16 for the int key and value, and 2 × 16 =
        // 32 for the long pair.
        data.putInt(16, 5).putInt(20, 6).putLong(32, 7L).putLong(40, 8L);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data.array());
        }
        // Every index call returns null, so the records get their key and value from the file
        // reader alone.
        IndexReader index = new IndexReader() {
            @Override
            public Block readBlock(int i) {
                return null;
            }

            @Override
            public FileHeader readHeader(long i) {
                return null;
            }

            @Override
            public Record readRecord(long offset, int i) {
                return null;
            }
        };
        RandomAccessReader reader = new RandomAccessReader(file);
        IntRecord ints = new IntRecord(reader, index, 0, 2);
        assertEquals(5, ints.key);
        assertEquals(6, ints.value);
        LongRecord longs = new LongRecord(reader, index, 0, 2);
        assertEquals(7L, longs.key);
        assertEquals(8L, longs.value);
    }
}
