package com.pelmetor.ws.dao;

/**
 * Hands the services their DAOs.
 */
public interface DAOFactory
{
    /**
     * DefaultDAOFactory returns the same DAO instance on every call.
     */
    ScriptFileDAO getScriptFileDAO();

    StyleFileDAO getStyleFileDAO();
}
