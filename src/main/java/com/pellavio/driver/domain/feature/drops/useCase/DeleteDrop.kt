/*
 * Deletes a drop by its id; the Completable completes empty on success or errors on failure, and
 * no response body is read.
 */
package com.pellavio.driver.domain.feature.drops.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.drops.DropsRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DeleteDrop @Inject constructor(
    private val repository: DropsRepository
) : UseCase<Completable, Int>() {

    override fun run(params: Int): Completable {
        return repository.deleteDrop(params)
    }
}
