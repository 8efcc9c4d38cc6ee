package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Answers 405, given by number: JAX-RS 1 has no Response.Status constant for it.
 */
@Provider
public class MethodNotAllowedExceptionMapper implements ExceptionMapper<MethodNotAllowedRsException>
{
    @Override
    public Response toResponse(MethodNotAllowedRsException exception) {
        return Response.status(405).entity(new ErrorStub(exception)).build();
    }
}
