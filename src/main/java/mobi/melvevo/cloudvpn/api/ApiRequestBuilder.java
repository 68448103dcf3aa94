package mobi.melvevo.cloudvpn.api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Collects a request's params and gives the URL that carries them.
 */
public class ApiRequestBuilder {
    private final String url;
    private final StringBuilder params = new StringBuilder();

    public ApiRequestBuilder(String url) {
        this.url = url;
    }

    public ApiRequestBuilder addParam(String name, String value) {
        if (params.length() > 0) params.append('&');
        // Both sides are form-encoded and a space becomes +, so name "a b" with value "x&y" gives
        // a+b=x%26y. A null name or value throws NullPointerException.
        params.append(encode(name)).append('=').append(encode(value));
        return this;
    }

    /**
     * The URL with the form-encoded params, URL-safe Base64 encoded, as one data query parameter.
     */
    public String encrypt() {
        // Padding is kept: params country=jp give data=Y291bnRyeT1qcA==. With no params, data is
        // empty.
        String data = Base64.getUrlEncoder().encodeToString(params.toString().getBytes(StandardCharsets.UTF_8));
        return url + (url.contains("?") ? "&" : "?") + "data=" + data;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
