/*
 * Base fragment that inflates the layout named by its subclass, ties Rx subscriptions to the
 * started state, and lets code wait until the view exists. onViewCreated feeds a subject that
 * waitForViewCreation listens to, and onDestroyView drops any wait still pending.
 */
package com.pellavio.base.core.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.pellavio.base.extensions.rx.plus

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class BaseCoreFragment: Fragment(){

    open val TAG: String by lazy { simpleName() }

    private var viewCreationDisposable : Disposable? = null

    private val viewCreationPublisher : PublishSubject<Boolean>
            = PublishSubject.create()

    protected fun simpleName() = this.javaClass.simpleName

    abstract val layoutRes: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val res = layoutRes

        return when{
            // A non-positive layout id means the fragment has no view.
            res <= 0 -> null
            else -> inflater.inflate(res, container, false)
        }
    }

    override fun onStop() {
        super.onStop()
        // clear disposes everything added via autoDisposable but keeps the composite usable, so
        // subscriptions made after a restart still register.
        disposables.clear()
    }

    protected val disposables : CompositeDisposable = CompositeDisposable()

    fun autoDisposable(disposableFun : () -> Disposable){
        disposables + disposableFun()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Emits only while a wait is pending; the subject keeps no value, so later subscribers see
        // nothing.
        if(viewCreationPublisher.hasObservers()){
            viewCreationPublisher.onNext(true)
        }
    }

    protected fun waitForViewCreation(func : () -> Unit){
        // Runs at once if the view exists; otherwise take(1) runs it on the next view creation
        // only.
        if(view != null){
            func()
        }
        else{
            viewCreationDisposable =
                viewCreationPublisher.take(1)
                    .subscribe { func() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposeViewPublisher()
    }

    private fun disposeViewPublisher(){
        viewCreationDisposable?.dispose()
        viewCreationDisposable = null
    }

    protected fun <T> LiveData<T>.observe(action: (t: T) -> Unit) {
        val owner = if (view != null) viewLifecycleOwner else this@BaseCoreFragment
        this.observe(owner, Observer { action(it) })
    }
}
