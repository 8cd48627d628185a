/* Stand-in for the Aliyun RTS native library that VideoActivity loads with System.loadLibrary("RtsSDK"),
 * written for this project: the player stand-in plays nothing, so the library exports nothing.
 * tools/android-res.sh builds it into target/native/libRtsSDK.so for the JVM's java.library.path. */
