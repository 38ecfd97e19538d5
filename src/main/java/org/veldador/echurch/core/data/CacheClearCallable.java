package org.veldador.echurch.core.data;

import c7.A_2;

import R3.e_2;

import java.util.concurrent.Callable;

public final class CacheClearCallable implements Callable<A_2> {
  final CacheDaoImpl this$0;

  public CacheClearCallable(CacheDaoImpl cacheDaoImpl) {
    this.this$0 = cacheDaoImpl;
  }

  @Override
  public A_2 call() throws Exception {
    e_2 _stmt;
    A_2 _result;
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it is given back whether or not the delete commits.
    _stmt = CacheDaoImpl.getPreparedStmtOfClear(this.this$0).acquire();
    try {
      CacheDaoImpl.getDb(this.this$0).beginTransaction();
      try {
        _stmt.y();
        CacheDaoImpl.getDb(this.this$0).setTransactionSuccessful();
        _result = A_2.a;
      } finally {
        CacheDaoImpl.getDb(this.this$0).endTransaction();
      }
    } finally {
      CacheDaoImpl.getPreparedStmtOfClear(this.this$0).release(_stmt);
    }
    return _result;
  }
}
