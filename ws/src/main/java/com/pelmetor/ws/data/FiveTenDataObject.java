/*
 * A plain bean holding a guid, a counter and a requester address, with value-based equality and
 * hashing; it carries no persistence annotations.
 */
package com.pelmetor.ws.data;

import com.pelmetor.ws.FiveTen;

import java.util.Arrays;

public class FiveTenDataObject implements FiveTen
{
    private String guid;
    private Integer counter;
    private String requesterIpAddress;

    public FiveTenDataObject()
    {
    }
    public FiveTenDataObject(String guid)
    {
        this.guid = guid;
    }

    @Override
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    public Integer getCounter()
    {
        return counter;
    }
    public void setCounter(Integer counter)
    {
        this.counter = counter;
    }

    @Override
    public String getRequesterIpAddress()
    {
        return requesterIpAddress;
    }
    public void setRequesterIpAddress(String requesterIpAddress)
    {
        this.requesterIpAddress = requesterIpAddress;
    }

    /**
     * Lists guid, counter and requesterIpAddress in that order. equals and hashCode both use this
     * array, so two objects are equal exactly when all three values match, with null matching
     * null.
     */
    private Object[] values()
    {
        return new Object[] {guid, counter, requesterIpAddress};
    }

    @Override
    public boolean equals(Object obj)
    {
        return (obj instanceof FiveTenDataObject) && Arrays.equals(values(), ((FiveTenDataObject) obj).values());
    }
    @Override
    public int hashCode()
    {
        return Arrays.hashCode(values());
    }
}
