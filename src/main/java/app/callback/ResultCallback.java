/*
 * Callback contract for a stream: subscription start, each delivered item, and an error.
 */
package app.callback;

import org.reactivestreams.Subscription;

public interface ResultCallback<T> {
    public void onSubscribe(Subscription subscription);
    public void onNext(T t);
    public void onError(Throwable e);
}
