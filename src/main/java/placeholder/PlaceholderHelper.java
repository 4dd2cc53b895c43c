package placeholder;

/** Made by PopCainixihuanView while it fills its text; it carries no state or members. */
public class PlaceholderHelper {
}
