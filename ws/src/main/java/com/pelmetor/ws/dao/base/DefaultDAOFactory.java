/*
 * Builds one script file DAO and one style file DAO with the factory and hands the same pair back
 * on every call.
 */
package com.pelmetor.ws.dao.base;

import com.pelmetor.ws.dao.DAOFactory;
import com.pelmetor.ws.dao.ScriptFileDAO;
import com.pelmetor.ws.dao.StyleFileDAO;

/**
 * The DAOs over JDO on the App Engine datastore.
 */
public class DefaultDAOFactory implements DAOFactory
{
    /**
     * Created with the factory and never replaced.
     */
    private final ScriptFileDAO scriptFileDAO = new DefaultScriptFileDAO();
    private final StyleFileDAO styleFileDAO = new DefaultStyleFileDAO();

    @Override
    public ScriptFileDAO getScriptFileDAO()
    {
        return scriptFileDAO;
    }

    @Override
    public StyleFileDAO getStyleFileDAO()
    {
        return styleFileDAO;
    }
}
