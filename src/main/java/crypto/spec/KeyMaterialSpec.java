package crypto.spec;

import java.security.spec.KeySpec;

import crypto.params.SpecPart;

/**
 * Key spec that packages the tables of a key.
 *
 */
public class KeyMaterialSpec implements KeySpec {
    public short[][] matrixA;
    public short[] vectorA;
    public short[][] matrixB;
    public short[] vectorB;
    public int[] indexes;
    public SpecPart[] specs;

    /**
     * Constructs a KeyMaterialSpec with the given table components.
     *
     * @param matrixA first matrix table
     * @param vectorA first vector table
     * @param matrixB second matrix table
     * @param vectorB second vector table
     * @param indexes index table
     * @param specs specification parts
     */
    public KeyMaterialSpec(short[][] matrixA, short[] vectorA, short[][] matrixB, short[] vectorB, int[] indexes, SpecPart[] specs) {
        this.matrixA = matrixA;
        this.vectorA = vectorA;
        this.matrixB = matrixB;
        this.vectorB = vectorB;
        this.indexes = indexes;
        this.specs = specs;
    }

    /**
     * Returns the second vector table.
     */
    public short[] getVectorB() {
        return this.vectorB;
    }

    /**
     * Returns the second matrix table.
     */
    public short[][] getMatrixB() {
        return this.matrixB;
    }

    /**
     * Returns the first vector table.
     */
    public short[] getVectorA() {
        return this.vectorA;
    }

    /**
     * Returns the index table.
     */
    public int[] getIndexes() {
        return this.indexes;
    }

    /**
     * Returns the specification parts.
     */
    public SpecPart[] getSpecs() {
        return this.specs;
    }

    /**
     * Returns the first matrix table.
     */
    public short[][] getMatrixA() {
        return this.matrixA;
    }
}
