/*
 * Binds a PendingWrite into Room's insert statement for pending_writes; slots 1 to 6 follow the
 * column list in createQuery, so the two must change together.
 */
package org.veldador.echurch.core.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingWriteInsertAdapter extends EntityInsertionAdapter<PendingWrite> {
  final PendingWriteDaoImpl owner;

  public PendingWriteInsertAdapter(PendingWriteDaoImpl owner, RoomDatabase __db) {
    super(__db);
    this.owner = owner;
  }

  @Override
  public void bind(final SupportSQLiteStatement statement,
      final PendingWrite entity) {
    statement.bindString(1, entity.getItemUuid());
    statement.bindString(2, entity.getKind());
    statement.bindString(3, entity.getPayload());
    statement.bindLong(4, entity.getQueuedAt());
    // The int attempts count is widened to long, since the statement binds integers only as long.
    statement.bindLong(5, entity.getAttempts());
    // A null last_error is bound as SQL NULL; the other fields are bound as given.
    if (entity.getLastError() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getLastError());
    }
  }

  @Override
  public String createQuery() {
    // OR REPLACE removes any row that clashes on a primary or unique key and inserts this one, so
    // attempts and last_error take the entity's values instead of the stored ones.
    return "INSERT OR REPLACE INTO `pending_writes` (`item_uuid`,`kind`,`payload`,`queued_at`,`attempts`,`last_error`) VALUES (?,?,?,?,?,?)";
  }
}
