package db;

/** Settings from the splash screen's server reply (privacy URL, StartApp and AdMob ids). */
public class PrefKeys {
    public static String privacyPolicyUrl = "";
    public static String startAppId;
    public static String bannerAdId;
    public static String interstitialAdId;
    public static String nativeAdId;
}
