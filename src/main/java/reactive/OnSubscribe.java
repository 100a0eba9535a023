package reactive;

/**
 * The work of a Task; what it throws goes to the Task's error consumer.
 */
public interface OnSubscribe<T> {
    void subscribe(Emitter<T> emitter) throws Exception;
}
