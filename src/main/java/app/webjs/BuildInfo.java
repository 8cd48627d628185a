/*
 * Fixed build constants: a release build with debug off, a version name and code, an empty channel
 * and the package name.
 */
package app.webjs;

public final class BuildInfo {

    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "2.4.0";
    public static final int VERSION_CODE = 48;
    public static final String CHANNEL = "";

    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.youzan.x5web";
}
