package com.pelmetor.ws.service;

import com.pelmetor.ws.dao.DAOFactory;
import com.pelmetor.ws.dao.base.DefaultDAOFactory;

/**
 * Holds the one DAOFactory that all services share. getDAOFactory always returns the same
 * instance.
 */
public final class DAOFactoryManager
{
    private DAOFactoryManager()
    {
    }

    // Initialization On Demand Holder: the JDO factory, made on first use.
    private static class DAOFactoryHolder
    {
        private static final DAOFactory INSTANCE = new DefaultDAOFactory();
    }

    public static DAOFactory getDAOFactory()
    {
        return DAOFactoryHolder.INSTANCE;
    }
}
