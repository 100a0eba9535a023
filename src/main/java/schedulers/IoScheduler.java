package schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on background threads, for blocking I/O.
 */
public class IoScheduler implements Executor {
    private static final IoScheduler instance = new IoScheduler();

    private final ExecutorService threads = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "io-scheduler");
        thread.setDaemon(true);
        return thread;
    });

    private IoScheduler() {
    }

    public static IoScheduler io() {
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        threads.execute(command);
    }
}
