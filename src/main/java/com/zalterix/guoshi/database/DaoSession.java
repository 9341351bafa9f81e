/*
 * A greenDAO session that holds one DAO per entity table and hands them out through getters. The
 * constructor copies each DAO's config from the supplied map and gives each copy an identity scope
 * of the requested type. It then builds the DAOs on those copies and registers each DAO under its
 * entity class. clear() empties all five identity scopes, dropping cached entity instances without
 * touching the database rows.
 */
package com.zalterix.guoshi.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies, so each session's identity scopes are held here and not in the
     * shared map.
     */
    private final DaoConfig customMessageDBDaoConfig;
    private final DaoConfig historyDateBaseDaoConfig;
    private final DaoConfig lastCardDateBaseDaoConfig;
    private final DaoConfig lastVideoInfoDateBaseDaoConfig;
    private final DaoConfig videoInfoDateBaseDaoConfig;

    private final CustomMessageDBDao customMessageDBDao;
    private final HistoryDateBaseDao historyDateBaseDao;
    private final LastCardDateBaseDao lastCardDateBaseDao;
    private final LastVideoInfoDateBaseDao lastVideoInfoDateBaseDao;
    private final VideoInfoDateBaseDao videoInfoDateBaseDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for each of the five DAO classes; otherwise get() returns
        // null and the clone call fails. Cloning keeps sessions built from one map from sharing
        // cached entities.
        customMessageDBDaoConfig = daoConfigMap.get(CustomMessageDBDao.class).clone();
        // The scope type decides whether entities loaded by key are cached and reused within this
        // session, or not cached at all.
        customMessageDBDaoConfig.initIdentityScope(type);

        historyDateBaseDaoConfig = daoConfigMap.get(HistoryDateBaseDao.class).clone();
        historyDateBaseDaoConfig.initIdentityScope(type);

        lastCardDateBaseDaoConfig = daoConfigMap.get(LastCardDateBaseDao.class).clone();
        lastCardDateBaseDaoConfig.initIdentityScope(type);

        lastVideoInfoDateBaseDaoConfig = daoConfigMap.get(LastVideoInfoDateBaseDao.class).clone();
        lastVideoInfoDateBaseDaoConfig.initIdentityScope(type);

        videoInfoDateBaseDaoConfig = daoConfigMap.get(VideoInfoDateBaseDao.class).clone();
        videoInfoDateBaseDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all five configs have their identity scopes set, and each
        // DAO receives its cloned config and this session.
        customMessageDBDao = new CustomMessageDBDao(customMessageDBDaoConfig, this);
        historyDateBaseDao = new HistoryDateBaseDao(historyDateBaseDaoConfig, this);
        lastCardDateBaseDao = new LastCardDateBaseDao(lastCardDateBaseDaoConfig, this);
        lastVideoInfoDateBaseDao = new LastVideoInfoDateBaseDao(lastVideoInfoDateBaseDaoConfig, this);
        videoInfoDateBaseDao = new VideoInfoDateBaseDao(videoInfoDateBaseDaoConfig, this);

        // Registration maps each entity class to its DAO, which lets the session's generic entity
        // methods route an object to the matching DAO.
        registerDao(CustomMessageDB.class, customMessageDBDao);
        registerDao(HistoryDateBase.class, historyDateBaseDao);
        registerDao(LastCardDateBase.class, lastCardDateBaseDao);
        registerDao(LastVideoInfoDateBase.class, lastVideoInfoDateBaseDao);
        registerDao(VideoInfoDateBase.class, videoInfoDateBaseDao);
    }
    
    /**
     * Rows changed outside these DAOs can leave cached objects stale until the scopes are cleared.
     */
    public void clear() {
        customMessageDBDaoConfig.clearIdentityScope();
        historyDateBaseDaoConfig.clearIdentityScope();
        lastCardDateBaseDaoConfig.clearIdentityScope();
        lastVideoInfoDateBaseDaoConfig.clearIdentityScope();
        videoInfoDateBaseDaoConfig.clearIdentityScope();
    }

    public CustomMessageDBDao getCustomMessageDBDao() {
        return customMessageDBDao;
    }

    public HistoryDateBaseDao getHistoryDateBaseDao() {
        return historyDateBaseDao;
    }

    public LastCardDateBaseDao getLastCardDateBaseDao() {
        return lastCardDateBaseDao;
    }

    public LastVideoInfoDateBaseDao getLastVideoInfoDateBaseDao() {
        return lastVideoInfoDateBaseDao;
    }

    public VideoInfoDateBaseDao getVideoInfoDateBaseDao() {
        return videoInfoDateBaseDao;
    }

}
