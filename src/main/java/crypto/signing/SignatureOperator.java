/*
 * Empty type returned by SignerFactory; it declares no methods.
 */
package crypto.signing;

public interface SignatureOperator {
}
