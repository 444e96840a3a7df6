/*
 * Sealed failure root with abstract remote and validation branches for concrete failures to
 * extend.
 */
package core.exception

/**
 * Base Class for handling errors/failures/exceptions.
 */
sealed class Failure {
    abstract class RemoteFailure : Failure()
    abstract class ValidationFailure : Failure()
}
