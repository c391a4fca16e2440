// Stand-in for the runtime packages that this library imports (see README): only the members
// that the project's files call, written from those calls.
package aws.smithy.kotlin.runtime.time

/**
 * A point in time, printed as ISO-8601 text.
 */
public class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))

        /**
         * Parses ISO-8601 text such as `2026-01-02T03:04:05Z`.
         */
        public fun fromIso8601(text: String): Instant = Instant(java.time.Instant.parse(text))
    }
}

/**
 * How a timestamp is written on the wire.
 */
public enum class TimestampFormat {
    ISO_8601,
}
