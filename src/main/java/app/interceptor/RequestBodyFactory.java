package app.interceptor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.util.HashUtils;
import app.util.RequestBodyUtils;
import app.util.RsaUtils;
import okhttp3.MultipartBody;

/**
 * Builds the multipart/form-data body of a request: every parameter as a form field (null values
 * are left out), a "timestamp" in seconds and a "sign". The sign is the MD5 of the path, the
 * parameters sorted by key as k=v joined with "&amp;" and the timestamp, encrypted with the server's
 * RSA public key, so the body only fits the path it was built for. A file goes as the part "file".
 */
public class RequestBodyFactory {

    public static final String FILE_PART = "file";

    public static MultipartBody create(String path, Map<String, ?> params) {
        return buildWithFile(path, params, null);
    }

    public static MultipartBody buildWithFile(String path, Map<String, ?> params, File file) {
        Map<String, String> fields = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    fields.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        StringBuilder text = new StringBuilder(path).append('?');
        Map<String, String> sorted = HashUtils.sortMap(fields);
        if (sorted != null) {
            for (Map.Entry<String, String> entry : sorted.entrySet()) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        text.append("timestamp=").append(timestamp);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        builder.addFormDataPart("timestamp", timestamp);
        builder.addFormDataPart("sign", sign(text.toString()));
        if (file != null) {
            builder.addPart(RequestBodyUtils.createImagePart(file, FILE_PART));
        }
        return builder.build();
    }

    private static String sign(String text) {
        try {
            return RsaUtils.encryptRsa(HashUtils.md5(text));
        } catch (Exception e) {
            return "";
        }
    }
}
