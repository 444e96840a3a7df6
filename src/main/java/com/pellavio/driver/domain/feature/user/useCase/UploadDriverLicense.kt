/*
 * Use case that hands a verification document straight to the repository's driver license upload,
 * returning its Completable unchanged.
 */
package com.pellavio.driver.domain.feature.user.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.user.UserRepository
import feature.entity.document.VerificationDocumentEntity
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class UploadDriverLicense @Inject constructor(
    private val repository: UserRepository
) : UseCase<Completable,VerificationDocumentEntity>() {
    /**
     * There is no validation or mapping here, so the repository sees the entity exactly as given.
     */
    override fun run(params: VerificationDocumentEntity): Completable =
        repository.uploadDriverLicense(params)
}
