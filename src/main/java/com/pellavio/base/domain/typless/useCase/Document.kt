/*
 * The photo of a receipt that ExtractDocument sends for extraction: its file name and path.
 */
package com.pellavio.base.domain.typless.useCase

data class Document(val fileName: String, val filePath: String)
