/*
 * Answers an UnsupportedMediaTypeRsException with 415 Unsupported Media Type, and gives an
 * ErrorStub built from the exception as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class UnsupportedMediaTypeExceptionMapper implements ExceptionMapper<UnsupportedMediaTypeRsException>
{
    @Override
    public Response toResponse(UnsupportedMediaTypeRsException exception) {
        return Response.status(Response.Status.UNSUPPORTED_MEDIA_TYPE).entity(new ErrorStub(exception)).build();
    }
}
