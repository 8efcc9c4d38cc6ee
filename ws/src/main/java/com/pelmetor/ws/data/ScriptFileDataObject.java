/*
 * Persists a script file as a JDO entity that adds one field, a list of library strings, to the
 * inherited file-object data. Keys are datastore key strings built from the simple class name and
 * the guid. All reads and writes of the list go through jdoGetlibraries and jdoSetlibraries, which
 * choose between the state manager, the detached-state bitsets and the plain field. Field numbers
 * are absolute, with this class's single field numbered right after the inherited ones, so every
 * switch subtracts jdoInheritedFieldCount and passes other numbers to the superclass. A static
 * block registers this metadata with JDOImplHelper when the class loads.
 */
package com.pelmetor.ws.data;

import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.ScriptFile;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

@PersistenceCapable(detachable = "true")
@Inheritance(customStrategy = "complete-table")
public class ScriptFileDataObject extends FileObjectDataObject
    implements ScriptFile, Detachable, javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(ScriptFileDataObject.class.getName());

    /**
     * The only field this class numbers itself, at absolute position jdoInheritedFieldCount; being
     * in the default fetch group, it loads together with the object.
     */
    @Persistent(defaultFetchGroup = "true")
    private List<String> libraries;

    
    /**
     * The kind is the simple class name and the name is the guid, so the same guid always yields
     * the same key string; createKey relies on this for each instance.
     */
    public static String composeKey(final String guid)
    {
        return KeyFactory.createKeyString(ScriptFileDataObject.class.getSimpleName(), guid);
    }

    /**
     * jdoNewInstance and the static registration use this form; it passes null for every argument
     * down the constructor chain.
     */
    public ScriptFileDataObject()
    {
        this(null);
    }
    /**
     * Supplies null for all 25 remaining arguments, libraries included.
     */
    public ScriptFileDataObject(final String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, 
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null);
    }
    /**
     * Forwards to the full constructor with createdTime and modifiedTime both null.
     */
    public ScriptFileDataObject(final String guid, final String managerApp, final String appAcl, final GaeAppStruct gaeApp, final String ownerUser, final String userAcl, 
            final String user, final String appId, final String folder, final String name, 
            final String description, final String version, final String fileName, final String fileType, final String fileLink, final String shortLink, final String mimeType, final String characterSet, 
            final String memo, final List<String> attributes, final String accessType, final String viewType, final String shareType, final String status, final Long expirationTime,
            final List<String> libraries)
    {
        this(guid, managerApp, appAcl, gaeApp, ownerUser, userAcl, user, appId, folder, name, description, version, fileName, fileType, fileLink, shortLink, mimeType, characterSet, 
                memo, attributes, accessType, viewType, shareType, status, expirationTime, libraries, null, null);
    }
    /**
     * The inherited values go to the superclass constructor, while libraries is assigned straight
     * to the field without jdoSetlibraries, so the caller's list reference is stored and no change
     * is recorded.
     */
    public ScriptFileDataObject(final String guid, final String managerApp, final String appAcl, final GaeAppStruct gaeApp, final String ownerUser, final String userAcl, 
            final String user, final String appId, final String folder, final String name, 
            final String description, final String version, final String fileName, final String fileType, final String fileLink, final String shortLink, final String mimeType, final String characterSet, 
            final String memo, final List<String> attributes, final String accessType, final String viewType, final String shareType, final String status, final Long expirationTime, 
            final List<String> libraries, final Long createdTime, final Long modifiedTime)
    {
        super(guid, managerApp, appAcl, gaeApp, ownerUser, userAcl, user, appId, folder, name, description, version, fileName, fileType, fileLink, shortLink, mimeType, characterSet, 
                memo, attributes, accessType, viewType, shareType, status, expirationTime, createdTime, modifiedTime);
        this.libraries = libraries;
    }
    
    /**
     * Makes the superclass key hook use this class's kind, via composeKey and the current guid.
     */
    @Override
    protected String createKey()
    {
        return composeKey(this.getGuid());
    }
    
    /**
     * Reading through jdoGetlibraries lets a managed instance fetch the field from its state
     * manager and lets a detached instance fail if the field was not detached.
     */
    @Override
    public List<String> getLibraries()
    {
        return jdoGetlibraries(this);
    }
    /**
     * Writing through jdoSetlibraries lets the state manager or the detached bitset record the
     * change.
     */
    public void setLibraries(List<String> libraries)
    {
        jdoSetlibraries(this, libraries);
    }
    
    @Override
    protected Map<String, Object> getDataMap() 
    {
        // Extends the superclass map, so "libraries" sits beside the inherited entries; it is read
        // through the accessor and follows the same load rules.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("libraries", jdoGetlibraries(this));
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        // Requires the exact same runtime class, so an instance of a subclass never equals an
        // instance of this class.
        if (obj == null || (obj.getClass() != this.getClass())) return false;
        if(super.equals(obj) == false) {
            return false;
        }
        
        // The other side is read through its own getter, so its own load and detachment rules
        // apply. Null equals only null: if both lists are null the objects are equal, but null
        // against an empty list is not.
        ScriptFile thatObj = (ScriptFile) obj;
        if((jdoGetlibraries(this) == null && thatObj.getLibraries() != null)
                || (jdoGetlibraries(this) != null && thatObj.getLibraries() == null)
                || (jdoGetlibraries(this) != null && jdoGetlibraries(this).equals(thatObj.getLibraries()) == false)) {
            return false;
        }

        return true;
    }
    @Override
    public int hashCode()
    {
        // Matches equals by mixing in the list's hash. For example, a superclass hash of 10 with
        // null libraries gives (10 + 7) * 31 + 0 = 527.
        int _hash = super.hashCode() + 7;
        int _delta = 0;
        _delta = jdoGetlibraries(this) == null ? 0 : jdoGetlibraries(this).hashCode();
        _hash = 31 * _hash + _delta;
        return _hash;
    }

    
    
	// Implementation of javax.jdo.spi.PersistenceCapable.

	/* @see javax.jdo.spi.PersistenceCapable#jdoMakeDirty(java.lang.String) */
	public void jdoMakeDirty(String fieldName)
	{
		// A managed instance reports the change to its state manager; its jdoIsDetached is then
		// false, so it skips straight to the superclass call.
		if (this.jdoStateManager != null)
		{
			this.jdoStateManager.makeDirty(this, fieldName);
		}
		if (jdoIsDetached())
        {
			// Detached state: [2] holds the loaded fields, [3] the modified fields
			if (fieldName != null)
            {
                //Some input may be of the form field1.field2 so just take the last part
                String fldName = null;
                // For example, "x.libraries" becomes "libraries".
                if (fieldName.indexOf('.') >= 0)
                {
                    fldName = fieldName.substring(fieldName.lastIndexOf('.')+1);
                }
                else
                {
                    fldName = fieldName;
                }

                //Look the name up among the fields of this class
                int absFieldNumber = -1;
                // Only this class's own names are searched; a match at index 0 maps to absolute
                // number jdoInheritedFieldCount + 0.
                for (int i=0;i<jdoFieldNames.length;i++)
                {
                    if (jdoFieldNames[i].equals(fldName))
                    {
                        absFieldNumber = i + jdoInheritedFieldCount;
                        break;
                    }
                }
                // If the name is not found, control falls through to the superclass, which handles
                // its own fields.
                if (absFieldNumber >= 0)
                {
                    //Only a detached field may be marked
                    if (((BitSet) jdoDetachedState[2]).get(absFieldNumber))
                    {
                        //Mark this field as currently "dirty" so it gets persisted
                        ((BitSet) jdoDetachedState[3]).set(absFieldNumber);
                        
                        // Return here so we dont get the field marked as dirty later (in (super) jdoMakeDirty)
                        return;
                    }
                    else
                    {
                        throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                    }
                }
                // else leave it to the superclass
            }
        }
		// Reached for managed instances, null names, names not owned by this class and objects
		// that are not detached.
		super.jdoMakeDirty(fieldName);
	}

	/* @see javax.jdo.spi.PersistenceCapable#jdoIsDetached() */
	public boolean jdoIsDetached()
	{
		// An object with neither a state manager nor detached state is transient, not detached.
		return (jdoStateManager == null && jdoDetachedState != null);
	}

	/* @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager) */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		ScriptFileDataObject result= new ScriptFileDataObject();
		// LOAD_REQUIRED makes the getter and setter defer to the state manager instead of
		// touching the field directly.
		result.jdoFlags= LOAD_REQUIRED;
		// The new instance belongs to the given state manager.
		result.jdoStateManager= sm;
		return result;
	}

	/* @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager, java.lang.Object) */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		ScriptFileDataObject result= new ScriptFileDataObject();
		result.jdoFlags= LOAD_REQUIRED;
		result.jdoStateManager= sm;
		// Fills the key fields from the given object id, so the new instance is tied to that
		// identity.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	/* @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int) */
	public void jdoReplaceField(int fieldNumber)
	{
		if (jdoStateManager == null)
		{
			throw new IllegalStateException("state manager is null");
		}
		// A relative number of 0 is libraries. For example, if inherited count is N, absolute
		// number N lands in case 0, and any other number belongs to the superclass.
		switch (fieldNumber - jdoInheritedFieldCount)
		{
		case 0:
			// The state manager's value is written straight to the field, so nothing is marked
			// dirty.
			libraries= (List<String>) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		default:
			super.jdoReplaceField(fieldNumber);
		}
	}

	/* @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int) */
	public void jdoProvideField(int fieldNumber)
	{
		if (jdoStateManager == null)
		{
			throw new IllegalStateException("state manager is null");
		}
		switch (fieldNumber - jdoInheritedFieldCount)
		{
		case 0:
			// Hands the current field value to the state manager.
			jdoStateManager.providedObjectField(this, fieldNumber, libraries);
			break;
		default:
			super.jdoProvideField(fieldNumber);
		}
	}

	/**
	 * Copy the data for a field
	 * @param fieldNumber Abs field number
	 * @param from PC to copy from
	 */
	protected final void jdoCopyField(ScriptFileDataObject from, int fieldNumber)
	{
		switch (fieldNumber - jdoInheritedFieldCount)
		{
		case 0:
			// Copies the reference only, so both instances then share one list.
			this.libraries= from.libraries;
			break;
		default:
			super.jdoCopyField(from, fieldNumber);
		}
	}

	/* @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(java.lang.Object, int[]) */
	public void jdoCopyFields(Object other, int[] fieldNumbers)
	{
		// Copying requires a managed instance, non-null numbers, a source of this type and the
		// same state manager on both sides.
		if (jdoStateManager == null)
		{
			throw new IllegalStateException("state manager is null");
		}
		if (fieldNumbers == null)
		{
			throw new IllegalStateException("fieldNumbers is null");
		}
		if (!(other instanceof ScriptFileDataObject))
		{
			throw new IllegalArgumentException("object is not an object of type com.pelmetor.ws.data.ScriptFileDataObject");
		}
		ScriptFileDataObject o= (ScriptFileDataObject) other;
		if (jdoStateManager != o.jdoStateManager)
		{
			throw new IllegalArgumentException("state managers do not match");
		}
		// Copy relevant fields
		for (int i= fieldNumbers.length - 1; i >= 0; --i)
		{
			jdoCopyField(o, fieldNumbers[i]);
		}
	}

	// Static members populated by enhancer

	/** Names of the fields managed by this class. */
	private static final String[] jdoFieldNames= __jdoFieldNamesInit();

	/**
	 * Parallel to jdoFieldTypes and jdoFieldFlags: index i in each array describes the field whose
	 * relative number is i.
	 */
	private static final String[] __jdoFieldNamesInit()
	{
		return new String[] 
		{
			"libraries"
		};
	}

    /** Types of the fields managed by this class. */
	private static final Class[] jdoFieldTypes= __jdoFieldTypesInit();

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] 
		{
			___jdo$loadClass("java.util.List")
		};
	}

    /** Flags for the fields managed by this class. */
	private static final byte[] jdoFieldFlags= __jdoFieldFlagsInit();

	/**
	 * The single entry is the flag for libraries and is passed to JDOImplHelper at registration.
	 */
	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] 
		{
			5
		};
	}

    /** How many inherited fields this class has. */
	private static final int jdoInheritedFieldCount= __jdoGetInheritedFieldCount();

	protected static int __jdoGetInheritedFieldCount()
	{
		// This class's own field numbers start right after all of the superclass's managed fields.
		return FileObjectDataObject.jdoGetManagedFieldCount();
	}

	/** How many fields this class (and any superclasses) manages. */
	protected static int jdoGetManagedFieldCount()
	{
		// One own field added to the superclass's total.
		return 1 + FileObjectDataObject.jdoGetManagedFieldCount();
	}

    /** Inheritance : superclass that is persistence-capable. */
	private static final Class jdoPersistenceCapableSuperclass= __jdoPersistenceCapableSuperclassInit();

    private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return ___jdo$loadClass("com.pelmetor.ws.data.FileObjectDataObject");
	}

	/**
	 * Static initializers run in textual order, so the metadata arrays above are already set when
	 * they are registered here together with a prototype instance.
	 */
	static
	{
		JDOImplHelper.registerClass(___jdo$loadClass("com.pelmetor.ws.data.ScriptFileDataObject"), 
			jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, 
			new ScriptFileDataObject());
	}

	/**
	 * Turns a checked ClassNotFoundException into an unchecked error so that static initializers
	 * can call this.
	 */
	public static Class ___jdo$loadClass(String name)
	{
		try
		{
			return java.lang.Class.forName (name);
		}
		catch (java.lang.ClassNotFoundException ex)
		{
			throw new java.lang.NoClassDefFoundError (ex.getMessage ());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		ScriptFileDataObject o= (ScriptFileDataObject) super.clone();
		// The clone starts unmanaged: flags READ_WRITE_OK and no state manager, so its accessors use
		// the plain field.
		o.jdoFlags= READ_WRITE_OK;
		o.jdoStateManager= null;
		return o;
	}

	/**
	 * Resolves the read in one of three ways: ask the state manager, check the detached bitsets,
	 * or return the plain field.
	 */
	private static List jdoGetlibraries(ScriptFileDataObject objPC)
	{
		// On a managed instance whose field is not loaded yet, the state manager supplies the
		// value; it also receives the current field value.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
				&& !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))
		{
            return (List) objPC.jdoStateManager.getObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.libraries);
		}
        if (objPC.jdoIsDetached())
        {
            // Bitset [2] holds the fields that were detached; if this field is absent, the read
            // fails instead of returning stale null.
            if (!((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException(
                    "You have just attempted to access field \"libraries\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.libraries;
	}

	/**
	 * Writes the field directly when the object is unmanaged or flagged READ_WRITE_OK; otherwise
	 * the state manager applies the change.
	 */
	private static void jdoSetlibraries(ScriptFileDataObject objPC, List val)
	{
		if (objPC.jdoFlags == READ_WRITE_OK || objPC.jdoStateManager == null)
		{
			objPC.libraries= val;
			// A detached object must record the change in bitset [3] itself, because no state
			// manager is present to do it.
			if (objPC.jdoIsDetached())
			{
				// Mark as modified (since no stateManager to do it for us)
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
		}
		else
		{
			// The state manager receives both the old and the new values so it can record the
			// change.
			objPC.jdoStateManager.setObjectField(objPC, 0 + jdoInheritedFieldCount, 
				objPC.libraries, val);
		}
	}
    
}
