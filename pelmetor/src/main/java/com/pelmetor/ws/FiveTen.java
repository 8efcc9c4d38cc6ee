/*
 * Read-only view of a guid, a counter and a requester IP address.
 */
package com.pelmetor.ws;

public interface FiveTen
{
    String getGuid();

    Integer getCounter();

    String getRequesterIpAddress();
}
