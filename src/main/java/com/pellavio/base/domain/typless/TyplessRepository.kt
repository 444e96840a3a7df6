/*
 * Declares the Single-returning calls for document extraction, feedback and training;
 * TriggerTraining chains getTrainingObjectId into triggerTraining, passing it the fetched id.
 */
package com.pellavio.base.domain.typless

import feature.request.typless.FeedbackRequest
import feature.response.typless.extract.ExtractDocumentResponse

import io.reactivex.rxjava3.core.Single

interface TyplessRepository {
    fun getTrainingObjectId(): Single<String>
    fun triggerTraining(objectId: String): Single<Any>
    fun sendFeedback(request: FeedbackRequest): Single<Any>
    fun extractDocument(documentName: String, documentPath: String): Single<ExtractDocumentResponse>
}
