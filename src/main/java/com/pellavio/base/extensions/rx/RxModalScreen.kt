/*
 * Wraps one-shot Android prompts (a popup menu, alert dialogs and snackbars) as RxJava sources
 * that build and show the widget when subscribed. Each source emits one value when the user picks
 * an item or taps the action, then completes. The popup menu and dialogs tie teardown to the
 * emitter's disposable, so disposing or completing dismisses them. With a null view, the snackbar
 * variants emit false at once.
 */
package com.pellavio.base.extensions.rx

import android.app.Activity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import extensions.platform.alert
import extensions.platform.okButton
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

object RxModalScreen {
    /**
     * Every subscription inflates and shows a new PopupMenu anchored to view, so two subscribers
     * see two menus.
     */
    fun popupMenu(view: View, @MenuRes menuRes: Int): Observable<MenuItem> {
        return Observable.create<MenuItem> { emitter ->
            val menu = PopupMenu(view.context, view)
            menu.inflate(menuRes)
            // Set before the listener, so disposal clears the listener and dismisses the menu;
            // disposal also runs after onComplete.
            emitter.setDisposable(Disposable.fromAction {
                menu.setOnMenuItemClickListener(null)
                menu.dismiss()
            })
            menu.setOnMenuItemClickListener { item: MenuItem ->
                emitter.onNext(item)
                emitter.onComplete()
                // Returning true marks the click as handled.
                true
            }
            menu.show()
        }
    }

    fun alert(context: Activity, @StringRes title: Int, @StringRes message: Int, @StringRes okText: Int = android.R.string.ok): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val dialog = context.alert {
                setTitle(title)
                setMessage(message)
                // The only emission comes from this okButton callback, always with true.
                okButton(okText) {
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            }

            emitter.setDisposable(Disposable.fromAction {
                dialog.dismiss()
            })

            dialog.show()
        }
    }

    /**
     * Same as the resource-message overload, but the message is passed as text.
     */
    fun alert(context: Activity, @StringRes title: Int, message: String, @StringRes okText: Int = android.R.string.ok): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val dialog = context.alert {
                setTitle(title)
                setMessage(message)
                okButton(okText) {
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            }

            emitter.setDisposable(Disposable.fromAction {
                dialog.dismiss()
            })

            dialog.show()
        }
    }

    fun snackBar(view: View?, @StringRes resId: Int, @StringRes actionName: Int = android.R.string.ok): Flowable<Boolean> {
        return if (view != null) {
            // LATEST keeps only the newest value if the subscriber falls behind.
            Flowable.create<Boolean>({ emitter ->
                val sb = Snackbar.make(view, resId, Snackbar.LENGTH_INDEFINITE)
                sb.setAction(actionName) {
                    emitter.onNext(true)
                    emitter.onComplete()
                }

                emitter.setDisposable(Disposable.fromAction {
                    sb.dismiss()
                })

                sb.show()
            }, BackpressureStrategy.LATEST)
        } else {
            Flowable.just(false)
        }
    }

    /**
     * A Single form of snackBar: it succeeds with true on the action tap, or with false at once
     * for a null view.
     */
    fun snackBarForSingle(view: View?, @StringRes resId: Int, @StringRes actionName: Int = android.R.string.ok): Single<Boolean> {
        return if (view != null) {
            Single.create<Boolean>({ emitter ->
                val sb = Snackbar.make(view, resId, Snackbar.LENGTH_INDEFINITE)
                sb.setAction(actionName) {
                    emitter.onSuccess(true)
                }

                emitter.setDisposable(Disposable.fromAction {
                    sb.dismiss()
                })

                sb.show()
            })
        } else {
             Single.just(false)
        }
    }

}
