/*
 * Wraps a ScriptFileDataObject as a ScriptFile, adding its libraries list to what FileObjectBean
 * offers; reads and writes go through getDataObject, and a null wrapped object turns them into a
 * logged warning.
 */
package com.pelmetor.ws.bean;

import com.pelmetor.ws.ScriptFile;
import com.pelmetor.ws.data.ScriptFileDataObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class around the embedded data object.
public class ScriptFileBean extends FileObjectBean implements ScriptFile
{
    private static final Logger log = Logger.getLogger(ScriptFileBean.class.getName());

    // Embedded data object.
    private ScriptFileDataObject dobj = null;

    public ScriptFileBean(ScriptFileDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Overrides the superclass accessor so it returns this class's own wrapped object.
     */
    @Override
    public ScriptFileDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public List<String> getLibraries()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getLibraries();
        } else {
            log.log(Level.WARNING, "Embedded ScriptFileDataObject is null!");
            return null;
        }
    }
    /**
     * With no wrapped object the new list is dropped after the warning; nothing is stored.
     */
    public void setLibraries(List<String> libraries)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setLibraries(libraries);
        } else {
            log.log(Level.WARNING, "Embedded ScriptFileDataObject is null!");
        }
    }

    public ScriptFileDataObject toDataObject()
    {
        return getDataObject();
    }
}
