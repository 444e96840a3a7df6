/*
 * Fetches the moderation status of the driver's documents and unwraps it from BaseResponse. Unlike
 * the other use cases it extends UseCaseSingle, which takes the payload type rather than a full
 * Single type.
 */
package com.pellavio.driver.domain.feature.user.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.base.domain.common.UseCaseSingle
import com.pellavio.driver.domain.feature.user.UserRepository
import feature.response.account.DriverStatusDocsModeration
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetStatusDocumentsModerationUseCase @Inject constructor(
    private val repository: UserRepository
) : UseCaseSingle<DriverStatusDocsModeration, UseCase.None>() {

    /**
     * The Single emits the payload rather than the envelope, and a null data payload ends it with
     * an error.
     */
    override fun run(params: None): Single<DriverStatusDocsModeration> = repository.getStatusDocumentsModeration().map { it.data }
}
