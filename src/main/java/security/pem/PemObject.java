package security.pem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bouncycastle.util.io.pem.PemGenerationException;

public class PemObject
    implements PemObjectGenerator
{
    /**
     * A shared, read-only empty list for objects built without headers.
     */
    public static final List EMPTY_HEADERS = Collections.unmodifiableList(new ArrayList());

    public String type;
    public List headers;
    public byte[] content;

    /**
     * Generic constructor for object without headers.
     *
     * @param type pem object type.
     * @param content the binary content of the object.
     */
    public PemObject(String type, byte[] content)
    {
        this(type, EMPTY_HEADERS, content);
    }

    /**
     * Generic constructor for object with headers.
     *
     * @param type pem object type.
     * @param headers a list of PemHeader objects.
     * @param content the binary content of the object.
     */
    public PemObject(String type, List headers, byte[] content)
    {
        this.type = type;
        // This is a read-only view. Headers cannot be changed through it, but later changes to the
        // caller's list still show through.
        this.headers = Collections.unmodifiableList(headers);
        // The array is stored, not copied, so changes to the caller's array change this object's
        // content.
        this.content = content;
    }

    /**
     * Returns the type of this pem object.
     *
     * @return pem type.
     */
    public String getType()
    {
        return type;
    }

    /**
     * Returns the headers for this pem object.
     *
     * @return a list of PemHeader objects.
     */
    public List getHeaders()
    {
        return headers;
    }

    /**
     * Returns the binary content of this pem object.
     *
     * @return binary content.
     */
    public byte[] getContent()
    {
        return content;
    }

    /**
     * Already a PemObject, so it returns itself. This lets PemWriter.writeObject take it directly.
     */
    @Override
    public PemObject generate()
            throws PemGenerationException
    {
        return this;
    }
}
