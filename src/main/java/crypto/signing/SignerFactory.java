/*
 * Turns a SigningKey into a SignatureOperator and may throw OperatorCreationException.
 */
package crypto.signing;

import org.bouncycastle.operator.OperatorCreationException;

import credentials.SigningKey;

public interface SignerFactory {
  SignatureOperator createSigner(SigningKey priv) throws OperatorCreationException;
}
