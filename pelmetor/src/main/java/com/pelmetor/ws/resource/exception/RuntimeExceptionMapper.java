/*
 * Catches any RuntimeException that reaches JAX-RS without a more specific mapper. A
 * WebApplicationException keeps its status but gets a new XML response whose body is an ErrorStub
 * holding a message. Any other exception becomes a 500 whose body holds the exception message.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class RuntimeExceptionMapper implements ExceptionMapper<RuntimeException>
{
    protected static final String DEFAULT_MEDIA_TYPE = MediaType.APPLICATION_XML;

    @Override
    public Response toResponse(RuntimeException ex) {
        if(ex instanceof WebApplicationException) {
            Response response = ((WebApplicationException) ex).getResponse();
            // Only the status code is carried over; the original response's headers and entity are
            // not copied into the new builder.
            Response.ResponseBuilder builder = Response.status(response.getStatus());
            builder = builder.type(DEFAULT_MEDIA_TYPE);
            String message = ex.getMessage();
            // Fall back to the status name and reason phrase when there is no message.
            if(message == null || message.length() == 0) {
                // fromStatusCode returns null for a code the enum lacks, and in that case the
                // message stays null or empty.
                Response.Status status = Response.Status.fromStatusCode(response.getStatus());
                if(status != null) {
                    message = status.name() + " - " + status.getReasonPhrase();
                }
            }
            builder = builder.entity(new ErrorStub(message));

            return builder.build();
        } else {
            // Any exception that is not a WebApplicationException gets 500, even if it carries its
            // own status idea, and its message may be null.
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(new ErrorStub(ex.getMessage())).build();
        }
    }
}
