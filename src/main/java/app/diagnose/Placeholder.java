package app.diagnose;

/**
 * Declares no members.
 */
public class Placeholder {
}
