/*
 * Empty base class with no members; BannerPreloader extends it.
 */
package ads.banner;

public class BannerBase {

}
