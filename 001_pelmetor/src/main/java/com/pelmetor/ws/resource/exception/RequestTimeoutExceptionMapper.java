package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Answers 408, looked up by number because the code is given numerically.
 */
@Provider
public class RequestTimeoutExceptionMapper implements ExceptionMapper<RequestTimeoutRsException>
{
    @Override
    public Response toResponse(RequestTimeoutRsException exception) {
        return Response.status(Response.Status.fromStatusCode(408)).entity(new ErrorStub(exception)).build();
    }
}
