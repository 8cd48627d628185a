/*
 * Process-wide holder for one ImageLoader, reached through getInstance and a nested holder class.
 * setListener stores only the first non-null value and ignores later ones. getListener throws
 * NullPointerException until a loader has been set.
 */
package app.imagekit;

/**
 * 积分管理器
 */
public class IntegralManager {
    public IntegralManager(){}
    public static final IntegralManager getInstance() {
        return SingletonHolder.getInstance();
    }
    public static class SingletonHolder {
        public static final IntegralManager INSTANCE = new IntegralManager();
        public static IntegralManager getInstance() {
            return INSTANCE;
        }
    }

    public ImageLoader listener;

    public ImageLoader getListener() {
        if (listener == null) {
            throw new NullPointerException("IntegralListener is null");
        }
        return listener;
    }

    public void setListener(ImageLoader listener) {
        if (this.listener == null) {
            this.listener = listener;
        }
    }
}
