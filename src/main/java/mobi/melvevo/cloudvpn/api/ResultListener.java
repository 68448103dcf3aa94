/*
 * Receives an ApiRequest's outcome; each callback gets the request's tag.
 */
package mobi.melvevo.cloudvpn.api;

public interface ResultListener {
    void onFailure(String requestTag, Exception e);

    void onSuccess(String requestTag);

    void onResponse(String requestTag, String response);
}
