/*
 * Holds one xUtils database configuration, built once when the class is first loaded, which
 * callers pass in to open "my_db.db" at version 1. The table-create and upgrade listeners are
 * empty, so no migration code runs when the version changes.
 */
package yst.apk.manager;

import org.xutils.DbManager;
import org.xutils.db.table.TableEntity;

public class DBManager {
    public static DbManager.DaoConfig daoConfig;
    static {
            daoConfig = new DbManager.DaoConfig()
                .setDbName("my_db.db").setDbVersion(1)
                .setAllowTransaction(true).setTableCreateListener(new DbManager.TableCreateListener() {
                    @Override
                    public void onTableCreated(DbManager db, TableEntity<?> table) {
                    }
                })
                .setDbOpenListener(new DbManager.DbOpenListener() {
                    @Override
                    public void onDbOpened(DbManager db) {
                        // Write-ahead logging is turned on at each open, so reads can run while a
                        // write is in progress.
                        db.getDatabase().enableWriteAheadLogging();
                    }
                }).setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                @Override
                public void onUpgrade(DbManager db, int oldVersion, int newVersion) {

                }
            });
    }
}
