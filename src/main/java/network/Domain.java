/*
 * Host suffix that HttpClient appends to its config base URL.
 */
package network;

public class Domain {
    public static String domain = "sample-host.example";
}
