/*
 * Contract for transforming OkHttp requests and responses; each method returns the object to use
 * in place of its argument.
 */
package hr.taltevio.io.reformatter;

import okhttp3.Request;
import okhttp3.Response;

public interface RestReformatter {
    public Request reformatRequest(Request request);
    
    public Response reformatResponse(Response response);
    
}
