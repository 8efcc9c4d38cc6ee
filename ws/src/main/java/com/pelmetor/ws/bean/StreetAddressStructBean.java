/*
 * Exposes a street address as a StreetAddressStruct by forwarding the get and set of each of its
 * eleven properties, from uuid to note, to one embedded StreetAddressStructDataObject. That object
 * is the bean's only per-instance state. Each accessor checks the object for null first: on null,
 * getters log a warning and return null, and setters log a warning and drop the value. isEmpty,
 * toString, hashCode and equals also defer to the same object, so beans of this class compare and
 * hash by their embedded data.
 */
package com.pelmetor.ws.bean;

import com.pelmetor.ws.StreetAddressStruct;
import com.pelmetor.ws.data.StreetAddressStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class around the embedded data object.
public class StreetAddressStructBean implements StreetAddressStruct
{
    /**
     * Shared by all instances and used only for the warnings logged when the embedded data object
     * is null.
     */
    private static final Logger log = Logger.getLogger(StreetAddressStructBean.class.getName());

    // Embedded data object.
    private StreetAddressStructDataObject dobj = null;

    public StreetAddressStructBean()
    {
        // Gives a no-argument bean its own new data object, so its accessors forward rather than
        // take the null branch.
        this(new StreetAddressStructDataObject());
    }
    public StreetAddressStructBean(StreetAddressStructDataObject dobj)
    {
        // Keeps the caller's object by reference, not a copy, so writes through this bean and
        // through the caller's reference affect the same data; null is accepted without complaint.
        this.dobj = dobj;
    }
    public StreetAddressStructDataObject getDataObject()
    {
        // Every accessor reads the object through this method rather than the field, so a subclass
        // that overrides it redirects all of them at once.
        return this.dobj;
    }

    /**
     * The data object's own value is returned as is, including null, so a null result alone does
     * not show whether the data object was missing; only the logged warning tells the two apart.
     */
    public String getUuid()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    /**
     * With no data object, the value is discarded after the warning and no exception is raised, so
     * a caller cannot detect the lost write from this call.
     */
    public void setUuid(String uuid)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getStreet1()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getStreet1();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setStreet1(String street1)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setStreet1(street1);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getStreet2()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getStreet2();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setStreet2(String street2)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setStreet2(street2);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getCity()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getCity();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setCity(String city)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setCity(city);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getCounty()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getCounty();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setCounty(String county)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setCounty(county);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getPostalCode()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getPostalCode();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setPostalCode(String postalCode)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setPostalCode(postalCode);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getState()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getState();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setState(String state)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setState(state);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getProvince()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getProvince();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setProvince(String province)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setProvince(province);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getCountry()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getCountry();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setCountry(String country)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setCountry(country);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    /**
     * Country and country name are forwarded as separate values; this bean does no mapping between
     * them.
     */
    public String getCountryName()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getCountryName();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setCountryName(String countryName)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setCountryName(countryName);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getNote()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(this.getDataObject() != null) {
            this.getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }


    public boolean isEmpty()
    {
        if(this.getDataObject() != null) {
            // When a data object exists, its own emptiness rule decides the result.
            return this.getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            boolean atLeastOneFieldNonEmpty = false;

            // Each test runs only while no non-null field has been found, so after the first hit
            // the remaining getters are skipped by short-circuit; uuid is not among the fields
            // tested.
            if(atLeastOneFieldNonEmpty == false && this.getStreet1() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && this.getStreet2() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && this.getCity() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && this.getCounty() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && this.getPostalCode() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && this.getState() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && this.getProvince() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && this.getCountry() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && this.getCountryName() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && this.getNote() != null) {
                atLeastOneFieldNonEmpty = true;
            }

            // True only if every tested getter returned null; a field holding an empty string
            // still counts as present, because the tests are against null only.
            return !atLeastOneFieldNonEmpty;
        }
    }


    public StreetAddressStructDataObject toDataObject()
    {
        // Returns the embedded object itself, not a copy, so changes to the result change this
        // bean; the result may be null.
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(this.getDataObject() != null) {
            return this.getDataObject().toString();
        } else {
            // A missing data object yields an empty string rather than null, so printing or
            // concatenating the bean never yields "null" from this method.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        if(this.getDataObject() == null) {
            // 0 for a missing data object keeps hashCode consistent with equals, where two beans
            // that both lack one are equal; otherwise equal data objects give equal hashes.
            return 0;
        } else {
            return this.getDataObject().hashCode();
        }
    }

    /**
     * Equal to a bean of the same class whose data object is equal. Two beans that both lack a data
     * object are equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain StreetAddressStructBean, even with an equal data object.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        } else {
            return Objects.equals(this.getDataObject(), ((StreetAddressStructBean) obj).getDataObject());
        }
    }

}
