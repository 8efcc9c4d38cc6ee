/*
 * Answers a ServiceUnavailableRsException with 503 Service Unavailable, and gives an ErrorStub
 * built from the exception as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ServiceUnavailableExceptionMapper implements ExceptionMapper<ServiceUnavailableRsException>
{
    @Override
    public Response toResponse(ServiceUnavailableRsException exception) {
        return Response.status(Response.Status.SERVICE_UNAVAILABLE).entity(new ErrorStub(exception)).build();
    }
}
