/*
 * Holds one PEM header name-value pair and gives it value-based equality and hashing, with null
 * names or values allowed.
 */
package security.pem;

/**
 * Class representing a PEM header (name, value) pair.
 */
public class PemHeader
{
    public String name;
    public String value;

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }

    @Override
    public int hashCode()
    {
        // A null part hashes as 1, so a header whose name and value are both null hashes to 1 + 31
        // = 32.
        return this.hashOf(name) + 31 * this.hashOf(value);
    }

    @Override
    public boolean equals(
            Object o)
    {
        if (!(o instanceof PemHeader))
        {
            return false;
        }

        PemHeader other = (PemHeader)o;

        return other == this || (this.isEqual(name, other.name) && this.isEqual(value, other.value));
    }

    public final boolean isEqual(String s1, String s2)
    {
        // The reference check also covers both-null, so two null strings count as equal.
        if (s1 == s2)
        {
            return true;
        }

        if (s1 == null || s2 == null)
        {
            return false;
        }

        return s1.equals(s2);
    }

    public final int hashOf(String s)
    {
        if (s == null)
        {
            return 1;
        }

        return s.hashCode();
    }
}
