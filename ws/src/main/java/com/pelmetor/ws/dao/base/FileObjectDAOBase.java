package com.pelmetor.ws.dao.base;

import com.google.appengine.api.datastore.Cursor;
import com.google.appengine.datanucleus.query.JDOCursorHelper;
import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.core.StringCursor;
import com.pelmetor.ws.data.FileObjectDataObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;
import javax.jdo.Transaction;

/**
 * The JDO work that the script and style file DAOs share. A record is found by its guid, from
 * which composeKey builds its datastore key; every failure of the datastore surfaces as a
 * BaseException.
 */
public abstract class FileObjectDAOBase<T extends FileObjectDataObject> extends DefaultDAOBase
{
    /**
     * The persistent class every lookup and query targets; its simple name also goes into error
     * messages.
     */
    private final Class<T> type;

    protected FileObjectDAOBase(Class<T> type)
    {
        this.type = type;
    }

    // The encoded key of the record with this guid.
    protected abstract String composeKey(String guid);

    /**
     * Work done with an open manager; any exception it throws is wrapped by perform.
     */
    private interface Work<R>
    {
        R run(PersistenceManager pm) throws Exception;
    }

    // Runs the work in a transaction, so what it returns is detached on commit and stays readable.
    private <R> R inTransaction(String what, Work<R> work) throws BaseException
    {
        return perform(what, true, work);
    }

    private <R> R perform(String what, boolean transactional, Work<R> work) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        Transaction tx = pm.currentTransaction();
        try {
            if(transactional) {
                tx.begin();
            }
            R result = work.run(pm);
            if(transactional) {
                tx.commit();
            }
            return result;
        } catch(Exception ex) {
            // Wraps every exception, a BaseException from the work included, e.g. "Failed to get
            // StyleFileDataObject."
            throw new BaseException("Failed to " + what + " " + type.getSimpleName() + ".", ex);
        } finally {
            // Active only when commit was never reached or failed, so a successful run is not
            // rolled back.
            if(tx.isActive()) {
                tx.rollback();
            }
            // Each call gets its own manager and closes it on every path.
            pm.close();
        }
    }

    private T getObject(PersistenceManager pm, String guid)
    {
        try {
            // A missing record is an expected outcome, reported as null.
            return pm.getObjectById(type, composeKey(guid));
        } catch(JDOObjectNotFoundException ex) {
            return null;
        }
    }

    protected T get(String guid) throws BaseException
    {
        return inTransaction("get", pm -> getObject(pm, guid));
    }

    // Leaves out the guids that have no record.
    protected List<T> getList(List<String> guids) throws BaseException
    {
        List<T> list = new ArrayList<T>();
        for(String guid : guids) {
            // One transaction per guid; a null list throws NullPointerException outside perform,
            // so it is not wrapped.
            T dataObj = get(guid);
            if(dataObj != null) {
                list.add(dataObj);
            }
        }
        return list;
    }

    // Filter and params are JDOQL; values are bound, in order, to the parameters that params declares.
    private Query newQuery(PersistenceManager pm, String filter, String ordering, String params, String grouping)
    {
        Query query = pm.newQuery(type);
        if(filter != null) {
            query.setFilter(filter);
        }
        if(ordering != null) {
            query.setOrdering(ordering);
        }
        if(params != null) {
            query.declareParameters(params);
        }
        if(grouping != null) {
            query.setGrouping(grouping);
        }
        return query;
    }

    private static Object[] arguments(List<String> values)
    {
        // No values means no arguments, which fits a query that declares no parameters.
        return (values == null) ? new Object[0] : values.toArray();
    }

    // One page: count records (MAX_FETCH_COUNT when null) from offset, after the cursor if it
    // holds one. The cursor is then left where the page stopped.
    @SuppressWarnings("unchecked")
    private List<T> findPage(PersistenceManager pm, String filter, String ordering, String params, List<String> values,
            String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor)
    {
        Query query = newQuery(pm, filter, ordering, params, grouping);
        // Example: offset 20 and count 10 give range 20 to 30, records 20 through 29; no count
        // gives MAX_FETCH_COUNT records.
        long start = (offset == null) ? 0L : offset;
        query.setRange(start, start + ((count == null) ? MAX_FETCH_COUNT : count));
        // A cursor holding null adds no starting position, so only the range applies.
        if(cursor != null && cursor.getWebSafeString() != null) {
            Map<String, Object> extensions = new HashMap<String, Object>();
            extensions.put(JDOCursorHelper.CURSOR_EXTENSION, Cursor.fromWebSafeString(cursor.getWebSafeString()));
            query.setExtensions(extensions);
        }
        // A null unique counts as false.
        if(Boolean.TRUE.equals(unique)) {
            query.setUnique(true);
            // At most one result, so none gives an empty list; more than one match fails in JDO,
            // and the cursor is left unchanged.
            T single = (T) query.executeWithArray(arguments(values));
            List<T> list = new ArrayList<T>();
            if(single != null) {
                list.add(single);
            }
            return list;
        }
        List<T> results = (List<T>) query.executeWithArray(arguments(values));
        // Copied while the manager is still open.
        List<T> list = new ArrayList<T>(results);
        if(cursor != null) {
            // Null clears the cursor, so a following call starts from the offset alone.
            Cursor next = JDOCursorHelper.getCursor(results);
            cursor.setWebSafeString((next == null) ? null : next.toWebSafeString());
        }
        return list;
    }

    protected List<T> find(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor cursor) throws BaseException
    {
        return inTransaction("find", pm -> findPage(pm, filter, ordering, params, values, grouping, unique, offset, count, cursor));
    }

    // The guids of the records that find gives, each one that get accepts.
    protected List<String> findKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor cursor) throws BaseException
    {
        List<String> guids = new ArrayList<String>();
        for(T dataObj : find(filter, ordering, params, values, grouping, unique, offset, count, cursor)) {
            guids.add(dataObj.getGuid());
        }
        return guids;
    }

    // Outside a transaction: DataNucleus counts in memory, loading every matching record, and the
    // records may lie in any number of entity groups.
    protected Long count(String filter, String params, List<String> values, String grouping) throws BaseException
    {
        return perform("count", false, pm -> {
            Query query = newQuery(pm, filter, null, params, grouping);
            query.setResult("count(this)");
            // The count(this) result comes back as one number, not a list.
            return ((Number) query.executeWithArray(arguments(values))).longValue();
        });
    }

    // A record without a guid gets a new one, and createdTime is set unless it already is.
    protected String create(T dataObj) throws BaseException
    {
        // A random UUID string serves as the guid, so composeKey has one to work with.
        if(dataObj.getGuid() == null) {
            dataObj.setGuid(UUID.randomUUID().toString());
        }
        if(dataObj.getCreatedTime() == null) {
            dataObj.setCreatedTime(System.currentTimeMillis());
        }
        // Returns the guid as stored, whether given or newly made.
        return inTransaction("create", pm -> pm.makePersistent(dataObj).getGuid());
    }

    // Stores the whole record under its guid, keeping the stored createdTime when it has none.
    protected Boolean update(T dataObj) throws BaseException
    {
        // This read is a separate transaction before the write; with no stored record createdTime
        // stays null.
        if(dataObj.getCreatedTime() == null) {
            T stored = get(dataObj.getGuid());
            dataObj.setCreatedTime((stored == null) ? null : stored.getCreatedTime());
        }
        // Set on every update, even one that changes nothing else.
        dataObj.setModifiedTime(System.currentTimeMillis());
        // True whenever the write completes; failures come as BaseException, never as false.
        return inTransaction("update", pm -> pm.makePersistent(dataObj) != null);
    }

    // False when there is no record with that guid.
    protected Boolean delete(String guid) throws BaseException
    {
        return inTransaction("delete", pm -> {
            // Read and delete share one transaction.
            T dataObj = getObject(pm, guid);
            if(dataObj == null) {
                return false;
            }
            pm.deletePersistent(dataObj);
            return true;
        });
    }

    // Outside a transaction, since the records may lie in any number of entity groups.
    protected Long deleteAll(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the number deleted; null filter and params delete every record of this type.
        return perform("delete", false, pm -> newQuery(pm, filter, null, params, null).deletePersistentAll(arguments(values)));
    }
}
