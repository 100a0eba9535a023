package subscriptions;

/**
 * What Task.subscribe answers for the work it started.
 */
public interface Subscription {
}
