package reactive;

/**
 * Hands the values of a Task on to its consumer.
 */
public interface Emitter<T> {
    void onNext(T value);

    void onComplete();
}
