/*
 * Provides MD5 hex hashing of UTF-8 text and a copy of a string map sorted by key, which the two
 * static helpers do independently.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * 哈希算法工具
 */
public class HashUtils {


    /**
     * 生成 MD5 字符串
     *
     * @param plainText 原文
     * @return 小写十六进制的 MD5 值，失败时返回空字符串
     */
    public static String md5(String plainText) {
        try {
            // 使用了UTF-8字符集
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // A null plainText throws NullPointerException here, which is not caught.
            digest.update(plainText.getBytes("UTF-8"));
            byte[] b = digest.digest();
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < b.length; i++) {
                // Integer.toHexString drops leading zeros, so single-digit bytes are padded; for
                // example, byte 0x0a gives "a", written as "0a". Masking with 0xff turns a
                // negative byte such as -1 into 255, written as "ff", so the result is always 32
                // lowercase characters.
                if (Integer.toHexString(0xff & b[i]).length() == 1) {
                    buf.append("0").append(Integer.toHexString(0xff & b[i]));
                } else
                    buf.append(Integer.toHexString(0xff & b[i]));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
        }
        return "";
    }

    /**
     * key 升序排序
     *
     * @param map 待排序的 map
     * @return 按 key 升序的新 map，输入为空时返回 null
     */
    public static Map<String, String> sortMap(Map<String, String> map) {
        // Null and empty inputs both return null, not an empty map, so callers must check for it.
        if (map == null || map.isEmpty())
            return null;

        // Copies into a TreeMap, leaving the input unchanged. Keys sort by String.compareTo on
        // UTF-16 code units, so "B" comes before "a", and a null key throws in the comparator.
        Map<String, String> newMap = new TreeMap<String, String>(
                new StringComparator());
        newMap.putAll(map);

        return newMap;
    }

    /**
     * 字符串比较
     *
     */
    public static class StringComparator implements Comparator<String> {
        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    }
}
