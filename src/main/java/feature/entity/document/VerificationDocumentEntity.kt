package feature.entity.document

/**
 * Represents a document entity for verification.
 */
data class VerificationDocumentEntity(
    var isBritish: Boolean? = null,

    var isSubmit: Boolean = true,

    var documentPath: String? = null,

    var drivingLicencePath: String? = null,

    var dbsCertificatePath: String? = null,
)
