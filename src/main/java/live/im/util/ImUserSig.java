package live.im.util;

/**
 * Stand-in for the IM user signature: the real one is signed with the IM application's secret
 * key, which the app doesn't hold; the IM service here is a stand-in (stubs/) that takes any
 * signature.
 */
public class ImUserSig {
    public static String generateUserSig(String userId) {
        return "sig_" + userId;
    }
}
