/*
 * Unchecked argument exception for invalid time values, with constructors that take a message, a
 * cause, or both.
 */
package app.time

class InvalidTimeException : IllegalArgumentException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Exception) : super(message, cause)
    constructor(message: String?, code: Int) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
