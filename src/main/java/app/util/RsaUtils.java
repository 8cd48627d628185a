package app.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {

    /**
     * 公钥加密
     */
    public static String encryptRsa(String pub) throws Exception {
        // A Base64 X.509 public key as X509EncodedKeySpec expects. Only the holder of the matching
        // private key can decrypt the output.
        String keyStr = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCfLibrMSKJSphF8KeglYjwvBBzYPR+gOtNBfFLpfiNTA4GpqDxUzh/7B6dqn24XSAEFx7aPG1VUKO10NUoSGsATLeDKKJ9siHEBuUOJ6qlMjFEZAAWAklsqHe7wy22B4JkgU0FFlBD3kVMsv8qYFgVlEX9gzRC0qDQlwfGVgZ5WQIDAQAB";
        try {
            byte[] keyBytes = Base64.decode(keyStr,Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // With PKCS#1 v1.5 padding, the UTF-8 input can be at most the key's modulus size in
            // bytes minus 11. Base64.DEFAULT adds line breaks to the output.
            return Base64.encodeToString(cipher.doFinal(pub.getBytes("UTF-8")),Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including null or over-long input, is thrown on after printing the trace.
            throw e;
        }
    }
}
