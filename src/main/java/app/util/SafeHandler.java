/*
 * A Handler that remembers the runnables posted through it so that release can cancel them and
 * refuse later posts. safePost and safePostDelayed add each runnable to pendingRunnables under
 * lock before posting it, and dispatchMessage drops a runnable from that list once it has run.
 * release marks the handler released, removes the tracked callbacks, then clears every remaining
 * callback and message. getInstance keeps one shared instance built from the application context.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SafeHandler extends Handler {
    /**
     * Guards released and pendingRunnables together, so a post cannot slip in between release
     * setting the flag and clearing the queue.
     */
    public Object lock = new Object();
    public static SafeHandler instance;
    public WeakReference<Context> contextRef;
    public boolean released = false;
    public List<Runnable> pendingRunnables;

    /**
     * The first call fixes the instance; later context arguments are ignored. The no-looper
     * Handler constructor binds to the calling thread's Looper, so that first call must come from
     * a thread that has one, such as the main thread.
     */
    public static SafeHandler getInstance(Context context) {
        if (instance == null) {
            instance = new SafeHandler(context.getApplicationContext());
        }
        return instance;
    }

    public SafeHandler() {
        super();
    }
    public SafeHandler(Context context) {
        super();
        this.contextRef = new WeakReference<>(context);
    }

    public SafeHandler(Looper looper) {
        super(looper);
    }

    public boolean safePost(Runnable r) {
        synchronized (lock) {
            if (released) {
                return false;
            }
            // The list is created lazily on the first post and is shared by both post methods.
            if (pendingRunnables == null) {
                pendingRunnables = Collections.synchronizedList(new ArrayList<Runnable>());
            }
            pendingRunnables.add(r);
            return super.post(r);
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        // The runnable is captured before dispatch so it can be removed from pendingRunnables
        // after it has run; a runnable posted twice leaves one entry per run.
        Runnable callback = msg.getCallback();
        super.dispatchMessage(msg);
        if (callback != null) {
            synchronized (lock) {
                if (pendingRunnables != null) {
                    pendingRunnables.remove(callback);
                }
            }
        }
    }


    /**
     * Unlike safePost, this gives no result, so a caller cannot tell that the runnable was dropped
     * after release.
     */
    public void safePostDelayed(Runnable r, long delay) {
        synchronized (lock) {
            if (released) {
                return;
            }
            if (pendingRunnables == null) {
                pendingRunnables = Collections.synchronizedList(new ArrayList<Runnable>());
            }
            pendingRunnables.add(r);
            super.postDelayed(r, delay);
        }
    }


    /**
     * Runs r after delay ms unless this handler is released first.
     */
    public void runDelayed(Runnable r, long delay) {
        safePostDelayed(r, delay);
    }

    public void release() {
        synchronized (lock) {
            // released stays true afterwards, and every later safe post is refused until
            // setReleased(false) is called.
            released = true;
            List<Runnable> runnables = this.pendingRunnables;
            if (runnables != null) {
                for (Runnable runnable : runnables) {
                    removeCallbacks(runnable);
                }
            }
            // A null token removes all callbacks and messages, including ones posted through the
            // plain Handler methods.
            removeCallbacksAndMessages(null);
        }
    }

    public void setReleased(boolean isReleased) {
        released = isReleased;
    }

}
