package crypto.params;

/**
 * One part of the key material a crypto.spec.KeyMaterialSpec carries.
 */
public class SpecPart {
}
