/*
 * Wraps a FullNameStructDataObject behind the FullNameStruct interface, forwarding each name part,
 * the uuid and a note to the embedded object. When that object is null, getters log a warning and
 * return null, and setters log and drop the value. isEmpty defers to the data object when one is
 * present and otherwise runs its own field-by-field check; toDataObject, toString, hashCode and
 * equals also defer to the data object. Unlike the other beans here it does not extend BeanBase
 * and has no guid constructor.
 */
package com.pelmetor.ws.bean;

import com.pelmetor.ws.FullNameStruct;
import com.pelmetor.ws.data.FullNameStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FullNameStructBean implements FullNameStruct
{
    /**
     * Static and shared by all instances; each access through a null data object writes one
     * WARNING record here, so heavy use of a null-backed bean can produce many entries.
     */
    private static final Logger log = Logger.getLogger(FullNameStructBean.class.getName());

    // Embedded data object.
    private FullNameStructDataObject dobj = null; 

    // Ctors
    public FullNameStructBean()
    {
        // Starts from a new FullNameStructDataObject rather than null, so the accessors work
        // straight away.
        this(new FullNameStructDataObject());
    }
    public FullNameStructBean(FullNameStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public FullNameStructDataObject getDataObject()
    {
        return dobj;
    }
    
    /**
     * uuid is forwarded like the other fields, but the fallback check in isEmpty ignores it.
     */
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
            return null;
        }
    }

    /**
     * Unlike the guid setter in FileObjectBean, this and every other setter here forwards without
     * logging whenever a data object exists.
     */
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
        }
    }

    public String getDisplayName()
    {
        if(getDataObject() != null) {
            return getDataObject().getDisplayName();
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
            return null;
        }
    }

    public void setDisplayName(String displayName)
    {
        if(getDataObject() != null) {
            getDataObject().setDisplayName(displayName);
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
        }
    }

    public String getLastName()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastName();
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
            return null;
        }
    }

    public void setLastName(String lastName)
    {
        if(getDataObject() != null) {
            getDataObject().setLastName(lastName);
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
        }
    }

    public String getFirstName()
    {
        if(getDataObject() != null) {
            return getDataObject().getFirstName();
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
            return null;
        }
    }

    public void setFirstName(String firstName)
    {
        if(getDataObject() != null) {
            getDataObject().setFirstName(firstName);
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
        }
    }

    public String getMiddleName1()
    {
        if(getDataObject() != null) {
            return getDataObject().getMiddleName1();
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
            return null;
        }
    }

    public void setMiddleName1(String middleName1)
    {
        if(getDataObject() != null) {
            getDataObject().setMiddleName1(middleName1);
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
        }
    }

    public String getMiddleName2()
    {
        if(getDataObject() != null) {
            return getDataObject().getMiddleName2();
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
            return null;
        }
    }

    public void setMiddleName2(String middleName2)
    {
        if(getDataObject() != null) {
            getDataObject().setMiddleName2(middleName2);
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
        }
    }

    public String getMiddleInitial()
    {
        if(getDataObject() != null) {
            return getDataObject().getMiddleInitial();
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
            return null;
        }
    }

    public void setMiddleInitial(String middleInitial)
    {
        if(getDataObject() != null) {
            getDataObject().setMiddleInitial(middleInitial);
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
        }
    }

    public String getSalutation()
    {
        if(getDataObject() != null) {
            return getDataObject().getSalutation();
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
            return null;
        }
    }

    public void setSalutation(String salutation)
    {
        if(getDataObject() != null) {
            getDataObject().setSalutation(salutation);
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
        }
    }

    public String getSuffix()
    {
        if(getDataObject() != null) {
            return getDataObject().getSuffix();
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
            return null;
        }
    }

    public void setSuffix(String suffix)
    {
        if(getDataObject() != null) {
            getDataObject().setSuffix(suffix);
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
        }
    }

    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
        }
    }


    /**
     * With a data object present, the answer comes entirely from FullNameStructDataObject.isEmpty
     * and the checks below are skipped.
     */
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            // Logs and falls through instead of returning, so the field checks below run against
            // the same null data object.
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
        }
        
        // Each check runs only while no non-null field has been found, so the first non-null field
        // stops all later getter calls; an empty string counts as non-empty because only null is
        // tested.
        boolean atLeastOneFieldNonEmpty = false;

        // uuid does not count toward non-emptiness.
        if(atLeastOneFieldNonEmpty == false && getDisplayName() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLastName() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getFirstName() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getMiddleName1() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getMiddleName2() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getMiddleInitial() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getSalutation() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getSuffix() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        
        // On this path every getter has itself found the data object null, logging another warning
        // and returning null, so the flag is never set and the method returns true after ten
        // warnings in total.
        return !atLeastOneFieldNonEmpty;
    }


    /**
     * Returns the embedded object itself, not a copy, so edits through either reference affect
     * both; it is null when the bean was built with null.
     */
    public FullNameStructDataObject toDataObject()
    {
        return getDataObject();
    }   

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else { 
            // Returns an empty string rather than null when there is no data object, matching
            // FiveTenBean.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Zero for a null data object, which fits equals treating all such beans as equal.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    /**
     * Equal to a bean of the same class whose data object is equal. Beans with a null data object
     * are all equal to one another.
     */
    @Override
    public boolean equals(Object obj)
    {
        // Exact class comparison, so an instance of a subclass never equals a plain
        // FullNameStructBean, even with an equal data object.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        return Objects.equals(getDataObject(), ((FullNameStructBean) obj).getDataObject());
    }

}
