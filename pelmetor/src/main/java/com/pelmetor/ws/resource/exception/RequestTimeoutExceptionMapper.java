package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Answers 408, given by number: JAX-RS 1 has no Response.Status constant for it.
 */
@Provider
public class RequestTimeoutExceptionMapper implements ExceptionMapper<RequestTimeoutRsException>
{
    @Override
    public Response toResponse(RequestTimeoutRsException exception) {
        return Response.status(408).entity(new ErrorStub(exception)).build();
    }
}
