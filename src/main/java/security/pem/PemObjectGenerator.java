/*
 * Contract for anything that can yield a PemObject to be written.
 */
package security.pem;

import org.bouncycastle.util.io.pem.PemGenerationException;

public interface PemObjectGenerator
{
    PemObject generate()
            throws PemGenerationException;
}
