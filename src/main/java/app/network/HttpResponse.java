package app.network;

/**
 * A raw server answer whose body is not a JSON model: the supporting document file
 * (loadSupportingDocumentFile). body is an okhttp3.ResponseBody.
 */
public final class HttpResponse {
    public final Object body;

    public HttpResponse(Object body) {
        this.body = body;
    }
}
