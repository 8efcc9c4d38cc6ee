package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Answers 501, given by number: JAX-RS 1 has no Response.Status constant for it.
 */
@Provider
public class NotImplementedExceptionMapper implements ExceptionMapper<NotImplementedRsException>
{
    @Override
    public Response toResponse(NotImplementedRsException exception) {
        return Response.status(501).entity(new ErrorStub(exception)).build();
    }
}
