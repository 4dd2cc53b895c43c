/*
 * Rewrites a packaged APK in place so that the app package's resource type ids A and B trade
 * places wherever they appear, then makes the same trade in the R.java files under a given folder.
 * main copies every zip entry through a little-endian ByteBuffer. resources.arsc goes through
 * table, then pkg, then types. Binary XML entries go through xml. Both paths rely on swap to
 * rewrite any 0x7f id whose type byte is A or B, and on value for typed values that hold ids. The
 * edited entries go to a .tmp zip that then replaces the apk, and last a regex pass rewrites the
 * literal ids in R.java.
 */
import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * aapt v1 insists that attr is the app package's first type (0x7f01), while the first commit's table, whose numbers
 * the code keeps, has anim there and attr at 0x7f04. public.xml therefore pins attr at 01 and anim at 04, and this step
 * trades the two type ids back in the packaged table, in every compiled XML file and in the generated R classes.
 * usage: java ResSwap.java <apk> <generated R folder>
 */
public class ResSwap {
    /**
     * The two type ids being traded; swap, pkg and the string-index exchange all read them, so
     * changing one changes every rewrite.
     */
    static final int A = 0x01, B = 0x04;

    /**
     * Only ids of package 0x7f change: the type byte in bits 16-23 is replaced, while the package
     * and entry bits are kept. So 0x7f010003 becomes 0x7f040003 and back, while 0x7f020003 and
     * 0x01010003 pass through unchanged.
     */
    static int swap(int v) {
        if ((v >>> 24) != 0x7f) return v;
        int t = (v >> 16) & 0xff;
        return t == A ? (v & 0xff00ffff) | (B << 16) : t == B ? (v & 0xff00ffff) | (A << 16) : v;
    }

    /**
     * Only typed values of these four data types are treated as holding an id, so a plain integer
     * value that happens to read 0x7f01xxxx is left alone.
     */
    static boolean isRef(int dataType) {
        return dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08;
    }

    /**
     * at must point at the start of the typed value: the type byte is read at at+3 and the id at
     * at+4.
     */
    static void value(ByteBuffer b, int at) {  // Res_value: size u16, res0 u8, dataType u8, data u32
        if (isRef(b.get(at + 3) & 0xff)) b.putInt(at + 4, swap(b.getInt(at + 4)));
    }

    /**
     * Walks the top-level chunks from the end of the table header (header size at offset 2) to the
     * total size at offset 4, using each chunk's own size to step. Only a package chunk (0x0200)
     * whose id at offset 8 is 0x7f is edited, so every other package keeps its ids.
     */
    static void table(ByteBuffer b) {
        int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) pkg(b, pos);
            pos += size;
        }
    }

    /**
     * The type string pool's offset is read past the package id and its 256-byte name. The pool's
     * index array starts right after the pool header, and type ids count from 1, so entries 0 and
     * 3 are exchanged. The name read for type 01 is then the one formerly read for type 04.
     */
    static void pkg(ByteBuffer b, int start) {
        int header = b.getShort(start + 2) & 0xffff, end = start + b.getInt(start + 4);
        int typeStrings = start + b.getInt(start + 8 + 4 + 256);
        int idx = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);  // string index array
        int i1 = b.getInt(idx + 4 * (A - 1)), i2 = b.getInt(idx + 4 * (B - 1));
        b.putInt(idx + 4 * (A - 1), i2);
        b.putInt(idx + 4 * (B - 1), i1);
        // Every typeSpec (0x0202) and type (0x0201) chunk has its id byte at offset 8 traded; only
        // type chunks carry values, so only they go on to types.
        for (int pos = start + header; pos < end; ) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                b.put(pos + 8, (byte) (id == A ? B : id == B ? A : id));
            }
            if (type == 0x0201) types(b, pos);
            pos += size;
        }
    }

    /**
     * The entry count is at offset 12, the entries' start at 16, and one 4-byte offset per entry
     * follows the header; -1 marks an absent entry.
     */
    static void types(ByteBuffer b, int pos) {
        int header = b.getShort(pos + 2) & 0xffff, count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16);
        for (int i = 0; i < count; i++) {
            int off = b.getInt(pos + header + 4 * i);
            if (off == -1) continue;
            int e = entries + off, esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
            // Flag bit 0 clear means a simple entry with one typed value right after its header.
            // Otherwise it is a map entry with a parent id at +8, a count at +12, then count pairs
            // of 12 bytes: a key id and a typed value.
            if ((flags & 1) == 0) { value(b, e + esize); continue; }
            b.putInt(e + 8, swap(b.getInt(e + 8)));  // parent
            int n = b.getInt(e + 12);
            for (int m = 0, at = e + esize; m < n; m++, at += 12) {
                b.putInt(at, swap(b.getInt(at)));  // attribute key
                value(b, at + 4);
            }
        }
    }

    /**
     * Walks the chunks of a compiled XML file after its header. The 0x0180 chunk is a plain array
     * of attribute ids, each swapped. A 0x0102 chunk lists attrStart, attrSize and attrCount at
     * offsets 8, 10 and 12 of its extension, with each attribute's typed value 12 bytes in. A
     * 0x0104 chunk holds one typed value after a 4-byte index.
     */
    static void xml(ByteBuffer b) {
        int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0180) {
                for (int at = pos + header; at < pos + size; at += 4) b.putInt(at, swap(b.getInt(at)));
            } else if (type == 0x0102) {
                int ext = pos + header, attrStart = b.getShort(ext + 8) & 0xffff;
                int attrSize = b.getShort(ext + 10) & 0xffff, n = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < n; i++) value(b, ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) {
                value(b, pos + header + 4);
            }
            pos += size;
        }
    }

    public static void main(String[] args) throws IOException {
        Path apk = Paths.get(args[0]), tmp = Paths.get(args[0] + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) table(b);
                else if (data.length > 8 && b.getShort(0) == 0x0003 && e.getName().endsWith(".xml")) xml(b);
                ZipEntry o = new ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                // A STORED entry must have its size, compressed size and CRC set before
                // putNextEntry, so they are recomputed from the edited bytes; deflated entries get
                // theirs from the stream.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        // Runs only after the try block has closed both zips. If an exception escapes first, the
        // .tmp file stays and the apk is unchanged.
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        // Mirrors swap for ids written in lowercase hex: 0x7f010005 becomes 0x7f040005 and
        // 0x7f040005 becomes 0x7f010005. Other type digits and uppercase hex are not matched.
        Pattern id = Pattern.compile("0x7f0([14])([0-9a-f]{4})");
        List<Path> rs;
        try (Stream<Path> s = Files.walk(Paths.get(args[1]))) {
            rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path r : rs) {
            Matcher m = id.matcher(Files.readString(r));
            Files.writeString(r, m.replaceAll(x -> "0x7f0" + (x.group(1).equals("1") ? "4" : "1") + x.group(2)));
        }
    }
}
