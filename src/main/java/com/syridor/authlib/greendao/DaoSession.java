/*
 * Builds this session's AuthLibDataDao from a shared config map and registers it, so session-level
 * calls for AuthLibData reach that DAO.
 */
package com.syridor.authlib.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig authLibDataDaoConfig;

    private final AuthLibDataDao authLibDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope; if the map has no entry for
        // AuthLibDataDao, a NullPointerException is thrown here.
        authLibDataDaoConfig = daoConfigMap.get(AuthLibDataDao.class).clone();
        authLibDataDaoConfig.initIdentityScope(type);
        authLibDataDao = new AuthLibDataDao(authLibDataDaoConfig, this);

        registerDao(AuthLibData.class, authLibDataDao);
    }

    public void clear() {
        // Empties the cached entity instances, so later loads read from the database again.
        authLibDataDaoConfig.clearIdentityScope();
    }

    public AuthLibDataDao getAuthLibDataDao() {
        return authLibDataDao;
    }

}
