package helper;

/** Made by PopReboViewNewer while it fills its text; it carries no state or members. */
public class ExtraHelper {
}
