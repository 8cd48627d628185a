package app.api;

/**
 * Receives the data of a successful request.
 */
public interface ApiCallback<T> {

    void onResult(T data);
}
