package app.diagnose;

public class Strings {
    public static Logger instance;
    /**
     * Both fields start out as the same instance.
     */
    public static Logger defaultInstance = instance = new Logger(){};

    /**
     * Joins the strings with no separator; null elements are added as the text "null".
     */
    public static String join(String[] arr) {
        StringBuilder sb = new StringBuilder(400);
        for (String s : arr) {
            sb.append(s);
        }
        return sb.toString();
    }
}
