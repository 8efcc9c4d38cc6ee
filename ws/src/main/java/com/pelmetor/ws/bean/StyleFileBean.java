/*
 * Exposes a style file as a StyleFile on top of FileObjectBean, forwarding its image list to an
 * embedded StyleFileDataObject. The getDataObject override narrows the return type, and images,
 * toString, hashCode and equals all read through it. A null data object gives a logged warning and
 * null for the images, an empty string, a hash of 0, and equality only with another bean of this
 * class that also lacks one.
 */
package com.pelmetor.ws.bean;

import com.pelmetor.ws.StyleFile;
import com.pelmetor.ws.data.StyleFileDataObject;

import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class around the embedded data object.
public class StyleFileBean extends FileObjectBean implements StyleFile
{
    private static final Logger log = Logger.getLogger(StyleFileBean.class.getName());


    // Embedded data object.
    private StyleFileDataObject dobj = null;

    public StyleFileBean()
    {
        this(new StyleFileDataObject());
    }

    public StyleFileBean(String guid)
    {
        // The guid goes straight to the data object's constructor; this bean keeps no copy of it.
        this(new StyleFileDataObject(guid));
    }

    public StyleFileBean(StyleFileDataObject dobj)
    {
        // The implicit super() runs FileObjectBean's no-argument constructor before dobj is
        // assigned, so anything called there through getDataObject sees null.
        this.dobj = dobj;
    }

    @Override
    public StyleFileDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public List<String> getImages()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getImages();
        } else {
            log.log(Level.WARNING, "Embedded StyleFileDataObject is null!");
            return null;
        }
    }
    public void setImages(List<String> images)
    {
        if(this.getDataObject() != null) {
            // The list reference is handed to the data object as given.
            this.getDataObject().setImages(images);
        } else {
            // Without a data object, the list is dropped after the warning.
            log.log(Level.WARNING, "Embedded StyleFileDataObject is null!");
        }
    }


    public StyleFileDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        if(this.getDataObject() == null) {
            return 0;
        } else {
            return this.getDataObject().hashCode();
        }
    }

    /**
     * Equal to a bean of the same class whose data object is equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        // getClass comparison keeps subclasses unequal to plain StyleFileBean instances, and
        // FileObjectBean's own equality is not consulted.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        } else {
            return Objects.equals(this.getDataObject(), ((StyleFileBean) obj).getDataObject());
        }
    }

}
