/*
 * Base class for DAOs, providing persistence managers drawn from the shared Pmf factory.
 */
package com.pelmetor.ws.dao.base;

import javax.jdo.PersistenceManager;

public abstract class DefaultDAOBase
{
    public final int MAX_FETCH_COUNT = 1000;

    // Returns a new persistence manager configured for detached use.
    protected PersistenceManager getPersistenceManager()
    {
        PersistenceManager pm = Pmf.get().getPersistenceManager();

        // Detaches all objects on commit, with fetch depth three.
        pm.setCopyOnAttach(false);
        pm.setDetachAllOnCommit(true);
        pm.getFetchPlan().setMaxFetchDepth(3);
        
        return pm;
    }
}
