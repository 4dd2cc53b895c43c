/*
 * Fills a byte array of the requested length from an entropy source, using one seed when it is
 * large enough or concatenating successive seeds otherwise.
 */
package crypto.drbg;

public class EntropyUtils
{
    public static byte[] generateBytes(EntropySource entropySource, int lengthInBytes)
    {
        byte[] bytes = new byte[lengthInBytes];

        // A zero length returns an empty array. On this branch the single seed must hold at least
        // lengthInBytes bytes, or arraycopy throws.
        if (lengthInBytes * 8 <= entropySource.bitLength())
        {
            System.arraycopy(entropySource.generateSeed(), 0, bytes, 0, lengthInBytes);
        }
        else
        {
            int entPos = 0;
            int segSize = entropySource.bitLength() / 8;
            while (entPos < lengthInBytes)
            {
                byte[] entBytes = entropySource.generateSeed();
                if (entBytes.length > lengthInBytes - entPos)
                {
                    System.arraycopy(entBytes, 0, bytes, entPos, lengthInBytes - entPos);
                }
                else
                {
                    System.arraycopy(entBytes, 0, bytes, entPos, entBytes.length);
                }

                // Advances by bitLength/8 per seed. For example, 256 bits and 40 bytes copy 32
                // bytes, then 8 more.
                entPos += segSize;
            }
        }
        return bytes;
    }
}
