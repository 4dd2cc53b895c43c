package credential;

/**
 * The credential a security.pkcs12.CredentialSource hands out.
 */
public interface CredentialInfo {
}
