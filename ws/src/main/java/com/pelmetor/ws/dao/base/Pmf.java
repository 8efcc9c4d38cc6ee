/*
 * Holds the single JDO PersistenceManagerFactory, created lazily under the name
 * "transactions-optional".
 */
package com.pelmetor.ws.dao.base;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManagerFactory;

public final class Pmf
{
    private Pmf()
    {
    }


    // Use the Initialization On Demand Holder technique to achieve Lazy Instantiation.
    private static class PersistenceManagerFactoryHolder
    {
   	    /**
   	     * The JVM initialises this holder only on first access, once and thread-safely.
   	     */
   	    private static final PersistenceManagerFactory INSTANCE = 
   	    	    		JDOHelper.getPersistenceManagerFactory("transactions-optional");
    }

    public static PersistenceManagerFactory get()
    {
   	    return PersistenceManagerFactoryHolder.INSTANCE;
    }

    /**
     * Returns the same instance as get().
     */
    public static PersistenceManagerFactory getDefaultPMF()
    {
   	    return PersistenceManagerFactoryHolder.INSTANCE;
    }

}
