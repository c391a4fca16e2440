package aws.sdk.kotlin.services.mpa.model

/**
 * Contains information about and IAM Identity Center instance.
 */
public class IamIdentityCenterForList private constructor(builder: Builder) {
  /**
   * The URL of the approval portal for the IAM Identity Center instance.
   */
  public val approvalPortalUrl: kotlin.String? = builder.approvalPortalUrl

  /**
   * The ARN of the IAM Identity Center instance.
   */
  public val instanceArn: kotlin.String? = builder.instanceArn

  /**
   * The Amazon Web Services Region where the IAM Identity Center instance is located.
   */
  public val region: kotlin.String? = builder.region

  public companion object {
    /**
     * Enables `IamIdentityCenterForList { region = ... }` call syntax. Any field the block leaves
     * unset stays null.
     */
    public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IamIdentityCenterForList = Builder().apply(block).build()
  }

  override fun toString(): kotlin.String = buildString {
    append("IamIdentityCenterForList(")
    append("approvalPortalUrl=$approvalPortalUrl,")
    append("instanceArn=$instanceArn,")
    append("region=$region")
    append(")")
  }

  /**
   * Each step multiplies by 31 and adds the next field's hash, with null counting as 0. The field
   * order matches equals, so equal instances hash alike. With all three fields null the result is
   * 0.
   */
  override fun hashCode(): kotlin.Int {
    var result = approvalPortalUrl?.hashCode() ?: 0
    result = 31 * result + (instanceArn?.hashCode() ?: 0)
    result = 31 * result + (region?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as IamIdentityCenterForList

    if (approvalPortalUrl != other.approvalPortalUrl) return false
    if (instanceArn != other.instanceArn) return false
    if (region != other.region) return false

    return true
  }

  /**
   * Starts from this instance's values, so only the fields assigned in block change. The default
   * empty block yields an equal instance.
   */
  public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IamIdentityCenterForList = Builder(this).apply(block).build()

  @aws.smithy.kotlin.runtime.SdkDsl
  public class Builder {
    /**
     * The URL of the approval portal for the IAM Identity Center instance.
     */
    public var approvalPortalUrl: kotlin.String? = null

    /**
     * The ARN of the IAM Identity Center instance.
     */
    public var instanceArn: kotlin.String? = null

    /**
     * The Amazon Web Services Region where the IAM Identity Center instance is located.
     */
    public var region: kotlin.String? = null

    // Internal, but published so the public inline invoke and copy can call it from caller code.
    @PublishedApi
    internal constructor()

    @PublishedApi
    internal constructor(x: IamIdentityCenterForList) : this() {
      this.approvalPortalUrl = x.approvalPortalUrl
      this.instanceArn = x.instanceArn
      this.region = x.region
    }

    @PublishedApi
    internal fun build(): IamIdentityCenterForList = IamIdentityCenterForList(this)

    internal fun correctErrors(): Builder = apply {
    }
  }
}
