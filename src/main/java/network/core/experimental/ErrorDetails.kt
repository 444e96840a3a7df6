/*
 * Base of the typed error details that ServerErrorMapper reads from a failed response's "error" body.
 */
package network.core.experimental

abstract class ErrorDetails
