/*
 * Wraps a FiveTenDataObject behind the FiveTen interface, forwarding its guid, counter and
 * requester IP address to the embedded object, and falling back to a logged warning plus null, or
 * a dropped write, when that object is null. Unlike FileObjectBean it holds the data object
 * itself, set by the constructors, and toDataObject, toString, hashCode and equals all defer to
 * it.
 */
package com.pelmetor.ws.bean;

import com.pelmetor.ws.FiveTen;
import com.pelmetor.ws.data.FiveTenDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FiveTenBean extends BeanBase implements FiveTen
{
    private static final Logger log = Logger.getLogger(FiveTenBean.class.getName());

    // Embedded data object.
    private FiveTenDataObject dobj = null; 

    // Ctors
    public FiveTenBean()
    {
        // The no-argument and guid constructors each build a fresh data object, so only the third
        // constructor can hold an object that other code also references.
        this(new FiveTenDataObject());
    }
    public FiveTenBean(String guid)
    {
        this(new FiveTenDataObject(guid));
    }
    public FiveTenBean(FiveTenDataObject dobj)
    {
        this.dobj = dobj;
    }

    public FiveTenDataObject getDataObject()
    {
        return dobj;
    }
    
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
            return null;
        }
    }

    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
        }
    }

    public Integer getCounter()
    {
        if(getDataObject() != null) {
            return getDataObject().getCounter();
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
            return null;
        }
    }

    public void setCounter(Integer counter)
    {
        if(getDataObject() != null) {
            getDataObject().setCounter(counter);
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
        }
    }

    public String getRequesterIpAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getRequesterIpAddress();
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
            return null;
        }
    }

    public void setRequesterIpAddress(String requesterIpAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setRequesterIpAddress(requesterIpAddress);
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
        }
    }


    /**
     * Returns the embedded object itself, not a copy, so changes made through it show up in this
     * bean and the other way round.
     */
    public FiveTenDataObject toDataObject()
    {
        return getDataObject();
    }   

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else { 
            // Yields an empty string, not null, when there is no data object.
            return "";
        }
    }
    
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    /**
     * Equal to a bean of the same class whose data object is equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        return Objects.equals(getDataObject(), ((FiveTenBean) obj).getDataObject());
    }

    

}
