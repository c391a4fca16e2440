package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of the errors that the mpa service sends back.
 */
public open class MpaException : ServiceException {
    /**
     * Open so that each error of the service can extend it. All three ServiceException
     * constructors are passed through.
     */
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
