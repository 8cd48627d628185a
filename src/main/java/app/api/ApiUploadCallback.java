package app.api;

/**
 * Receives the data of a successful upload or create request.
 */
public interface ApiUploadCallback<T> extends ApiCallback<T> {
}
