/*
 * Keeps the suspended state of ShopRepository.categories: on resume it saves the result, sets the
 * sign bit of label, and calls categories(this), passing this object back in.
 */
package org.veldador.echurch.feature.shop;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class CategoriesContinuation extends ContinuationImpl {
    int label;
    Object result;
    final ShopRepository repository;

    public CategoriesContinuation(ShopRepository shopRepository, Continuation<? super CategoriesContinuation> completion) {
        super(completion);
        this.repository = shopRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return repository.categories(this);
    }
}
