/*
 * Round-trips the PEM writer and two Netscape certificate extensions through Bouncy Castle's own
 * parsers. The PEM test writes a typed object with one header and 100 bytes, checks the line
 * width, then reads it back with PemReader and compares type, content and header value. The
 * extension test encodes each extension, parses the DER into an ASN.1 primitive and rebuilds the
 * extension from the decoded value. It then compares toString output, which only matches if the
 * value survived the round trip.
 */
package security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1IA5String;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.util.io.pem.PemReader;
import org.junit.Test;

import encoding.BitStringValue;
import security.pem.PemHeader;
import security.pem.PemObject;
import security.pem.PemWriter;
import security.x509.ext.NetscapeCertTypeExtension;
import security.x509.ext.NetscapeRevocationUrlExtension;

public class PemAndExtensionTest {
    @Test
    public void pemWriterWritesWhatAPemReaderReadsBack() throws Exception {
        byte[] content = new byte[100];
        for (int i = 0; i < content.length; i++) {
            // i * 7 wraps when cast to byte; for example i = 40 gives 280, stored as 24. The
            // content therefore spans many byte values instead of a constant run.
            content[i] = (byte) (i * 7);
        }
        PemHeader header = new PemHeader();
        header.name = "Proc-Type";
        header.value = "4,ENCRYPTED";
        StringWriter out = new StringWriter();
        PemWriter writer = new PemWriter(out);
        writer.writeObject(new PemObject("TEST DATA", Collections.singletonList(header), content));
        writer.close();

        // \R matches any line break, so the 64-character limit holds whatever separator the writer
        // uses. The 100 bytes encode to 136 base64 characters, which forces lines of 64, 64 and 8.
        for (String line : out.toString().split("\\R")) {
            assertTrue(line.length() <= 64);
        }
        org.bouncycastle.util.io.pem.PemObject read = new PemReader(new StringReader(out.toString())).readPemObject();
        assertEquals("TEST DATA", read.getType());
        assertArrayEquals(content, read.getContent());
        // The first header read back must carry the value written, so the header block is emitted
        // in a form PemReader accepts.
        org.bouncycastle.util.io.pem.PemHeader readHeader = (org.bouncycastle.util.io.pem.PemHeader) read.getHeaders().get(0);
        assertEquals("4,ENCRYPTED", readHeader.getValue());
    }

    @Test
    public void extensionsEncodeAndDecodeTheirValues() throws Exception {
        // One content byte, 0x82, with one pad bit: the lowest bit of 1000 0010 is padding, so
        // seven bits are significant.
        NetscapeCertTypeExtension certType = new NetscapeCertTypeExtension(new BitStringValue(new byte[] {(byte) 0x82}, 1));
        ASN1BitString bits = (ASN1BitString) ASN1Primitive.fromByteArray(certType.getEncoded());
        // Rebuilt from the parsed bytes and pad count, so "0x82" appears only if both came through
        // the encoding intact.
        NetscapeCertTypeExtension decoded = new NetscapeCertTypeExtension(new BitStringValue(bits.getBytes(), bits.getPadBits()));
        assertEquals("NetscapeCertType: 0x82", decoded.toString());

        NetscapeRevocationUrlExtension url = new NetscapeRevocationUrlExtension(new DERIA5String("http://crl.test/r"));
        // The encoding must parse as an IA5String, and its text is fed back in to rebuild the
        // extension.
        ASN1IA5String text = (ASN1IA5String) ASN1Primitive.fromByteArray(url.getEncoded());
        assertEquals("NetscapeRevocationURL: http://crl.test/r",
                new NetscapeRevocationUrlExtension(new DERIA5String(text.getString())).toString());
    }
}
