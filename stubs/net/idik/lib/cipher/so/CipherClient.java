// Stand-in for cipher.so's CipherClient (returns the cipher.* settings for the local stand-in server; decodes nothing, holds no real values).
package net.idik.lib.cipher.so;

public final class CipherClient {
    public static String Adsapi() {
        return System.getProperty("cipher.adsapi");
    }

    public static String Appid() {
        return System.getProperty("cipher.appid");
    }

    public static String Apikey() {
        return System.getProperty("cipher.apikey");
    }
}
