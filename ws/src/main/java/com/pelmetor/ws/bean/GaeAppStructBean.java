/*
 * Exposes a GaeAppStructDataObject through the read-only GaeAppStruct interface: each getter
 * forwards to the wrapped object, and toDataObject hands that same object back. The wrapped object
 * may be null; every getter then logs a warning and returns null instead of throwing, so callers
 * cannot tell a missing object from an unset field.
 */
package com.pelmetor.ws.bean;

import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.data.GaeAppStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class around the embedded data object.
public class GaeAppStructBean implements GaeAppStruct
{
    private static final Logger log = Logger.getLogger(GaeAppStructBean.class.getName());

    // Embedded data object.
    private GaeAppStructDataObject dobj = null;

    /**
     * Null is accepted here without a check; the getters deal with it on each call.
     */
    public GaeAppStructBean(GaeAppStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public String getGroupId()
    {
        if(dobj != null) {
            return dobj.getGroupId();
        } else {
            log.log(Level.WARNING, "Embedded GaeAppStructDataObject is null!");
            return null;
        }
    }

    @Override
    public String getAppId()
    {
        if(dobj != null) {
            return dobj.getAppId();
        } else {
            log.log(Level.WARNING, "Embedded GaeAppStructDataObject is null!");
            return null;
        }
    }

    @Override
    public String getAppDomain()
    {
        if(dobj != null) {
            return dobj.getAppDomain();
        } else {
            log.log(Level.WARNING, "Embedded GaeAppStructDataObject is null!");
            return null;
        }
    }

    @Override
    public String getNamespace()
    {
        if(dobj != null) {
            return dobj.getNamespace();
        } else {
            log.log(Level.WARNING, "Embedded GaeAppStructDataObject is null!");
            return null;
        }
    }

    @Override
    public String getAcl()
    {
        if(dobj != null) {
            return dobj.getAcl();
        } else {
            log.log(Level.WARNING, "Embedded GaeAppStructDataObject is null!");
            return null;
        }
    }

    @Override
    public String getNote()
    {
        if(dobj != null) {
            return dobj.getNote();
        } else {
            log.log(Level.WARNING, "Embedded GaeAppStructDataObject is null!");
            return null;
        }
    }

    /**
     * Returns the wrapped object itself, not a copy, so changes to it show through every getter;
     * null when the bean was built with null.
     */
    public GaeAppStructDataObject toDataObject()
    {
        return dobj;
    }
}
