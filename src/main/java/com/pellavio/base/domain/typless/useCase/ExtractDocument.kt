/*
 * Produces an extracted-document model from a file name and path: the repository's extraction
 * Single is mapped through ExtractedDocumentMapper, so a failed extraction reaches the caller
 * unchanged and the mapper never runs.
 */
package com.pellavio.base.domain.typless.useCase

import com.pellavio.base.data.mappers.ExtractedDocumentMapper
import com.pellavio.base.domain.common.UseCase
import com.pellavio.base.domain.typless.TyplessRepository
import com.pellavio.base.entity.typless.ExtractedDocumentModel

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ExtractDocument @Inject constructor(
    private val repository: TyplessRepository
) : UseCase<Single<ExtractedDocumentModel>, Document>() {

    override fun run(params: Document): Single<ExtractedDocumentModel> {
        // fileName is passed first and filePath second, matching extractDocument's documentName,
        // documentPath order.
        return repository.extractDocument(params.fileName, params.filePath)
            .map {
                ExtractedDocumentMapper.map(it)
            }
    }
}
