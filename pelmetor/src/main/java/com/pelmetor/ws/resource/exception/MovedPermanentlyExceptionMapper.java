/*
 * Answers a MovedPermanentlyRsException with 301 Moved Permanently, and gives an ErrorStub built
 * from the exception as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class MovedPermanentlyExceptionMapper implements ExceptionMapper<MovedPermanentlyRsException>
{
    @Override
    public Response toResponse(MovedPermanentlyRsException exception) {
        return Response.status(Response.Status.MOVED_PERMANENTLY).entity(new ErrorStub(exception)).build();
    }
}
