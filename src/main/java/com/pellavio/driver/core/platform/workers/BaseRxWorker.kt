/*
 * Schedules, cancels and checks WorkManager jobs for RxWorker subclasses through companion
 * helpers. Every request goes through a builder function that adds the tag, a shared network
 * constraint and optional input data. The start helpers then enqueue the request, and the tagged
 * variants first cancel every job carrying that tag. isScheduled blocks on WorkManager to report
 * whether tagged work is pending. Tags link scheduling, cancelling and status checks, so callers
 * must reuse the same tag string across them.
 */
package com.pellavio.driver.core.platform.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

abstract class BaseRxWorker(appContext: Context, workerParams: WorkerParameters) :
        RxWorker(appContext, workerParams) {
    companion object {
        inline fun <reified T : RxWorker> startWork(tag: String, inputData: Data? = null) {
            val managerInstance = getManagerInstance()
            // Older jobs with this tag, queued or running, are cancelled first, so repeated calls
            // replace the job rather than stacking copies.
            managerInstance.cancelAllWorkByTag(tag)
            val request = getOneTimeWorkRequest<T>(tag, inputData)
            managerInstance.enqueue(request)
        }

        /**
         * Nothing is cancelled by tag here; WorkManager settles clashes by uniqueName and policy,
         * and the default KEEP keeps an existing unfinished job and drops the new request.
         */
        inline fun <reified T : RxWorker> uniqueStartWork(uniqueName: String, policy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP, tag: String, inputData: Data? = null) {
            val managerInstance = getManagerInstance()
            val request = getOneTimeWorkRequest<T>(tag, inputData)
            managerInstance.enqueueUniqueWork(uniqueName, policy, request)
        }
        inline fun <reified T : RxWorker> startPeriodicWork(tag: String, inputData: Data? = null, repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit){
            val managerInstance = getManagerInstance()
            // Same replacement as startWork, so calling this again does not pile up periodic jobs
            // under one tag.
            managerInstance.cancelAllWorkByTag(tag)
            val request = getPeriodicWorkRequest<T>(tag, inputData, repeatInterval, repeatIntervalTimeUnit)
            managerInstance.enqueue(request)

        }
        /**
         * The returned Operation lets callers wait for or observe the cancellation.
         */
        fun stopWork(tag: String): Operation {
            return getManagerInstance().cancelAllWorkByTag(tag)
        }

        // True if any work with the tag is running or waiting to run
        fun isScheduled(tag: String): Boolean {
            var running = false
            val statuses: ListenableFuture<List<WorkInfo>> = getManagerInstance().getWorkInfosByTag(tag)
            try {
                // get() blocks the calling thread until WorkManager answers.
                val workStatusList: List<WorkInfo> = statuses.get()
                for (workStatus in workStatusList) {
                    val isRunning = workStatus.state == WorkInfo.State.RUNNING
                    val isEnque = workStatus.state == WorkInfo.State.ENQUEUED
                    // The OR keeps the result true once any job is RUNNING or ENQUEUED, e.g.
                    // [SUCCEEDED, ENQUEUED] gives true, while an empty list or only BLOCKED jobs
                    // give false.
                    running = running or isRunning or isEnque
                }
            } catch (e: ExecutionException) {
                // Errors are only printed, so a failed query reports false.
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            return running
        }

        fun getManagerInstance(): WorkManager {
            // The no-argument getInstance requires WorkManager to be initialized already.
            return WorkManager.getInstance()
        }

        inline fun <reified T : RxWorker> getWorkRequestBuilder(tag: String, inputData: Data?): OneTimeWorkRequest.Builder {
            return OneTimeWorkRequest.Builder(T::class.java)
                    .addTag(tag)
                    .setConstraints(getConstraints())
                    .let {
                        // setInputData returns the same builder, so both branches hand back a
                        // builder and null input simply leaves input unset.
                        if (inputData != null) {
                            it.setInputData(inputData)
                        } else {
                            it
                        }
                    }
        }

        inline fun <reified T : RxWorker> getOneTimeWorkRequest(tag: String, inputData: Data? = null): OneTimeWorkRequest {
            return getWorkRequestBuilder<T>(tag, inputData).build()
        }

        inline fun <reified T : RxWorker> getPeriodicWorkRequest(tag: String, inputData: Data? = null, repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit): PeriodicWorkRequest {
            return getPeriodicWorkRequestBuilder<T>(tag, inputData, repeatInterval, repeatIntervalTimeUnit).build()

        }
        inline fun <reified T : RxWorker> getPeriodicWorkRequestBuilder(tag: String, inputData: Data?, repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit): PeriodicWorkRequest.Builder {
            // WorkManager raises repeat intervals below its 15-minute minimum.
            return PeriodicWorkRequest.Builder(T::class.java, repeatInterval, repeatIntervalTimeUnit)
                    .addTag(tag)
                    .setConstraints(getConstraints())
                    .let {
                        if (inputData != null) {
                            it.setInputData(inputData)
                        } else {
                            it
                        }
                    }

        }
        fun getConstraints(): Constraints {
            // The only constraint means every job waits until a network connection is available.
            return Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
        }
    }
}
