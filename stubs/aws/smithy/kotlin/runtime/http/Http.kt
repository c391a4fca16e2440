// Stand-in for the runtime packages that this library imports (see README): only the members
// that the project's files call, written from those calls.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/**
 * One exchange with the service, as far as the deserializers read it.
 */
public data class HttpCall(val response: HttpResponse)

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

public data class HttpStatusCode(val value: Int)

/**
 * True for a 2xx status.
 */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public enum class HttpMethod {
    POST,
}

/**
 * HTTP headers, one value a name; names are matched without regard to case.
 */
public class Headers {
    /**
     * One value per name here, unlike the real Headers, which holds a list per name.
     */
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /**
     * Sets the header only where it has no value yet.
     */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public sealed class HttpBody {
    public object Empty : HttpBody()

    private class Bytes(val bytes: ByteArray) : HttpBody()

    /**
     * The body's bytes, or null for [Empty].
     */
    public fun readAll(): ByteArray? = (this as? Bytes)?.bytes

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = Bytes(bytes)
    }
}
