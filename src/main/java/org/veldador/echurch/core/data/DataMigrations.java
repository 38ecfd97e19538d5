/*
 * Holds two migration objects, each created once in the static initializer when the class is first
 * initialized.
 */
package org.veldador.echurch.core.data;

public abstract class DataMigrations {
  static final PendingWritesMigration MIGRATION_2_3;

  static final PendingRegistersMigration MIGRATION_3_4;

  static  {
    MIGRATION_2_3 = new PendingWritesMigration();
    MIGRATION_3_4 = new PendingRegistersMigration();
  }
}
