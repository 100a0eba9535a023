package mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs work on Android's main thread, through the main Looper.
 */
public class MainScheduler implements Executor {
    private static final MainScheduler instance = new MainScheduler();

    private MainScheduler() {
    }

    public static MainScheduler mainThread() {
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
