// Stand-in for the generated com.zentalor.zsjc.BR: the ids of the layouts' variables.
package com.zentalor.zsjc;

/** The ids the binding classes inline: 1 in setFragment and 2 in setPop; 0 stands for every property. */
public class BR {
    public static final int _all = 0;

    public static final int fragment = 1;

    public static final int pop = 2;
}
