package credentials;

/**
 * The private key a crypto.signing.SignerFactory makes a signer from.
 */
public interface SigningKey {
}
