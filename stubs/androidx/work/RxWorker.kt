/*
 * Stands in for androidx.work.RxWorker (androidx.work:work-rxjava2, not served here; neither is the
 * RxJava 3 module): only what BaseRxWorker uses, a worker built on work-runtime's ListenableWorker
 * from the app context and the worker parameters. Its subclasses still give startWork.
 */
package androidx.work

import android.content.Context

abstract class RxWorker(appContext: Context, workerParams: WorkerParameters) : ListenableWorker(appContext, workerParams)
