/*
 * Runs one GET or POST on a new thread and hands the outcome to a ResultListener. execute starts
 * the thread, which calls send. On a 2xx status the whole body is read as UTF-8 and passed to
 * onResponse, and onSuccess follows. Any exception goes to onFailure instead: a non-2xx status
 * turned into an IOException, a connection error, or an exception thrown by onResponse or
 * onSuccess. So onFailure can come after onResponse. Every callback runs on the worker thread, not
 * on the caller's.
 */
package mobi.melvevo.cloudvpn.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP request, run on a background thread; its outcome goes to the ResultListener.
 */
public class ApiRequest {
    private final String url;
    private final boolean post;
    private final String tag;
    private final ResultListener listener;

    private ApiRequest(String url, boolean post, String tag, ResultListener listener) {
        this.url = url;
        this.post = post;
        this.tag = tag;
        this.listener = listener;
    }

    public static ApiRequest create(String url, boolean post, String tag, ResultListener listener) {
        return new ApiRequest(url, post, tag, listener);
    }

    /**
     * Starts the request and returns at once.
     */
    public void execute() {
        // The tag also names the thread, so a stuck request can be found by name in a thread dump.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String response = send();
                    listener.onResponse(tag, response);
                    listener.onSuccess(tag);
                } catch (Exception e) {
                    listener.onFailure(tag, e);
                }
            }
        }, tag).start();
    }

    private String send() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(post ? "POST" : "GET");
            int code = connection.getResponseCode();
            // Any status outside 200 to 299, for example 404 or 500, becomes an IOException, so
            // the caller gets onFailure rather than an error body.
            if (code < 200 || code >= 300) throw new IOException("HTTP " + code + " from " + url);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at end of stream. The bytes are
            // decoded only after the whole body is read, so a UTF-8 character split across two
            // chunks stays intact.
            for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
            return body.toString("UTF-8");
        } finally {
            // Runs after success and after every failure, including the status check throwing, so
            // the connection is always released.
            connection.disconnect();
        }
    }
}
