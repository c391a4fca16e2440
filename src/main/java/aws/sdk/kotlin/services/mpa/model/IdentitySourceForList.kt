package aws.sdk.kotlin.services.mpa.model

/**
 * Contains information about an identity source.
 */
public class IdentitySourceForList private constructor(builder: Builder) {
  /**
   * The creation timestamp of the identity source.
   */
  public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

  /**
   * The ARN of the identity source.
   */
  public val identitySourceArn: kotlin.String? = builder.identitySourceArn

  /**
   * The parameters of the identity source.
   */
  public val identitySourceParameters: aws.sdk.kotlin.services.mpa.model.IdentitySourceParametersForList? = builder.identitySourceParameters

  /**
   * The type of the identity source.
   */
  public val identitySourceType: aws.sdk.kotlin.services.mpa.model.IdentitySourceType? = builder.identitySourceType

  /**
   * The status of the identity source.
   */
  public val status: aws.sdk.kotlin.services.mpa.model.IdentitySourceStatus? = builder.status

  /**
   * The status code of the identity source.
   */
  public val statusCode: aws.sdk.kotlin.services.mpa.model.IdentitySourceStatusCode? = builder.statusCode

  /**
   * The status message of the identity source.
   */
  public val statusMessage: kotlin.String? = builder.statusMessage

  public companion object {
    /**
     * Builds from an empty builder, so every field the block does not assign stays null.
     */
    public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IdentitySourceForList = Builder().apply(block).build()
  }

  /**
   * Every field is printed, including null ones as "null". The nested parameters appear through
   * their own toString.
   */
  override fun toString(): kotlin.String = buildString {
    append("IdentitySourceForList(")
    append("creationTime=$creationTime,")
    append("identitySourceArn=$identitySourceArn,")
    append("identitySourceParameters=$identitySourceParameters,")
    append("identitySourceType=$identitySourceType,")
    append("status=$status,")
    append("statusCode=$statusCode,")
    append("statusMessage=$statusMessage")
    append(")")
  }

  /**
   * Each step multiplies by 31 and adds the next field's hash, with null counting as 0. Fields go
   * in the same order equals compares them, so equal instances hash alike. Example: if only
   * statusMessage is "a" (hash 97) and all else is null, every earlier step stays 0 and the result
   * is 97.
   */
  override fun hashCode(): kotlin.Int {
    var result = creationTime?.hashCode() ?: 0
    result = 31 * result + (identitySourceArn?.hashCode() ?: 0)
    result = 31 * result + (identitySourceParameters?.hashCode() ?: 0)
    result = 31 * result + (identitySourceType?.hashCode() ?: 0)
    result = 31 * result + (status?.hashCode() ?: 0)
    result = 31 * result + (statusCode?.hashCode() ?: 0)
    result = 31 * result + (statusMessage?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as IdentitySourceForList

    if (creationTime != other.creationTime) return false
    if (identitySourceArn != other.identitySourceArn) return false
    if (identitySourceParameters != other.identitySourceParameters) return false
    if (identitySourceType != other.identitySourceType) return false
    if (status != other.status) return false
    if (statusCode != other.statusCode) return false
    if (statusMessage != other.statusMessage) return false

    return true
  }

  /**
   * Fields not assigned in block keep this instance's values. The nested parameters object carries
   * over as the same reference.
   */
  public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IdentitySourceForList = Builder(this).apply(block).build()

  @aws.smithy.kotlin.runtime.SdkDsl
  public class Builder {
    /**
     * The creation timestamp of the identity source.
     */
    public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

    /**
     * The ARN of the identity source.
     */
    public var identitySourceArn: kotlin.String? = null

    /**
     * The parameters of the identity source.
     */
    public var identitySourceParameters: aws.sdk.kotlin.services.mpa.model.IdentitySourceParametersForList? = null

    /**
     * The type of the identity source.
     */
    public var identitySourceType: aws.sdk.kotlin.services.mpa.model.IdentitySourceType? = null

    /**
     * The status of the identity source.
     */
    public var status: aws.sdk.kotlin.services.mpa.model.IdentitySourceStatus? = null

    /**
     * The status code of the identity source.
     */
    public var statusCode: aws.sdk.kotlin.services.mpa.model.IdentitySourceStatusCode? = null

    /**
     * The status message of the identity source.
     */
    public var statusMessage: kotlin.String? = null

    // Internal, but published so the public inline invoke and copy can reach it from caller code.
    @PublishedApi
    internal constructor()

    // Assigns references directly, so the result shares its creationTime and
    // identitySourceParameters objects with x.
    @PublishedApi
    internal constructor(x: IdentitySourceForList) : this() {
      this.creationTime = x.creationTime
      this.identitySourceArn = x.identitySourceArn
      this.identitySourceParameters = x.identitySourceParameters
      this.identitySourceType = x.identitySourceType
      this.status = x.status
      this.statusCode = x.statusCode
      this.statusMessage = x.statusMessage
    }

    @PublishedApi
    internal fun build(): IdentitySourceForList = IdentitySourceForList(this)

    internal fun correctErrors(): Builder = apply {
    }
  }
}
