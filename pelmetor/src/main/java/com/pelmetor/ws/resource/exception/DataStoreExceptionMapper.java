/*
 * Answers a DataStoreRsException with 410 Gone rather than a 5xx code, and gives an ErrorStub
 * built from the exception as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class DataStoreExceptionMapper implements ExceptionMapper<DataStoreRsException>
{
    @Override
    public Response toResponse(DataStoreRsException exception) {
        return Response.status(Response.Status.GONE).entity(new ErrorStub(exception)).build();
    }
}
