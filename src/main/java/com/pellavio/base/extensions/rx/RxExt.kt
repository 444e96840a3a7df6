/*
 * Delivers the results of a stream on Android's main thread, and collects disposables.
 */
package com.pellavio.base.extensions.rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Only the operators after this and the subscriber move to the main thread; upstream work keeps
 * its own scheduler.
 */
fun <T> Observable<T>.mainThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.mainThread(): Single<T> = observeOn(AndroidSchedulers.mainThread())

fun Completable.mainThread(): Completable = observeOn(AndroidSchedulers.mainThread())

/**
 * Enables `disposables + d`; add returns false, and disposes d at once, when the composite is
 * already disposed.
 */
operator fun CompositeDisposable.plus(disposable: Disposable): Boolean = add(disposable)
