/*
 * AlgorithmParameterSpec that carries a single label string. Its five constants are read from
 * Labels by index 0 to 4 when the class loads.
 */
package crypto.spec;

import java.security.spec.AlgorithmParameterSpec;

import crypto.labels.Labels;

public class LabelParameterSpec
implements AlgorithmParameterSpec {
    public static final String LABEL_0 = Labels.get(0);
    public static final String LABEL_1 = Labels.get(1);
    public static final String LABEL_2 = Labels.get(2);
    public static final String LABEL_3 = Labels.get(3);
    public static final String LABEL_4 = Labels.get(4);
    public String label;

    public LabelParameterSpec(String label) {
        this.label = label;
    }
}
