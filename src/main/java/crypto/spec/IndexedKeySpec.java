package crypto.spec;

import java.security.spec.KeySpec;

/**
 * KeySpec holding an index, two sets of tables and a seed array.
 *
 */
public class IndexedKeySpec implements KeySpec {
    public int index;
    public short[][] tablesA;
    public short[][] tablesB;
    public short[] seeds;

    /**
     * Constructs an IndexedKeySpec with the given index, tables, and seeds.
     *
     * @param index table index
     * @param tablesA first set of tables
     * @param tablesB second set of tables
     * @param seeds seed values
     */
    public IndexedKeySpec(int index, short[][] tablesA, short[][] tablesB, short[] seeds) {
        this.index = index;
        this.tablesA = tablesA;
        this.tablesB = tablesB;
        this.seeds = seeds;
    }

    /**
     * Returns the seed values.
     */
    public short[] getSeeds() {
        return this.seeds;
    }

    /**
     * Returns the table index.
     */
    public int getIndex() {
        return this.index;
    }

    /**
     * Returns the first set of tables.
     */
    public short[][] getTablesA() {
        return this.tablesA;
    }

    /**
     * Returns the second set of tables.
     */
    public short[][] getTablesB() {
        return this.tablesB;
    }
}
