/*
 * Builds OkHttp request bodies for uploads. File paths become File objects, and each File becomes
 * a form-data part named paramName with its own file name. Text becomes a plain-text body.
 */
package app.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestBodyUtils {

    /**
     * 创建多个MultipartBody.Part对象
     */
    public static List<MultipartBody.Part> createMultipartParts(List<File> files, String paramName) {
        // Every part uses the same field name, so the request carries repeated entries under
        // paramName in list order.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            parts.add(createImagePart(file, paramName));
        }
        return parts;
    }

    /**
     * 创建MultipartBody.Part对象
     */
    public static MultipartBody.Part createImagePart(File file, String paramName) {
        // The media type is always image/png, whatever the file actually contains.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        return MultipartBody.Part.createFormData(paramName, file.getName(), requestBody);
    }

    /**
     * 将多个文件路径转换为File列表
     */
    public static List<File> toFileList(List<String> filePaths) {
        List<File> files = new ArrayList<>();
        files.clear();
        for (String filePath : filePaths) {
            files.add(new File(filePath));
        }
        return files;
    }

    public static RequestBody createTextBody(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

}
