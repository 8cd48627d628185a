package app.imagekit;

/**
 * Turns a title into a name that is safe as a file name.
 */
public class FileNameUtils {

    /**
     * Characters a file system may refuse (\ / : * ? " < > | and whitespace) become "_", so
     * "A/B title" gives "A_B_title".
     */
    public static String toFileName(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|\\s]", "_");
    }
}
