/*
 * Computes the SHA-1 digest of a string and renders it as lowercase hex, 40 characters for the
 * 20-byte digest.
 */
package app.util2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Util {

    public static String toHex(byte[] bytes) {
        String result = "";
        for (byte b : bytes) {
            // b & 0xff turns the signed byte into 0..255, and single hex digits get a leading
            // zero: 10 gives "0a" and -1 gives "ff".
            String ss = Integer.toHexString(b & 0xff);
            if (ss.length() == 1) {
                result += "0" + ss;
            } else {
                result += ss;
            }
        }
        return result;
    }

    public static String sha1(String fetchSignParams) {
        MessageDigest md = null;
        byte[] digest = null;
        try {
            md = MessageDigest.getInstance("SHA-1");
            // getBytes() uses the platform default charset, so non-ASCII input is hashed as that
            // charset encodes it.
            md.update(fetchSignParams.getBytes());
            digest = md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return toHex(digest);
    }

}
