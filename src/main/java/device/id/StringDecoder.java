// Stands in for the string hider that DeviceIdFetcher calls (its payloads are empty in the tree): nothing is decoded, each call gives back its text argument.
package device.id;

public class StringDecoder {
    public static Object decode(int id, int flags, long key, String text, byte[] payload) {
        return text;
    }
}
