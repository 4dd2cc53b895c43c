/*
 * Writes PEM text to a wrapped writer: writeObject gets the object from its generator, then emits
 * the BEGIN line, any headers as "name: value" lines followed by one blank line, the content
 * Base64-encoded in lines of at most 64 characters, and the END line. Output is buffered, so
 * callers must flush or close the writer to push it through.
 */
package security.pem;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

import org.bouncycastle.util.Strings;
import org.bouncycastle.util.encoders.Base64;

public class PemWriter
    extends BufferedWriter
{
    /**
     * Reused for every line in writeEncoded; its length of 64 sets the width of each encoded line.
     */
    public char[] buffer = new char[64];
    public final int lineLength;

    public PemWriter(Writer out)
    {
        super(out);

        String sep = Strings.lineSeparator();

        lineLength = (sep != null) ? sep.length() : 2;
    }

    public void writeObject(PemObjectGenerator objGen)
            throws IOException
    {
        PemObject obj = objGen.generate();

        writePreEncapsulationBoundary(obj.getType());

        if (!obj.getHeaders().isEmpty())
        {
            for (Iterator it = obj.getHeaders().iterator(); it.hasNext();)
            {
                PemHeader hdr = (PemHeader)it.next();

                this.write(hdr.getName());
                this.write(": ");
                this.write(hdr.getValue());
                this.newLine();
            }
            this.newLine();
        }

        writeEncoded(obj.getContent());

        writePostEncapsulationBoundary(obj.getType());
    }

    public final void writePreEncapsulationBoundary(String type)
            throws IOException
    {
        this.write("-----BEGIN " + type + "-----");
        this.newLine();
    }

    public final void writePostEncapsulationBoundary(String type)
            throws IOException
    {
        this.write("-----END " + type + "-----");
        this.newLine();
    }

    public final void writeEncoded(byte[] bytes)
            throws IOException
    {
        bytes = Base64.encode(bytes);

        // For example, 100 Base64 bytes give one 64-char line and then one 36-char line; empty
        // content writes no lines at all.
        for (int i = 0; i < bytes.length; i += buffer.length)
        {
            int index = 0;

            while (index != buffer.length)
            {
                if ((i + index) >= bytes.length)
                {
                    break;
                }
                // Base64 output is ASCII, so each byte maps straight to one char.
                buffer[index] = (char)bytes[i + index];
                index++;
            }
            this.write(buffer, 0, index);
            this.newLine();
        }
    }
}
