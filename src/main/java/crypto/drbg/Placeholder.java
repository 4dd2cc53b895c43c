/*
 * Declares no members; this class currently carries no behaviour.
 */
package crypto.drbg;

public class Placeholder
{
}
