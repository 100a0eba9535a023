package reactive;

import functions.Consumer;

import java.util.concurrent.Executor;

import subscriptions.Subscription;

/**
 * Runs an OnSubscribe on one executor and hands what it emits, or what it throws, to consumers on
 * another.
 */
public class Task<T> {
    private final OnSubscribe<T> onSubscribe;
    private Executor subscribeOn = Runnable::run;
    private Executor observeOn = Runnable::run;

    private Task(OnSubscribe<T> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    public static <T> Task<T> create(OnSubscribe<T> onSubscribe) {
        return new Task<>(onSubscribe);
    }

    public Task<T> subscribeOn(Executor executor) {
        subscribeOn = executor;
        return this;
    }

    public Task<T> observeOn(Executor executor) {
        observeOn = executor;
        return this;
    }

    public Subscription subscribe(final Consumer<T> onNext, final Consumer<Throwable> onError) {
        subscribeOn.execute(() -> {
            try {
                onSubscribe.subscribe(new Emitter<T>() {
                    private boolean completed = false;

                    @Override
                    public void onNext(T value) {
                        if (!completed) {
                            observeOn.execute(() -> onNext.accept(value));
                        }
                    }

                    @Override
                    public void onComplete() {
                        completed = true;
                    }
                });
            } catch (Throwable throwable) {
                observeOn.execute(() -> onError.accept(throwable));
            }
        });
        return new Subscription() {
        };
    }
}
